/*
 * Click callback carrying two positions, a parent position and a child position, plus the View
 * involved.
 */
package com.example.ft.ireportsmain.interfaces;

import android.view.View;

public interface onClick {
    void setClickListener(int parentPosition, int position, View view);
}
