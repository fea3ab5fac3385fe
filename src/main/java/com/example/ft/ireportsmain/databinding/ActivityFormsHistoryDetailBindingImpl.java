/*
 * Binds the forms-history detail layout to one string variable, a color, and uses it to tint one
 * image. The static table maps layout view IDs to slots in a bindings array. The constructor gets
 * that array from mapBindings, passes the slots to the superclass fields in parameter order, and
 * keeps slot 1 as the private tint image. setColor stores the string, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * parses the string to a color int and applies it as the image tint.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityFormsHistoryDetailBindingImpl extends ActivityFormsHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slots 0 and 1, the root
        // layout and the tint image, are not listed; the constructor casts those two slots
        // directly and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.bioContainer, 3);
        sViewsWithIds.put(R.id.txtSinNo, 4);
        sViewsWithIds.put(R.id.siteNameContainer, 5);
        sViewsWithIds.put(R.id.txtSiteName, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.txtTime, 8);
        sViewsWithIds.put(R.id.qsSiteKey, 9);
        sViewsWithIds.put(R.id.ansSiteKey, 10);
        sViewsWithIds.put(R.id.qsCameras, 11);
        sViewsWithIds.put(R.id.ansCameras, 12);
        sViewsWithIds.put(R.id.qsFireExt, 13);
        sViewsWithIds.put(R.id.ansFireExt, 14);
        sViewsWithIds.put(R.id.qsDoorLocks, 15);
        sViewsWithIds.put(R.id.ansDoorLocks, 16);
        sViewsWithIds.put(R.id.qsEntranceDoor, 17);
        sViewsWithIds.put(R.id.ansEntranceDoor, 18);
        sViewsWithIds.put(R.id.qsParking, 19);
        sViewsWithIds.put(R.id.ansParking, 20);
        sViewsWithIds.put(R.id.qsAlarm, 21);
        sViewsWithIds.put(R.id.ansAlarm, 22);
        sViewsWithIds.put(R.id.qsAccess, 23);
        sViewsWithIds.put(R.id.ansAccess, 24);
        sViewsWithIds.put(R.id.qsPouch, 25);
        sViewsWithIds.put(R.id.ansPouch, 26);
        sViewsWithIds.put(R.id.qsSticker, 27);
        sViewsWithIds.put(R.id.ansSticker, 28);
        sViewsWithIds.put(R.id.qsVariance, 29);
        sViewsWithIds.put(R.id.ansVariance, 30);
        sViewsWithIds.put(R.id.qsLights, 31);
        sViewsWithIds.put(R.id.ansLights, 32);
        sViewsWithIds.put(R.id.qsComment, 33);
        sViewsWithIds.put(R.id.ansComment, 34);
        sViewsWithIds.put(R.id.qsSignature, 35);
        sViewsWithIds.put(R.id.imgSignature, 36);
        sViewsWithIds.put(R.id.qsImage, 37);
        sViewsWithIds.put(R.id.imgRcv, 38);
        // The highest slot used is 39, which is why the constructor asks mapBindings for 40
        // entries.
        sViewsWithIds.put(R.id.rcvEmptyView, 39);
    }
    // views
    @NonNull
    private final android.widget.ImageView tintImage;

    public ActivityFormsHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the highest slot, 39, plus one; a smaller count would leave the later slots out of
        // the array and make the casts below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityFormsHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; for
        // example the second argument is bindings[24], which the table fills with the ansAccess
        // view. The 0 is the number of observed local fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 reaches the superclass as activitySelectionForm, and slot 1 is kept here because
        // the superclass has no field for it; both had no entry in the ID table.
        this.activitySelectionForm.setTag(null);
        this.tintImage = (android.widget.ImageView) bindings[1];
        this.tintImage.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction schedules the first executeBindings pass, so the
        // tint is applied once the views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2.
                // executeBindings tests the mask 0x3, so bit 0x2 alone still triggers the full
                // color update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted. Any other id returns false so the caller knows this
        // layout does not declare it, and a non-String value for id 3 fails at the cast.
        boolean variableSet = true;
        // 3 is the variable id of color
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
            // The field is written before the bit is set, so a pass that sees bit 0x1 also reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are notified, and then requestRebind schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setColor call that arrives during
        // the pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        int colorColorInt = 0;

        // Example: after setColor("#FF0000") the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // parseColor returns 0xFFFF0000.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read Color.parseColor(color)
                    colorColorInt = Color.parseColor(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so on older builds the tint is skipped and
            // the image keeps its own colors.
            if (getBuildSdkInt() >= 21) {

                this.tintImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorColorInt));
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
