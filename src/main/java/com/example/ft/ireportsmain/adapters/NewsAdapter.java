/*
 * Backs a ListView of news items using the alert row layout. The alert-type and attention icons
 * are hidden and the description is blanked, so a row shows only the subject and a reformatted
 * date. Unread items, with read status 0, get a gray rounded background. Every other status gets
 * the plain rounded background. Each call inflates a new row with the theme tint applied, and
 * convertView is not reused.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.AlertsListItemsBinding;
import com.example.ft.ireportsmain.models.News;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<News> list;

    public NewsAdapter(Context context, ArrayList<News> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the News object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AlertsListItemsBinding itemsBinding = AlertsListItemsBinding.inflate(LayoutInflater.from(context), parent, false);
        View alerts = itemsBinding.getRoot();
        // Declared final, although no listener here captures it.
        final News news = list.get(position);
        itemsBinding.setTintClr(Utils.getThemeColor(context));

        LinearLayout llcontainer = alerts.findViewById(R.id.itemContainer);
        TextView txtAlertTitle = alerts.findViewById(R.id.txtTitle);
        TextView txtAlertDate = (TextView) alerts.findViewById(R.id.txtDate);
        TextView txtAlertDesc = (TextView) alerts.findViewById(R.id.txtDesc);
        ImageView img_alertType = alerts.findViewById(R.id.alertTypeImg);
        ImageView img_Attention = alerts.findViewById(R.id.imgAttention);

        // Both icons are hidden for every news row because the layout is shared with alerts.
        img_alertType.setVisibility(View.GONE);
        img_Attention.setVisibility(View.GONE);


        // The stored date is read as "yyyy-MM-dd" and shown with a short month name as
        // "dd-MMM-yyyy".
        String newsDate = Utils.changeDateFormate("yyyy-MM-dd", "dd-MMM-yyyy", news.getDate_time());

        //read status 0: unread
        if (news.getReadStatus() == 0) {
            //set for background for unread alerts
            llcontainer.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round_gray, null));

        } else {
            //set for background for read alerts
            llcontainer.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_top_bottom_round, null));

        }

        txtAlertTitle.setText(news.getSubject());
        // INVISIBLE keeps the description's space in the layout, unlike GONE, so news rows keep
        // the same height as alert rows.
        txtAlertDesc.setVisibility(View.INVISIBLE);
        txtAlertDate.setText(newsDate);

        return alerts;
    }
}
