/*
 * Renders vehicle check questions, each with a three-state switch, a comment box and attach and
 * view-proof buttons. A response of 1 is treated as on, 2 as mid, and any other value as off.
 * getView reuses rows through a view holder, and setUpItem paints the row from arrList and then
 * attaches listeners. Those listeners write edits into the static
 * VehicleReportQuestActivity.vehicleSaftyList by row index rather than into arrList, so both lists
 * must share the same indices. Attach and view-proof taps go to the OnItemClickListener along with
 * the tapped button, which lets the receiver tell the two apart.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.example.ft.ireportsmain.activities.vehicleMgt.VehicleReportQuestActivity;
import com.example.ft.ireportsmain.interfaces.OnItemClickListener;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class VehicleMgtAdapter extends BaseAdapter {
    /**
     * Read when painting rows; user edits are written to the activity's static list instead.
     */
    private ArrayList<VehicleReportDetailModel> arrList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * On-state track tinted with the theme colour, built once in the constructor and reused on
     * every bind.
     */
    private Drawable drawableOn;


    public VehicleMgtAdapter(Context context, ArrayList<VehicleReportDetailModel> arrList, OnItemClickListener listener) {
        this.context = context;
        this.arrList = arrList;
        this.listener = listener;
        drawableOn = Utils.changeDrawableColor(context,R.drawable.vehicle_switch_back_on, Color.parseColor(Utils.getThemeColor(context)));
    }

    @Override
    public int getCount() {
        return arrList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        viewHolder holder;
        if (view == null) {
            holder = new viewHolder();
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the holder is stored as the view's tag so later calls can
            // reuse the looked-up children.
            view = mInflater.inflate(R.layout.vehicle_mgt_list_item, null);

            holder.txtQuestion = view.findViewById(R.id.txtQuest);
            holder.editComment = view.findViewById(R.id.editComment);
            holder.btnAttach = view.findViewById(R.id.btnAttach);
            holder.btnViewProof = view.findViewById(R.id.btnViewProof);
            holder.noContainer = view.findViewById(R.id.noCont);
            holder.switchFrame = view.findViewById(R.id.switchFrame);
            holder.txtOn = view.findViewById(R.id.on);
            holder.txtOff = view.findViewById(R.id.off);
            holder.txtMid = view.findViewById(R.id.mid);

            holder.position = i;
            view.setTag(holder);

        } else {
            holder = (viewHolder) view.getTag();
        }

        // The comment field carries its current row position for the text watcher
        holder.editComment.setTag(i);
        // Runs for both new and recycled rows, so every visual state must be fully reset inside
        // setUpItem.
        setUpItem(holder, i);
        return view;
    }


    /**
     * Paints the switch, comment and proof button from the model at index i. It then attaches
     * listeners that capture i, holder and data, replacing the click listeners left by a previous
     * bind of a recycled row.
     */
    private void setUpItem(viewHolder holder, int i) {

        VehicleReportDetailModel data = arrList.get(i);
        // Resetting the colour first keeps a recycled row from staying red after showing an
        // errored mid question.
        holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.formAppColor));
        // On state: the thumb sits on the left cell, the themed track is used, and the noContainer
        // panel is hidden.
        if (data.getQuestionResponse() == 1) {
            holder.txtOn.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
            holder.txtMid.setBackgroundColor(Color.TRANSPARENT);
            holder.txtOff.setBackgroundColor(Color.TRANSPARENT);
            holder.switchFrame.setBackground(drawableOn);
            holder.noContainer.setVisibility(View.GONE);
            holder.editComment.setText(data.getComment());


        } else if (data.getQuestionResponse() == 2) {
            holder.txtMid.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
            holder.txtOn.setBackgroundColor(Color.TRANSPARENT);
            holder.txtOff.setBackgroundColor(Color.TRANSPARENT);
            holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_mid));
            holder.noContainer.setVisibility(View.GONE);
            holder.editComment.setText(data.getComment());
            // Only the mid state turns the question red on error. The text colour is reset on
            // each bind and when on or off is tapped.
            if (data.getErrorFlag() == 1) {
                holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.red_btn_bg_color));
            }

        } else {
            // Covers 0 and any unexpected value: the off thumb and track are shown, and the
            // noContainer panel is made visible.
            holder.txtOff.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
            holder.txtOn.setBackgroundColor(Color.TRANSPARENT);
            holder.txtMid.setBackgroundColor(Color.TRANSPARENT);
            holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_off));
            holder.noContainer.setVisibility(View.VISIBLE);

            // getComment must not be null here, because equalsIgnoreCase is called on it.
            if (!data.getComment().equalsIgnoreCase("")) {
                holder.editComment.setText(data.getComment());
            } else
                holder.editComment.setText("");

        }

        // A proof URI of "0" means no proof is attached, so the view-proof button is hidden. The
        // value must be non-null.
        if (data.getProofUri().equalsIgnoreCase("0"))
            holder.btnViewProof.setVisibility(View.GONE);
        else
            holder.btnViewProof.setVisibility(View.VISIBLE);

        holder.txtQuestion.setText(data.getQuestion());


        holder.txtOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Choosing on discards the comment and proof in the static list and collapses the
                // panel. Clearing editComment also fires the text watcher, which writes the empty
                // comment again at the tagged position.
                VehicleReportQuestActivity.vehicleSaftyList.get(i).setQuestionResponse(1);
                holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.formAppColor));
                VehicleReportQuestActivity.vehicleSaftyList.get(i).setComment("");
                VehicleReportQuestActivity.vehicleSaftyList.get(i).setProofUri("0");
                holder.editComment.setText("");
                Utils.collapse(holder.noContainer);
                holder.txtOn.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
                holder.txtMid.setBackgroundColor(Color.TRANSPARENT);
                holder.txtOff.setBackgroundColor(Color.TRANSPARENT);
                holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_on));

            }
        });

        holder.txtMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mid clears the comment and proof like on, but leaves the question text colour as
                // it is.
                VehicleReportQuestActivity.vehicleSaftyList.get(i).setQuestionResponse(2);
                VehicleReportQuestActivity.vehicleSaftyList.get(i).setComment("");
                VehicleReportQuestActivity.vehicleSaftyList.get(i).setProofUri("0");
                holder.editComment.setText("");
                Utils.collapse(holder.noContainer);
                holder.txtMid.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
                holder.txtOn.setBackgroundColor(Color.TRANSPARENT);
                holder.txtOff.setBackgroundColor(Color.TRANSPARENT);
                holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_mid));

            }
        });

        holder.txtOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Choosing off keeps any existing comment and proof, and reopens the panel so they
                // can be edited.
                VehicleReportQuestActivity.vehicleSaftyList.get(i).setQuestionResponse(0);
                holder.txtQuestion.setTextColor(context.getResources().getColor(R.color.formAppColor));
                Utils.expand(holder.noContainer);
                holder.txtOff.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_thumb));
                holder.txtOn.setBackgroundColor(Color.TRANSPARENT);
                holder.txtMid.setBackgroundColor(Color.TRANSPARENT);
                holder.switchFrame.setBackground(context.getResources().getDrawable(R.drawable.vehicle_switch_back_off));

                // Uses data captured at bind time, so a proof attached after the bind only shows
                // once the row is rebound.
                if (data.getProofUri().equalsIgnoreCase("0"))
                    holder.btnViewProof.setVisibility(View.GONE);
                else
                    holder.btnViewProof.setVisibility(View.VISIBLE);

            }
        });

        holder.btnAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The receiver receives the button itself so it can tell an attach tap from a
                // view-proof tap at the same position.
                listener.setClickListener(i, holder.btnAttach);
            }
        });

        holder.btnViewProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Also checks the bound data, so a tap is ignored when no proof is recorded even
                // if the button is showing.
                if (!data.getProofUri().equalsIgnoreCase("0"))
                    listener.setClickListener(i, holder.btnViewProof);
            }
        });

        // A new watcher is added on every bind, so a recycled EditText collects several of them.
        // Each one reads the tag rather than the captured i, so they all write to the row
        // currently shown.
        holder.editComment.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {

                // The tag is the Integer set in getView just before setUpItem, so the cast unboxes
                // the current position.
                int pos = (int) holder.editComment.getTag();
                VehicleReportQuestActivity.vehicleSaftyList.get(pos).setComment(editable.toString());
            }
        });
    }


    /**
     * Caches the row's child views so a recycled row skips repeated findViewById lookups.
     */
    public class viewHolder {
        TextView txtQuestion, txtOn, txtOff, txtMid, btnAttach, btnViewProof;
        EditText editComment;
        RelativeLayout noContainer;
        FrameLayout switchFrame;
        int position;
    }


}
