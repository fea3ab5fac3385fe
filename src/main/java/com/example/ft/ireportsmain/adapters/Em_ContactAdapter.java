/*
 * Backs a ListView of emergency contacts, showing each contact's name and phone number in
 * theme-tinted rows with call and message icons. Taps on the icons go back to the hosting
 * EmContactsActivity. The call icon passes the phone number to call, and the message icon passes
 * the email address to sendEmail. The adapter's context must therefore be an EmContactsActivity.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.EmContactsActivity;
import com.example.ft.ireportsmain.databinding.EmContactsListItemsBinding;
import com.example.ft.ireportsmain.models.Em_Contact;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class Em_ContactAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Em_Contact> list;

    public Em_ContactAdapter(Context context, ArrayList<Em_Contact> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Em_Contact object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so each call inflates a new row and applies the theme tint to
        // it.
        EmContactsListItemsBinding itemsBinding=EmContactsListItemsBinding.inflate(LayoutInflater.from(context),parent,false);
        View alerts=itemsBinding.getRoot();
        itemsBinding.setTintClr(Utils.getThemeColor(context));

        // Declared final so the click listeners below can capture this row's contact.
        final Em_Contact contacts = list.get(position);

        // Both fonts are loaded from the app's assets on each getView call. createFromAsset throws
        // if a file is missing at these paths.
        Typeface robotoLight=Typeface.createFromAsset(context.getAssets(),"fonts/roboto_light.ttf");
        Typeface robotoRegular=Typeface.createFromAsset(context.getAssets(),"fonts/roboto_regular.ttf");

        TextView txtName = (TextView) alerts.findViewById(R.id.txtName);
        TextView txtNo = (TextView) alerts.findViewById(R.id.txtNo);

        ImageView em_call=alerts.findViewById(R.id.em_call);
        ImageView em_message=alerts.findViewById(R.id.em_message);

        txtName.setText(contacts.getName());
        txtNo.setText(contacts.getPhNo());

        txtName.setTypeface(robotoRegular);
        txtNo.setTypeface(robotoLight);

        // The message icon hands over the contact's email address, not the phone number.
        em_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = contacts.getEmail();
                EmContactsActivity emContactsActivity = (EmContactsActivity) context;
                emContactsActivity.sendEmail(email);
            }
        });

        // The call icon hands over the same phone string that is shown in txtNo.
        em_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = contacts.getPhNo();
                EmContactsActivity contactsActivity = (EmContactsActivity) context;
                contactsActivity.call(number);
            }
        });
        return alerts;
    }



}
