/*
 * Colors the vehicle report question screen from one string. On each rebind the string is parsed
 * and used as text color for textView2 through textView9 and, on API 21 and later, as the tint of
 * iconView. setColor, invalidateAll and executeBindings share mDirtyFlags, guarded by
 * synchronizing on this binding. The first two set bits and request a rebind; the last takes and
 * clears them and then updates the views. All view references are read once from the array that
 * mapBindings fills in the constructor.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ActivityVehicleReportQuestBindingImpl extends ActivityVehicleReportQuestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-based views take slots 10 to 22. Slots 0 to 9 are kept for the root layout, iconView
        // and the eight text views that the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.summaryCont, 11);
        sViewsWithIds.put(R.id.infoHeader, 12);
        sViewsWithIds.put(R.id.txtDriverName, 13);
        sViewsWithIds.put(R.id.txtRegNo, 14);
        sViewsWithIds.put(R.id.txtCompanyName, 15);
        sViewsWithIds.put(R.id.txtSinNo, 16);
        sViewsWithIds.put(R.id.txtVehicleType, 17);
        sViewsWithIds.put(R.id.txtBulkType, 18);
        sViewsWithIds.put(R.id.txtDate, 19);
        sViewsWithIds.put(R.id.txtTime, 20);
        sViewsWithIds.put(R.id.frameLayout, 21);
        sViewsWithIds.put(R.id.vehicleMgtListView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;

    public ActivityVehicleReportQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleReportQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so the indexes jump around: for
        // example, frameLayout comes from slot 21 and txtBulkType from slot 18.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ListView) bindings[22]
            );
        // Slot 0 is the root of the inflated tree; its lookup tag is cleared, as is each directly
        // bound view's below.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        // setRootTag links root back to this binding; invalidateAll then queues the first pass so
        // the color is applied without any setColor call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2; any bit within 0x3 is enough
                // for executeBindings to redo everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a bit is set, whether it came from invalidateAll,
            // setColor or the starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the same id that setColor announces through notifyPropertyChanged, is
        // accepted. For any other id the method returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.String Color) {
        // Order here: store the string, mark bit 0x1 under the lock, notify listeners of property
        // 3, then ask for a rebind. Calling it twice before the rebind applies only the second
        // string.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 registers no observable fields, so this never has work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a setColor that races with the view
            // updates keeps its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorColor = 0;

        // One parse feeds nine views. For example, "#FFC107" yields 0xFFFFC107 with full alpha
        // added, and text that Color.parseColor does not recognize makes it throw
        // IllegalArgumentException before any view is changed.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Color.parseColor(color)
                colorColor = android.graphics.Color.parseColor(color);
        }
        // Reached only when bit 0x1 or 0x2 was set; otherwise no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists on ImageView exist from API 21. Older devices skip the tint but still
            // recolor the text below.
            if (getBuildSdkInt() >= 21) {

                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColor));
            }
            this.textView2.setTextColor(colorColor);
            this.textView3.setTextColor(colorColor);
            this.textView4.setTextColor(colorColor);
            this.textView5.setTextColor(colorColor);
            this.textView6.setTextColor(colorColor);
            this.textView7.setTextColor(colorColor);
            this.textView8.setTextColor(colorColor);
            this.textView9.setTextColor(colorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
