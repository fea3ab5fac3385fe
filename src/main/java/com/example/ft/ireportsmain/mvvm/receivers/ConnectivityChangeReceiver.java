/*
 * Turns connectivity broadcasts into a call on the receiving Context, passing whatever
 * AppController.isInternetWorking reports at that moment.
 */
package com.example.ft.ireportsmain.mvvm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.mvvm.interfaces.ConnectionChange;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
    @Override 
    public void onReceive(Context context, Intent intent) {
        Log.d("connectivityChange","Connection status: ");
        // The Context this receiver is registered with must implement ConnectionChange; this cast
        // runs for every delivered broadcast, before the action is checked.
        ConnectionChange connectionChange= (ConnectionChange) context;
        if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Log.d("connectivityChange","Connection status: "+AppController.isInternetWorking());
            connectionChange.onConnectionChange(AppController.isInternetWorking());
        }
    }

}
