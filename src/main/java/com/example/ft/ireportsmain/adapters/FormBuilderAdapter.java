/*
 * Backs a ListView of form-builder entries. Each row binds a FormBuilderModel and the theme tint
 * through data binding, and a tap opens FormBuilderWebViewActivity with that form's link and
 * title. Rows are recycled by keeping each row's binding in its view tag, so a recycled view skips
 * a fresh inflate.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.ft.ireportsmain.activities.forms.FormBuilderWebViewActivity;
import com.example.ft.ireportsmain.databinding.FormBuilderItemBinding;
import com.example.ft.ireportsmain.models.FormBuilderModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class FormBuilderAdapter extends BaseAdapter {
    private ArrayList<FormBuilderModel> list;
    private Context mContext;
    /**
     * The inflater is fetched once from the context in the constructor and reused for every new
     * row.
     */
    LayoutInflater layoutInflater;

    public FormBuilderAdapter(ArrayList<FormBuilderModel> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike several sibling adapters, this returns the model rather than the position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FormBuilderItemBinding binding;
        View itemView;

        // On first use the new binding is stored in the view's tag. A recycled view gets it back
        // from the tag, which only works for views this adapter created.
        if (convertView == null) {
            binding = FormBuilderItemBinding.inflate(layoutInflater, parent, false);
            itemView = binding.getRoot();
            itemView.setTag(binding);
        } else {
            binding = (FormBuilderItemBinding) convertView.getTag();
            itemView = convertView;
        }

        // Declared final so the click listener can capture the model for this position.
        final FormBuilderModel model = list.get(position);

        binding.setModel(model);
        binding.setTintClr(Utils.getThemeColor(mContext));

        // A new listener is set on every call, so a recycled row opens its current form and not
        // the one it showed before.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form link goes under the extra "url" and the title under "title".
                mContext.startActivity(new Intent(mContext, FormBuilderWebViewActivity.class)
                        .putExtra("url", model.getFormLink())
                        .putExtra("title", model.getTitle()));
            }
        });

        return itemView;
    }
}
