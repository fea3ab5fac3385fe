/*
 * Collects the first step of a personal-information change: the home address, its county and the
 * date it takes effect, plus optional proof files. onCreate reads a profile JSON and a county list
 * JSON from the Intent. checkData fills the fields from the profile and has to run before
 * countyData, which needs the profile's county code to preselect a name. Pressing Next validates
 * each field, records in isChanged whether anything differs from the profile, demands proof files
 * only when it does, and forwards the address plus the untouched bank details to PIFormActivity2.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.CountyDialogAdapter;
import com.example.ft.ireportsmain.databinding.ActivityPiform1Binding;
import com.example.ft.ireportsmain.models.County;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PIFormActivity1 extends AppCompatActivity implements View.OnClickListener{

    private ActivityPiform1Binding binding;

    private LinearLayout btnNext;
    private TextView btnAttachProofs, txtCounty, txtEffectFrom;
    private EditText txtAddLine1, txtTown, txtPostCode;
    private RelativeLayout withEffectFromContainer;

    /**
     * Matched in onActivityResult to tell the file picker's result apart from any other.
     */
    private static final int FILE_REQUEST_CODE = 2301;
    /**
     * Static, so the chosen proofs outlive this activity and are shared by every instance;
     * onActivityResult replaces the whole list and never adds to it.
     */
    public static ArrayList<MediaFile> addressProofLists = new ArrayList<>();

    /**
     * Shown and forwarded date format: a zero-padded day, month and four-digit year joined by
     * dashes.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    private String  addLine1, town, county, countyCode, postCode;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    private String  addressEffectDate;
    /**
     * County name that matched the profile's code, kept so Next can tell whether the user chose a
     * different county; it stays null if no county matched.
     */
    private String tempCounty;
    /**
     * Once true it stays true for the life of the activity; it is set by the three field
     * validators and by the county comparison in onClick.
     */
    private boolean isChanged = false;
    private ArrayList<County> countyList = new ArrayList<>();
    private AlertDialog dialog;

    //for other data
    private String  bankName, sortNo, accountNo, accountName;

    /**
     * Postcode shapes, tested with matches(), so the whole text must fit. For example, "SW1A 1AA"
     * passes through letter, letter from A-H/J-Y, digit, optional letter, optional space, then
     * digit and two letters; the special "GIR 0AA" form is listed first.
     */
    private static String postCodeRegex = "([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9][A-Za-z]?))))\\s?[0-9][A-Za-z]{2})";

    private Pattern postCodePattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_piform1);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        String profile = getIntent().getStringExtra("profile");
        String countiesData = getIntent().getStringExtra("county");


        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(this);
        postCodePattern = Pattern.compile(postCodeRegex);

        // Keeps the keyboard down on entry; requestFocus switches it to visible when a field fails
        // validation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txtAddLine1 = findViewById(R.id.addLine1);
        txtTown = findViewById(R.id.town);
        txtCounty = findViewById(R.id.county);
        txtPostCode = findViewById(R.id.postCode);
        txtEffectFrom = findViewById(R.id.withEffectFrom);

        btnAttachProofs = findViewById(R.id.btnAttachProofs);
        btnNext = findViewById(R.id.btnNext);
        withEffectFromContainer = findViewById(R.id.dateContainer);

        TextView firstDot = findViewById(R.id.firstDot);
        TextView txtOffName = findViewById(R.id.txtOffName);
        TextView txtOffPin = findViewById(R.id.txtOffPin);
        TextView headerText;
        ImageView headerBack;

        headerText = findViewById(R.id.headerText);
        headerBack = findViewById(R.id.headerBack);

        //first circle change color of selected theme
        firstDot.setBackground(Utils.changeDrawableColor(this, R.drawable.upcomming_shift,
                Color.parseColor(Utils.getThemeColor(this))));

        //change button color of selected theme
        Drawable btnDrawable = Utils.changeDrawableColor(this, R.drawable.shape_all_rounded,
                Color.parseColor(Utils.getThemeColor(this)));
        btnNext.setBackground(btnDrawable);

        // checkData sets countyCode, which countyData needs for its preselection, so the two calls
        // cannot swap.
        checkData(profile);
        countyData(countiesData);

        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        // The effective date defaults to today until the user picks one in the date picker.
        addressEffectDate = dateFormat.format(currentTime);

        String name = prefUtils.get("employeeName");
        String pId = prefUtils.get("p_id");

        headerText.setText(getResources().getString(R.string.changePIForm));
        txtOffName.setText(name);
        txtOffPin.setText(pId);
        txtEffectFrom.setText(addressEffectDate);

        btnAttachProofs.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        txtCounty.setOnClickListener(this);
        withEffectFromContainer.setOnClickListener(this);
        headerBack.setOnClickListener(this);

        //validate post code
        txtPostCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isValid(editable)){
                    txtPostCode.setError(getString(R.string.error_inValid_postCode));
                    requestFocus(txtPostCode);
                }
            }
        });
    }

    /**
     * Whole-text match against postCodePattern; the parameter only shares its name with the
     * CharSequence type.
     */
    private boolean isValid(CharSequence CharSequence) {
        return postCodePattern.matcher(CharSequence).matches();
    }

    /**
     * Builds countyList in JSON order. A row whose id equals countyCode, ignoring case, sets the
     * shown county, county and tempCounty. If no id matches, county stays null and Next asks the
     * user to pick one.
     */
    private void countyData(String countiesData) {
        if (countiesData != null){
            try {
                JSONArray array = new JSONArray(countiesData);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);

                    County county = new County();
                    String countyName = object.getString("name");
                    String countyId = object.getString("id");

                    county.setCountId(countyId);
                    county.setCountyName(countyName);

                    if (countyId.equalsIgnoreCase(countyCode)){
                        txtCounty.setText(countyName);
                        this.county = countyName;
                        tempCounty = countyName; //for match change of county
                    }

                    countyList.add(county);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses optString, so absent keys become empty strings instead of throwing. Only the address
     * line, town and postcode are shown; the county code is resolved later by countyData.
     */
    private void checkData(String profile) {
        if (profile != null){
            try {
                JSONObject object = new JSONObject(profile);
                addLine1 = object.optString("address");
                countyCode = object.optString("county");
                town = object.optString("city");
                postCode = object.optString("post_code");
                bankName = object.optString("bank_name");
                accountName = object.optString("account_name");
                sortNo = object.optString("sort_code");
                accountNo = object.optString("account_number");

                txtAddLine1.setText(addLine1);
                txtTown.setText(town);
                txtPostCode.setText(postCode);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnAttachProofs:
                Intent intent = new Intent(this, FilePickerActivity.class);
                // Lets the user pick or capture up to ten images or files, with videos, audio and
                // empty files excluded.
                intent.putExtra("CONFIGS", new Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowImages(true)
                        .enableImageCapture(true)
                        .setShowFiles(true)
                        .setShowVideos(false)
                        .setShowAudios(false)
                        .setMaxSelection(10)
                        .setSkipZeroSizeFiles(true)
                        .build());
                startActivityForResult(intent, FILE_REQUEST_CODE);
                break;
            case R.id.btnNext:
                // The checks stop at the first failure, so later fields are neither validated nor
                // copied into their fields on that press.
                if (!validateAddLine1()){
                    return;
                }
                if (!validateTown()){
                    return;
                }
                if (!validatePostCode()){
                    return;
                }

                // A null county means no profile match and no pick yet. Otherwise a name other
                // than tempCounty counts as a change; for example, with tempCounty null, any
                // picked county compares unequal and sets isChanged.
                if (county != null){
                    if (!county.equalsIgnoreCase(tempCounty)){
                        isChanged = true;
                    }
                }else {
                    sweetDialog.warningDialog(this, "Oops", "Please Select County");
                    return;
                }

                // Proof is required only when the address differs from the profile; an unchanged
                // address may go on with no files.
                if (isChanged){
                    if (addressProofLists.size() == 0) {
                        sweetDialog.warningDialog(this, "Oops", "Attach Proof of Address");
                        return;
                    }
                }

                // The address values sent are the ones the validators just copied from the fields,
                // not the original profile values.
                Intent intent1 = new Intent(this, PIFormActivity2.class);
                intent1.putExtra("add1", addLine1);
                intent1.putExtra("town", town);
                intent1.putExtra("county", county);
                intent1.putExtra("countyCode", countyCode);
                intent1.putExtra("postCode", postCode);
                intent1.putExtra("addressEffect", addressEffectDate);
                //for other info
                intent1.putExtra("bankName", bankName);
                intent1.putExtra("accountName", accountName);
                intent1.putExtra("sortCode", sortNo);
                intent1.putExtra("accountNumber", accountNo);
                startActivity(intent1);
                break;
            case R.id.headerBack: super.onBackPressed(); break;
            case R.id.county:
                countyDialog();
                break;
            case R.id.dateContainer:
                // The picker opens on today's date each time. Values are held in one-element
                // arrays so the anonymous listener can write them.
                final Calendar c = Calendar.getInstance();
                int[] mYear = {c.get(Calendar.YEAR)};
                final int[] mMonth = {c.get(Calendar.MONTH)};
                final int[] mDay = {c.get(Calendar.DAY_OF_MONTH)};

                // date picker dialog
                DatePickerDialog picker = new DatePickerDialog(this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                Calendar newDate = Calendar.getInstance();
                                // monthOfYear is zero-based as in Calendar, so 0 is January and
                                // formats as 01; the time of day is kept from the current time.
                                newDate.set(year, monthOfYear, dayOfMonth);

                                addressEffectDate = dateFormat.format(newDate.getTime());
                                txtEffectFrom.setText(addressEffectDate);

                                mDay[0] = dayOfMonth;
                                mMonth[0] = monthOfYear;
                                mYear[0] = year;
                            }
                        }, mYear[0], mMonth[0], mDay[0]);
                picker.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == FILE_REQUEST_CODE) {
            if(resultCode == RESULT_OK) {
                Log.d("files", "Images Select ok");
                // A cancelled pick leaves any earlier selection in place; a successful one
                // replaces it completely.
                addressProofLists = data.getParcelableArrayListExtra("MEDIA_FILES");
            }else Log.d("files", "Images Select Cancelled");
        }
    }

    /**
     * Blank or whitespace-only text fails. Otherwise any case-insensitive difference from the
     * stored value sets isChanged, and the stored value is then overwritten. A later press
     * therefore compares against the new text, but isChanged keeps its earlier true.
     */
    private boolean validateAddLine1(){
        if (txtAddLine1.getText().toString().trim().isEmpty()){
            txtAddLine1.setError(getString(R.string.error_field_require));
            requestFocus(txtAddLine1);
            return false;
        }else {
            String add = txtAddLine1.getText().toString();
            if (!add.equalsIgnoreCase(addLine1)){
                if (!isChanged){
                    isChanged = true;
                }
            }
            addLine1 = add;
        }
        return true;
    }

    /**
     * Same rule as validateAddLine1: blank fails, and any case-insensitive difference from the
     * stored town marks a change before the town is replaced.
     */
    private boolean validateTown(){
        if (txtTown.getText().toString().trim().isEmpty()){
            txtTown.setError(getString(R.string.error_field_require));
            requestFocus(txtTown);
            return false;
        }else {
            String town = txtTown.getText().toString();
            if (!town.equalsIgnoreCase(this.town)){
                if (!isChanged){
                    isChanged = true;
                }
            }
            this.town = town;
        }
        return true;
    }

    /**
     * Three outcomes: blank gives the required-field error, a text the pattern rejects gives the
     * postcode error, and a valid text is compared ignoring case, so "sw1a 1aa" equals "SW1A 1AA",
     * and then stored.
     */
    private boolean validatePostCode(){
        if (txtPostCode.getText().toString().trim().isEmpty()){
            txtPostCode.setError(getString(R.string.error_field_require));
            requestFocus(txtPostCode);
            return false;
        }else {
            String post = txtPostCode.getText().toString();
            if (!isValid(post)){
                txtPostCode.setError(getString(R.string.error_inValid_postCode));
                requestFocus(txtPostCode);
                return false;
            }else {
                if (!post.equalsIgnoreCase(postCode)){
                    if (!isChanged){
                        isChanged = true;
                    }
                }
                postCode = post;
            }
        }
        return true;
    }

    /**
     * Same blank check as the other validators, applied to the date text.
     */
    private boolean validateEffectFrom(){
        if (txtEffectFrom.getText().toString().trim().isEmpty()){
            txtEffectFrom.setError(getString(R.string.error_field_require));
            requestFocus(txtEffectFrom);
            return false;
        }
        return true;
    }

    /**
     * Shows the keyboard only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in the dialog field so clickCountyItem can
     * close it. Because it cannot be cancelled by back or an outside touch, only the Cancel view
     * or clickCountyItem dismisses it here.
     */
    public void countyDialog(){
        LayoutInflater inflater = this.getLayoutInflater();
        dialog = new AlertDialog.Builder(this).create();
        View dialogView = inflater.inflate(R.layout.county_dialog, null);
        dialog.setView(dialogView);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listView = dialogView.findViewById(R.id.countyListView);
        TextView txtCancel;
        txtCancel = dialogView.findViewById(R.id.cancel);

        // Passed to the adapter as the current county's number; it stays -1 when countyCode is
        // null or not numeric.
        int indexId = -1;

        if (countyCode != null) {
            try {
                indexId = Integer.parseInt(countyCode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        CountyDialogAdapter adapter = new CountyDialogAdapter(this, countyList,
                indexId);
        listView.setAdapter(adapter);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Takes a position in countyList and updates both the name and the code, so Next forwards the
     * matching pair; it does not touch tempCounty, which keeps the change check working.
     */
    public void clickCountyItem(int pos){
        county = countyList.get(pos).getCountyName();
        countyCode = countyList.get(pos).getCountId();
        txtCounty.setText(county);
        if (dialog != null) dialog.dismiss();
    }
}
