/*
 * Launches the activity named by the package manager's launch intent, with a backend from
 * TestBackend running, and checks the first screen's visible text. collect walks the view tree
 * depth-first, skipping views that are not VISIBLE along with their children. It records each
 * TextView's text, or "hint: " plus its hint when the text is empty, and each TextInputLayout's
 * hint. The list is printed and must include the Company, Email and Password hints and a LOGIN
 * label.
 */
package com.example.ft.ireportsmain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The README's start command: the app's launcher activity, as the host starts it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsLogin() throws Exception {
        TestBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is loaded by name from the intent's component and must be an Activity
        // subclass, or asSubclass throws.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TestBackend.idleUntil(() -> true);

        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("First screen: " + launcher.getName());
        for (String s : shown) System.out.println("  " + s);
        assertTrue(shown.contains("hint: Company") && shown.contains("hint: Email")
                && shown.contains("hint: Password") && shown.contains("LOGIN"));
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE hides its whole subtree from the list.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) out.add(t.getText().toString());
            else if (t.getHint() != null) out.add("hint: " + t.getHint());
        }
        // A TextInputLayout's hint is added as well, so a hint can appear twice; contains only
        // needs it once.
        if (v instanceof TextInputLayout && ((TextInputLayout) v).getHint() != null) {
            out.add("hint: " + ((TextInputLayout) v).getHint());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
