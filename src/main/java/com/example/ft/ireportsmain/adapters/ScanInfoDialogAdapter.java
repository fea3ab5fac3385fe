/*
 * Binds scan records into a RecyclerView inside a dialog, each row showing a QR name and whether
 * it was scanned. The theme colour is read from shared preferences once, in the constructor, with
 * a fixed default when none is saved, and every row gets it as a tint. onCreateViewHolder inflates
 * the data-bound row, and onBindViewHolder fills it from the list and then applies the tint
 * through ViewHolder.onBind.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.databinding.ScanInfoDialogBinding;
import com.example.ft.ireportsmain.models.ScanInfo;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.util.ArrayList;

public class ScanInfoDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ScanInfo> scanInfoList;
    private Context context;

    /**
     * Read once at construction, so a theme colour saved later reaches only adapters created after
     * that.
     */
    private String themeClrCode;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScanInfoDialogBinding binding = ScanInfoDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder scanInfoViewHolder = (ViewHolder) holder;

        final ScanInfo scanInfo = scanInfoList.get(position);

        String qrNameStr = scanInfo.getQrName();
        boolean isScaned = scanInfo.isScaned();

        // A null name shows as "-"; an empty name stays empty.
        qrNameStr = qrNameStr == null ? "-" : qrNameStr;

        scanInfoViewHolder.binding.qrName.setText(qrNameStr);
        scanInfoViewHolder.binding.status.setChecked(isScaned);

        scanInfoViewHolder.onBind(themeClrCode);

    }

    @Override
    public int getItemCount() {
        return scanInfoList.size();
    }

    public ScanInfoDialogAdapter(Context context, ArrayList<ScanInfo> scanInfoArrayList) {
        this.context = context;
        scanInfoList = scanInfoArrayList;

        SharedPrefUtils prefUtils = new SharedPrefUtils(context);
        // Falls back to the fixed hex colour when the preference has never been saved.
        themeClrCode = prefUtils.getString("app_theme_clr","#08a27b");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ScanInfoDialogBinding binding;

        public ViewHolder(ScanInfoDialogBinding scanInfoDialogBinding) {
            super(scanInfoDialogBinding.getRoot());
            binding = scanInfoDialogBinding;
        }

        /**
         * executePendingBindings applies the tint right away instead of on the next frame, so a
         * recycled row does not briefly show a stale tint.
         */
        void onBind(String clrCode) {
            binding.setTintClr(clrCode);
            binding.executePendingBindings();
        }

    }
}
