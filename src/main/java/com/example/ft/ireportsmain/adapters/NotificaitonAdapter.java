/*
 * Fills a list view with notification rows, each showing a title, a date reduced to day, month and
 * year, and a description over a background that marks whether the notification has been read. The
 * adapter keeps the caller's list reference, so the row count and contents follow that list at
 * each redraw. A recycled row carries its binding in the view tag, and getView reads it back
 * instead of inflating again. Tapping a row opens ScheduleActivity with the notification's raw
 * date and schedule id as extras.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.ScheduleActivity;
import com.example.ft.ireportsmain.databinding.NotificationItemBinding;
import com.example.ft.ireportsmain.models.Notification;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class NotificaitonAdapter extends BaseAdapter {

    /**
     * Same list object the caller passed in; getCount and getView read it directly, so a position
     * indexes straight into it.
     */
    private ArrayList<Notification> notifyList;
    private Context context;

    public NotificaitonAdapter(ArrayList<Notification> notificationList, Context context) {
        this.notifyList = notificationList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return notifyList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself boxed as an Integer, not the Notification; code that needs
        // the model has to index notifyList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationItemBinding binding;

        // A row is inflated only when no recycled view is passed in; storing the binding as the
        // tag lets the else branch reuse it without inflating.
        if (convertView == null) {
            binding = NotificationItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (NotificationItemBinding) convertView.getTag();
        }

        // The theme colour is read and pushed into the binding on every call, so a changed theme
        // shows on the next redraw of each row.
        final String color = Utils.getThemeColor(context);
        binding.setColor(color);

        final Notification notifyModel = notifyList.get(position);

        LinearLayout layoutRoot = convertView.findViewById(R.id.ll_rounded_corners);

        TextView title = convertView.findViewById(R.id.title);
        TextView dateTime = convertView.findViewById(R.id.dateTime);
        TextView desc = convertView.findViewById(R.id.notify_desc);

        String dateTimeStr = notifyModel.getDate();
        // Converts from the yyyy-MM-dd HH:mm:ss pattern to dd-MMM-yyyy, so only the day,
        // abbreviated month and year are shown and the time is dropped.
        String date = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy", dateTimeStr);
        String titleStr = notifyModel.getTitle();
        String descStr = notifyModel.getNotification();
        // A read status of 0 selects the gray shape and any other value selects the default one.
        // Both branches set a background, so a recycled view never keeps the previous row's shape.
        if (notifyModel.getReadStatus() == 0) {
            layoutRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round_gray, null));
        } else {
            layoutRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round, null));
        }

        title.setText(titleStr);
        dateTime.setText(date);
        desc.setText(descStr);

        // The listener is replaced on every bind and captures this row's model, so a recycled view
        // opens the schedule for the row it now shows, passing the unformatted date string.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ScheduleActivity.class)
                        .putExtra("time", notifyModel.getDate())
                        .putExtra("post_sch_id", notifyModel.getPostScheId()));
            }
        });
        return convertView;
    }
}
