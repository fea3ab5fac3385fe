/*
 * Binds one string color property to the inspection form layout: the string is parsed once per
 * rebind and applied as the background of lineHeader and, on API 21 and later, as the tint of
 * iconView. setColor and invalidateAll record what changed in mDirtyFlags under a lock and request
 * a rebind. executeBindings later takes and clears those flags and pushes the parsed color to the
 * views. Views are located once, in the constructor, through the array that mapBindings builds.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ActivityVehicleInspectionFormBindingImpl extends ActivityVehicleInspectionFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, using slots 3 to 12. Slots 0 to 2
        // are read directly by the constructor as the root, iconView and the TextView handed to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.progressContainer, 4);
        sViewsWithIds.put(R.id.progress1, 5);
        sViewsWithIds.put(R.id.progress2, 6);
        sViewsWithIds.put(R.id.progress3, 7);
        sViewsWithIds.put(R.id.progress4, 8);
        sViewsWithIds.put(R.id.progress5, 9);
        sViewsWithIds.put(R.id.progress6, 10);
        sViewsWithIds.put(R.id.progress7, 11);
        sViewsWithIds.put(R.id.formContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;

    public ActivityVehicleInspectionFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleInspectionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find each directly bound view. setRootTag then
        // links root back to this binding so the binding can be looked up from the view.
        this.lineHeader.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Marks the color dirty so the first executeBindings applies it even if setColor is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because executeBindings treats
                // either bit of 0x3 as a reason to redo all its work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for color, the same one setColor passes to
        // notifyPropertyChanged. For any other id the object is ignored and false is returned.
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
        // Stores the value, raises bit 0x1, tells observers of property 3, then schedules a
        // rebind. Repeated calls before the rebind collapse into the one pending bit, so a single
        // pass applies the last string.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setColor that arrives
            // during the view update sets them again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorColor = 0;

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it does not recognize. For example, "#1E88E5" gives
        // 0xFF1E88E5, with opaque alpha added for the six-digit form.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Color.parseColor(color)
                colorColor = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The parsed int becomes a ColorDrawable, which is set as the background of
            // lineHeader.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColor));
            // setImageTintList exists only from API 21, so on older devices the icon keeps its own
            // colors.
            if (getBuildSdkInt() >= 21) {

                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColor));

            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/
}
