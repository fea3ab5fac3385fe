/*
 * Shows the user's chat threads, loaded through a view model, with a progress indicator,
 * empty-view text and taps that open the detail screen. onCreate sets up the themed views, then
 * observes the view model's chat data; each update hides the progress and then builds an adapter,
 * refreshes it, detaches it or shows an error. A local broadcast with the action
 * "com.example.ft.ireportsmain.msg" reloads the data through clearData then init. That broadcast
 * is only heard between onResume and onStop, and onNewIntent reloads the same way.
 */
package com.example.ft.ireportsmain.activities.chatModule;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.chatModule.viewModel.ChatListingViewModel;
import com.example.ft.ireportsmain.adapters.ChatListingAdapter;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityChatListingBinding;
import com.example.ft.ireportsmain.models.ChatModel;
import com.example.ft.ireportsmain.models.ChatModelCallBack;
import com.example.ft.ireportsmain.utils.Utils;

public class ChatListingActivity extends AppCompatActivity {

    ActivityChatListingBinding binding;

    private String TAG = "chatTAG";

    /**
     * True while no adapter is attached, including after an empty result detached one; the
     * observer reads it to choose between building a new adapter and calling notifyDataSetChanged.
     */
    private boolean isSetAdapter = true;

    private ChatListingViewModel mViewModel;
    private ChatListingAdapter adapter;

    /**
     * Created in onCreate but registered only in onResume, so broadcasts are missed while the
     * activity is stopped.
     */
    private ChatListingActivity.NotificationBroadcastReceiver mNotificationBroadcastReceiver = null;
    private IntentFilter mIntentFilter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_listing);

        binding.setTintClr(Utils.getThemeColor(this));

        binding.header.setTintClr(Utils.getThemeColor(this));

        //status bar color
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        AppController.currentActivity = this;

        // The progress stays visible until the first observer callback hides it, whether that
        // callback brings success, empty data or an error.
        binding.progressCont.setVisibility(View.VISIBLE);
        mNotificationBroadcastReceiver = new ChatListingActivity.NotificationBroadcastReceiver();
        mIntentFilter = new IntentFilter("com.example.ft.ireportsmain.msg");

        //Clear all the notifications in Tray
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        binding.chatListView.setEmptyView(binding.emptyView);

        binding.header.imgChatClose.setVisibility(View.GONE);

        binding.header.imgChatHistory.setVisibility(View.GONE);

        // The view model outlives configuration changes, but init is still called on every
        // onCreate.
        mViewModel = ViewModelProviders.of(this).get(ChatListingViewModel.class);

        mViewModel.init();

        mViewModel.getChatData().observe(this, new Observer<ChatModelCallBack>() {
            @Override
            public void onChanged(ChatModelCallBack callBack) {
                binding.progressCont.setVisibility(View.GONE);

                // A null callback is treated as a failed fetch, with a fixed message and no
                // detail.
                if (callBack == null) {
                    Log.d(TAG, "Error: CallBack Null");
                    Toast.makeText(ChatListingActivity.this, "Something Went wrong please try again", Toast.LENGTH_SHORT).show();
                    binding.emptyView.setText("Error Occur while Fetching Data");
                } else {
                    // Three cases: a list of 3 items builds or refreshes the adapter, a list of 0
                    // items detaches it, and a null list falls through to the error branch that
                    // shows getError.
                    if (callBack.getSuccess() != null && callBack.getSuccess().size() != 0) {
                        Log.d(TAG, "Success: " + callBack.getSuccess().size());
                        if (isSetAdapter == true) {
                            // The adapter keeps the list from the first non-empty callback (or the
                            // first after an empty one), and later callbacks only call
                            // notifyDataSetChanged, so new data appears only if that same list
                            // object is updated in place.
                            adapter = new ChatListingAdapter(ChatListingActivity.this, mViewModel.getChatData().getValue().getSuccess());
                            binding.chatListView.setAdapter(adapter);
                            isSetAdapter = false;
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (callBack.getSuccess() != null && callBack.getSuccess().size() == 0) {
                        Log.d(TAG, "Success: No Data Found");
                        // Setting a null adapter lets the empty view show, and resetting the flag
                        // makes the next non-empty result build a fresh adapter.
                        binding.chatListView.setAdapter(null);
                        isSetAdapter = true;
                        binding.emptyView.setText("No Data Found");
                    } else {
                        Log.d(TAG, "Error: " + callBack.getError());
                        Toast.makeText(ChatListingActivity.this, "Error occure while fetching data please try again later.", Toast.LENGTH_SHORT).show();
                        binding.emptyView.setText(callBack.getError());
                    }
                }
            }
        });

        binding.chatListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes straight into the view model's current list, so it relies
                // on that list being the one the adapter displays; tapping row 2 sends the fields
                // of the list's third item.
                startActivity(new Intent(ChatListingActivity.this, ChatDetailActivity.class)
                        .putExtra("threadStatus", mViewModel.getChatData().getValue().getSuccess().get(position).getThreadStatus())
                        .putExtra("threadId", mViewModel.getChatData().getValue().getSuccess().get(position).getThreadId())
                        .putExtra("displayName", mViewModel.getChatData().getValue().getSuccess().get(position).getDisplayName())
                        .putExtra("rating", mViewModel.getChatData().getValue().getSuccess().get(position).getRating())
                        .putExtra("from", "listing")
                );

            }
        });

        binding.newMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No threadId or other thread fields are sent, so the detail screen starts without
                // an existing thread.
                startActivity(new Intent(ChatListingActivity.this, ChatDetailActivity.class)
                        .putExtra("from", "listing")
                );
            }
        });

        binding.header.headerText.setText("Chats");

        binding.header.headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass's handler directly and skips this class's onBackPressed
                // override.
                ChatListingActivity.super.onBackPressed();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // LocalBroadcastManager ignores the unregister of a receiver that is not registered, and
        // unregistering first keeps the receiver registered only once across repeated resumes.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationBroadcastReceiver,
                mIntentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here until the next onResume, new-message broadcasts no longer reload the list.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationBroadcastReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads when this instance is reused for a new intent; the "refresh" extra is only
        // logged and does not decide whether the reload happens.
        mViewModel.clearData();
        mViewModel.init();

        Log.d(TAG, "Refresh Activity: " + intent.getBooleanExtra("refresh", false));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the data the same way as onNewIntent, then cancels all of the app's
            // notifications as onCreate does.
            mViewModel.clearData();
            mViewModel.init();

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }
    }

}
