/*
 * Lists past submissions of one form type and opens the matching detail screen for a tapped entry.
 * onCreate reads a JSON array text, the form type and two URLs from the intent, attaches an
 * adapter over the shared list, then calls parseData. parseData turns each array element into a
 * FormsModel and refreshes the adapter. Holiday entries get a day count from holidayDateDiff plus
 * their apply date and status; all other types keep only their date_time. The click listener
 * chooses a detail activity by type and forwards the tapped entry's raw JSON with both URLs.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.FormsHistoryAdapter;
import com.example.ft.ireportsmain.databinding.ActivityFormsHistoryBinding;
import com.example.ft.ireportsmain.models.FormsModel;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormsHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    private String data;
    private String type;
    private FormsHistoryAdapter adapter;
    /**
     * Backing list shared with the adapter. parseData fills it in array order, so a list position
     * is also the index of that entry in the data array.
     */
    private ArrayList<FormsModel> list = new ArrayList<>();
    /**
     * Stays null when the type matches no branch, so taps then do nothing. The type is fixed for
     * the activity, so every tap takes the same branch.
     */
    private  Intent intent;
    /**
     * Parses in the default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String signatureUrl;
    private String imageUrl;
    private ActivityFormsHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_forms_history);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        ListView formHistoryListView = findViewById(R.id.formHistoryListView);
        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);
        headerBack.setOnClickListener(this);

        data = getIntent().getStringExtra("data");
        type =  getIntent().getStringExtra("type");
        signatureUrl =  getIntent().getStringExtra("sig");
        imageUrl = getIntent().getStringExtra("img");

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        //set text to header
        headerText.setText(getResources().getString(R.string.formsHistory));
        headerText.setTypeface(typeface);

        //initialize adapter
        adapter = new FormsHistoryAdapter(this,list,type);
        formHistoryListView.setAdapter(adapter);

        formHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Comparisons ignore case, so "SiteVisit" and "sitevisit" both open
                // SVHistoryDetailActivity. The same type string also drives the adapter and
                // parseData.
                if(type.equalsIgnoreCase("patrol")){
                    intent =  new Intent(FormsHistoryActivity.this,RPHistoryDetailActivity.class);
                }else if(type.equalsIgnoreCase("siteVisit")){
                    intent =  new Intent(FormsHistoryActivity.this,SVHistoryDetailActivity.class);
                }else if(type.equalsIgnoreCase("incident")){
                    intent =  new Intent(FormsHistoryActivity.this,IncidentRepHistoryActivity.class);
                }else if(type.equalsIgnoreCase("liftChk")){
                    intent =  new Intent(FormsHistoryActivity.this,LiftChkHistoryActivity.class);
                }else if(type.equalsIgnoreCase("siteAudit")){
                    intent =  new Intent(FormsHistoryActivity.this,SiteAuditHistoryActivity.class);
                }else if(type.equalsIgnoreCase("holiday")){
                    intent =  new Intent(FormsHistoryActivity.this,HolidayFormHistoryActivity.class);
                }else if(type.equalsIgnoreCase("vehicleChk")){
                    intent =  new Intent(FormsHistoryActivity.this,VehicleChkHistoryActivity.class);
                }else if(type.equalsIgnoreCase("vehicleIns")){
                    intent =  new Intent(FormsHistoryActivity.this,VehicleInspHistoryActivity.class);
                }
                if(intent!=null){
                    // The tapped row's whole JSON object text is passed on, leaving field
                    // extraction to the detail screen.
                    String data = list.get(position).getJsonData();
                    intent.putExtra("data",data);
                    intent.putExtra("sig",signatureUrl);
                    // The image URL arrives under the key "img" but is forwarded under "image",
                    // while the signature keeps "sig".
                    intent.putExtra("image",imageUrl);
                    startActivity(intent);
                }
            }
        });
        //parse data
        parseData();
    }

    private void parseData(){
        try {
                    //parse data
            JSONArray jsonArray = new JSONArray(data);
            // A JSONException on any element, such as a missing key, jumps to the outer catch,
            // skipping the remaining elements and the adapter refresh.
            for(int i=0; i<jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FormsModel model = new FormsModel();
                String json = jsonObject.toString();
                if(type.equalsIgnoreCase("holiday")){
                    String startDate = jsonObject.getString("start");
                    String endDate = jsonObject.getString("end");

                    try {
                        // parse reads only the leading yyyy-MM-dd text, so a value followed by a
                        // time of day still parses, as midnight of that day.
                        Date sd = dateFormat.parse(startDate);
                        Date ed = dateFormat.parse(endDate);
                        long dateDiff = holidayDateDiff(sd,ed);
                        // Start and end dates three days apart give "3 days Holiday Request".
                        // Equal dates give "0 days", since the count is end minus start.
                        model.setHolidayDays(dateDiff + " days Holiday Request");
                        model.setHolidayApplyDate(jsonObject.getString("date_time"));
                        model.setHolidayStatus(jsonObject.getString("status"));
                        model.setFormType(type);
                        model.setJsonData(json); //set json data
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else{
                    model.setDate_time(jsonObject.getString("date_time"));
                    model.setJsonData(json); //json data
                    model.setFormType(type); //form type / name
                }
                list.add(model);
            }
            adapter.notifyDataSetChanged();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.headerBack){
            // Same default back handling as the system back button, closing this screen.
            super.onBackPressed();
        }
    }

    /**
     * Counts 86,400,000 ms days, rounded to the nearest whole day, so a 23- or 25-hour day at a
     * clock change still counts as one. An end before the start gives a negative count.
     */
    public long holidayDateDiff(Date startDate, Date endDate) {

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Casting to double before dividing keeps the fraction for Math.round. For 342,000,000 ms
        // (3 × 86,400,000 plus a 23-hour day of 82,800,000) the quotient is about 3.958, which
        // rounds to 4.
        long elapsedDays = Math.round((double) different / daysInMilli);
        return elapsedDays;
    }
}
