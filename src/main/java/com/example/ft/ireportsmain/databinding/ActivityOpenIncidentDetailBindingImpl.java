/*
 * Drives the open-incident detail screen from three inputs: a primary colour string, a secondary
 * colour string and a selected number. Each setter stores its value, sets its dirty bit and
 * requests a rebind. executeBindings then paints the primary colour as the background of five
 * views and as the tint of the status icon, and tints two icons with the primary or secondary
 * colour depending on whether selected is 1 or 2. The long mDirtyFlags, guarded by
 * synchronized(this), carries both the input bits and the derived branch bits through these steps.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.R;

public class ActivityOpenIncidentDetailBindingImpl extends ActivityOpenIncidentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 21 are found by id, while slots 0 to 8 are read by the constructor directly
        // without an id entry.
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtTime, 11);
        sViewsWithIds.put(R.id.txtSiteName, 12);
        sViewsWithIds.put(R.id.txtSin, 13);
        sViewsWithIds.put(R.id.txtAssignTo, 14);
        sViewsWithIds.put(R.id.txtIncidentType, 15);
        sViewsWithIds.put(R.id.incidentDetailCont, 16);
        sViewsWithIds.put(R.id.incidentTimelineCont, 17);
        sViewsWithIds.put(R.id.fragmentContainer, 18);
        sViewsWithIds.put(R.id.footerContainer, 19);
        sViewsWithIds.put(R.id.btnNotes, 20);
        sViewsWithIds.put(R.id.btnResolve, 21);
    }
    // views
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.TextView statusLabel;
    @NonNull
    private final android.widget.TextView incidentLabel;
    @NonNull
    private final android.widget.TextView timeLineLabel;

    public ActivityOpenIncidentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indices 0 to 21, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOpenIncidentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags on the views in slots 0 to 8 once mapBindings has located them.
        this.ackContainer.setTag(null);
        this.imgIncident.setTag(null);
        this.imgTimeLine.setTag(null);
        this.mainContainer.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[2];
        this.statusLabel.setTag(null);
        this.incidentLabel = (android.widget.TextView) bindings[4];
        this.incidentLabel.setTag(null);
        this.timeLineLabel = (android.widget.TextView) bindings[6];
        this.timeLineLabel.setTag(null);
        this.notesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 requests a full rebind. The 0x9 and 0xf masks in executeBindings both
                // include it, and the 0xf branch then sets the derived bits, so every view is
                // refreshed.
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
        // Ids 3, 11 and 16 match the ids the three setters pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (3 == variableId) {
            setColor((String) variable);
        }
        else if (11 == variableId) {
            setColor2((String) variable);
        }
        else if (16 == variableId) {
            setSelected((Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setColor2(@Nullable String Color2) {
        this.mColor2 = Color2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Integer Selected) {
        // Null is allowed here; executeBindings unboxes it to 0 through safeUnbox, which picks the
        // secondary colour for both tints.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so setter calls made during
        // this pass schedule a new rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        java.lang.String color2 = mColor2;
        java.lang.Integer selected = mSelected;
        int parsedColor = 0;
        int parsedColor2 = 0;
        boolean isStatus1 = false;
        boolean isStatus2 = false;
        int incidentTint = 0;
        int timeLineTint = 0;

        // Parses the primary colour when it changed or on a full rebind; for example, "#3366FF"
        // becomes 0xFF3366FF.
        if ((dirtyFlags & 0x9L) != 0) {
                // read android.graphics.Color.parseColor(color)
                parsedColor = android.graphics.Color.parseColor(color);
        }
        // Any input change re-evaluates selected, because both tints depend on all three inputs.
        if ((dirtyFlags & 0xfL) != 0) {
                // read ViewDataBinding.safeUnbox(selected)
                int selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            isStatus2 = selectedValue == 2;
            isStatus1 = selectedValue == 1;
            if((dirtyFlags & 0xfL) != 0) {
                // The chosen branches are recorded as bits 0x10/0x20 and 0x40/0x80, so the parses
                // below run only for colours that a tint actually uses. For example, selected 1
                // sets 0x10 and 0x80.
                dirtyFlags |= isStatus2 ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= isStatus1 ? 0x80L : 0x40L;
            }
        }
        // Bits 0x20 or 0x80 mean at least one tint uses the primary colour, so it is parsed even
        // when only color2 or selected changed. For example, changing color2 while selected is 1
        // still sets 0x80 and parses color.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read android.graphics.Color.parseColor(color)
                parsedColor = android.graphics.Color.parseColor(color);
        }
        // Bits 0x10 or 0x40 mean a tint uses the secondary colour. With selected 1 only the
        // time-line icon needs it; with selected 0 or null both icons do.
        if ((dirtyFlags & 0x50L) != 0) {
                // read android.graphics.Color.parseColor(color2)
                parsedColor2 = android.graphics.Color.parseColor(color2);
        }
        // Trace for selected 2: isStatus2 is true, so the time-line icon gets the primary colour.
        // isStatus1 is false, so the incident icon gets the secondary colour.
        if ((dirtyFlags & 0xfL) != 0) {
                // selected == 2 ? color : color2
                timeLineTint = isStatus2 ? parsedColor : parsedColor2;
                // selected == 1 ? color : color2
                incidentTint = isStatus1 ? parsedColor : parsedColor2;
        }
        // The backgrounds and the status tint depend only on the primary colour, so a change to
        // selected or color2 alone leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ackContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.incidentLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeLineLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notesContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(parsedColor));
            if (getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(parsedColor));
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Image tint lists need API 21, so on older devices neither icon is tinted.
            if (getBuildSdkInt() >= 21) {
                this.imgIncident.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(incidentTint));
                this.imgTimeLine.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(timeLineTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): color2
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
        flag 4 (0x10L): selected != 2, time line tint from color2
        flag 5 (0x20L): selected == 2, time line tint from color
        flag 6 (0x40L): selected != 1, incident tint from color2
        flag 7 (0x80L): selected == 1, incident tint from color
        flag mapping end*/
}
