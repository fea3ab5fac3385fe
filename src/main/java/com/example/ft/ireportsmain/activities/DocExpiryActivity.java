/*
 * Lists qualification documents in two groups, those expiring soon and those already expired, and
 * lets each one be viewed or updated. Every resume sends a request tagged "notification".
 * onResponse routes replies by their tag: it rebuilds the shared documentList from the reply's
 * data.qualification array and refreshes DocExpiryAdapter, which draws that list as section
 * headers followed by their items. Each row's edit and view icons open showYesNoDialog. Saving
 * there sends an update under a different tag, and a success reply to it starts a new
 * "notification" request so the list reloads.
 */
package com.example.ft.ireportsmain.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.ActivityDocExpiryBinding;
import com.example.ft.ireportsmain.databinding.DocExpiryDialogBinding;
import com.example.ft.ireportsmain.interfaces.Item;
import com.example.ft.ireportsmain.models.DocExpiryModel;
import com.example.ft.ireportsmain.models.DocExpiryModelItem;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocExpiryActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {
    private ActivityDocExpiryBinding binding;
    private SweetDialog sweetDialog;
    DocExpiryAdapter mAdapter;
    /**
     * Flat list that the adapter reads directly. It mixes DocExpiryModel section headers with
     * DocExpiryModelItem rows, told apart by isSection(), so header entries must never be cast to
     * DocExpiryModelItem.
     */
    private ArrayList<Item> documentList = new ArrayList<>();
    /**
     * Parses each document's date_end. A parsed date falls at midnight of that day, which the
     * overdue test in onResponse relies on.
     */
    private SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_expiry);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        binding.setTintClr(Utils.getThemeColor(this));
        sweetDialog = new SweetDialog();
        TextView txtTitle = findViewById(R.id.headerText);
        ImageView imgBack = findViewById(R.id.headerBack);
        txtTitle.setText("Expire Documents");
        mAdapter = new DocExpiryAdapter();
        binding.listView.setAdapter(mAdapter);
        // Goes straight to super.onBackPressed(), so the header arrow and the system back key act
        // the same way.
        imgBack.setOnClickListener(view ->
                super.onBackPressed());
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not just the first, so the list is fetched again whenever the
        // screen returns to the foreground. The empty parameter map sends no filters.
        Map<String, String> params2 = new HashMap<>();
        String url = "https://ops.reports.example/appapi/get_info_count";
        CommonApiCall apiCall2 = new CommonApiCall(this, url, params2, "notification");
        apiCall2.Call();
        // The dialog stays open until onResponse or onError dismisses it, whichever runs for this
        // request.
        sweetDialog.showLoadingDialog(this);
        super.onResume();
    }

    @Override
    public void onResponse(String result, String TAG) {
        // Dismissed before parsing, so a JSONException below cannot leave the loading dialog stuck
        // on screen.
        sweetDialog.dismissLoadingDialog();
        JSONObject jsonArray;
        try {
            jsonArray = new JSONObject(result);
            Log.d("expire", "Document Expire Response: " + result);
            // The tag picks the branch. "notification" replies carry the document list, and any
            // other tag, here only "Update Qualification", is handled as an update result.
            if (TAG.equalsIgnoreCase("notification")) {
                JSONObject jsonObject = jsonArray.getJSONObject("data");

                if (jsonObject.has("qualification")) {
                    // Cleared only when the reply has a qualification array. A reply without one
                    // leaves the previous list on screen.
                    documentList.clear();
                    ArrayList<Item> overdueItems = new ArrayList<>();
                    ArrayList<Item> documentsList = new ArrayList<>();

                    JSONArray array = jsonObject.getJSONArray("qualification");

                    // getString throws JSONException when a key is missing, and the outer catch
                    // then ends the whole loop. A bad date_end or reminder, by contrast, only
                    // skips that one item through the inner catch.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        Date currDate = Calendar.getInstance().getTime();

                        String expirydate = object.getString("date_end");
                        DocExpiryModelItem item = new DocExpiryModelItem();
                        item.setId(object.optInt("id", 0));
                        item.setQualificationId(object.optInt("qualification_satatus_delete", 0));
                        item.setDateStart(object.getString("date_start"));
                        item.setDateEnd(object.getString("date_end"));
                        item.setReference(object.getString("reference"));
                        item.setQualificationName(object.getString("qualification_name"));
                        item.setAllowedWork(object.getString("allowed_work"));
                        item.setReminder(object.getString("reminder"));
                        item.setPBCode(object.getString("PB_code"));
                        item.setOverridden(object.getString("overridden"));


                        Date dateToEnd = null;
                        int month = 0;

                        try {
                            dateToEnd = sdfYMD.parse(expirydate);
                            // dateToEnd is midnight of the end day, so on the end date itself the
                            // current time is already after it and the document counts as expired.
                            if (currDate.after(dateToEnd)) {
                                overdueItems.add(item);
                            } else {
                                // Despite its name, calStart holds the expiry date and calEnd
                                // holds the current time. The month count is expiry minus now.
                                Calendar calStart = Calendar.getInstance();
                                calStart.setTime(dateToEnd);
                                Calendar calEnd = Calendar.getInstance();

                                int startYear = calStart.get(Calendar.YEAR);
                                int endYear = calEnd.get(Calendar.YEAR);
                                int startMonth = calStart.get(Calendar.MONTH);
                                int endMonth = calEnd.get(Calendar.MONTH);
                                // Uses calendar months only and ignores the day. For an expiry in
                                // March of next year checked in November, Calendar.MONTH gives 2
                                // and 10, so month = 12 + 2 - 10 = 4.
                                month = ((startYear - endYear) * 12) + startMonth - endMonth;
                                Log.d("month", "Month Difference: " + month);
                                // reminder is a month count compared inclusively. With month = 4,
                                // a reminder of "4" or more lists the document, while "3" leaves
                                // it out of both groups.
                                if (Integer.parseInt(item.getReminder()) >= month) {
                                    documentsList.add(item);
                                }
                            }
                        } catch (ParseException | NumberFormatException e) {
                            // A document reaching this catch is added to neither list, so it
                            // silently disappears from the screen.
                            e.printStackTrace();
                        }

                    }
                    // Each header is added only when its group has items, and the soon-to-expire
                    // group always comes before the expired group.
                    if (documentsList.size() > 0) {
                        documentList.add(new DocExpiryModel("Documents Expire Soon", null));
                        documentList.addAll(documentsList);
                    }
                    if (overdueItems.size() > 0) {
                        documentList.add(new DocExpiryModel("Expired Documents", null));
                        documentList.addAll(overdueItems);
                    }
                    // Needed because the adapter has no copy of its own. It reads documentList on
                    // every getCount and getView.
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // A success value of 1 means the update was stored. Any other value, or a missing
                // key (read as 0), does nothing, and the dialog already dismissed the form.
                int status = jsonArray.optInt("success", 0);
                if (status == 1) {
                    sweetDialog.Success(this, "Success", "Updated Successsfully");
                    // Reloads the list so the updated expiry date moves the document to its new
                    // group. Unlike onResume, this request shows no loading dialog.
                    Map<String, String> params2 = new HashMap<>();
                    String url = "https://ops.reports.example/appapi/get_info_count";
                    CommonApiCall apiCall2 = new CommonApiCall(this, url, params2, "notification");
                    apiCall2.Call();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String TAG) {
        // Only dismisses the loading dialog. The list keeps whatever it last held and no message
        // is shown.
        sweetDialog.dismissLoadingDialog();
    }

    /**
     * Inner class that reads the activity's documentList and calls showYesNoDialog, so it must
     * stay bound to this activity instance.
     */
    class DocExpiryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return documentList.size();
        }

        @Override
        public Object getItem(int i) {
            return documentList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh holder is created on every call and replaced by the tagged one when a
            // recycled row view is reused.
            viewHolder holder = new viewHolder();
            LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Header rows are inflated fresh every time and never tagged. That is why the
            // recycling branch below re-inflates any untagged view it receives.
            if (documentList.get(position).isSection()) {
                convertView = mInflater.inflate(R.layout.doc_expiry_header, parent, false);
                TextView txtTitle = convertView.findViewById(R.id.txtTitle);
                txtTitle.setText(((DocExpiryModel) documentList.get(position)).getName());
            } else if (convertView != null) {
                // A recycled view without a tag was a header row, so it cannot serve as an item
                // row and a new item layout is inflated.
                if (convertView.getTag() == null) {
                    convertView = mInflater.inflate(R.layout.doc_expiry_item, null);
                    holder.txtDocumentTitle = convertView.findViewById(R.id.docName);
                    holder.imgView = convertView.findViewById(R.id.docView);
                    holder.imgEdit = convertView.findViewById(R.id.docEdit);
                    convertView.setTag(holder);
                } else {
                    holder = (viewHolder) convertView.getTag();
                }
            } else {
                convertView = mInflater.inflate(R.layout.doc_expiry_item, null);
                holder.txtDocumentTitle = convertView.findViewById(R.id.docName);
                holder.imgView = convertView.findViewById(R.id.docView);
                holder.imgEdit = convertView.findViewById(R.id.docEdit);
                convertView.setTag(holder);
            }
            // The holder fields are set only for item rows. Header rows must skip this block,
            // because their holder fields are null.
            if (!documentList.get(position).isSection()) {
                DocExpiryModelItem d = (DocExpiryModelItem) documentList.get(position);
                holder.txtDocumentTitle.setText(d.getQualificationName());
                // Listeners are set again on every bind, so a recycled row always acts on the item
                // now at this position. Mode 0 opens the edit form and mode 1 the read-only view.
                holder.imgEdit.setOnClickListener(view -> showYesNoDialog(0, d));
                holder.imgView.setOnClickListener(view -> showYesNoDialog(1, d));
            }
            return convertView;
        }

        public class viewHolder {
            ImageView imgEdit;
            TextView txtDocumentTitle;
            ImageView imgView;
        }
    }

    /**
     * isRead equal to 1 shows a read-only view of the reference and expiry date with a single OK
     * button. Any other value shows an editable form with Yes and Cancel, and Yes sends an update
     * for qualModelItem.
     */
    public void showYesNoDialog(int isRead, DocExpiryModelItem qualModelItem) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DocExpiryDialogBinding bindingD = DocExpiryDialogBinding.inflate(this.getLayoutInflater());
        dialog.setView(bindingD.getRoot());

        // All three buttons are tinted with the theme colour, each with its own rounded-corner
        // shape. OK is shown alone, and Yes and Cancel share the bottom edge.
        Drawable shape = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        bindingD.btnOK.setBackground(shape);
        Drawable shape2 = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        bindingD.btnYes.setBackground(shape2);
        Drawable shape3 = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        bindingD.btnCancel.setBackground(shape3);

        bindingD.setColor(Utils.getThemeColor(DocExpiryActivity.this));
        if (isRead == 1) {
            bindingD.txtRefNum.setEnabled(false);
            bindingD.txtExpiryDate.setEnabled(false);
            bindingD.yesNoCont.setVisibility(View.GONE);
            bindingD.btnOK.setVisibility(View.VISIBLE);
            bindingD.txtRefNum.setText(qualModelItem.getReference());
            bindingD.txtExpiryDate.setText(qualModelItem.getDateEnd());
            bindingD.dialogTitle.setText("Licence detail");
        } else {
            // In edit mode txtRefNum starts empty and only txtExpiryDate is prefilled, so the user
            // must type the reference again before Yes passes validation.
            bindingD.txtRefNum.setEnabled(true);
            bindingD.txtExpiryDate.setEnabled(true);
            bindingD.yesNoCont.setVisibility(View.VISIBLE);
            bindingD.btnOK.setVisibility(View.GONE);
            bindingD.dialogTitle.setText("Update Licence");
            bindingD.txtExpiryDate.setText(qualModelItem.getDateEnd());
            // Opens a date picker seeded from the current text of the field, so a second click
            // starts from the date chosen the first time.
            bindingD.txtExpiryDate.setOnClickListener(view -> {
                Date date2 = Utils.getDate("yyyy-MM-dd", String.valueOf(bindingD.txtExpiryDate.getText()));
                int[] dayHolder = new int[1];
                int[] monthHolder = new int[1];
                int[] yearHolder = new int[1];
                // The "MM" field is 1-based, so it is reduced by 1 when passed to
                // DatePickerDialog, which counts months from 0. For example, "07" opens the picker
                // at month index 6.
                dayHolder[0] = Integer.parseInt(Utils.getStringDate("dd", date2));
                monthHolder[0] = Integer.parseInt(Utils.getStringDate("MM", date2));
                yearHolder[0] = Integer.parseInt(Utils.getStringDate("yyyy", date2));
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view1, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // onDateSet gives a 0-based month, which Calendar.MONTH also uses, so no
                        // adjustment is needed before formatting back to yyyy-MM-dd.
                        String txt = Utils.getStringDate("yyyy-MM-dd", calendar.getTime());
                        bindingD.txtExpiryDate.setText(txt);
                        dayHolder[0] = dayOfMonth;
                        monthHolder[0] = month;
                        yearHolder[0] = year;
                    }
                }, yearHolder[0], monthHolder[0] - 1, dayHolder[0]);
                datePickerDialog1.show();
            });
        }

        bindingD.btnOK.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Checks the reference first, then the date, and stops at the first empty field. Nothing
        // is sent until both are non-blank.
        bindingD.btnYes.setOnClickListener(view -> {
            if (bindingD.txtRefNum.getText().toString().trim().isEmpty()) {
                bindingD.txtRefNum.setError(getResources().getString(R.string.error_field_require));
                if (bindingD.txtRefNum.requestFocus()) {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            } else if (bindingD.txtExpiryDate.getText().toString().trim().isEmpty()) {
                bindingD.txtExpiryDate.setError(getResources().getString(R.string.error_field_require));
                if (bindingD.txtExpiryDate.requestFocus()) {
                    dialog.getWindow().setSoftInputMode(512);
                }
            } else {
                // The key names here, including their spelling, are the ones the update endpoint
                // receives. The expiry date is sent exactly as displayed, in yyyy-MM-dd form.
                Map<String, String> params2 = new HashMap<>();
                params2.put("qulification_id", String.valueOf(qualModelItem.getId()));
                params2.put("expiry_date", bindingD.txtExpiryDate.getText().toString());
                params2.put("reference", bindingD.txtRefNum.getText().toString());
                String url = "https://ops.reports.example/appapi/update_qulaification";
                // This tag is not "notification", so its reply goes to the success branch of
                // onResponse, which then reloads the list.
                CommonApiCall apiCall2 = new CommonApiCall(this, url, params2, "Update Qualification");
                apiCall2.Call();
                sweetDialog.showLoadingDialog(this);
                dialog.dismiss();
            }
        });
        bindingD.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();

        });
        // With cancel disabled, back presses and outside taps do not close the dialog. Only OK,
        // Cancel, or a valid Yes dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
