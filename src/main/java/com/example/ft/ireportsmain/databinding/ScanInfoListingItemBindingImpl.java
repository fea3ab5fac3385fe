/*
 * Binds one scan-record list row. It copies the action, QR name, scan time and status of a
 * ScanInfo model into four TextViews inside a LinearLayout root, and it colours the QR name text
 * from a tint colour string. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and rewrites only the
 * views whose inputs changed. Bit 0x1 marks the model, 0x2 the tint and 0x4 a full invalidation,
 * so a pass after invalidateAll refreshes both the texts and the colour.
 */
package com.example.ft.ireportsmain.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.ft.ireportsmain.models.ScanInfo;

public class ScanInfoListingItemBindingImpl extends ScanInfoListingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ScanInfoListingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the row into slots 0 to 4. There are no includes
        // and no id-only views, so every slot is a view that receives a bound value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass constructor parameters: slot 0 is the LinearLayout
     * root, 1 the QR name, 2 the scan time, 3 the action and 4 the status; a wrong index fails at
     * the cast or wires a field to the wrong view.
     */
    private ScanInfoListingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the marker tags that mapBindings used to locate each view, then tags the root
        // with this binding through setRootTag.
        this.action.setTag(null);
        this.qrName.setTag(null);
        this.scanInfoContainer.setTag(null);
        this.scanTime.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 on its own is enough: it lies inside
                // both masks used in executeBindings, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one set by a setter after the last pass, means a rebind is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // ignored; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setScanInfoModel((ScanInfo) variable);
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
    public void setScanInfoModel(@Nullable ScanInfo ScanInfoModel) {
        // Sets only bit 0x1, so the next pass rewrites the four texts but leaves the QR name
        // colour untouched.
        this.mScanInfoModel = ScanInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTintClr(@Nullable String TintClr) {
        // Sets only bit 0x2, so the next pass reparses the colour and recolours the QR name
        // without rewriting any text.
        this.mTintClr = TintClr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanInfo scanInfoModel = mScanInfoModel;
        String tintClr = mTintClr;
        // Model-dependent work runs when the model changed (0x1) or on a full invalidation (0x4).
        long modelFlag = dirtyFlags & 0x5L;
        Object statusText = null;
        int tintColor = 0;
        String scanInfoModelScanTime;
        String scanInfoModelQrName;
        String scanInfoModelAction;
        Object scanInfoModelStatus;
        boolean hasStatus;
        boolean hasScanTime;
        boolean hasQrName;

        if (modelFlag != 0) {
            // A null model is treated as if all four of its values were missing.
            if (scanInfoModel != null) {
                // read scanInfoModel.scanTime
                scanInfoModelScanTime = scanInfoModel.getScanTime();
                // read scanInfoModel.qrName
                scanInfoModelQrName = scanInfoModel.getQrName();
                // read scanInfoModel.action
                scanInfoModelAction = scanInfoModel.getAction();
                // read scanInfoModel.status
                scanInfoModelStatus = scanInfoModel.getStatus();
            }
            else {
                scanInfoModelStatus = null;
                scanInfoModelScanTime = null;
                scanInfoModelQrName = null;
                scanInfoModelAction = null;
            }

            // read scanInfoModel.scanTime != null
            hasScanTime = (scanInfoModelScanTime) != (null);
            // read scanInfoModel.qrName != null
            hasQrName = (scanInfoModelQrName) != (null);
            // read scanInfoModel.status != null
            hasStatus = (scanInfoModelStatus) != (null);
            if (modelFlag != 0) {
                dirtyFlags |= hasScanTime ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasQrName ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasStatus ? 0x10L : 0x8L;
            }
        }
        else {
            scanInfoModelStatus = null;
            scanInfoModelScanTime = null;
            scanInfoModelQrName = null;
            scanInfoModelAction = null;
            hasStatus = false;
            hasScanTime = false;
            hasQrName = false;
        }
        long tintFlag = dirtyFlags & 0x6L;
        // Runs on a tint change or a full invalidation. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, so tintClr must hold a valid colour
        // string whenever such a pass runs, including the first one.
        if (tintFlag != 0) {
            // read Color.parseColor(tintClr)
            tintColor = (Color.parseColor(tintClr));
        }
        long textFlag = dirtyFlags & 0x5L;
        String qrNameText;
        String scanTimeText;
        // Example: a model with qrName "Gate A", status null and scanTime "09:15" yields the texts
        // "Gate A", "-" and "09:15". The action gets no "-" fallback and is passed exactly as
        // read.
        if (textFlag != 0) {
            // a missing value is shown as "-"
            statusText = (hasStatus) ? (scanInfoModelStatus) : ("-");
            qrNameText = (hasQrName) ? (scanInfoModelQrName) : ("-");
            scanTimeText = (hasScanTime) ? (scanInfoModelScanTime) : ("-");
        }
        else {
            qrNameText = null;
            scanTimeText = null;
        }
        if (textFlag != 0) {
            TextViewBindingAdapter.setText(this.action, scanInfoModelAction);
            TextViewBindingAdapter.setText(this.qrName, qrNameText);
            TextViewBindingAdapter.setText(this.scanTime, scanTimeText);
            TextViewBindingAdapter.setText(this.status, (CharSequence) statusText);
        }
        // The tint is applied after the texts, and only to the QR name view.
        if (tintFlag != 0) {
            this.qrName.setTextColor(tintColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanInfoModel
        flag 1 (0x2L): tintClr
        flag 2 (0x4L): null
        flag 3 (0x8L): scanInfoModel.status == null
        flag 4 (0x10L): scanInfoModel.status != null
        flag 5 (0x20L): scanInfoModel.qrName == null
        flag 6 (0x40L): scanInfoModel.qrName != null
        flag 7 (0x80L): scanInfoModel.scanTime == null
        flag 8 (0x100L): scanInfoModel.scanTime != null
    flag mapping end*/
}
