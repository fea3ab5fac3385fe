/*
 * Shows one submitted site audit as a list. The first entry is a header with submission, audit and
 * staff details, the last entry is a footer with impression, conversion and overall scores, and
 * the entries between them are scored questions. getItemViewType decides each role purely by
 * position, and onCreateViewHolder inflates the layout and holder for that role. onBindViewHolder
 * then checks the holder's class and reads the matching fields from the SiteAuditForm at the same
 * position. So the first form in the list must carry the header fields and the last one the footer
 * fields.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.models.SiteAuditForm;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class SiteAuditHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three view-type values only need to differ from one another; getItemViewType returns
     * them and onCreateViewHolder tests them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;
    private ArrayList<SiteAuditForm> list;
    private LayoutInflater layoutInflater;
    private Context context;

    public SiteAuditHistoryAdapter(Context context, ArrayList<SiteAuditForm> list){
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type has its own layout and its own holder class, which onBindViewHolder later
        // tells apart with instanceof.
        if (viewType == TYPE_ITEM) {
            View view = layoutInflater.inflate(R.layout.site_audit_history_item, parent, false);
            return new ItemViewHolder(view);
        }else if(viewType == TYPE_HEADER){
            View view = layoutInflater.inflate(R.layout.site_audit_history_header, parent, false);
            return new HeaderViewHolder(view);
        } else if(viewType == TYPE_FOOTER){
            // The footer is inflated from the parent's context rather than the stored inflater.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.site_audit_history_footer,parent,false);
            return new FooterViewHolder(view);
        }

        // getItemViewType returns only the three types tested above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model is read once at this position and used by whichever of the three roles the
        // holder has.
        SiteAuditForm model = list.get(position);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
            // Date and time both come from the same submit timestamp, e.g. "... 14:05:00" gives
            // the time "14:05".
            String submitDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","dd-MM-yyyy",model.getSubmitDate());
            String submitTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",model.getSubmitDate());
            // The audit date has no time part, and the commenced and complete values have no date
            // part, so each uses its own input pattern.
            String auditDate = Utils.changeDateFormate("yyyy-MM-dd","dd-MM-yyyy",model.getDateAudit());
            String commenced = Utils.changeDateFormate("HH:mm:ss","HH:mm",model.getTimeCommenced());
            String complete = Utils.changeDateFormate("HH:mm:ss","HH:mm",model.getTimeComplete());
            String auditorName = model.getAuditorName();
            String accountName = model.getAccountName();
            String opsMan = model.getOpsManage();
            String attendanceTime = model.getAttendanceTime();
            String consideration = model.getConsideration();

            headerHolder.txtSubmitDate.setText(submitDate);
            headerHolder.txtSubmitTime.setText(submitTime);
            headerHolder.txtAuditDate.setText(auditDate);
            headerHolder.txtCommenced.setText(commenced);
            headerHolder.txtComplete.setText(complete);
            headerHolder.txtAuditorName.setText(auditorName);
            headerHolder.txtAccountName.setText(accountName);
            headerHolder.txtOpsManager.setText(opsMan);
            headerHolder.txtAttendanceTime.setText(attendanceTime);
            headerHolder.txtConsideration.setText(consideration);


        } else if(holder instanceof FooterViewHolder){
            FooterViewHolder footerHolder= (FooterViewHolder)holder;
            String impression = model.getImpression();
            String conversion = model.getConversion();
            String overall = model.getAllScore();

            footerHolder.txtImpression.setText(impression);
            footerHolder.txtConversion.setText(conversion);
            footerHolder.txtOverAll.setText(overall);
        }else if(holder instanceof ItemViewHolder){
            ItemViewHolder itemHolder = (ItemViewHolder)holder;
            // The theme colour is looked up on every bind and applied to the question title and
            // divider.
            itemHolder.txtScoreName.setTextColor(Color.parseColor(Utils.getThemeColor(context)));
            itemHolder.divider.setBackgroundColor(Color.parseColor(Utils.getThemeColor(context)));
            itemHolder.txtScoreName.setText(model.getName());
            itemHolder.txtScore.setText(model.getScore());
            itemHolder.txtComment.setText(model.getComment());
            itemHolder.txtAction.setText(model.getAction());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-entry list shows only a header, and two entries
        // give a header and a footer with no questions. A list of n entries shows n - 2 question
        // rows.
        if (position == 0) {
            return TYPE_HEADER;
        }else if(position == list.size() - 1){
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The header and footer are entries of the list itself, not extra rows, so the count is
        // just the list size.
        return list.size();
    }

    /**
     * Looks up the header's ten text views once per holder so that binding only sets their text.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSubmitDate, txtSubmitTime, txtAuditDate, txtCommenced, txtComplete, txtAuditorName, txtAccountName, txtOpsManager, txtAttendanceTime, txtConsideration;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            txtSubmitDate = itemView.findViewById(R.id.txtDate);
            txtSubmitTime = itemView.findViewById(R.id.txtTime);
            txtAuditDate = itemView.findViewById(R.id.ansAuditDate);
            txtCommenced = itemView.findViewById(R.id.ansTimeCommenced);
            txtComplete = itemView.findViewById(R.id.ansTimeComplete);
            txtAuditorName = itemView.findViewById(R.id.ansAuditorName);
            txtAccountName = itemView.findViewById(R.id.ansAccountName);
            txtOpsManager = itemView.findViewById(R.id.ansOopsManager);
            txtAttendanceTime = itemView.findViewById(R.id.ansAttendanceTime);
            txtConsideration = itemView.findViewById(R.id.ansConsideration);
        }
    }

    /**
     * Holds the question row's views; the divider is kept as a plain View because only its
     * background colour changes.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView txtScoreName, txtScore, txtComment, txtAction;
        private View divider;
        public ItemViewHolder(View view){
            super(view);

            this.txtScoreName = (TextView)view.findViewById(R.id.qsScoreName);
            this.txtScore = (TextView)view.findViewById(R.id.ansScore);
            this.txtComment = (TextView)view.findViewById(R.id.ansComment);
            this.txtAction = (TextView)view.findViewById(R.id.ansAction);
            this.divider = view.findViewById(R.id.divider);
        }
    }

    /**
     * Holds the three score fields shown in the last row.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder{
        TextView txtImpression, txtConversion, txtOverAll;
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);

            txtImpression = itemView.findViewById(R.id.ansImpression);
            txtConversion = itemView.findViewById(R.id.ansConversion);
            txtOverAll = itemView.findViewById(R.id.ansAllScore);
        }
    }
}
