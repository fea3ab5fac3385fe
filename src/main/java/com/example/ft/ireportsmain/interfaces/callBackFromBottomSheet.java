/*
 * Callback contract that hands the implementer a Bitmap together with two integers, type and
 * count.
 */
package com.example.ft.ireportsmain.interfaces;

import android.graphics.Bitmap;

public interface callBackFromBottomSheet {
     void onCallBack(Bitmap bitmap, int type, int count);
}
