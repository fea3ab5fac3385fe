/*
 * Shows a ListView mixing section headings with three-position question rows (on, mid, off), each
 * with a comment box and attach and view-proof buttons. getView picks the layout from each entry's
 * isSection() and hands question rows to setUpItem, which draws the switch from the model and
 * attaches the listeners. Switch taps and comment edits are not written to the adapter's own list
 * but to a static list on one of three fragments, chosen by `type` and indexed by the row
 * position. Attach and view-proof taps go to the OnItemClickListener with the row's index.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment1;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment2;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment3;
import com.example.ft.ireportsmain.interfaces.Item;
import com.example.ft.ireportsmain.interfaces.OnItemClickListener;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.models.VehicleReportModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class VehicleMgtSectionAdapter extends  BaseAdapter{

    /**
     * Mixed list: entries whose isSection() is true are cast to VehicleReportModel, all others to
     * VehicleReportDetailModel.
     */
    private ArrayList<Item> item;
    private Context context;
    /**
     * Receives the row index and the tapped view for attach and view-proof taps.
     */
    private OnItemClickListener listener;
    /**
     * Chooses which fragment list receives edits: 4 writes to VehicleMgtFragment1.saftyList, 1 to
     * VehicleMgtFragment2.vehicleType and 2 to VehicleMgtFragment3.bulkTypeList. Any other value
     * changes only the row's looks.
     */
    private int type;

    public VehicleMgtSectionAdapter(int type ,Context context, ArrayList<Item> item, OnItemClickListener listener) {
        this.context = context;
        this.item = item;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public int getCount() {
        return item.size();
    }

    @Override
    public Object getItem(int i) {
        return item.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Replaced by the recycled holder when a question row is reused. Heading rows never use
        // it.
        viewHolder holder = new viewHolder();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View rowView;
        // Headings are inflated fresh every time and get no tag.
        if (item.get(position).isSection()) {
            rowView = inflater.inflate(R.layout.heading, parent, false);

            TextView txtView = (TextView) rowView.findViewById(R.id.tvSectionTitle);
            txtView.setText(((VehicleReportModel) item.get(position)).getName());

        }else {

            // a recycled section header carries no holder, so it is inflated anew
            if (convertView == null || convertView.getTag() == null) {
                rowView = inflater.inflate(R.layout.vehicle_mgt_list_item, null);

                holder.txtQuestion = (TextView) rowView.findViewById(R.id.txtQuest);
                holder.editComment = (EditText) rowView.findViewById(R.id.editComment);
                holder.btnAttach = (TextView) rowView.findViewById(R.id.btnAttach);
                holder.btnViewProof = (TextView) rowView.findViewById(R.id.btnViewProof);

                holder.noContainer = (RelativeLayout) rowView.findViewById(R.id.noCont);
                holder.switchFrame = (FrameLayout) rowView.findViewById(R.id.switchFrame);

                holder.txtOn = (TextView) rowView.findViewById(R.id.on);
                holder.txtOff = (TextView) rowView.findViewById(R.id.off);
                holder.txtMid = (TextView) rowView.findViewById(R.id.mid);

                // The tag marks this view as a question row, so a later call can reuse it along
                // with the child views looked up here.
                rowView.setTag(holder);

            }else {
                holder = (viewHolder) convertView.getTag();
                rowView = convertView;
            }
        }

        if(!item.get(position).isSection()) {

            // Set before setUpItem because setText there fires the text watcher, which reads this
            // tag. The write-back then lands on this row's current position with the value just
            // shown, not on the position the view first held.
            holder.editComment.setTag(position);
            setUpItem((VehicleReportDetailModel) item.get(position), holder, position);

        }


        return rowView;
    }

    /**
     * Rows are recycled, so every branch sets all three segment backgrounds, the switch frame, the
     * container visibility and the comment text. Nothing drawn for an earlier position is left
     * behind.
     */
    private void setUpItem(final VehicleReportDetailModel model, final viewHolder holder, final int position){

        // The question colour is reset first. Only the mid branch with errorFlag 1 turns it red.
        holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.formAppColor));
        // Response 1 draws "on" and 2 draws "mid", both with the no-container hidden. Any other
        // value, 0 included, draws "off" with the container shown.
        if(model.getQuestionResponse() == 1){
            holder.txtOn.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
            holder.txtMid.setBackgroundColor(0);
            holder.txtOff.setBackgroundColor(0);
            holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_on));
            holder.noContainer.setVisibility(View.GONE);
            holder.editComment.setText(model.getComment());
        }else if(model.getQuestionResponse() == 2){
            holder.txtMid.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
            holder.txtOn.setBackgroundColor(0);
            holder.txtOff.setBackgroundColor(0);
            holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_mid));
            holder.noContainer.setVisibility(View.GONE);
            holder.editComment.setText(model.getComment());
            if(model.getErrorFlag() == 1) {
                holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.red_btn_bg_color));
            }
        }else{
            holder.txtOff.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
            holder.txtOn.setBackgroundColor(0);
            holder.txtMid.setBackgroundColor(0);
            holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_off));
            holder.noContainer.setVisibility(View.VISIBLE);
            // Both branches leave the box holding exactly the stored comment, so an empty comment
            // clears text left by a recycled row.
            if(!model.getComment().equalsIgnoreCase("")) {
                holder.editComment.setText(model.getComment());
            }else{
                holder.editComment.setText("");
            }
        }


        // "0" is the marker that the on and mid taps write when they clear the proof. The
        // view-proof button shows only when some other URI is stored.
        if(model.getProofUri().equalsIgnoreCase("0")){
            holder.btnViewProof.setVisibility(View.GONE);
        }else{
            holder.btnViewProof.setVisibility(View.VISIBLE);
        }

        holder.txtQuestion.setText(model.getQuestion());


        // Each bind replaces the click listener, so the captured position and model always belong
        // to the row's latest binding.
        holder.txtOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping "on" sets response 1 and clears the comment and proof URI in the
                // fragment list chosen by type, at this position.
                if (type == 4){
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(position)).setQuestionResponse(1);
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(position)).setComment("");
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(position)).setProofUri("0");
                }else if (type == 1){
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(position)).setQuestionResponse(1);
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(position)).setComment("");
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(position)).setProofUri("0");
                }else if(type == 2){
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(position)).setQuestionResponse(1);
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(position)).setComment("");
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(position)).setProofUri("0");
                }

                // Clearing the box fires the text watcher, which writes "" to the same entry
                // again.
                holder.editComment.setText("");
                holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.formAppColor));
                // Hides the no-container through Utils.collapse instead of a direct visibility
                // change.
                Utils.collapse(holder.noContainer);
                holder.txtOn.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
                holder.txtMid.setBackgroundColor(0);
                holder.txtOff.setBackgroundColor(0);
                holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_on));


            }
        });

        // Same as the "on" tap but with response 2. This tap leaves the question colour as it is,
        // so a red error colour stays.
        holder.txtMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == 4){
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(position)).setQuestionResponse(2);
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(position)).setComment("");
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(position)).setProofUri("0");
                }else if (type == 1){
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(position)).setQuestionResponse(2);
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(position)).setComment("");
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(position)).setProofUri("0");
                }else if(type == 2){
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(position)).setQuestionResponse(2);
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(position)).setComment("");
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(position)).setProofUri("0");
                }

                holder.editComment.setText("");

                Utils.collapse(holder.noContainer);
                holder.txtMid.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
                holder.txtOn.setBackgroundColor(0);
                holder.txtOff.setBackgroundColor(0);
                holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_mid));


            }
        });

        // Tapping "off" sets only response 0, so the stored comment and proof URI are kept, and
        // Utils.expand shows the no-container.
        holder.txtOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == 4){
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(position)).setQuestionResponse(0);
                }else if (type == 1){
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(position)).setQuestionResponse(0);
                }else if(type == 2){
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(position)).setQuestionResponse(0);
                }

                holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.formAppColor));
                Utils.expand(holder.noContainer);
                holder.txtOff.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
                holder.txtOn.setBackgroundColor(0);
                holder.txtMid.setBackgroundColor(0);
                holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_off));

                // Refreshed from the model bound in setUpItem, not from the fragment list written
                // above.
                if(model.getProofUri().equalsIgnoreCase("0")){
                    holder.btnViewProof.setVisibility(View.GONE);
                }else{
                    holder.btnViewProof.setVisibility(View.VISIBLE);
                }


            }
        });


        holder.btnAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // indexOf returns the first index whose entry equals this one. That is the
                // position unless an equal entry appears earlier.
                int ind = item.indexOf(item.get(position));

                listener.setClickListener(ind,holder.btnAttach);


            }
        });

        holder.btnViewProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same "0" rule as the button's visibility: a tap is forwarded only when a
                // real proof URI is stored.
                if(!model.getProofUri().equalsIgnoreCase("0")){

                    int ind = item.indexOf(item.get(position));
                    listener.setClickListener(ind,holder.btnViewProof);

                }

            }
        });



        // Each bind adds one more watcher to the same EditText. Every watcher reads the tag at
        // change time, so all of them write to the row's current position.
        holder.editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Read at change time rather than captured, because the EditText may since have
                // been rebound to another position.
                int pos = (int) holder.editComment.getTag();

                if (type == 4){
                    ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(pos)).setComment(s.toString());
                }else if (type == 1){
                    ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(pos)).setComment(s.toString());
                }else if(type == 2){
                    ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(pos)).setComment(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Holds a question row's child views so a recycled row skips the findViewById lookups.
     */
    public class viewHolder {

        TextView txtSection;
        TextView txtQuestion;
        EditText editComment;
        TextView btnAttach, btnViewProof;
        FrameLayout switchFrame;
        TextView txtOn, txtOff, txtMid;
        int position;
        RelativeLayout noContainer;

    }

}
