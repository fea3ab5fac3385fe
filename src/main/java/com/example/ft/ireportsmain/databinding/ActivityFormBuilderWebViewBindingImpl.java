/*
 * Binds the form-builder web view screen: it finds five views in an inflated layout and tints an
 * icon and a progress bar with a color given as a string. setTintClr and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings then reads and clears the bits under the object
 * lock and, if either bit is set, parses the color and applies it. The constructor calls
 * invalidateAll, so the first rebind always runs the tint step.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ActivityFormBuilderWebViewBindingImpl extends ActivityFormBuilderWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Header is stored at slot 3 of the bindings array and webView at slot 4; the constructor
        // reads slots 0 to 2 as the root, the icon and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityFormBuilderWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 has to cover the highest slot read, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFormBuilderWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (View) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.activitySelectionForm.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 is the only variable this binding accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintClr(@Nullable String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            // Bit 0x1 records a new tint string; taking the lock here matches executeBindings,
            // which reads and clears the bits under the same lock.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together under the lock, so a setter that runs
            // during this pass sets fresh bits for the next rebind instead of losing its change.
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Color.parseColor turns text such as "#FF0000" into an ARGB int, here 0xFFFF0000,
                // and throws IllegalArgumentException for text it cannot parse.
                tintColor = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                    this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
                    this.progressBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
                    this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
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
