/*
 * Callback a Context implements to learn whether internet access works.
 */
package com.example.ft.ireportsmain.mvvm.interfaces;

public interface ConnectionChange {
    void onConnectionChange(boolean isConnected);
}
