/*
 * Shows check-call groups as full-screen listing rows, each with a combined name-and-time heading
 * and a nested vertical list of scan entries drawn by ScanInfoListingAdapter. Unlike the dialog
 * variant, it reads the theme colour from preferences on every bind, so a changed colour appears
 * the next time a row is rebound. Binding order per row is heading text, then tint, then child
 * list. A new layout manager and child adapter are created each time.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.databinding.CheckCallsListingBinding;
import com.example.ft.ireportsmain.models.CheckCalls;
import com.example.ft.ireportsmain.models.ScanInfo;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.util.ArrayList;

public class ChkCallListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<CheckCalls> checkCallsList;
    private Typeface robotoRegular;
    private Context context;
    /**
     * Kept for the adapter's lifetime so the "app_theme_clr" preference can be looked up again on
     * each bind instead of being cached.
     */
    private SharedPrefUtils prefUtils;


    public ChkCallListingAdapter(Context context, ArrayList<CheckCalls> checkCallsList) {
        this.context = context;
        this.checkCallsList = checkCallsList;
        prefUtils = new SharedPrefUtils(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckCallsListingBinding binding=CheckCallsListingBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        CheckCalls model = checkCallsList.get(position);
        String headName=model.getHeadinName();
        String headingTime=model.getHeadingTime();
        // Name and time are concatenated with no separator. For example, "Patrol" and "14:00"
        // display as "Patrol14:00", and a null part shows as "null".
        viewHolder.binding.checkCallsHeadings.setText(headName+headingTime);

        // The colour string goes to the binding's tint variable. The preference lookup is given
        // "#08a27b" as its default.
        viewHolder.setBinding(prefUtils.getString("app_theme_clr", "#08a27b"));

        // Replaced on each bind so a recycled row never keeps the previous group's scans.
        initChildLayoutManager(viewHolder.binding.rcvCheckCallsChild,model.getScanInfo());


    }

    @Override
    public int getItemCount() {
        return checkCallsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        CheckCallsListingBinding binding;

        public ViewHolder(CheckCallsListingBinding dataview){
            super(dataview.getRoot());
            binding=dataview;

        }

        public void setBinding(String colorCode) {
            binding.setTintClr(colorCode);
            binding.executePendingBindings();
        }


    }

    /**
     * Sets a vertical, non-reversed linear layout and a fresh ScanInfoListingAdapter over the
     * group's scan list, passed through without copying.
     */
    private void initChildLayoutManager(RecyclerView recyclerView, ArrayList<ScanInfo> scanInfos) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ScanInfoListingAdapter(context, scanInfos));
    }


}
