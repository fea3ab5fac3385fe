/*
 * Concrete binding for the ID badges layout. It maps six view slots and applies one string color,
 * tintClr, as a tint in three places: the tint image, the progress bar's progress tint and its
 * indeterminate tint. setTintClr stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, parses the string once and
 * converts the result for each target.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityIDBadgesBindingImpl extends ActivityIDBadgesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 are listed. Slots 0 to 2, the root, the tint image and the progress
        // bar, are cast in the constructor and have their tags cleared there.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.btnSignature, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.ImageView tintImage;

    public ActivityIDBadgesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIDBadgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is button, header, progress bar, web view, so the slots passed are
        // 5, 3, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tintImage = (android.widget.ImageView) bindings[1];
        this.tintImage.setTag(null);
        // The progress bar, in slot 2, has no ID-table entry, so its tag is cleared like the root
        // and the tint image.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 mask in executeBindings treats it
                // the same as a tintClr change.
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
        // Only variable id 8 is accepted; any other id returns false.
        boolean variableSet = true;
        // 8 is the variable id of tintClr
        if (8 == variableId) {
            setTintClr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintClr(@Nullable java.lang.String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setTintClr that arrives during a pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tintClrColorInt = 0;
        java.lang.String tintClr = mTintClr;

        // Example: tintClr "#00FF00" gives flags 0x1, the mask test passes, and parseColor returns
        // 0xFF00FF00.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Color.parseColor(tintClr)
                    tintClrColorInt = Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Below API 21 none of the three tints are applied.
            if (getBuildSdkInt() >= 21) {

                this.tintImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrColorInt));
                // The same int is converted again for each setter, so each view gets its own
                // ColorStateList object.
                this.progressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrColorInt));
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrColorInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
