/*
 * Reads what a Robolectric screen shows so the tests can assert on text instead of view internals.
 * It offers a depth-first search for a text view by its exact label, the visible texts of a view
 * tree joined in layout order, the text of the latest dialog, and whether a progress alert is
 * showing. Every result reflects the view tree and the dialogs ShadowDialog recorded as of the
 * last time the main looper ran.
 */
package com.example.ft.ireportsmain;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** What a screen shows, read the way the tests look at it. */
public final class TestScreens {

    /**
     * Walks depth-first with children in index order, so the first match in layout order wins.
     * Returns null when no text view in the tree has exactly this text.
     */
    public static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog was ever shown or the latest one is dismissed, so
        // an idleUntil(startsWith) caller keeps polling instead of failing on null.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView()).trim();
    }

    /** Visible texts in order. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            // Each non-empty text gets one leading space, so a title "Oops" and a message
            // "Please…" join as " Oops Please…". Hidden subtrees were already dropped above.
            return t.isEmpty() ? "" : " " + t;
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    public static boolean loading() {
        // Scans every shown dialog, not only the latest, because a progress alert can sit
        // underneath a dialog opened after it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof SweetAlertDialog && ((SweetAlertDialog) d).getAlerType() == SweetAlertDialog.PROGRESS_TYPE) return true;
        }
        return false;
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
