/*
 * Shows a welfare check questionnaire for a chosen employee and posts the answers to the server.
 * onCreate fires two requests, one for the questions and one for the employee list, and onResponse
 * tells the replies apart by request tag, filling the question list shown in the RecyclerView and
 * the list used by the employee search dialog. The adapter reports switch and comment edits back
 * through changeSwitchState and addComment, and submitForm turns the list into one JSON payload
 * once an employee has been picked in addEmployeeDialog. The server reply to the submit opens
 * messageDialog, whose OK button closes the activity only after a successful submission.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.SearchEmployeeAdapter;
import com.example.ft.ireportsmain.adapters.WelfareCheckFromAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityWelfareCheckFormBinding;
import com.example.ft.ireportsmain.databinding.EmployeeSearchDialogBinding;
import com.example.ft.ireportsmain.databinding.MessageDialogBinding;
import com.example.ft.ireportsmain.models.Employees;
import com.example.ft.ireportsmain.models.WelfareCheck;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelfareCheckFormActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {

    private ActivityWelfareCheckFormBinding binding;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    private WelfareCheckFromAdapter adapter;
    /**
     * Backs the RecyclerView adapter directly; after loading it holds the server questions
     * followed by one placeholder row of type 0.
     */
    private ArrayList<WelfareCheck> list = new ArrayList<>();
    private List<Employees> employeeList = new ArrayList<>();
    /**
     * -1 means no employee has been picked yet; submitForm refuses to send while it stays -1.
     */
    private int employeeId=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welfare_check_form);
        TextView headerTitle=findViewById(R.id.headerText);
        ImageView headerImage=findViewById(R.id.headerBack);
        headerTitle.setText("Welfare Check Form");

        binding.setColor(Utils.getThemeColor(this));
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        String date = Utils.getStringDate("dd-MMM-yyyy", Calendar.getInstance().getTime());
        // Reads the signed-in manager's name from preferences, falling back to an empty string.
        binding.mgrName.setText(prefUtils.getString("employeeName", ""));
        binding.date.setText(date);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new WelfareCheckFromAdapter(list, this);
        binding.welfareForm.setLayoutManager(layoutManager);
        binding.welfareForm.setAdapter(adapter);
        binding.offName.setOnClickListener(view -> addEmployeeDialog());
        Map<String, String> params = new HashMap<>();
        // Both requests go out together and share a single loading dialog; onResponse dismisses it
        // on whichever reply comes first.
        CommonApiCall commonApiCall = new CommonApiCall(this, "https://ops.api.example/appapi/get_all_welfarecheck_questions", params, "welfare Qs");
        commonApiCall.Call();

        Map<String, String> empParams = new HashMap<>();
        CommonApiCall empCall = new CommonApiCall(this, "https://ops.api.example/appapi/get_all_employee", empParams, "Get Employee");
        empCall.Call();
        sweetDialog.showLoadingDialog(this);
        headerImage.setOnClickListener(v -> super.onBackPressed());
    }

    /**
     * Stores the switch state on the item at position, then schedules the refresh instead of
     * notifying directly, because the call can arrive while the RecyclerView is still laying out.
     */
    public void changeSwitchState(int position, boolean isChecked) {
        Log.d("clickValue", "State: "+isChecked);
        list.get(position).setChecked(isChecked);
        Handler handler = new Handler();
        postAndNotifyAdapter(handler);
    }

    /**
     * Keeps each comment on its model item so that the text survives row recycling and is what
     * submitForm reads.
     */
    public void addComment(int position, String comment) {
        Log.d("value", "Comment: " + comment);
        list.get(position).setComment(comment);
        Handler handler = new Handler();
        postAndNotifyAdapter(handler);
    }

    /**
     * The parameter shadows the field, so the payload is built from whatever list the caller
     * passes. Each question becomes one object; type 0 rows are skipped. For example, with rows
     * [type 3 checked, comment "ok"], [type 1, comment ""] and the placeholder, the first row
     * gives employee_response 1, and the second shows a toast and returns before anything is sent.
     */
    public void submitForm(ArrayList<WelfareCheck> list){
        if(employeeId==-1){
            AppController.showToast(this,"Please select employee.");
            return;
        }

        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        try {
            for(int i=0;i<list.size();i++){
                JSONObject questionObject=new JSONObject();
                WelfareCheck question=list.get(i);
                questionObject.put("form_id",question.getFormId());
                questionObject.put("employee_id",employeeId);
                questionObject.put("question_id",question.getId());
                questionObject.put("question",question.getQuestion());
                questionObject.put("type",question.getType());

                if(question.getType()==3){
                    // Type 3 answers are the switch state sent as 1 or 0, with the comment
                    // attached even if it is empty.
                    questionObject.put("employee_response",question.isChecked()?1:0);
                    questionObject.put("employee_response_comments",question.getComment());
                }else if(question.getType()==1){
                    // Type 1 answers are free text: the response number is fixed at 0 and an empty
                    // comment stops the whole submission.
                    questionObject.put("employee_response",0);
                    if(question.getComment().equalsIgnoreCase("")){
                        AppController.showToast(this,"Please give all answers.");
                        return;
                    }else {
                        questionObject.put("employee_response_comments",question.getComment());
                    }
                }
                // Types other than 0, 1 and 3 are still sent, but only with the common fields.
                if(question.getType()!=0) {
                    jsonArray.put(questionObject);
                }
            }
            jsonObject.put("questions",jsonArray);
            Log.d("surveyQs",jsonObject.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        Map<String,String> params=new HashMap<>();
        // The whole JSON document goes as a single form field named all_data.
        params.put("all_data",jsonObject.toString());
        CommonApiCall commonApiCall=new CommonApiCall(this, "https://ops.api.example/appapi/insert_welfare_form_manager_res",params,"insert Welfare Form");
        commonApiCall.Call();
        sweetDialog.showLoadingDialog(this);
    }

    @Override
    public void onResponse(String response, String requestTag) {
        // Dismissed for every tag, including the employee list reply, which can close the dialog
        // while the questions are still loading.
        sweetDialog.dismissLoadingDialog();
        if(requestTag.equalsIgnoreCase("welfare Qs")){
            Log.d("response", "Question Response: "+response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray jsonArray = data.getJSONArray("all_questions");
                // Appends to the list without clearing it first, so each reply to this tag adds
                // its questions to those already held.
                for (int i = 0; i < jsonArray.length(); i++) {
                    WelfareCheck ticket = new WelfareCheck();
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    ticket.setId( jsonObj.getInt("id"));
                    ticket.setFormId(jsonObj.getInt("form_id"));
                    ticket.setUserId(jsonObj.getInt("user_id"));
                    ticket.setType(jsonObj.getInt("type"));
                    ticket.setQuestion(jsonObj.getString("question"));
                    // Starting every comment as an empty string lets submitForm call
                    // equalsIgnoreCase on it without a null check.
                    ticket.setComment("");
                    ticket.setChecked(false);
                    list.add(ticket);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The placeholder is added only when questions arrived; its type 0 makes submitForm
            // leave it out of the payload.
            if(list.size()!=0){
                WelfareCheck question=new WelfareCheck();
                question.setId(-1);
                question.setFormId(-1);
                question.setUserId(-1);
                question.setType(0);
                question.setQuestion("");
                question.setComment("");
                question.setChecked(false);
                list.add(question);
            }
            adapter.notifyDataSetChanged();
        }else if (requestTag.equalsIgnoreCase("Get Employee")) {
            Log.d("response", "Get Employee Response: "+response);
            try {
                JSONArray jsonArray;
                JSONObject jsonObject = new JSONObject(response);
                JSONObject data = jsonObject.getJSONObject("data");
                jsonArray = data.getJSONArray("all_employee");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Employees employee = new Employees();
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    employee.setId(jsonObj.getInt("id"));
                    employee.setEmployeeName(jsonObj.getString("display_name"));
                    employee.setPin_id(jsonObj.getString("p_id"));
                    employeeList.add(employee);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(requestTag.equalsIgnoreCase("insert Welfare Form")){
            Log.d("response", "Employee Submitted Response: "+response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String data = jsonObject.getString("data");
               // The reply is matched on this exact text; any other data value is treated as a
               // success.
               if(data.equalsIgnoreCase("Form Already Submited")){
                   Log.d("response", "Success Response: "+data);
                   messageDialog("Form Submitted","Form already submitted against this employee.");
               }else {
                   messageDialog("Submitted Successfully", "Form submitted successfully.");
               }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(VolleyError error, String requestTag) {
        // No tag check here, so any failed request dismisses the loader and shows the same toast.
        sweetDialog.dismissLoadingDialog();
        Log.d("error", "Response Error: "+error.getMessage());
        AppController.showToast(this,"Network error. Please try again.");
    }

    /**
     * Reposts itself through the same handler until the RecyclerView is no longer computing
     * layout, because notifyDataSetChanged during a layout pass throws. Once it has notified, it
     * clears anything still queued on that handler.
     */
    protected void postAndNotifyAdapter(final Handler handler) {
        handler.post(() -> {
            if (!binding.welfareForm.isComputingLayout()) {
                adapter.notifyDataSetChanged();
                handler.removeCallbacksAndMessages(null);
            } else {
                postAndNotifyAdapter(handler);
            }
        });
    }

    private void addEmployeeDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.fullScreenDialogTheme).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        EmployeeSearchDialogBinding binding1 = EmployeeSearchDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(binding1.getRoot());
        binding1.setColor(Utils.getThemeColor(this));

        // The adapter receives the employeeList reference, so the dialog lists whatever the
        // employee reply has loaded by the time it opens.
        SearchEmployeeAdapter adapter1 = new SearchEmployeeAdapter(employeeList);
        binding1.listView.setAdapter(adapter1);
        binding1.listView.setEmptyView(binding1.emptyView);
        binding1.search.setActivated(true);
        binding1.search.setQueryHint("Search Employee");
        // Expands the search box and shows it open, then drops focus so it starts unfocused.
        binding1.search.onActionViewExpanded();
        binding1.search.setIconified(false);
        binding1.search.clearFocus();

        binding1.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Filters on every keystroke; returning false leaves the SearchView's default
                // handling in place.
                adapter1.getFilter().filter(newText);
                return false;
            }
        });

        binding1.listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Reads the row through the adapter rather than employeeList, because click positions
            // index the adapter's current, possibly filtered, rows.
            Employees selectedEmp = adapter1.getItem(i);
            Log.d("selectedEmp", "Clicked Employee: "+selectedEmp.getEmployeeName());
            // Setting employeeId here is what unblocks submitForm.
            employeeId=selectedEmp.getId();
            binding.offName.setText(selectedEmp.getEmployeeName());
            binding.offPin.setText(selectedEmp.getPin_id());
            alertDialog.dismiss();
        });
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    public void messageDialog(String title, String desc) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This local binding shadows the activity's binding field for the rest of the method.
        MessageDialogBinding binding = MessageDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(binding.getRoot());
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        binding.btnOk.setBackground(drawable);
        binding.setTitle(title);
        binding.setDesc(desc);
        binding.setTintClr(Utils.getThemeColor(this));
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the success title closes the activity; the already-submitted message leaves
                // the form open.
                if (title.equalsIgnoreCase("Submitted Successfully")) {
                    WelfareCheckFormActivity.this.finish();
                }
                alertDialog.dismiss();
            }
        });
        // Not cancelable, so the OK button is the only way to close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
