/*
 * Shows SweetAlertDialog variants. Only the loading dialog is kept, in pDialog, so a later
 * dismissLoadingDialog on the same instance can close it; message dialogs are built per call and
 * not kept. ConfirmDialog joins the two: Yes closes the prompt, opens the loading dialog on this
 * instance and starts a CommonApiCall, so the spinner stays until dismissLoadingDialog is called
 * on this same object.
 */
package com.example.ft.ireportsmain.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.example.ft.ireportsmain.apiCalls.CommonApiCall;

import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The app's SweetAlert dialogs. One instance holds at most one loading dialog.
 */
public class SweetDialog {
    private SweetAlertDialog pDialog;

    public void showLoadingDialog(Context context) {
        // Closing any previous spinner first keeps a second call from leaving the earlier dialog
        // on screen with no reference left to dismiss it by.
        dismissLoadingDialog();
        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        // The bar takes the stored theme colour; Color.parseColor throws IllegalArgumentException
        // if that string is not a valid colour.
        pDialog.getProgressHelper().setBarColor(Color.parseColor(Utils.getThemeColor(context)));
        pDialog.setTitleText("Loading");
        // Not cancelable, so the back key does not close it; only dismissLoadingDialog does.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    // Safe to call when nothing is showing.
    public void dismissLoadingDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the next check starts from null.
        pDialog = null;
    }

    public void errorDialog(Context context, String title, String message) {
        showDialog(context, SweetAlertDialog.ERROR_TYPE, title, message);
    }

    public void warningDialog(Context context, String title, String message) {
        showDialog(context, SweetAlertDialog.WARNING_TYPE, title, message);
    }

    public void Success(Context context, String title, String message) {
        showDialog(context, SweetAlertDialog.SUCCESS_TYPE, title, message);
    }

    /**
     * OK goes back from the calling screen.
     */
    public void successBack(final Context context, String title, String message) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmText("OK");
        // The context must be an Activity, because the cast on OK throws ClassCastException
        // otherwise; the dialog closes before going back.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismiss();
                ((Activity) context).onBackPressed();
            }
        });
        // Outside taps do not close it, so the user answers through the OK button.
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    public void IntentDialog(final Context context, String title, String message, final Intent intent) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmText("OK");
        // Nothing navigates until OK is tapped; the intent is started from the given context after
        // the dialog closes.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismiss();
                context.startActivity(intent);
            }
        });
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * "Yes" sends post_scheduling_id to url; the reply goes to the context's ResponseHandler
     * under tag.
     */
    public void ConfirmDialog(final Context context, String title, String message,
                              final String post_scheduling_id, final String url, final String tag) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setCancelText("No");
        sweetAlertDialog.setConfirmText("Yes");
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        // Order matters: the prompt closes, the spinner opens on this object, then the request
        // runs, so the spinner stays up until dismissLoadingDialog is called.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismiss();
                showLoadingDialog(context);
                Map<String, String> params = new HashMap<>();
                params.put("post_scheduling_id", post_scheduling_id);
                new CommonApiCall(context, url, params, tag).Call();
            }
        });
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * Shared by the error, warning and success variants, which differ only in the dialog type.
     */
    private void showDialog(Context context, int type, String title, String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, type);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmText("OK");
        sweetAlertDialog.show();
    }
}
