/*
 * Inflates every R.layout entry that the generated DataBinderMapperImpl maps under its
 * "layout/<name>_0" tag, and checks that the binding and each of its public View or nested binding
 * fields are non-null. The matching layouts are counted and must total exactly 105, so adding or
 * removing a bound layout means changing that number.
 */
package com.example.ft.ireportsmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Every layout the app's mapper names inflates through DataBindingUtil with all its binding fields set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // The mapper does not map plain layouts back to this id, so they are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) continue;
            // a fresh screen each time: two map fragments with one id can't share an activity
            ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before create because AppCompat views need an AppCompat theme to
            // inflate.
            screen.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = screen.create().get();
            // The throwaway FrameLayout supplies layout params; with attachToParent false, the
            // inflated view is not added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), id,
                    new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        assertEquals(105, bound);
    }
}
