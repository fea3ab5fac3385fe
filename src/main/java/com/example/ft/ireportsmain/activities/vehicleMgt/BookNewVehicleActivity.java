/*
 * Screen for entering a vehicle check's driver, company and gate number, with a delivery switch
 * that reveals vehicle-type and bulk-material choices. Its state lives in static Constant fields:
 * onCreate restores from them, the switch and the choice dialog write to them, and the next button
 * stores the text fields there before opening VehicleReportQuestActivity. Officer name, SIN and
 * registration come from SharedPrefUtils; the test date is today. Vehicle types map to vehicleType
 * array indices in one order shared by onCreate and the dialog, and bulk types to bulkMaterial as
 * dry 0, wet 1.
 */
package com.example.ft.ireportsmain.activities.vehicleMgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.ActivityBookVehicleBinding;
import com.example.ft.ireportsmain.enums.BulkType;
import com.example.ft.ireportsmain.enums.VehicleType;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class BookNewVehicleActivity extends AppCompatActivity implements View.OnClickListener, SwitchView.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener{

    private  ActivityBookVehicleBinding binding;
    private TextView txtVehicleType,txtBulk;
    private EditText edtDriverName,edtCompanyName,edtGateNum;
    private RelativeLayout vehicleType,bulkType;
    private LinearLayout vehicleTypeCont,bulkTypeCont;

    private  ArrayList<VehicleReportDetailModel> vehicleTypeList = new ArrayList<>();
    private  ArrayList<VehicleReportDetailModel> bulkTypeList = new ArrayList<>();

    /**
     * Indices preselected in the choice dialogs; they start at 0 on each creation and change only
     * when an item is picked, independent of the restored Constant values.
     */
    private int checkedVehicleType = 0,checkedBulkType=0;
    private int isDelivery = 1;

    /**
     * Rounded shape tinted with the theme color, used as the next button's background.
     */
    private Drawable btnDrawable;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_vehicle);
        binding.setColor(Utils.getThemeColor(this));

        // setStatusBarColor exists from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window =  getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        btnDrawable= Utils.changeDrawableColor(this, R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(this)));

        SharedPrefUtils preferences = new SharedPrefUtils(this);

        TextView headerText = findViewById(R.id.headerText);
        ImageView headerBack = findViewById(R.id.headerBack);

        TextView txtOfficerName=findViewById(R.id.txtOfficerName);
        TextView txtRegNo=findViewById(R.id.txtRegNo);
        TextView txtSinNo=findViewById(R.id.txtSinNo);
        TextView txtTestDate=findViewById(R.id.txtTestDate);

        SwitchCompat delivery=findViewById(R.id.switchDelivery);
        edtDriverName=findViewById(R.id.edtDriverName);
        edtCompanyName=findViewById(R.id.edtCompanyName);
        edtGateNum=findViewById(R.id.edtGateNum);

        vehicleTypeCont=findViewById(R.id.vehicleTypeCont);
        bulkTypeCont=findViewById(R.id.bulkTypeCont);

        vehicleType=findViewById(R.id.vehicleType);
        bulkType=findViewById(R.id.bulkType);
        txtVehicleType=findViewById(R.id.txtVehicleType);
        txtBulk=findViewById(R.id.txtBulkType);

        Button btnNext=findViewById(R.id.btnNext);

        Calendar c = Calendar.getInstance();
        // Today's date as four-digit year, month and day joined by hyphens, shown as the test
        // date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        headerText.setText(getResources().getString(R.string.vehicle_chk));

        // Prefill from values stored in Constant by an earlier press of the next button, so coming
        // back keeps what was entered.
        if(Constant.DRIVER_NAME!=null){
            edtDriverName.setText(Constant.DRIVER_NAME);
        }

        if(Constant.GATE_NUM!=null){
            edtGateNum.setText(Constant.GATE_NUM);
        }

        // Only IS_DELIVERY equal to 1 counts as delivery; any other value leaves the switch off
        // and hides the type sections.
        if(Constant.IS_DELIVERY==1){
            delivery.setChecked(true);

            vehicleTypeCont.setVisibility(View.VISIBLE);
            bulkTypeCont.setVisibility(View.VISIBLE);
        }else{
            delivery.setChecked(false);

            vehicleTypeCont.setVisibility(View.GONE);
            bulkTypeCont.setVisibility(View.GONE);
        }

        // Enum to array index, matching the dialog: Flatbed_Trucks 0, Curtain_Siders 1,
        // Flatbed_Trucks_with_Crane 2, Low_Loaders 4, and any other type, such as Box, 3. With no
        // saved type the first label is shown and Flatbed_Trucks is stored, even when delivery is
        // off.
        if(Constant.selectedVehicleType!=null){
            if(Constant.selectedVehicleType== VehicleType.Flatbed_Trucks){
                txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[0]);
            }else if(Constant.selectedVehicleType==VehicleType.Flatbed_Trucks_with_Crane){
                txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[2]);
            }else if(Constant.selectedVehicleType==VehicleType.Curtain_Siders){
                txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[1]);
            }else if(Constant.selectedVehicleType==VehicleType.Low_Loaders){
                txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[4]);
            }else{
                txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[3]);
            }
        }else{
            txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[0]);
            Constant.selectedVehicleType=VehicleType.Flatbed_Trucks;
        }

        // dry shows label 0 and any other bulk type label 1; with none saved, dry is stored and
        // shown.
        if(Constant.selectedBulkType!=null){
            if(Constant.selectedBulkType==BulkType.dry){
                System.out.println("Selected Bulk Type Dry");
                txtBulk.setText(getResources().getStringArray(R.array.bulkMaterial)[0]);
            }else{
                System.out.println("Selected Bulk Type Wet");
                txtBulk.setText(getResources().getStringArray(R.array.bulkMaterial)[1]);
            }
        }else{
            System.out.println("No Selected Bulk Type");
            Constant.selectedBulkType=BulkType.dry;
            txtBulk.setText(getResources().getStringArray(R.array.bulkMaterial)[0]);
        }


        // Read from shared preferences by these keys; the registration key comes from Constant.
        txtOfficerName.setText(preferences.get("employeeName"));
        txtSinNo.setText(preferences.get("sin"));
        txtRegNo.setText(preferences.get(Constant.VC_VEHICLE_REG));
        txtTestDate.setText(formattedDate);

        delivery.setTrackDrawable(Utils.setTrack(this));

        // Listeners are attached after the switch was set from IS_DELIVERY, so restoring that
        // state does not fire onCheckedChanged and reset the chosen types to defaults.
        delivery.setOnCheckedChangeListener(this);
        vehicleType.setOnClickListener(this);
        bulkType.setOnClickListener(this);
        headerBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnNext.setBackground(btnDrawable);

        // Writes the switch state back, which turns any IS_DELIVERY value other than 1 into 0; a
        // stored 2 leaves the switch off and becomes 0.
        if(delivery.isChecked()){
            Constant.IS_DELIVERY=1;
        }else{
            Constant.IS_DELIVERY=0;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headerBack:
                // The header arrow acts like the system back action.
                super.onBackPressed();
                break;
            case R.id.vehicleType:
                // Opens the list with the index last picked here preselected; the boolean selects
                // which Constant fields the pick updates.
                showOptionDialog(getResources().getStringArray(R.array.vehicleType), checkedVehicleType,false);
                break;
            case R.id.bulkType:
                showOptionDialog(getResources().getStringArray(R.array.bulkMaterial), checkedBulkType,true);
                break;
            case R.id.btnNext:

                // Checks run in the order driver, company, gate and stop at the first blank one,
                // so only that field gets an error and focus.
                if (!validateDriverName()) {
                    return;
                }

                if (!validateComapanyName()) {
                    return;
                }

                if (!validateGateNum()) {
                    return;
                }

                Intent intent=new Intent(this, VehicleReportQuestActivity.class);

                // Stored untrimmed in static Constant fields before the next activity starts.
                Constant.DRIVER_NAME =  edtDriverName.getText().toString();
                Constant.VEHICLE_COMPANY =  edtCompanyName.getText().toString();
                Constant.GATE_NUM =  edtGateNum.getText().toString();

                startActivity(intent);
                break;
        }
    }

    /**
     * Required by SwitchView.OnCheckedChangeListener and left empty; the delivery switch here is a
     * SwitchCompat, handled by the CompoundButton overload below.
     */
    @Override
    public void onCheckedChanged(SwitchView switchView, boolean b) {

    }

    /**
     * Turning delivery on resets both choices to their first entries, Flatbed_Trucks and dry;
     * turning it off clears them to null. The dialog indices keep their last values either way.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b==true){
            vehicleTypeCont.setVisibility(View.VISIBLE);
            bulkTypeCont.setVisibility(View.VISIBLE);

            Constant.IS_DELIVERY=1;
            txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[0]);
            Constant.selectedVehicleType=VehicleType.Flatbed_Trucks;
            Constant.selectedBulkType=BulkType.dry;
            txtBulk.setText(getResources().getStringArray(R.array.bulkMaterial)[0]);
        }else{
            vehicleTypeCont.setVisibility(View.GONE);
            bulkTypeCont.setVisibility(View.GONE);

            Constant.IS_DELIVERY=0;
            Constant.selectedBulkType=null;
            Constant.selectedVehicleType=null;
        }
    }
    /**
     * Single-choice list over items; a pick updates the matching index field, label text and
     * Constant enum, sets the matching CHANGE_ flag to 1, then closes the dialog.
     */
    private void showOptionDialog(String[] items,int checkedItem,boolean isBulk){


        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
        builder.setTitle("Choose item");


        // add a list
        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(isBulk){
                    checkedBulkType =which;
                    txtBulk.setText(items[which]);
                    // Bulk index 0 is dry and every other index wet.
                    if(which==0){
                        Constant.selectedBulkType=BulkType.dry;
                    }else{
                        Constant.selectedBulkType=BulkType.wet;
                    }

                    Constant.CHANGE_BULK_TYPE =1;
                }else{
                    checkedVehicleType=which;
                    txtVehicleType.setText(items[which]);

                    // Same order as onCreate: picking index 2 stores Flatbed_Trucks_with_Crane and
                    // shows the third label; any index past 3 maps to Low_Loaders.
                    if(which==0){
                        Constant.selectedVehicleType=VehicleType.Flatbed_Trucks;
                    }else if(which ==1){
                        Constant.selectedVehicleType=VehicleType.Curtain_Siders;
                    }else if(which ==2){
                        Constant.selectedVehicleType=VehicleType.Flatbed_Trucks_with_Crane;
                    }else if(which ==3){
                        Constant.selectedVehicleType=VehicleType.Box;
                    }else{
                        Constant.selectedVehicleType=VehicleType.Low_Loaders;
                    }

                    Constant.CHANGE_VEHICLE_TYPE =1;
                }

                dialog.dismiss();
            }
        });


        // add a Cancel button
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // Cancel closes the dialog without touching any field or Constant value.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Trimmed before the check, so spaces alone count as empty.
     */
    private boolean validateDriverName() {
        if (edtDriverName.getText().toString().trim().isEmpty()) {
            edtDriverName.setError("Driver Name Required.");
            requestFocus(edtDriverName);
            return false;
        }

        return true;
    }

    private boolean validateComapanyName() {
        if (edtCompanyName.getText().toString().trim().isEmpty()) {
            edtCompanyName.setError("Company Name Required.");
            requestFocus(edtCompanyName);
            return false;
        }

        return true;
    }

    private boolean validateGateNum() {
        if (edtGateNum.getText().toString().trim().isEmpty()) {
            edtGateNum.setError("Gate Number is Required.");
            requestFocus(edtGateNum);
            return false;
        }

        return true;
    }

    /**
     * The soft keyboard is forced visible for this window only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
