/*
 * Callback contract that reports a click by passing an item position and the View involved.
 */
package com.example.ft.ireportsmain.interfaces;

import android.view.View;

public interface OnItemClickListener {
    public void setClickListener(int position, View view);
}
