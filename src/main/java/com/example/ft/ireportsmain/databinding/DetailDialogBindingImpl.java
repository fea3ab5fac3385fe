/*
 * Binds the detail_dialog layout. It holds three strings, description, title and tint colour, each
 * with its own dirty bit, and writes them into the dialog's views on the next binding pass. A
 * title equal to "Vehicle Logout", ignoring case, shows the yes/no container and hides the OK
 * button; any other title, null included, does the opposite. The tint is parsed once per pass and
 * used both as the title text colour and as the background of the line view. No observable fields
 * are watched, so the views change only through the setters or invalidateAll.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class DetailDialogBindingImpl extends DetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there are no nested bindings to map or to run.
        sIncludes = null;
        // Only the two buttons that have ids but no expressions are found by id; slots 0 to 5 are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnYes, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven public views, in the order used by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags on the views that expressions write to, now that they have been
        // mapped.
        this.btnOK.setTag(null);
        this.dialogDetail.setTag(null);
        this.dialogTitle.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yesNoCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the desc (0x1), title (0x2) and tint (0x4) bits, and every mask
                // in executeBindings (0xa, 0x9, 0xc) includes it, so all three are refreshed.
                mDirtyFlags = 0x8L;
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
        // Variable ids are 17 for desc, 7 for title and 8 for tintClr; an unknown id returns false
        // and leaves the binding unchanged.
        if (17 == variableId) {
            setDesc((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (8 == variableId) {
            setTintClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Each setter sets only its own bit, so the next pass recomputes just the views that
            // depend on that value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTintClr(@Nullable String TintClr) {
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        java.lang.String tintClr = mTintClr;
        int androidColorParseColorTintClr = 0;
        int titleEqualsVehicleLogoutViewVISIBLEViewGONE = 0;
        int titleEqualsVehicleLogoutViewGONEViewVISIBLE = 0;
        boolean titleEqualsVehicleLogout = false;

        // 0xa means a title change or a full invalidation; after setDesc alone, 0x1 & 0xa = 0, so
        // visibility and title text are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null title leaves the flag false, which shows the OK button and hides the
                // yes/no container.
                if (title != null) {
                    // read title.equalsIgnoreCase("Vehicle Logout")
                    titleEqualsVehicleLogout = title.equalsIgnoreCase("Vehicle Logout");
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(titleEqualsVehicleLogout) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read titleEqualsVehicleLogout ? View.VISIBLE : View.GONE
                titleEqualsVehicleLogoutViewVISIBLEViewGONE = ((titleEqualsVehicleLogout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read titleEqualsVehicleLogout ? View.GONE : View.VISIBLE
                titleEqualsVehicleLogoutViewGONEViewVISIBLE = ((titleEqualsVehicleLogout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc means a tint change or a full invalidation; Color.parseColor throws
        // IllegalArgumentException when it does not recognise the string.
        if ((dirtyFlags & 0xcL) != 0) {


                // read Color.parseColor(tintClr)
                androidColorParseColorTintClr = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two visibility values are complements, so only one of btnOK and yesNoCont is
            // shown; "vehicle logout" gives btnOK GONE and yesNoCont VISIBLE.
            this.btnOK.setVisibility(titleEqualsVehicleLogoutViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, title);
            this.yesNoCont.setVisibility(titleEqualsVehicleLogoutViewVISIBLEViewGONE);
        }
        // 0x9 means a description change or a full invalidation; a null description goes to the
        // adapter as is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogDetail, desc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same parsed colour is used for the title text and, wrapped in a ColorDrawable,
            // as the background of the line view.
            this.dialogTitle.setTextColor(androidColorParseColorTintClr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorParseColorTintClr));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
    flag mapping end*/
}
