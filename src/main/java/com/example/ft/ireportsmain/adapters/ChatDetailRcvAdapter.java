/*
 * Shows a chat conversation in a RecyclerView with three row kinds, each backed by its own data
 * binding: date separators, sender rows and receiver rows. getItemViewType maps message type 0 to
 * a date row and splits message type 1 by getMsgBy. onCreateViewHolder turns view type 0 into a
 * date holder, 1 into a sender holder and anything else into a receiver holder. onBindViewHolder
 * chooses its cast from the same model fields, so for every item the view type and the bind branch
 * must agree.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.databinding.ChatDetailDateBinding;
import com.example.ft.ireportsmain.databinding.ChatDetailMobileBinding;
import com.example.ft.ireportsmain.databinding.ChatDetailServerBinding;
import com.example.ft.ireportsmain.models.ChatModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.List;

public class ChatDetailRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChatModel> list;
    private static final String TAG = "chatAdapter";
    private Context context;

    public ChatDetailRcvAdapter(Context context, List<ChatModel> list) {
        this.context = context;
        this.list = list;

    }


    public static class ViewHolderSender extends RecyclerView.ViewHolder {
        ChatDetailMobileBinding binding;

        ViewHolderSender(ChatDetailMobileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the model at once, so a recycled row does not show the
         * previous message for a frame.
         */
        void bind(ChatModel model) {
            binding.setModel(model);
            binding.executePendingBindings();
        }
    }

    public static class ViewHolderReceiver extends RecyclerView.ViewHolder {
        ChatDetailServerBinding binding;

        ViewHolderReceiver(ChatDetailServerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ChatModel model) {
            binding.setModel(model);
            binding.executePendingBindings();

        }
    }

    public static class ViewHolderDate extends RecyclerView.ViewHolder {
        ChatDetailDateBinding binding;

        ViewHolderDate(ChatDetailDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ChatModel model) {
            binding.setModel(model);
            binding.executePendingBindings();

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        Log.d(TAG, "viewType: " + viewType);

        // The view type numbering here must match the values getItemViewType returns.
        if (viewType == 0) {
            ChatDetailDateBinding binding;
            binding = ChatDetailDateBinding.inflate(inflater, parent, false);
            return new ViewHolderDate(binding);
        } else if (viewType == 1) {
            ChatDetailMobileBinding binding;
            binding = ChatDetailMobileBinding.inflate(inflater, parent, false);
            return new ViewHolderSender(binding);
        } else {
            ChatDetailServerBinding binding;
            binding = ChatDetailServerBinding.inflate(inflater, parent, false);
            return new ViewHolderReceiver(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatModel model = list.get(position);
        // Turns "yyyy-MM-dd HH:mm:ss" into 12-hour time, so 13:05:00 becomes 01:05 with a
        // locale-dependent PM marker. The model is changed in place, so a later bind of the same
        // item gets the already reformatted text as input. An empty result leaves the stored value
        // as it is.
        String time = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "hh:mm a", model.getDateAdded());
        if (!time.equals("")) model.setDateAdded(time);

        if (model.getMsgType() == 0) {
            ViewHolderDate itemController = ((ViewHolderDate) holder);
            itemController.bind(model);
        } else if (model.getMsgBy() == 1) {
            ViewHolderSender itemController = ((ViewHolderSender) holder);
            itemController.bind(model);
        } else {
            ViewHolderReceiver itemController = ((ViewHolderReceiver) holder);
            itemController.bind(model);
            Log.d(TAG, "User Image Url: " + model.getUserImage());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Message type 1 yields getMsgBy (1 for the sender layout); any other message type is
        // returned as it is, with 0 meaning a date row.
        if (list.get(position).getMsgType() == 1)
           return list.get(position).getMsgBy();
        else return list.get(position).getMsgType();
    }
}
