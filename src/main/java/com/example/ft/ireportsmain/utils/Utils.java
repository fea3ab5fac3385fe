/*
 * Stateless static helpers. The theme colour getters read colour strings from the shared
 * preference file with fixed fallbacks, and setTrack and getGradient turn such strings into
 * drawables. The date methods convert with SimpleDateFormat in the default locale and time zone,
 * and expand and collapse animate a view's height over 300 ms. The image methods name, read and
 * write images through the content resolver and the cache directory, and checkLocationPermission
 * requests location access when it is missing.
 */
package com.example.ft.ireportsmain.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers for theme colours, drawables, dates, images and expanding views.
 */
public class Utils {

    /**
     * Request code passed to requestPermissions, which the activity receives back in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_CODE = 99;

    // Colours come from the login reply; before any login the app green is used.
    public static String getThemeColor(Context context) {
        // Callers pass these strings to Color.parseColor, so a stored value must be a valid colour
        // like the #RRGGBB fallbacks.
        return new SharedPrefUtils(context).getString("app_theme_clr", "#08a27b");
    }

    public static String getThemeColor2(Context context) {
        return new SharedPrefUtils(context).getString("app_theme_clr2", "#08a27b");
    }

    public static String getDisableThemeColor(Context context) {
        return new SharedPrefUtils(context).getString("app_disable_clr", "#DCDCDC");
    }

    public static String getDisableTheme2Color(Context context) {
        return new SharedPrefUtils(context).getString("app_disable_clr2", "#FFFFFF");
    }

    public static Drawable changeDrawableColor(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        // mutate() gives this drawable its own state, so tinting it does not recolour other
        // drawables loaded from the same resource; wrap lets the tint work on older platform
        // versions.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Switch track: theme colour when checked, disabled colour otherwise.
     */
    public static Drawable setTrack(Context context) {
        GradientDrawable on = new GradientDrawable();
        // A 50 px radius rounds the ends fully for tracks up to 100 px high.
        on.setCornerRadius(50);
        on.setColor(Color.parseColor(getThemeColor(context)));
        GradientDrawable off = new GradientDrawable();
        off.setCornerRadius(50);
        off.setColor(Color.parseColor(getDisableThemeColor(context)));
        StateListDrawable track = new StateListDrawable();
        // A StateListDrawable uses the first matching entry, and the empty state set matches
        // everything, so the checked entry must be added first.
        track.addState(new int[]{android.R.attr.state_checked}, on);
        track.addState(new int[]{}, off);
        return track;
    }

    public static GradientDrawable getGradient(String startColor, String endColor, float radius,
                                               GradientDrawable.Orientation orientation, int shape,
                                               int strokeWidth, String strokeColor) {
        // The gradient runs from startColor to endColor along orientation; all three colour
        // strings go through Color.parseColor, which throws on an invalid one.
        GradientDrawable drawable = new GradientDrawable(orientation,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setShape(shape);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        return drawable;
    }

    // Returns "" when the date does not match inFormat.
    public static String changeDateFormate(String inFormat, String outFormat, String date) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over instead of failing, and parse may read only the leading part of the
            // string.
            Date parsed = new SimpleDateFormat(inFormat).parse(date);
            return new SimpleDateFormat(outFormat).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getStringDate(String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }

    public static Date getDate(String format, String date) {
        try {
            return new SimpleDateFormat(format).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers get null on a parse failure and must check it before using the Date.
            return null;
        }
    }

    public static void expand(final View v) {
        // Measures at the parent's current width with unlimited height to get the full content
        // height, so the parent must already be laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        // Starts at 1 px so the view opens from almost nothing once it is made visible.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: a target of 400 gives 200 px at half time; the last frame sets
                // WRAP_CONTENT so the view can resize later.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that the view's bounds change, so layout is redone
                // on each frame.
                return true;
            }
        };
        a.setDuration(300);
        v.startAnimation(a);
    }

    // The view ends GONE with its height reset, so validators can test its visibility.
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Example: starting from 400, a quarter of the way in gives 300 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(300);
        v.startAnimation(a);
    }

    public static String getImageName(Uri uri, Context context) {
        if (uri == null) return null;
        String name = null;
        // Only content URIs are queried for the display name; other schemes and a missing name
        // fall back to the last path segment.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name;
    }

    public static byte[] convertImageToByte(Uri uri, Context context) {
        if (uri == null) return null;
        try {
            // A missing file raises FileNotFoundException, which is an IOException, so it also
            // ends in null; the whole image is read into memory in 8 KB chunks.
            InputStream in = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            Log.e("Utils", "Image not readable: " + uri);
            return null;
        }
    }

    public static Uri getImageUri(Context context, Bitmap bitmap) {
        File file = null;
        try {
            // createTempFile picks a unique name in the cache directory; the file is written as
            // JPEG at quality 100 and not deleted here.
            file = File.createTempFile("IMG_", ".jpg", context.getCacheDir());
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }

    // Asks for the permission when it is missing; the caller retries on a later tap.
    public static boolean checkLocationPermission(Activity activity) {
        // Returns true only for the fine permission; otherwise it asks for fine and coarse
        // together and returns false at once, before the user answers.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_CODE);
        return false;
    }
}
