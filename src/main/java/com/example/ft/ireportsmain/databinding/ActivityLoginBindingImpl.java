/*
 * Colors the sign-in screen from one string: the parsed value becomes the forgot-password text
 * color and, on API 21 and later, the progress bar's indeterminate tint. setColor stores the
 * string and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears
 * both bits under the lock before applying the value. The constructor maps all sixteen views into
 * slots and passes them to the base class.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

/**
 * Colors the forgot-password link and the progress bar with the color.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map the thirteen views without expressions to slots 3 to 15; slots 0 to 2 hold the
        // root mainContainer and the two views that take the color.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoLogin, 3);
        sViewsWithIds.put(R.id.inputLayoutCompanySignIn, 4);
        sViewsWithIds.put(R.id.companySignIn, 5);
        sViewsWithIds.put(R.id.layoutUserNameSignIn, 6);
        sViewsWithIds.put(R.id.userNameSignIn, 7);
        sViewsWithIds.put(R.id.layoutpasswordSignIn, 8);
        sViewsWithIds.put(R.id.passwordSignIn, 9);
        sViewsWithIds.put(R.id.rememberMe, 10);
        sViewsWithIds.put(R.id.linearLoginBtn, 11);
        sViewsWithIds.put(R.id.loginBtn, 12);
        sViewsWithIds.put(R.id.fPowered, 13);
        sViewsWithIds.put(R.id.login_bottom_navigation, 14);
        sViewsWithIds.put(R.id.progressContainer, 15);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the 3 tagged views plus the 13 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the lookup tags of the three tagged views, so those tags are free for other use.
        this.mainContainer.setTag(null);
        this.forgetPassword.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Runs last so that the first scheduled pass sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x2 alone still passes the 0x3 mask, so the color is
                // applied again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true between a setColor or invalidateAll call and the pass that clears
                // the bits.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false.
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
            // The OR keeps a pending 0x2, so the flags read 0x3 if invalidateAll and setColor both
            // come before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Cleared under the lock, so a setColor that runs after this point leaves its bit set
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names; any other string
                // makes it throw IllegalArgumentException.
                colorValue = android.graphics.Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.forgetPassword.setTextColor(colorValue);
            // Indeterminate tint lists exist only from API 21; on older builds only the link color
            // changes.
            if (getBuildSdkInt() >= 21) {
                this.progressLoading.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorValue));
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
