/*
 * Binds chat conversation summaries into ListView rows with data binding, storing each binding as
 * its row's tag so recycled rows reuse it. Each row gets its model and theme colour, bold message
 * text when the read status is 0, and an unread-count badge tinted with the theme colour.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.ChatListItemBinding;
import com.example.ft.ireportsmain.models.ChatModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.List;

public class ChatListingAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChatModel> mList;

    public ChatListingAdapter(Context mContext, List<ChatModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ChatListItemBinding binding;

        if (convertView == null) {
            LayoutInflater inflater =
                    (LayoutInflater) mContext.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                    );
            binding = ChatListItemBinding.inflate(
                    inflater, viewGroup, false
            );
            // The else branch relies on this tag, so each convertView passed back must be a row
            // inflated here.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ChatListItemBinding) convertView.getTag();
        }

        Log.d(VolleyLog.TAG, "UnRead Count: " + mList.get(position).getUnReadCount());
        binding.setChatModel(mList.get(position));
        binding.setTintClr(Utils.getThemeColor(mContext));
        // Both branches set the typeface because a recycled row keeps the one set for its previous
        // conversation.
        if (mList.get(position).getReadStatus() == 0)
            binding.txtMsgDetail.setTypeface(null, Typeface.BOLD);
        else binding.txtMsgDetail.setTypeface(null, Typeface.NORMAL);

        // A tinted badge drawable is made for each row; Color.parseColor throws if the theme
        // colour string is not a valid colour.
        Drawable countDrawable = Utils.changeDrawableColor(mContext,
                R.drawable.count_round_shape, Color.parseColor(Utils.getThemeColor(mContext)));
        binding.txtCount.setBackground(countDrawable);
        return binding.getRoot();
    }
}
