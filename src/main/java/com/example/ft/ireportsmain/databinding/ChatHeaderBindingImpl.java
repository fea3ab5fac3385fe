/*
 * Colours the chat header. setTintClr stores a colour string, raises dirty bit 0x1 and requests a
 * rebind. executeBindings parses the string with Color.parseColor, turns the int into a drawable
 * through Converters.convertColorToDrawable, and sets that drawable as the background of the root
 * RelativeLayout. The five header views carry no expressions: they are found by id through
 * sViewsWithIds, and only the root is found by its tag. Because the constructor calls
 * invalidateAll, the first pass parses tintClr whether or not it was ever set.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ChatHeaderBindingImpl extends ChatHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slot 0 stays for the tagged
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerBack, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.headerMenu, 3);
        sViewsWithIds.put(R.id.imgChatHistory, 4);
        sViewsWithIds.put(R.id.imgChatClose, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. headerMenu is
        // slot 3, headerText slot 2, imgChatClose slot 5 and imgChatHistory slot 4, matching the
        // put calls above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear, because the other views were matched by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass parses tintClr. A parseable colour string must
        // be in place by the time that pass runs.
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
            // A nonzero value means a colour change or an invalidate is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "tintClr"
        if (8 == variableId) {
            // A value that is not a String throws ClassCastException. Any other id returns false
            // and leaves the state unchanged.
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
            // The OR keeps a pending invalidate bit, so a colour set right after construction
            // gives 0x3 and is handled in one pass.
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
            // Copying and zeroing under the lock means a concurrent setTintClr is either seen now
            // or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tintClr = mTintClr;
        int tintClrToIntColor = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr = null;

        // Example: "#FF0000" parses to 0xFFFF0000 and becomes a solid red drawable.
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names, and throws
        // IllegalArgumentException for any other string.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read Color.parseColor(tintClr)
                    tintClrToIntColor = android.graphics.Color.parseColor(tintClr);
                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(Color.parseColor(tintClr))
                    androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr = androidx.databinding.adapters.Converters.convertColorToDrawable(tintClrToIntColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable replaces the root's whole background, not just its tint.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingAdaptersConvertersConvertColorToDrawableTintClr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tintClr
        flag 1 (0x2L): null
    flag mapping end*/
}
