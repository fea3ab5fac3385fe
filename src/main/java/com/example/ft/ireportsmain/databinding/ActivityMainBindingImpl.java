/*
 * Paints the side panel's background with the drawer color and drives the two included bindings
 * along with this one. mDirtyFlags holds four bits: one per included binding, one for the color,
 * and one for the initial pass. Setters, invalidateAll and change callbacks set bits and request a
 * rebind. executeBindings clears the bits under the lock and repaints the side panel only when the
 * color bit or the initial bit is set. It then executes the included bindings on every pass.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.ft.ireportsmain.R;

/**
 * Paints the drawer with drawerBackClr; passes rebinds to the two included layouts.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the drawer, 1 the side panel, and 2 and 3 the roots of the included
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Included layouts are declared per containing slot: app_bar_main sits inside slot 0 and
        // fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        // nav_header_main sits inside slot 1 and fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_main"},
            new int[] {3},
            new int[] {R.layout.nav_header_main});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two included bindings. Their ids 0 and 1 are the cases
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.example.ft.ireportsmain.databinding.AppBarMainBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.example.ft.ireportsmain.databinding.NavHeaderMainBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        // Starts the initial pass and also invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-pass bit. The color test 0xc covers it, so the first pass
                // paints the side panel.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their first pass runs when this binding executes them.
        appBarMain.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since this binding's executeBindings runs that
        // work.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for drawerBackClr. Any other id returns false.
        if (10 == variableId) {
            setDrawerBackClr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerBackClr(@Nullable String DrawerBackClr) {
        this.mDrawerBackClr = DrawerBackClr;
        synchronized(this) {
            // 0x4 is the color bit. The OR keeps the initial bit if the first pass has not run
            // yet.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so any lifecycle-aware values inside
        // them follow one lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBarMain and 1 is navHeader. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.example.ft.ireportsmain.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeNavHeader((com.example.ft.ireportsmain.databinding.NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.example.ft.ireportsmain.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the base class to rebind. Any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeader(com.example.ft.ireportsmain.databinding.NavHeaderMainBinding NavHeader, int fieldId) {
        // The header follows the same rule, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drawerBackClr = mDrawerBackClr;
        int drawerBackClrValue = 0;

        // 0xc tests bit 0x4 (color) and bit 0x8 (initial). For example, after a child change alone
        // dirtyFlags is 0x1, and 0x1 & 0xc is 0, so the color is not reparsed. When this does run,
        // parseColor needs a readable color string such as "#FFFFFF", or it throws
        // IllegalArgumentException.
        if ((dirtyFlags & 0xcL) != 0) {
                drawerBackClrValue = android.graphics.Color.parseColor(drawerBackClr);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The parsed int becomes a ColorDrawable set as the side panel's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.navView, androidx.databinding.adapters.Converters.convertColorToDrawable(drawerBackClrValue));
        }
        // The children are executed on every pass, whatever bits were set, after this binding's
        // own view is updated.
        executeBindingsOn(appBarMain);
        executeBindingsOn(navHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): navHeader
        flag 2 (0x4L): drawerBackClr
        flag 3 (0x8L): null
    flag mapping end*/
}
