/*
 * Fetches the form listing when created and lists only the survey forms the user can still fill. A
 * form must have form type "0" and status "1", an expiry date still ahead of the device clock, and
 * no entry with the same id in the server's filled-forms list. The list is given to
 * FormBuilderAdapter once in onCreate and grows in onResponse. The layout's empty view shows while
 * the list stays empty. Request failures that carry a response body produce a toast; failures
 * without one show nothing.
 */
package com.example.ft.ireportsmain.activities.surveyForm;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.FormBuilderAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivitySurveyFormListingBinding;
import com.example.ft.ireportsmain.models.FormBuilderModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFormListingActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler
{
    private static final String TAG = "surveyFormListing";
    private ActivitySurveyFormListingBinding binding;
    /**
     * Handed to FormBuilderAdapter in onCreate. Only onResponse adds to it.
     */
    private ArrayList<FormBuilderModel> list = new ArrayList<>();
    private FormBuilderAdapter adapter;
    /**
     * Date-only pattern. DateFormat.parse reads from the start of the string and ignores trailing
     * text, so an expiry value with a time part still parses, to midnight of its day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_form_listing);
        binding.setTintClr(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(SurveyFormListingActivity.this)));
        }
        adapter = new FormBuilderAdapter(list, SurveyFormListingActivity.this);
        binding.listView.setAdapter(adapter);
        // The empty view shows while no form has passed the filters, including while the request
        // is still pending.
        binding.listView.setEmptyView(binding.emptyView);
        ImageView headerBack = (ImageView) findViewById(R.id.headerBack);
        TextView headerTxt = (TextView) findViewById(R.id.headerText);
        headerTxt.setText("Survey Form");

        Map<String, String> params = new HashMap<>();
        // The request carries no parameters. Its reply comes back in onResponse under the tag
        // "surveyForm".
        CommonApiCall apiCall = new CommonApiCall(this, "https://ops.reports.example/appapi/get_form_listing", params, "surveyForm");
        apiCall.Call();

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SurveyFormListingActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onResponse(String response, String tag) {
        Log.d("surveyFormListing", "Form Response: " + response);
        // Taken once per reply, so every form is compared against the same instant, time of day
        // included.
        Date currentDate = Calendar.getInstance().getTime();
        try {
            JSONObject object = new JSONObject(response);
            if (tag.equalsIgnoreCase("surveyForm")){
                JSONObject jsonObject = object.getJSONObject("data");
                JSONArray formArray = jsonObject.getJSONArray("form_listing");
                JSONArray fillFormArray = jsonObject.getJSONArray("fill_form_listing");
                List<Integer> id = new ArrayList<>();
                List<String> status = new ArrayList<>();
                for (int i=0; i<formArray.length(); i++){
                    JSONObject object1 = formArray.getJSONObject(i);
                    FormBuilderModel model = new FormBuilderModel();

                    // Forms of any type other than "0" are skipped before their other fields are
                    // read, so a missing field on them cannot throw.
                    if (!object1.getString("form_type").equals("0"))
                        continue;

                    model.setId(object1.optInt("id", 0));
                    // getString throws on a missing key. The JSONException is caught outside the
                    // loop, so forms after a malformed one are never listed.
                    model.setTitle(object1.getString("title"));
                    model.setFormDetail(object1.getString("form_detail"));
                    model.setPublishDate(object1.getString("publish_date"));
                    model.setExpireDate(object1.getString("expire_date"));
                    model.setVersion(object1.getString("version"));
                    model.setFormType(object1.getString("form_type"));
                    model.setPublishStatus(object1.getString("publish_status"));
                    model.setFormLink(object1.getString("form_link"));
                    model.setStatus(object1.getString("status"));

                    /*check expire time*/
                    try {
                        // The expiry date parses to midnight at the start of its day, while
                        // currentDate keeps the time. A form expiring today is therefore already
                        // hidden, because midnight is not after, say, 09:00 that day. A status
                        // other than "1" or an unparsable date also skips the form.
                        if (model.getStatus().equals("1")){
                            Date expireDate = sdf.parse(model.getExpireDate());
                            if (expireDate.after(currentDate)) {
                                Log.d("dateCheck", "Not Expired: " + model.getExpireDate());
                            } else {
                                Log.d("dateCheck", "Expired: " + model.getExpireDate());
                                continue;
                            }
                        } else {
                            continue;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        continue;
                    }

                    int formId = model.getId();
                    boolean fill = false;
                    // The form counts as filled if any fill_form_listing entry has a form_id equal
                    // to its id. A missing id or form_id reads as 0, so two missing values match
                    // each other.
                    for (int u=0; u<fillFormArray.length(); u++){
                        JSONObject fillForm = fillFormArray.getJSONObject(u);
                        int ii = fillForm.optInt("form_id", 0);
                        if (formId == ii){
                            fill = true;
                            break;
                        }
                        else
                            fill = false;
                    }
                    if (!fill)/*if form not filled previously*/
                        list.add(model);
                    // Runs for every form of type "0", whether or not it was added.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        // Only errors with a network response get feedback. The toast shows the server's
        // "message", or a timeout or generic string if the body is not JSON or lacks that field.
        if (error.networkResponse!=null){
            String response = null;
            try {
                response = new String(error.networkResponse.data,"utf-8");
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.getString("message");
                AppController.showToast(this, message);
            } catch (JSONException | UnsupportedEncodingException e) {
                VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                Log.d(TAG, error.getMessage() + "," + error.toString());
                AppController.showToast(this, (error instanceof TimeoutError) ?
                        getResources().getString(R.string.requestTimeout) :
                        getResources().getString(R.string.requestWentWrong));
            }
        }
    }
}
