/*
 * Shows a list of check-call groups in a dialog. Each row carries a heading built from the group's
 * name and time, plus a nested vertical list of that group's scan entries drawn by
 * ScanInfoDialogAdapter. The theme colour is read from shared preferences once, when the adapter
 * is built, and is pushed into each row's binding on bind. A colour saved later only shows up in a
 * new instance of this adapter.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.databinding.CheckCallsListingBinding;
import com.example.ft.ireportsmain.models.CheckCalls;
import com.example.ft.ireportsmain.models.ScanInfo;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.util.ArrayList;

public class ChkCallDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<CheckCalls> checkCallsList;
    /**
     * Hex colour string fetched once in the constructor under the key "app_theme_clr", with
     * "#08a27b" passed as the lookup's default.
     */
    private String themeClrCode;


    public ChkCallDialogAdapter(Context context, ArrayList<CheckCalls> checkCallsList) {
        this.context = context;
        this.checkCallsList = checkCallsList;
        SharedPrefUtils prefUtils=new SharedPrefUtils(context);
        themeClrCode = prefUtils.getString("app_theme_clr", "#08a27b");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckCallsListingBinding binding = CheckCallsListingBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        CheckCalls model=checkCallsList.get(position);
        String headName=model.getHeadinName();
        String headingTime = model.getHeadingTime();

        // Name and time are joined with no separator, so a name "Visit" and a time "10:30" show as
        // "Visit10:30". A null from either getter appears as the text "null" through string
        // concatenation.
        viewHolder.binding.checkCallsHeadings.setText(headName + headingTime);
        // Rebuilt on every bind because holders are recycled. Without a new child adapter, a
        // reused row would keep showing the scan entries of the group it held before.
        initChildLayoutManager(viewHolder.binding.rcvCheckCallsChild,model.getScanInfo());

        // executePendingBindings inside onBind applies the tint at once rather than on the next
        // frame, so a recycled row is drawn with the colour straight away.
        viewHolder.onBind(themeClrCode);

    }

    @Override
    public int getItemCount() {
        return checkCallsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckCallsListingBinding binding;
        public ViewHolder(CheckCallsListingBinding itemView){
            super(itemView.getRoot());
            binding=itemView;

        }

        void onBind(String colorCode) {
            binding.setTintClr(colorCode);
            binding.executePendingBindings();
        }

    }


    /**
     * Gives the nested list a vertical, non-reversed linear layout and a new ScanInfoDialogAdapter
     * over the group's scan list, which is handed over as is.
     */
    private void initChildLayoutManager(RecyclerView recyclerView, ArrayList<ScanInfo> scanInfos) {

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(new ScanInfoDialogAdapter(context, scanInfos));

    }



}
