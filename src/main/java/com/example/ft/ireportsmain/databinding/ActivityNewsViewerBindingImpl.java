/*
 * Binds a color string to two views of the news viewer screen: the tint of an unnamed image view
 * and the indeterminate tint of the progress bar. The constructor gathers the views into an
 * indexed array, keeps the image view at slot 1 and calls invalidateAll so that a first rebind
 * happens. setColor stores the string, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears the bits under the object lock, parses the string and, on API 21 or newer,
 * applies it as a single-color tint list. mDirtyFlags is the state shared between the setter and
 * the rebind, and every write to it synchronizes on this.
 */
package com.example.ft.ireportsmain.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityNewsViewerBindingImpl extends ActivityNewsViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns array slots 3 to 5 by view id. Slots 0 to 2 are filled without this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.mainContainer, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityNewsViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 image view, 2 progress bar, 3 header, 4 main container, 5
        // web view. The private constructor's casts rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the tags on the bound views once they have been located, then tags the root with
        // this binding.
        this.activitySelectionForm.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs its color work even
        // if setColor is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in. The field starts as all ones, and
                // this narrows it to bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same property id that setColor passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the value was not taken; a non-String value makes the
        // cast throw ClassCastException.
        if (3 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x1 records a color change. The OR keeps a 0x2 that invalidateAll may have left
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setColor that arrives during the
        // rebind then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Color = mColor;
        int colorValue = 0;
        int androidGetColorColorValue = 0;
        boolean getBuildSdkIntGte21 = false;

        // Either bit starts the work. Example: after construction the flags are 0x2, setColor
        // makes them 0x3, and with mColor "#FF0000" parseColor yields 0xFFFF0000; ORing with zero
        // leaves that value unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                    colorValue = colorValue | (android.graphics.Color.parseColor(Color));
        }
        getBuildSdkIntGte21 = (getBuildSdkInt()) >= (Build.VERSION_CODES.LOLLIPOP);
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList and setIndeterminateTintList exist only from API 21. On older
            // devices this pass parses the color but changes neither view.
            if(getBuildSdkIntGte21) {
                    androidGetColorColorValue = (colorValue);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkIntGte21) {

                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGetColorColorValue));
                this.progressBar1.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGetColorColorValue));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Color
        flag 1 (0x2L): null
    flag mapping end*/
}
