/*
 * Binds scan records into a RecyclerView listing and hands each model, together with the theme
 * colour, to a data-bound row layout that does the display. Before binding, a record whose scan
 * status and is_cli are both "0" gets its action set to "Self". That change is made on the model
 * itself, so it stays in the caller's list. The theme colour is read from shared preferences on
 * every bind, with a fixed default when none is saved.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.databinding.ScanInfoListingItemBinding;
import com.example.ft.ireportsmain.models.ScanInfo;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.util.ArrayList;

public class ScanInfoListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<ScanInfo> scanInfoList;
    private SharedPrefUtils prefUtils;

    public ScanInfoListingAdapter(Context context, ArrayList<ScanInfo> scanInfoList) {
        this.context = context;
        this.scanInfoList = scanInfoList;
        prefUtils = new SharedPrefUtils(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScanInfoListingItemBinding binding = ScanInfoListingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ScanInfo scanInfo = scanInfoList.get(position);

        String scan_status = scanInfo.getScan_status();
        String is_cli = scanInfo.getIs_cli();

        // Both values must be non-null; records that fail either test keep whatever action they
        // already had, because nothing resets it.
        if (scan_status != null && is_cli != null) {
            if (scan_status.equalsIgnoreCase("0") && is_cli.equalsIgnoreCase("0")) {
                scanInfo.setAction("Self");
            }
        }
        // Preferences are queried on every bind, unlike the dialog adapter's one-time read, so a
        // changed theme appears on the next bind.
        viewHolder.setBinding(scanInfo, prefUtils.getString("app_theme_clr", "#08a27b"));

    }

    @Override
    public int getItemCount() {
        return scanInfoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ScanInfoListingItemBinding binding;

        /**
         * Private, so holders are created only inside the enclosing adapter, in
         * onCreateViewHolder.
         */
        private ViewHolder(ScanInfoListingItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }


        /**
         * Both variables are set before executePendingBindings, so the layout evaluates them
         * together in one immediate pass.
         */
        void setBinding(ScanInfo scanInfoModel, String themeColor) {
            binding.setScanInfoModel(scanInfoModel);
            binding.setTintClr(themeColor);
            binding.executePendingBindings();
        }
    }
}
