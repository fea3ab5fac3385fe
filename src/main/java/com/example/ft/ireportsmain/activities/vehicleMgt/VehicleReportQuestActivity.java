/*
 * Shows the basic vehicle safety checklist in a list, with the driver, company, registration and
 * sin values, the chosen vehicle and bulk type labels, and the current date and time above it.
 * Questions come from the JSON in Constant.QUESTIONS when it is set and are split by question
 * portion: portion 4 fills the static vehicleSaftyList shown here, and the other portions are
 * grouped under title rows into the static lists of VehicleMgtFragment1, 2 and 3. Without that
 * JSON, a fixed set of questions is used instead. Each row can attach a proof image through
 * AddImageBottomSheetFragment, which reports back through onCallBack, and can show or delete its
 * stored proof. The Next footer button checks every answer, copies the items into
 * Constant.questionsList and opens VehicleMgtFragment1 over this screen.
 */
package com.example.ft.ireportsmain.activities.vehicleMgt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.VehicleMgtAdapter;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityVehicleReportQuestBinding;
import com.example.ft.ireportsmain.enums.BulkType;
import com.example.ft.ireportsmain.enums.VehicleType;
import com.example.ft.ireportsmain.fragments.AddImageBottomSheetFragment;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment1;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment2;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment3;
import com.example.ft.ireportsmain.interfaces.OnItemClickListener;
import com.example.ft.ireportsmain.interfaces.callBackFromBottomSheet;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.models.VehicleReportModel;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleReportQuestActivity extends AppCompatActivity implements OnItemClickListener, callBackFromBottomSheet {
    private ActivityVehicleReportQuestBinding binding;
    /**
     * Static, so every instance of this screen shares one list; createSaftyList and parseData both
     * clear it before filling it, so reopening the screen does not stack up earlier questions.
     */
    public static ArrayList<VehicleReportDetailModel> vehicleSaftyList = new ArrayList<>();
    private VehicleMgtAdapter adapter;
    private SharedPrefUtils prefUtils;
    private String companyName, vehicleNum, sinNum, driverName;
    /**
     * Per-portion buckets that parseData fills before copying them into the fragments' static
     * lists; as instance fields, they start empty for each new screen.
     */
    public ArrayList<VehicleReportDetailModel> CLOCSList =new ArrayList<>();
    public ArrayList<VehicleReportDetailModel> EKList =new ArrayList<>();
    public ArrayList<VehicleReportDetailModel> HSList =new ArrayList<>();
    public ArrayList<VehicleReportDetailModel> FORList =new ArrayList<>();
    public ArrayList<VehicleReportDetailModel> VTist =new ArrayList<>();
    public ArrayList<VehicleReportDetailModel> BTList =new ArrayList<>();
    public ArrayList<VehicleReportDetailModel> OtList =new ArrayList<>();
    public ArrayList<VehicleReportDetailModel> LSList =new ArrayList<>();
    /**
     * Request code that onActivityResult matches; a picked image is stored on the item at pos.
     */
    private static final int PICK_IMAGE_REQUEST = 9909;
    /**
     * Index of the row last clicked in setClickListener; onActivityResult and the delete button in
     * showEvidence both write to the item at this index, so it must be set before either runs.
     */
    private int pos = 0;
    /**
     * Section titles for the vehicle and bulk type; onCreate sets them before parseData, which
     * uses them as the titles of the portion 1 and portion 2 groups.
     */
    String vTItem = "Others",bTItem = "Others";
    /**
     * Header formats: the date as year-month-day and the time as 24-hour hours:minutes.
     */
    SimpleDateFormat DateSDF = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat TimeSDF = new SimpleDateFormat("HH:mm");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_report_quest);
        binding.setColor(Utils.getThemeColor(this));
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        prefUtils = new SharedPrefUtils(this);
        ListView listView = (ListView)findViewById(R.id.vehicleMgtListView);
        TextView driverNameTxt = (TextView)findViewById(R.id.txtDriverName);
        TextView companyNameTxt = (TextView)findViewById(R.id.txtCompanyName);
        TextView regNoTxt = (TextView)findViewById(R.id.txtRegNo);
        TextView sinTxt = (TextView)findViewById(R.id.txtSinNo);
        TextView vTypeTxt = (TextView)findViewById(R.id.txtVehicleType);
        TextView bTypeTxt = (TextView)findViewById(R.id.txtBulkType);
        TextView txtDate = (TextView)findViewById(R.id.txtDate);
        TextView txtTime = (TextView)findViewById(R.id.txtTime);
        ImageView headerBack = (ImageView)findViewById(R.id.headerBack);
        TextView headerText = (TextView)findViewById(R.id.headerText);
        headerText.setText(getResources().getString(R.string.vehicle_chk));

        // The adapter must exist before createSaftyList runs, because that method calls
        // notifyDataSetChanged on it.
        adapter = new VehicleMgtAdapter(VehicleReportQuestActivity.this ,vehicleSaftyList,VehicleReportQuestActivity.this);
        // Maps the vehicle type chosen earlier to the header label, which is also a section title;
        // any other value, including null, gives "--".
        if(Constant.selectedVehicleType== VehicleType.Flatbed_Trucks)
        {
            vTItem ="Flatbed Trucks";
        }
        else if(Constant.selectedVehicleType== VehicleType.Flatbed_Trucks_with_Crane)
        {
            vTItem ="Flatbed Trucks with Crane";
        }
        else if(Constant.selectedVehicleType== VehicleType.Curtain_Siders)
        {
            vTItem ="Curtain Siders";
        }
        else if(Constant.selectedVehicleType== VehicleType.Box)
        {
            vTItem ="Box";
        }
        else if(Constant.selectedVehicleType== VehicleType.Low_Loaders)
        {
            vTItem ="Low Loaders / Beaver Tails";
        }
        else
        {
            vTItem ="--";
        }

        // Same mapping for the bulk type: dry gives "Dry", wet gives "Wet" and anything else gives
        // "--".
        if(Constant.selectedBulkType== BulkType.dry)
        {
            bTItem ="Dry";
        }
        else if(Constant.selectedBulkType== BulkType.wet)
        {
            bTItem ="Wet";
        }
        else
        {
            bTItem ="--";
        }

        // Parsing needs vTItem and bTItem already set, which is why the type mapping runs first;
        // the fixed checklist leaves the fragments' lists untouched.
        if(Constant.QUESTIONS!= null)
        {
            parseData(Constant.QUESTIONS);
        }
        else
        {
            createSaftyList();
        }

        driverName = Constant.DRIVER_NAME;
        companyName = prefUtils.get("companyName");
        vehicleNum = prefUtils.get(Constant.VC_VEHICLE_REG);
        sinNum = prefUtils.get("sin");
        driverNameTxt.setText(driverName);
        companyNameTxt.setText(companyName);
        regNoTxt.setText(vehicleNum);
        sinTxt.setText(sinNum);
        vTypeTxt.setText(vTItem);
        bTypeTxt.setText(bTItem);

        // Date and time are read once, when the screen is created, and do not change afterwards.
        txtDate.setText(DateSDF.format(Calendar.getInstance().getTime()));
        txtTime.setText(TimeSDF.format(Calendar.getInstance().getTime()));

        listView.setAdapter(adapter);
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
        // A footer View inflated without a parent; added as a footer, it puts the Next button
        // after the last question row, so it is reached by scrolling past every question.
        @SuppressLint("InflateParams") View footerView = inflater.inflate(R.layout.footer_layout, null, false);
        listView.addFooterView(footerView);

        Button btnNext = (Button)footerView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so pressing Next again after a failed check does not keep the
                // items added during the earlier pass.
                Constant.questionsList.clear();
                for(int i=0;i<vehicleSaftyList.size();i++)
                {
                    // Every fixed question starts with response 2, and this loop treats 2 as
                    // unanswered: the item's error flag is set to 1, the list scrolls to it and is
                    // refreshed, and checking stops at this first gap.
                    int response = vehicleSaftyList.get(i).getQuestionResponse();
                    String comment = vehicleSaftyList.get(i).getComment();
                    Log.i("Comm => ",comment);
                    if (response == 2)
                    {
                        AppController.showToast(VehicleReportQuestActivity.this ,"You must respond all questions in this section." );
                        vehicleSaftyList.get(i).setErrorFlag(1);
                        listView.smoothScrollToPosition(i);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Any answer other than 1 needs a non-blank comment; for example, an item
                    // answered 0 with comment "  " stops the check here without setting its error
                    // flag.
                    if (response!=1 && comment.trim().equalsIgnoreCase(""))
                    {
                        listView.smoothScrollToPosition(i);
                        AppController.showToast(VehicleReportQuestActivity.this ,"Comment is required" );
                        return;
                    }
                    // Only items that pass both checks reach the shared list, and the fragment
                    // opens only when every item has passed.
                    Constant.questionsList.add(vehicleSaftyList.get(i));
                }
                // The fragment is added over frameLayout rather than replacing it, and the
                // transaction is not put on the back stack.
                VehicleMgtFragment1 fragment = new VehicleMgtFragment1();
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout,fragment).commit();
            }
        });

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the activity's default back handling directly, as the system back button
                // would.
                VehicleReportQuestActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Fills the static list with thirteen fixed questions, all in portion 4 with response 2 and an
     * empty comment, then refreshes the adapter.
     */
    private void createSaftyList()
    {
        vehicleSaftyList.clear();
        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check", "Tyres in good condition with a visible tread across the entire width with no visible Basic Vehicle Safety Check damage to the side walls",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","All wheel nuts/studs are present",4,2,"0",""));
        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Rear lights are clean and visible",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Roof mounted beacons present and working (Only required on sites that are accessed through traffic management)",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Vehicle markings are in accordance with the recommendations of Chapter 8 of the Traffic Signs Manual (2009), vehicle conspicuity. (Only required on sites that are accessed through traffic management)",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Vehicle registration plate is clean and visible, both front and rear",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Bodywork generally in a good condition without protruding edges",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Load appears to be adequately secured",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Bulk materials are adequately sheeted",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","No excessive exhaust pollution",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","No excessive vehicle noise",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Must not carry children or pets",4,2,"0",""));

        vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check","Must not have tinted windscreen or front windows, other than factory fitted",4,2,"0",""));

        adapter.notifyDataSetChanged();
    }


    @Override
    public void setClickListener(int position, View view) {
        pos = position;
        if(view.getId() == R.id.btnAttach)
        {
            AddImageBottomSheetFragment fr = new AddImageBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pos",position);
            bundle.putInt("to",0);
            fr.setArguments(bundle);
            fr.show(getSupportFragmentManager(), fr.getTag());
        }
        else if(view.getId() == R.id.btnViewProof)
        {
         showEvidence("Evidence", vehicleSaftyList.get(pos).getProofUri());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == AppCompatActivity.RESULT_OK)
        {
            Uri uri = data.getData();
            vehicleSaftyList.get(pos).setProofUri(uri.toString());
            Log.i("Image Uri => ",uri.toString());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Shows the image at uri in a dialog that cannot be cancelled, so the user leaves it only
     * through the image OK button, which just closes it, or the delete button, which sets the
     * proof of the item at pos to "0" and refreshes the list.
     */
    public  void showEvidence(String title,String uri){
        Uri imageUrl;
       final AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        @SuppressLint("InflateParams") final View layout = getLayoutInflater().inflate(R.layout.image_dialog,null);
        alertDialog.setView(layout);
        Button btnOk = (Button)layout.findViewById(R.id.btnOk);
        Button imgOk = (Button)layout.findViewById(R.id.btnImgOk);
        Button btnDelete = (Button)layout.findViewById(R.id.btnDelete);
        LinearLayout btnCont = (LinearLayout) layout.findViewById(R.id.btnCont);

        // The layout's single OK button is hidden, and the container holding the image OK and
        // delete buttons is shown instead.
        btnOk.setVisibility(View.GONE);
        btnCont.setVisibility(View.VISIBLE);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialogTitle);
        ImageView mImage = (ImageView) layout.findViewById(R.id.image);
        dialogTitle.setText(title);
        imageUrl = Uri.parse(uri);
        mImage.setImageURI(imageUrl);
        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicleSaftyList.get(pos).setProofUri("0");
                adapter.notifyDataSetChanged();
                alertDialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Parses a JSON array of objects with question_portion, question, question_response and
     * response_comments. The portion is read as a string and then converted to an integer. Portion
     * 4 goes to this screen; 5 to 8 go to four titled sections of VehicleMgtFragment1; 1 goes to
     * VehicleMgtFragment2 under the vehicle type title; 2, 3 and 9 go to VehicleMgtFragment3 under
     * the bulk type, Others and Load Security titles. Any other portion is dropped.
     */
    private void parseData(String response)
    {
        String question;
        int questionPortion;
        int question_response;
        String comments;
        try {
            JSONArray jsonArray = new JSONArray(response);

            // The lists are cleared only after the array has parsed, so text that is not a JSON
            // array leaves every list as it was.
            vehicleSaftyList.clear();
            VehicleMgtFragment1.saftyList.clear();
            VehicleMgtFragment2.vehicleType.clear();
            VehicleMgtFragment3.bulkTypeList.clear();

            // A JSONException inside this loop skips the remaining entries, leaving the lists
            // cleared and partly filled, and the fragment lists without title rows.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                questionPortion = Integer.parseInt( jsonObject.getString("question_portion"));
                question = jsonObject.getString("question");
                question_response = jsonObject.getInt("question_response");
                comments = jsonObject.getString("response_comments");

                if(questionPortion == 4)
                {
                    vehicleSaftyList.add(new VehicleReportDetailModel(0,"Basic Vehicle Safety Check",question,questionPortion,question_response,"0",comments));
                }
               else if(questionPortion == 5)
                {
                    CLOCSList.add(new VehicleReportDetailModel(0,"CLOCS",question,questionPortion,question_response,"0",comments));
                }
                else if(questionPortion == 6)
                {
                    HSList.add(new VehicleReportDetailModel(0,"HS2",question,questionPortion,question_response,"0",comments));
                }
                else if(questionPortion == 7)
                {
                    EKList.add(new VehicleReportDetailModel(0,"Harwood Lane JV",question,questionPortion,question_response,"0",comments));
                }
                else if(questionPortion == 8)
                {
                    FORList.add(new VehicleReportDetailModel(0,"FORS",question,questionPortion,question_response,"0",comments));
                }
                else if(questionPortion == 1)
                {
                    VTist.add(new VehicleReportDetailModel(0,vTItem,question,questionPortion,question_response,"0",comments));
                }
                else if(questionPortion == 2)
                {
                    BTList.add(new VehicleReportDetailModel(0,bTItem,question,questionPortion,question_response,"0",comments));
                }
                else if(questionPortion == 3)
                {
                    OtList.add(new VehicleReportDetailModel(0,"Others",question,questionPortion,question_response,"0",comments));
                }
                else if(questionPortion == 9)
                {
                    LSList.add(new VehicleReportDetailModel(0,"Load Security",question,questionPortion,question_response,"0",comments));
                }
            }
            // Title rows are VehicleReportModel entries with a null second argument, placed before
            // each group, so the fragment lists mix title and question rows; a group with no
            // questions still gets its title.
            VehicleMgtFragment1.saftyList.add(new VehicleReportModel("CLOCS",null));
            VehicleMgtFragment1.saftyList.addAll(CLOCSList);
            VehicleMgtFragment1.saftyList.add(new VehicleReportModel("HS2",null));
            VehicleMgtFragment1.saftyList.addAll(HSList);
            VehicleMgtFragment1.saftyList.add(new VehicleReportModel("Harwood Lane JV",null));
            VehicleMgtFragment1.saftyList.addAll(EKList);
            VehicleMgtFragment1.saftyList.add(new VehicleReportModel("FORS",null));
            VehicleMgtFragment1.saftyList.addAll(FORList);
            VehicleMgtFragment2.vehicleType.add(new VehicleReportModel(vTItem,null));
            VehicleMgtFragment2.vehicleType.addAll(VTist);

            VehicleMgtFragment3.bulkTypeList.add(new VehicleReportModel(bTItem,null));
            VehicleMgtFragment3.bulkTypeList.addAll(BTList);
            VehicleMgtFragment3.bulkTypeList.add(new VehicleReportModel("Others",null));
            VehicleMgtFragment3.bulkTypeList.addAll(OtList);
            VehicleMgtFragment3.bulkTypeList.add(new VehicleReportModel("Load Security",null));
            VehicleMgtFragment3.bulkTypeList.addAll(LSList);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // "to" selects the list that owns the item at "pos": 0 = this screen, 1..3 = the fragments' lists
    @Override
    public void onCallBack(Bitmap bitmap, int pos,int to) {
        if(to == 0)
        {
            Uri uri = Utils.getImageUri(this, bitmap);
            vehicleSaftyList.get(pos).setProofUri(uri.toString());
        }
        else if(to == 1)
        {
            Uri uri = Utils.getImageUri(this, bitmap);
            ((VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(pos)).setProofUri(uri.toString());
        }
        else if(to == 2)
        {
            Uri uri = Utils.getImageUri(this, bitmap);
            ((VehicleReportDetailModel) VehicleMgtFragment2.vehicleType.get(pos)).setProofUri(uri.toString());
        }
        else if(to == 3)
        {
            Uri uri = Utils.getImageUri(this, bitmap);
            ((VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(pos)).setProofUri(uri.toString());
        }
        Uri uri = Utils.getImageUri(this, bitmap);

        System.out.println("Call Back Listener"+uri.toString()+"\nPos => "+pos+"\nto => "+to);
        // Refreshes this screen's list, so a proof added with to 0 appears at once.
        adapter.notifyDataSetChanged();
    }

}
