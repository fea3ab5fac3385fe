/*
 * Holds typed references to the five text and container views of a scan-info list item, plus two
 * bindable variables: a ScanInfo model and a tintClr string. The static inflate and bind methods
 * create or attach the binding for the scan_info_listing_item layout through ViewDataBinding and
 * cast the result to this type. Overloads without a component use DataBindingUtil's default one.
 * Getters return the stored values, while the abstract setters leave storing them and refreshing
 * the views to a subclass.
 */
package com.example.ft.ireportsmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ft.ireportsmain.models.ScanInfo;

/**
 * The view fields are final and set once by the constructor, so each keeps the same reference for
 * the binding's lifetime.
 */
public abstract class ScanInfoListingItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ScanInfo mScanInfoModel;
    /**
     * This second variable means a subclass must track two values, so setting one must not discard
     * a pending refresh for the other.
     */
    @Bindable
    protected String mTintClr;

    // views
    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final android.widget.TextView qrName;
    @NonNull
    public final android.widget.LinearLayout scanInfoContainer;
    @NonNull
    public final android.widget.TextView scanTime;
    @NonNull
    public final android.widget.TextView status;

    // constructor
    protected ScanInfoListingItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.TextView action, android.widget.TextView qrName, android.widget.LinearLayout scanInfoContainer, android.widget.TextView scanTime, android.widget.TextView status) {
        // localFieldCount tells ViewDataBinding how many observed fields to track for this item.
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.qrName = qrName;
        this.scanInfoContainer = scanInfoContainer;
        this.scanTime = scanTime;
        this.status = status;
    }

    // getters & setters

    public String getTintClr() {
        // Returns the last stored tint string, or null before it is set.
        return this.mTintClr;
    }
    public abstract void setTintClr(@Nullable String TintClr);

    public ScanInfo getScanInfoModel() {
        // Returns the model last passed to setScanInfoModel, or null if none has been set.
        return this.mScanInfoModel;
    }
    /**
     * Implementations must store the model and request a rebind so the item's text views reflect
     * it.
     */
    public abstract void setScanInfoModel(@Nullable ScanInfo ScanInfoModel);

    // static create factory : LayoutInflater inflater, ViewGroup root, boolean attachToRoot

    @NonNull
    public static ScanInfoListingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the item view is added to root or only takes root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanInfoListingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the XML to inflate, and the cast depends on that layout yielding
        // this binding type.
        return (ScanInfoListingItemBinding)androidx.databinding.ViewDataBinding.<ScanInfoListingItemBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.scan_info_listing_item, root, attachToRoot, bindingComponent);
    }

    // static create factory : LayoutInflater inflater, Object bindingComponent

    @NonNull
    public static ScanInfoListingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanInfoListingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ScanInfoListingItemBinding)androidx.databinding.ViewDataBinding.<ScanInfoListingItemBinding>inflateInternal(inflater, com.example.ft.ireportsmain.R.layout.scan_info_listing_item, null, false, bindingComponent);
    }

    // static create binding : View root, Object bindingComponent

    @NonNull
    public static ScanInfoListingItemBinding bind(@NonNull View root) {
        // Wraps an item view tree that was already inflated instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanInfoListingItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Passing the layout id selects the scan_info_listing_item binding for this root.
        return (ScanInfoListingItemBinding)bind(bindingComponent, root, com.example.ft.ireportsmain.R.layout.scan_info_listing_item);
    }
}
