/*
 * Binds the welfare check form layout, whose one bound value is a color string that tints a single
 * image. The constructor collects the layout's views into an array, hands the named ones to the
 * parent class and keeps the root and tinted image itself. setColor stores the string and raises a
 * dirty bit. executeBindings later takes and clears the bits under a lock, parses the string and
 * applies it as the image tint.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;

public class ActivityWelfareCheckFormBindingImpl extends ActivityWelfareCheckFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, filling slots 2 to 9. Slot 0 (the
        // root) and slot 1 (the tinted image) are filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.infoContainer, 3);
        sViewsWithIds.put(R.id.offCont, 4);
        sViewsWithIds.put(R.id.offName, 5);
        sViewsWithIds.put(R.id.offPin, 6);
        sViewsWithIds.put(R.id.mgrName, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.welfareForm, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mTintedImage;

    public ActivityWelfareCheckFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one slot for each of indexes 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareCheckFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast pairs a slot with the parent's matching field;
        // for example, slot 8, mapped from R.id.date, becomes the first TextView argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (View) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[9]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTintedImage = (ImageView) bindings[1];
        this.mTintedImage.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows them to 0x2 so the
        // first binding pass still parses and applies the color.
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
        // Only variable id 3 is accepted, the same id setColor passes to notifyPropertyChanged;
        // any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 3 is the "color" variable id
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
        this.mColor = Color;
        synchronized(this) {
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
        // Copying and zeroing the flags under the lock means a setColor call made during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorInt = 0;

        // Mask 0x3 covers both the color bit and the invalidate-all bit. The string must be in a
        // form Color.parseColor accepts; for example, "#FF0000" gives 0xFFFF0000.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Color.parseColor(color)
                    colorInt = Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep the untinted image.
            if (getBuildSdkInt() >= 21) {
                this.mTintedImage.setImageTintList(Converters.convertColorToColorStateList(colorInt));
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
