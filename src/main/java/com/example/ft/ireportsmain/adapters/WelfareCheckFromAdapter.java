/*
 * Shows a RecyclerView form over a list of WelfareCheck entries, writing edits back into that same
 * list. Every row uses the checkbox layout and its data binding, whatever view type is reported.
 * Switch toggles and comment edits update the entry at the holder's current adapter position. The
 * submit button hands the whole list to WelfareCheckFormActivity, so the adapter's context must be
 * that activity.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.forms.WelfareCheckFormActivity;
import com.example.ft.ireportsmain.databinding.WelfareCheckFormCheckboxBinding;
import com.example.ft.ireportsmain.databinding.WelfareCheckFormDescBinding;
import com.example.ft.ireportsmain.models.WelfareCheck;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class WelfareCheckFromAdapter extends RecyclerView.Adapter<WelfareCheckFromAdapter
        .ViewHolderCheckBox> {

    public Context mContext;
    private final ArrayList<WelfareCheck> list;

    public WelfareCheckFromAdapter(ArrayList<WelfareCheck> list, Context mContext) {
        this.list = list;
        this.mContext=mContext;
    }

    @Override
    public ViewHolderCheckBox onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType: every holder is a checkbox row.
        final WelfareCheckFormCheckboxBinding binding = WelfareCheckFormCheckboxBinding.inflate(LayoutInflater.from(mContext));
        return new ViewHolderCheckBox(binding);
    }

    @Override
    public void onBindViewHolder(WelfareCheckFromAdapter.ViewHolderCheckBox holder, int position) {
        final WelfareCheck welfareCheck = list.get(position);
        // Applied on every bind, so recycled rows get the track drawable again.
        holder.itemBinding.mSwitch.setTrackDrawable(Utils.setTrack(mContext));
        Log.d("checked", "Position: "+position+" Value: "+welfareCheck.isChecked());
        holder.bind(welfareCheck);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the entry's type makes RecyclerView keep separate recycling pools per type, even
     * though all types share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        WelfareCheck welfareCheck = list.get(position);
        return welfareCheck.getType();
    }

    public class ViewHolderCheckBox extends RecyclerView.ViewHolder {

        private WelfareCheckFormCheckboxBinding itemBinding;
        private Context mContext;

        public ViewHolderCheckBox(WelfareCheckFormCheckboxBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            mContext = WelfareCheckFromAdapter.this.mContext;
        }

        /**
         * executePendingBindings applies the model at once, so a recycled row shows this entry's
         * values in the same frame.
         */
        void bind(WelfareCheck welfare) {

            itemBinding.setModel(welfare);
            itemBinding.executePendingBindings();

            itemBinding.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Log.d("Checked", "Checked Value: "+isChecked);
                // getAdapterPosition is read when the event fires, so the write follows the
                // holder's current position, not the one it was bound at.
                list.get(getAdapterPosition()).setChecked(isChecked);
            });

            // Each bind adds another watcher to the same comment field. All of them write to the
            // holder's current position.
            itemBinding.comment.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Written after every change, so the list always holds the field's latest text
                    // when the form is submitted.
                    list.get(getAdapterPosition()).setComment(s.toString());
                    Log.d("textChanged","Input Text: "+list.get(getAdapterPosition()).getComment());
                }
            });

            itemBinding.comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        Log.d("focus","Has Focus: "+((EditText) v).getText().toString());
                    } else {
                        Log.d("focus","Not Focus: "+((EditText) v).getText().toString());
                    }
                }
            });

            // The cast fails unless the context is a WelfareCheckFormActivity. The list passed on
            // already holds all edits made through the rows.
            itemBinding.submit.setOnClickListener(view -> ((WelfareCheckFormActivity)mContext).
                    submitForm(list));



        }
    }

    /**
     * Binds a WelfareCheck to the description layout, applying the binding immediately.
     */
    public static class ViewHolderDesc extends RecyclerView.ViewHolder {
        private final WelfareCheckFormDescBinding itemBinding;

        public ViewHolderDesc(WelfareCheckFormDescBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }

        void bind(WelfareCheck welfare) {
            itemBinding.setModel(welfare);
            itemBinding.executePendingBindings();
        }
    }
}
