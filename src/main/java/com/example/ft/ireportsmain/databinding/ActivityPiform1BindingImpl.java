/*
 * Concrete binding for activity_piform1 that locates the layout's views, tracks pending work in
 * mDirtyFlags and paints one color string onto several of them. The constructor maps the hierarchy
 * into 24 slots, passes them to the parent constructor, clears the mapping tags and calls
 * invalidateAll so the first pass applies the color. setColor and invalidateAll only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, parses mColor
 * once and uses the result for text colors, a background and an image tint.
 */
package com.example.ft.ireportsmain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.ft.ireportsmain.R;

public class ActivityPiform1BindingImpl extends ActivityPiform1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views found by id. Slots 0 to 6 hold the root and the
        // views that carry binding expressions, which mapBindings finds through their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.firstDot, 8);
        sViewsWithIds.put(R.id.secondDot, 9);
        sViewsWithIds.put(R.id.officerNameContainer, 10);
        sViewsWithIds.put(R.id.txtOffName, 11);
        sViewsWithIds.put(R.id.officerPinContainer, 12);
        sViewsWithIds.put(R.id.txtOffPin, 13);
        sViewsWithIds.put(R.id.fragmentContainer, 14);
        sViewsWithIds.put(R.id.addLine1, 15);
        sViewsWithIds.put(R.id.addLine2, 16);
        sViewsWithIds.put(R.id.addLine3, 17);
        sViewsWithIds.put(R.id.town, 18);
        sViewsWithIds.put(R.id.county, 19);
        sViewsWithIds.put(R.id.postCode, 20);
        sViewsWithIds.put(R.id.dateContainer, 21);
        sViewsWithIds.put(R.id.withEffectFrom, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Views with binding expressions but no id get no public field, so they are kept here for
     * executeBindings.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * The 24 passed to mapBindings is the slot count, covering indices 0 through 23, the highest
     * being btnNext.
     */
    public ActivityPiform1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as local field count means no observable objects are watched, which is why
     * onFieldChange always returns false.
     */
    private ActivityPiform1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the tags that mapping relied on leaves the tag of these views free for other
        // code.
        this.activitySelectionForm.setTag(null);
        this.btnAttachProofs.setTag(null);
        this.change.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a full refresh so the first pass applies the color. That pass parses mColor, so
        // setColor is expected to have been given a value by the time pending bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 stands for a full refresh and on its own
                // satisfies the 0x3 test in executeBindings.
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
        // 3 is the variable id of color
        if (3 == variableId) {
            setColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the one setVariable accepts for color, so property listeners and the
        // variable setter refer to the same property.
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
        // Copying and clearing the flags in one locked step means a setColor arriving during this
        // pass sets a fresh bit and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorMColor = mColor;
        int colorMColorColorParsedColor = 0;

        // Either bit of 0x3 triggers parsing. For example, "#FF0000" yields 0xFFFF0000 because the
        // six-digit form is given full opacity. A string parseColor cannot read throws
        // IllegalArgumentException.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Color.parseColor(mColor)
                colorMColorColorParsedColor = android.graphics.Color.parseColor(colorMColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAttachProofs.setTextColor(colorMColorColorParsedColor);
            this.change.setTextColor(colorMColorColorParsedColor);
            ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMColorColorParsedColor));
            this.mboundView3.setTextColor(colorMColorColorParsedColor);
            this.mboundView4.setTextColor(colorMColorColorParsedColor);
            // setImageTintList exists from API 21, so on older devices the icon keeps its tint
            // while the text and background colors still change.
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorMColorColorParsedColor));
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
