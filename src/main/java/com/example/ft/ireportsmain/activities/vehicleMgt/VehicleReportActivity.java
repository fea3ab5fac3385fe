/*
 * Runs a vehicle load-check form. onCreate fills the header from shared preferences and today's
 * date, then builds a static list of four checklist sections from hard-coded items. Tapping the
 * vehicle-type or bulk label opens a single-choice dialog that rebuilds that section and replaces
 * its entry at index 0 or 1. Answer buttons report through setClickListener, which records OK, No
 * or N/A, starts an image picker for proof, or on submit checks every No has a comment before
 * showing the summary fragment. The picked image's URI returns through onActivityResult to the
 * item remembered at launch.
 */
package com.example.ft.ireportsmain.activities.vehicleMgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.ActivityVehicleReportBinding;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtSummaryFragment;
import com.example.ft.ireportsmain.interfaces.onClick;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.models.VehicleReportModel;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the onClick callback for the checklist rows through setClickListener, and as the View
 * click listener for the two type labels.
 */
public class VehicleReportActivity extends AppCompatActivity implements onClick, View.OnClickListener {
    /**
     * Request code passed to startActivityForResult for the proof picker; onActivityResult only
     * handles a result carrying this same code.
     */
    private static final int PICK_IMAGE_REQUEST = 9909;
    /**
     * Public and static, so it is shared by every instance of this activity and reachable from
     * other classes. The positions are fixed: 0 vehicle type, 1 bulk material, 2 others, 3 button
     * section, and the dialog relies on that order.
     */
    public static ArrayList<VehicleReportModel> list = new ArrayList<>();
    /**
     * Backing item lists for the sections; the dialog clears and refills vehicleTypeList and
     * bulkTypeList in place, while the matching list entry is replaced with a new model wrapping
     * the same list object.
     */
    private ArrayList<VehicleReportDetailModel> vehicleTypeList = new ArrayList<>(), bulkTypeList = new ArrayList<>(),
            btnList = new ArrayList<>(), othersList = new ArrayList<>();
    private ActivityVehicleReportBinding binding;
    private TextView txtVehicleType, txtBulk;
    /**
     * checkedVehicleType and checkedBulkType keep the last dialog choice so reopening the dialog
     * preselects it. parentId and position remember which section and item the image picker was
     * opened for, because the result arrives later in onActivityResult.
     */
    private int checkedVehicleType = 0, checkedBulkType = 0, parentId = 0, position = 0;
    private RelativeLayout rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_report);
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar colouring exists only from Lollipop (API 21), hence the version check;
            // Color.parseColor throws IllegalArgumentException if the theme colour string is not a
            // colour it can parse.
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        SharedPrefUtils sharedPrefUtils = new SharedPrefUtils(this);
        RecyclerView view = findViewById(R.id.vehicleReportList);
        txtVehicleType = findViewById(R.id.txtVehicleType);
        txtBulk = findViewById(R.id.txtBulk);
        rootView = findViewById(R.id.rootView);
        TextView officerName = findViewById(R.id.txtOfficerName);
        TextView regNo = findViewById(R.id.txtRegNo);
        TextView sinNo = findViewById(R.id.txtSinNo);
        TextView testDate = findViewById(R.id.txtTestDate);
        Calendar calendar = Calendar.getInstance();
        // Formats today as four-digit year, month and day using the device's default time zone and
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(calendar.getTime());
        // The labels start on entry 0 of each array, matching the default item lists built just
        // below and the initial checked indices of 0.
        txtVehicleType.setText(getResources().getStringArray(R.array.vehicleType)[0]);
        txtBulk.setText(getResources().getStringArray(R.array.bulkMaterial)[0]);
        officerName.setText(sharedPrefUtils.get("employeeName"));
        sinNo.setText(sharedPrefUtils.get("sin"));
        regNo.setText(sharedPrefUtils.get(Constant.VC_VEHICLE_REG));
        testDate.setText(format);
        createFlatbedTruckList();
        createDryList();
        createOthersList();
        // Because list is static, a new activity instance would otherwise append after the old
        // sections, leaving stale entries at indices 0 and 1 where the dialog writes.
        if (list.size() != 0) {
            list.clear();
        }
        list.add(new VehicleReportModel(getResources().getStringArray(R.array.vehicleType)[0], vehicleTypeList));
        list.add(new VehicleReportModel(getResources().getStringArray(R.array.bulkMaterial)[0], bulkTypeList));
        list.add(new VehicleReportModel("Others", othersList));
        // Occupies index 3 with btnList, which no method in this class adds items to.
        list.add(new VehicleReportModel("Button", btnList));
        view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        txtBulk.setOnClickListener(this);
        txtVehicleType.setOnClickListener(this);
    }

    /**
     * The flag s selects the bulk section when true and the vehicle-type section when false;
     * checkedItem is the index preselected in the dialog.
     */
    private void showOptionDialog(String[] stringArray, int checkedItem, boolean s) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alert.setTitle("Choose item");
        alert.setSingleChoiceItems(stringArray, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Picking an entry discards the section's previous items and any answers on them.
                // For example, choosing index 1 clears bulkTypeList, adds the three wet items, and
                // sets list entry 1 to a model titled with stringArray[1]. An index above 1 leaves
                // bulkTypeList empty.
                if (s) {
                    checkedBulkType = i;
                    bulkTypeList.clear();
                    if (i == 0) createDryList();
                    else if (i == 1) createWetList();
                    list.set(1, new VehicleReportModel(stringArray[i], bulkTypeList));
                    txtBulk.setText(stringArray[i]);
                } else {
                    // Indices 0 to 4 each map to one builder; for example index 2 refills
                    // vehicleTypeList with the four crane items. Any higher index leaves the
                    // section with no items.
                    checkedVehicleType = i;
                    vehicleTypeList.clear();
                    if (i == 0) createFlatbedTruckList();
                    else if (i == 1) createCurtinSiderList();
                    else if (i == 2) createFlatbedCraneList();
                    else if (i == 3) createBoxList();
                    else if (i == 4) createLowLoaderList();
                    list.set(0, new VehicleReportModel(stringArray[i], vehicleTypeList));
                    txtVehicleType.setText(stringArray[i]);
                }
                // The dialog closes as soon as an entry is chosen, so there is no separate confirm
                // step.
                dialogInterface.dismiss();
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.create().show();
    }

    /**
     * Each builder appends to its shared list rather than replacing it, so callers must clear the
     * list first; the dialog does this, and onCreate runs on lists that start empty.
     */
    private void createFlatbedTruckList() {
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps are tigh", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All tails are secured and are kept as short as possible", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps appear to be in good condition and are not frayed", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load overhang", "Overhanging loads are sufficiently marked", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Vehicle height", "Driver is aware of vehicle height, including load height indicator inside cab", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing", 1, 1, "0", "0"));
    }

    private void createFlatbedCraneList() {
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Outriggers", "All outriggers are fully retracted and secured", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Crane arm", "Crane arm fully retracted and secured without overhang", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Outrigger pads", "Pads secured to the vehicle", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Chains / straps", "All chains and straps secured to the vehicle or placed in purpose-built box", 1, 1, "0", "0"));
    }

    private void createCurtinSiderList() {
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps are tight", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All tails are secured and are kept as short as possible", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps appear to be in good condition and are not frayed", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Curtain", "Free of rips or other visible damage", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Doors", "All doors are shut and sufficiently secured", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load", "No visible signs of load movement on the curtain", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing", 1, 1, "0", "0"));
    }

    private void createBoxList() {
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Doors", "All doors are shut and sufficiently secured", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load", "No visible signs of load movement on the side of the box", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing", 1, 1, "0", "0"));
    }

    private void createLowLoaderList() {
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Materials", "No visible signs of loose material on the body of the vehicle", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Plant - excavators", "Excavators are loaded with the boom and dipper arm facing to the rear of the vehicle", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Plant", "All plant is clean with no loose materials, such as mud or granular material", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Plant - backhoes", "All backhoes are secured using a locking pin", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load overhang", "Overhanging loads are sufficiently marked", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Vehicle height", "Driver is aware of vehicle height with load height indicator inside cab", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Plant", "All plant is secured using chains or straps, as appropriate", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps / chains", "All ratchet straps or chains are tight", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All tails are secured and are kept as short as possible", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps appear to be in good condition and are not frayed", 1, 1, "0", "0"));
        vehicleTypeList.add(new VehicleReportDetailModel(0, "Rear ramps", "Ramps, where fitted, must be secured", 1, 1, "0", "0"));
    }

    private void createDryList() {
        // Bulk items pass 2 where vehicle-type items pass 1 and others pass 3, keeping the section
        // number on each item.
        bulkTypeList.add(new VehicleReportDetailModel(0, "Tailgate", "Tailgate is shut and sufficiently secured", 2, 1, "0", "0"));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Sheeting (loaded vehicles)", "The load is sufficiently sheeted", 2, 1, "0", "0"));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Sheeting (empty vehicles)", "The sheet is sufficiently secured", 2, 1, "0", "0"));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Materials", "No visible signs of loose material on the body of the vehicle", 2, 1, "0", "0"));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing", 2, 1, "0", "0"));
    }

    private void createWetList() {
        bulkTypeList.add(new VehicleReportDetailModel(0, "Chutes / pipes", "All chutes and pipes are sufficiently secured to the vehicle", 2, 1, "0", "0"));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Leakage", "No apparent leakage of liquids", 2, 1, "0", "0"));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing", 2, 1, "0", "0"));
    }

    private void createOthersList() {
        othersList.add(new VehicleReportDetailModel(0, "Arrived Gate", "Vehicle arrived at the correct gate", 3, 1, "0", "0"));
        othersList.add(new VehicleReportDetailModel(0, "Arrived Time", "Vehicle arrived on time", 3, 1, "0", "0"));
    }

    @Override
    public void setClickListener(int parentPosition, int position, View view) {
        switch (view.getId()) {
            case R.id.btnNA:
                list.get(parentPosition).getModels().get(position).setQuestionResponse(2);
                break;
            case R.id.btnNo:
                list.get(parentPosition).getModels().get(position).setQuestionResponse(1);
                break;
            case R.id.btnOk:
                list.get(parentPosition).getModels().get(position).setQuestionResponse(0);
                break;
            case R.id.btnProofs:
                // Saved in fields because the chosen image only comes back later through
                // onActivityResult, which reads them to find the item.
                parentId = parentPosition;
                this.position = position;
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
                break;
            case R.id.btnSubmit:
                // Submission stops at the first No answer that has no comment, so the summary is
                // only shown when validation passes.
                if (!validation()) {
                    Toast.makeText(this, "Need Comments", Toast.LENGTH_SHORT).show();
                    return;
                }
                VehicleMgtSummaryFragment fragment = new VehicleMgtSummaryFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.fragmentContainer, fragment);
                // Adding to the back stack lets Back pop the summary and return to the checklist
                // instead of leaving the activity.
                transaction.addToBackStack(null);
                transaction.commit();
                // The type labels stop responding while the summary is shown, so neither section
                // can be rebuilt under it.
                txtVehicleType.setClickable(false);
                txtBulk.setClickable(false);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtVehicleType:
                showOptionDialog(getResources().getStringArray(R.array.vehicleType), checkedVehicleType, false);
                break;
            case R.id.txtBulk:
                showOptionDialog(getResources().getStringArray(R.array.bulkMaterial), checkedBulkType, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            Uri filePath = data.getData();
            // Stores the picked URI as a string on the item saved when the picker opened; this
            // pairing holds as long as parentId and position are not changed between launch and
            // result.
            list.get(parentId).getModels().get(position).setProofUri(filePath.toString());
            Log.i("Image Uri => ", filePath.toString());
        }
    }

    // A "No" answer needs a comment; "0" means none was entered
    private boolean validation() {
        // Walks sections in list order and items in order within each, returning false at the
        // first item answered No (1) whose comment equals "0" ignoring case.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getModels().size(); j++) {
                String comments = list.get(i).getModels().get(j).getComment();
                if (list.get(i).getModels().get(j).getQuestionResponse() == 1 && comments.equalsIgnoreCase("0")) {
                    Log.i("Test Error => ", comments);
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Adds nothing beyond the superclass call; no checklist state is saved or restored here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Like onResume, only delegates to the superclass, so answers are not saved at this point.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
