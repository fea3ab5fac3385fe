/*
 * Connects the report dialog's views to the tintClr string and pushes the parsed color into two of
 * them. setTintClr stores the string, sets dirty bit 0x1, notifies property 8 and queues a rebind.
 * invalidateAll, which the constructor runs, sets bit 0x2. executeBindings takes and clears the
 * bits under the object's lock, parses the string with Color.parseColor, and uses the color for
 * the hint text and, on API 21 and above, for the icon frame's background tint. The other views
 * are only captured for callers.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;

public class ReportDialogBindingImpl extends ReportDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight id-only views take slots 3 to 10. Slot 0 is the root, slot 1 the hint text and
        // slot 2 the icon frame, and all three are found by their tags.
        sViewsWithIds.put(R.id.dataContainer, 3);
        sViewsWithIds.put(R.id.txtS, 4);
        sViewsWithIds.put(R.id.editSin, 5);
        sViewsWithIds.put(R.id.txtOr, 6);
        sViewsWithIds.put(R.id.btnScanQR, 7);
        sViewsWithIds.put(R.id.button_cancel, 8);
        sViewsWithIds.put(R.id.button_next, 9);
        sViewsWithIds.put(R.id.dialogLogo, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover the root, the two tagged views and the eight entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views located through tags: the icon frame, the root and
        // the hint text.
        this.iconFrame.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHint.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to tint even if setTintClr is never called, so tintClr
        // must already hold a parseable string by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since bit 0x2 alone already covers
                // everything executeBindings does.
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
        // 8 is the binding id of tintClr
        if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            // Any id other than 8 returns false to signal that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTintClr(@Nullable String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 8 are told about the change before the rebind is queued.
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
            // The snapshot and reset happen under the lock so that a concurrent setter sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, "#0000FF" becomes 0xFF0000FF, and a string parseColor does not know
                // makes it throw IllegalArgumentException.
                tintClrInt = android.graphics.Color.parseColor(tintClr);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists only from API 21, so on older devices the frame
                // keeps its layout background while the hint text is still colored.
                this.iconFrame.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrInt));
            }
            this.txtHint.setTextColor(tintClrInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
