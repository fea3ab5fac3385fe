/*
 * Runs a survey with one question per page. It requests the question list, shows a name page at
 * index 0 followed by the server's questions in a pager that does not swipe, and stores each
 * answer on the SurveyModel at that page's position. Answering the last question page calls
 * sendFormToServer, which posts every answer except the name page as one JSON string. Both
 * requests report back through onResponse and onError, told apart by their tag, and one spinner
 * dialog covers each wait. Any outcome that opens showDetailDialog ends, once OK is tapped, with
 * the "survey_form" preference set to true and the activity finished.
 */
package com.example.ft.ireportsmain.activities.surveyForm;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityServayFormBinding;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.NonSwipeableViewPager;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyFormActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler
{
    private ActivityServayFormBinding binding;
    private NonSwipeableViewPager mPager;
    private SurveyPagerAdapter mAdapter;
    /**
     * Handed to mAdapter in onCreate. Page positions are used directly as indices into this list,
     * and index 0 is always the name page.
     */
    private ArrayList<SurveyModel> list = new ArrayList<>();
    private SharedPrefUtils prefUtils;
    /**
     * A loading spinner that the user cannot cancel, shown while either request is pending.
     * onResponse and onError dismiss it before doing anything else.
     */
    private AlertDialog alertDialog;
    /**
     * Day-only pattern that matches the dd-MM-yyyy strings onResponse builds, so expiry checks
     * ignore the time of day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_servay_form);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        mPager = (NonSwipeableViewPager) findViewById(R.id.formPager);
        TextView headerTxt = (TextView) findViewById(R.id.headerText);
        ImageView imageBack = (ImageView) findViewById(R.id.headerBack);
        prefUtils = new SharedPrefUtils(this);
        alertDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage("Loading questions. Please wait...")
                .setCancelable(false)
                .build();
        headerTxt.setText(getString(R.string.sgs_survey));
        // The adapter must exist before getQuestions runs, because getQuestions adds the name page
        // and notifies the adapter.
        mAdapter = new SurveyPagerAdapter(this, list);
        mPager.setAdapter(mAdapter);
        getQuestions();
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurveyFormActivity.super.onBackPressed();
            }
        });
    }

    //Handled click event
    public void nextPage(int position, String fName, String lName){
        // Stores the name on the name page's model and moves on. Unlike the other overloads it
        // never calls sendFormToServer, even when the name page is the last page.
        list.get(position).setfName(fName);
        list.get(position).setlName(lName);
        mPager.setCurrentItem(position + 1);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Example: with the name page plus three questions the list size is 4. Answering position 3
     * makes position+1 equal 4, so the form is sent. Earlier positions only advance the pager.
     */
    public void nextPage(int position, String answer){
        list.get(position).setAnswer(answer);
        mPager.setCurrentItem(position + 1);
        mAdapter.notifyDataSetChanged();
        if ((position+1)==list.size())
            sendFormToServer();
    }

    /**
     * Rating version of the same last-page rule. The float stored here is what sendFormToServer
     * sends for type 2 questions.
     */
    public void nextPage(int position, float rating){
        list.get(position).setRating(rating);
        mPager.setCurrentItem(position + 1);
        mAdapter.notifyDataSetChanged();
        if ((position+1)==list.size())
            sendFormToServer();
    }

    /**
     * Unlike nextPage it adds no offset, so the pager goes to exactly the index given.
     */
    public void previousPager(int position){
        mPager.setCurrentItem(position);
    }

    public void getQuestions(){
        Map<String, String> params = new HashMap<>();
        // The request carries no parameters. Its reply arrives later in onResponse with the tag
        // "getQuestions".
        CommonApiCall apiCall = new CommonApiCall(this,  "https://ops.reports.example/appapi/get_form_question_detail", params, "getQuestions");
        apiCall.Call();
        // The name page is appended after the call is issued. It still lands at index 0 as long as
        // the reply is delivered after this method returns, and the server's questions are
        // appended behind it.
        SurveyModel model = new SurveyModel();
        model.setQuestion("Name");
        model.setViewType(0);
        list.add(model);
        mAdapter.notifyDataSetChanged();
        // The spinner stays up until onResponse or onError dismisses it.
        alertDialog.show();
    }

    public void sendFormToServer(){
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // index 0 is the name page, not a question
            for (int i=1; i< list.size(); i++){
                JSONObject object1 = new JSONObject();
                SurveyModel model = list.get(i);
                // Each entry echoes the question's id, form id, text and type, so every answer is
                // tied to its question.
                object1.put("question_id", model.getId());
                object1.put("form_id", model.getFormId());
                object1.put("question", model.getQuestion());
                object1.put("type", model.getViewType());
                // Type 2 questions send the float rating. Every other type sends the stored text
                // answer.
                if (model.getViewType() == 2)
                    object1.put("employee_response", model.getRating());
                else if (model.getViewType()==3)
                    object1.put("employee_response", model.getAnswer());
                else
                    object1.put("employee_response", model.getAnswer());
                jsonArray.put(object1);
            }
            // If any put throws, the exception is only logged and the request below still goes out
            // with whatever was built. That is an empty object if "questions" was never added.
            object.put("questions", jsonArray);
            Log.d("surveyQs", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> phoneNumber = new HashMap<>();
        // The whole JSON is sent as a single parameter named "all_data". The fName and lName from
        // the name page are not part of it.
        phoneNumber.put("all_data", object.toString());
        CommonApiCall apiCall = new CommonApiCall(this, "https://ops.reports.example/appapi/insert_form_question_emp_res", phoneNumber, "sendQuestion");
        // The reply comes back under the tag "sendQuestion" and is handled by the
        // non-"getQuestions" branch of onResponse.
        apiCall.Call();
        alertDialog.show();
    }

    /**
     * Fills the list with a fixed name page and three local questions without contacting the
     * server. Two questions have view type 2 and one has type 1, and none has an id or form id
     * set.
     */
    void preparedQuestion() {
        SurveyModel model = new SurveyModel();
        model.setViewType(0);
        list.add(model);

        SurveyModel model1 = new SurveyModel();
        model1.setViewType(2);
        model1.setQuestion("At the present time, I am seriously considering leaving ExampleCorp?");
        list.add(model1);

        SurveyModel model2 = new SurveyModel();
        model2.setViewType(2);
        model2.setQuestion("How likely are you to recommend our company as a good place to work?");
        list.add(model2);

        SurveyModel model3 = new SurveyModel();
        model3.setViewType(1);
        model3.setQuestion("Hypothetically, if you were to quit tomorrow, what would your reason be");
        list.add(model3);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResponse(String response, String tag) {
        // Dismissed before parsing, so the spinner also goes away when the reply is malformed and
        // a JSONException is caught below.
        alertDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            // Any tag other than "getQuestions" is treated as the reply to the submit request.
            if (tag.equalsIgnoreCase("getQuestions")) {
                JSONObject jsonObject = object.getJSONObject("data");
                JSONArray questionArray = jsonObject.getJSONArray("all_question_list");
                JSONArray expireFormsArray = jsonObject.getJSONArray("forms_listing");

                JSONArray prevEmpResArray = jsonObject.getJSONArray("previous_emp_response");
                // A non-empty previous-response list means this user has already submitted. The
                // dialog then ends the screen and no questions are loaded.
                if (prevEmpResArray.length()!=0){
                    showDetailDialog("Survey Form", "You have already submitted survey form");
                    prefUtils.setBool("survey_form", true);
                    return;
                }

                // Each form in forms_listing is checked in turn. The first one whose expiry day is
                // before the day in the stored "uk_time" stops loading.
                for (int t=0; t<expireFormsArray.length(); t++){
                    JSONObject expireObj = expireFormsArray.getJSONObject(t);
                    String serverDateTime = expireObj.getString("expiry_date");/*Expire Date*/
                    String ukTime = prefUtils.get("uk_time");

                    // Both timestamps are reduced to dd-MM-yyyy and parsed back, which drops the
                    // time of day. A form that expires later on the same day as uk_time therefore
                    // still counts as open.
                    String expireDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", serverDateTime);
                    String ukDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", ukTime);

                    // If either string fails to parse, the null checks below skip the expiry test
                    // for this form instead of blocking the survey.
                    Date eDate = null, cDate = null;
                    try {
                        eDate = sdf.parse(expireDate);
                        cDate = sdf.parse(ukDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.d("expire", "Current Time: "+ukDate+"\n Expire Date: "+expireDate);

                    if (cDate != null && eDate != null && cDate.after(eDate)){
                        showDetailDialog("Survey Form", "Survey form submission date has been expired.");
                        prefUtils.setBool("survey_form", true);
                        return;
                    }
                }


                // Questions are appended after the name page in server order, so they occupy
                // positions 1 to n. sendFormToServer's loop, which starts at 1, relies on this.
                for (int i=0; i<questionArray.length(); i++){
                    JSONObject object1 = questionArray.getJSONObject(i);
                    SurveyModel model = new SurveyModel();
                    model.setId(object1.getInt("id"));
                    model.setFormId(object1.getInt("form_id"));
                    model.setQuestion(object1.getString("question"));
                    model.setViewType(object1.getInt("type"));
                    list.add(model);
                }
                mAdapter.notifyDataSetChanged();
            }
            else {
                // A success value of 1 shows the congratulations dialog, whose OK closes the
                // screen. Any other value only shows a toast and leaves the activity open.
                if (object.getInt("success")==1){
                    showDetailDialog("Congratulation", "You have successfully submitted survey form.");
                }
                else {
                    AppController.showToast(this, "Something went wrong please try again.");
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged. Since the spinner is already gone, the user sees
            // no message.
            e.printStackTrace();
        }
    }


    @Override
    public void onError(VolleyError error, String tag) {
        alertDialog.dismiss();
        NetworkResponse response = error.networkResponse;
        String message;
        // With no network response, the error's class picks the message. getClass().equals matches
        // only those exact classes, so subclasses fall through to the generic text.
        if (response == null){
            if (error.getClass().equals(TimeoutError.class)) {
                message = "Request timeout, Please try again later.";
            }
            else if (error.getClass().equals(NoConnectionError.class)){
                message = "No internet available. Check network availability.";
            }
            else {
                message = "Unknown error_dialog";
            }
        }
        else {
            // With a response, the server's "message" field is shown. A body that is not JSON or
            // lacks that field falls back to the generic text.
            String responseVal = new String(response.data);
            try {
                JSONObject jsonObject = new JSONObject(responseVal);
                String status = jsonObject.getString("status");
                message = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
                message = "Unknown error_dialog";
            }
        }
        // showDetailDialog's OK sets "survey_form" and finishes, so a failed request also closes
        // the screen and marks the survey as done.
        showDetailDialog("Error fetching data", message);
    }


    public void showDetailDialog(String title, String desc){
        androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DetailDialogBinding binding1 = DetailDialogBinding.inflate(getLayoutInflater());
        View inflator = binding1.getRoot();
        alert.setView(inflator);
        Button btnOk = (Button) inflator.findViewById(R.id.btnOK);
        TextView titleText = (TextView) inflator.findViewById(R.id.dialogTitle);
        TextView descText = (TextView) inflator.findViewById(R.id.dialogDetail);
        LinearLayout noYesCont = (LinearLayout) inflator.findViewById(R.id.yesNoCont);

        binding1.setTintClr(Utils.getThemeColor(this));
        Drawable rb = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        Drawable r = Utils.changeDrawableColor(this, R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(this)));
        Drawable l = Utils.changeDrawableColor(this, R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(this)));

        binding1.btnOK.setBackground(rb);
        binding1.btnYes.setBackground(r);
        binding1.btnCancel.setBackground(l);
        // Only the single OK button is used here: the yes/no row is hidden. Every button
        // background is still tinted with the theme color.
        noYesCont.setVisibility(View.GONE);
        binding1.setTitle(title);
        binding1.setDesc(desc);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog cannot be cancelled, so tapping OK is the only way out. It marks the
                // survey done and closes the activity whatever the title says.
                prefUtils.setBool("survey_form", true);
                finish();
            }
        });
        alert.setCancelable(false);
        // Skipped when the activity is already finishing, so no dialog window is attached to an
        // activity that is going away.
        if(!isFinishing())
            alert.show();
    }
}
