/*
 * Binds the content_main layout. It maps the inflated tree into slots, passes the public views to
 * the base constructor, and keeps two tagged image views private. Setting the tint string sets a
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits under the
 * object lock, parses the colour, and on API 21 and above applies it as the image tint of both
 * private image views. It then runs the included toolbar's pending bindings. Changes reported by
 * the toolbar arrive through onFieldChange and set a separate bit.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.ft.ireportsmain.R;

public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 binding slots; setIncludes records that the view in slot 1 holds an
        // include of main_tool_bar whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"main_tool_bar"},
            new int[] {4},
            new int[] {R.layout.main_tool_bar});
        // Views that have ids but no expressions are found by id and placed in slots 5 to 13;
        // slots 0 to 3 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l3, 5);
        sViewsWithIds.put(R.id.profileCircleTop, 6);
        sViewsWithIds.put(R.id.profileCircleInside, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.guadName, 9);
        sViewsWithIds.put(R.id.guardDesignation, 10);
        sViewsWithIds.put(R.id.doc_expiry, 11);
        sViewsWithIds.put(R.id.id_expiry, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-element array whose indexes match the
        // slot numbers used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding, which is the
        // id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.example.ft.ireportsmain.databinding.MainToolBarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tags that mapBindings used to locate these views, because they are
        // no longer needed after mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileDataContainer.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Runs before any setter so that the first binding pass applies every expression, not only
        // the ones whose setters were called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two mapped bits (toolBar 0x1, tintClr 0x2); executeBindings
                // tests 0x6, so 0x4 & 0x6 = 0x4 still reapplies the tint.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar still counts as pending for this binding.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for tintClr; any other id returns false, which tells the caller
        // this layout has no such variable.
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
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a concurrent pass cannot drop the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included toolbar's observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.example.ft.ireportsmain.databinding.MainToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(MainToolBarBinding toolBar, int fieldId) {
        // Field id 0 is the id that stands for a change to the whole object; any narrower field
        // change is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the runtime that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them atomically; a setter called during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tintClrAndroidColorParsecolorTintClr = 0;
        java.lang.String tintClr = mTintClr;

        // 0x6 covers the tint bit and the full-invalidation bit; a toolbar-only change (0x1 & 0x6
        // = 0) skips parsing. Color.parseColor throws IllegalArgumentException for a string it
        // cannot recognise.
        if ((dirtyFlags & 0x6L) != 0) {


                // read Color.parseColor(tintClr)
                tintClrAndroidColorParsecolorTintClr = android.graphics.Color.parseColor(tintClr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the two images keep
            // their original colours.
            if (getBuildSdkInt() >= 21) {

                // The single colour is wrapped in a ColorStateList that applies to every state of
                // the image.
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrAndroidColorParsecolorTintClr));
                this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintClrAndroidColorParsecolorTintClr));
            }
        }
        // Runs the toolbar's own pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): tintClr
    flag mapping end*/
}
