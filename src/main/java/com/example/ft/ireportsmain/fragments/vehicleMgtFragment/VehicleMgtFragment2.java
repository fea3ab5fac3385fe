/*
 * Shows the load-security checklist for the chosen vehicle type as a sectioned list and checks
 * that every question is answered before opening the bulk-type checklist.
 * Constant.selectedVehicleType picks which checklist is built. Rows live in a static list that
 * outlives the fragment, so answers are kept when the fragment is recreated; the list is rebuilt
 * only when it is empty or Constant.CHANGE_VEHICLE_TYPE is 1. Row buttons record the tapped
 * position in pos, which the image-result handler and the evidence dialog's delete button use
 * later, so a row click must come before either of them.
 */
package com.example.ft.ireportsmain.fragments.vehicleMgtFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.VehicleMgtSectionAdapter;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.enums.VehicleType;
import com.example.ft.ireportsmain.fragments.AddImageBottomSheetFragment;
import com.example.ft.ireportsmain.interfaces.Item;
import com.example.ft.ireportsmain.interfaces.OnItemClickListener;
import com.example.ft.ireportsmain.interfaces.callBackFromBottomSheet;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.models.VehicleReportModel;
import com.example.ft.ireportsmain.utils.Constant;

import java.util.ArrayList;

public class VehicleMgtFragment2 extends Fragment implements OnItemClickListener, callBackFromBottomSheet {
    /**
     * onActivityResult acts only on results that carry this request code; all others are passed to
     * the superclass and otherwise ignored.
     */
    private static final int PICK_IMAGE_REQUEST = 9908;
    /**
     * Static, so one list holds the answers for every instance of this fragment. The adapter, the
     * Next check and the proof handlers all read and change these same row objects.
     */
    public static ArrayList<Item> vehicleType = new ArrayList<>();
    private VehicleMgtSectionAdapter adapter;
    /**
     * Index into vehicleType of the row whose button was tapped last. It stays at that value until
     * the next tap, so a later image result or delete applies to that row.
     */
    int pos = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vehicle_mgt_fragment_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final ListView listView = view.findViewById(R.id.listView);
        Log.i("Vehicle Type Size =>", ""+vehicleType.size());
        // An empty list means the first visit. A CHANGE_VEHICLE_TYPE of 1 forces a rebuild for a
        // newly chosen type, which drops any earlier answers. Otherwise the saved rows are shown
        // again as they are.
        if(vehicleType.size() ==0 || Constant.CHANGE_VEHICLE_TYPE==1) {
            if (Constant.selectedVehicleType == VehicleType.Flatbed_Trucks) {
                createFlatbedTruckList();
            } else if (Constant.selectedVehicleType == VehicleType.Curtain_Siders) {
                createCurtinSiderList();
            } else if (Constant.selectedVehicleType == VehicleType.Flatbed_Trucks_with_Crane) {
                createFlatbedCraneList();
            } else if (Constant.selectedVehicleType == VehicleType.Box) {
                createBoxList();
            } else {
                createLowLoaderList();
            }
        }

        // The adapter gets the shared list itself, not a copy, so notifyDataSetChanged after a row
        // changes redraws the current state.
        adapter = new VehicleMgtSectionAdapter(1, getActivity(), vehicleType, this);
        listView.setAdapter(adapter);

        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.footer_layout, null, false);

        listView.addFooterView(v);
        Button btnNext = v.findViewById(R.id.btnNext);
        // Only the label depends on IS_DELIVERY; the click handler below does the same thing
        // either way.
        if(Constant.IS_DELIVERY==1){
            btnNext.setText("Next");
        }else{
            btnNext.setText("Review");
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks rows in list order and stops at the first failure, so only one problem is
                // reported per tap. Section headers are skipped, so every other row must be a
                // VehicleReportDetailModel or the cast fails. Example: on the Box list, if index 2
                // has response 2, the toast shows, that row is flagged and the list scrolls to 2.
                for(int i=0; i<vehicleType.size(); i++){
                    if(vehicleType.get(i).isSection()==false){
                        int rep = ((VehicleReportDetailModel)vehicleType.get(i)).getQuestionResponse();
                        String note = ((VehicleReportDetailModel)vehicleType.get(i)).getComment();
                        // A response of 2 counts as unanswered. The error flag is set so the
                        // adapter can mark the row, and the adapter is refreshed before returning.
                        if(rep==2) {
                            AppController.showToast(getActivity(), "You must respond all questions in this section.");
                            ((VehicleReportDetailModel) vehicleType.get(i)).setErrorFlag(1);
                            listView.smoothScrollToPosition(i);
                            adapter.notifyDataSetChanged();
                            return;
                        }else if(rep==0 && note.equalsIgnoreCase("")){
                            listView.smoothScrollToPosition(i);
                            AppController.showToast(getActivity(), "Comment is required");
                            return;
                        }
                    }
                }

                // add, not replace, keeps this fragment in the container under the new one.
                VehicleMgtFragment3 vehicleMgtFragment3 = new VehicleMgtFragment3();
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, vehicleMgtFragment3).commit();
            }
        });
    }

    /**
     * Every create method clears the shared list first, so a rebuild replaces rows instead of
     * adding to them. Index 0 is the section header and the question rows follow.
     */
    private void createFlatbedCraneList() {
        vehicleType.clear();
        vehicleType.add(new VehicleReportModel("Flatbed Trucks with Crane", null));
        vehicleType.add(new VehicleReportDetailModel(0, "Outriggers", "All outriggers are fully retracted and secured",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Crane arm", "Crane arm fully retracted and secured without overhang",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Outrigger pads", "Pads secured to the vehicle",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Chains / straps", "All chains and straps secured to the vehicle or placed in purpose-built box",1, 2, "0", ""));

    }

    private void createCurtinSiderList() {
        vehicleType.clear();
        vehicleType.add(new VehicleReportModel("Curtain Siders", null));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps are tight",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All tails are secured and are kept as short as possible",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps appear to be in good condition and are not frayed",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Curtain", "Free of rips or other visible damage",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Doors", "All doors are shut and sufficiently secured",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load", "No visible signs of load movement on the curtain",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing",1, 2, "0", ""));
    }

    private void createBoxList() {
        vehicleType.clear();
        vehicleType.add(new VehicleReportModel("Box", null));
        vehicleType.add(new VehicleReportDetailModel(0, "Doors", "All doors are shut and sufficiently secured", 1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load", "No visible signs of load movement on the side of the box", 1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing", 1, 2, "0", ""));
    }

    private void createLowLoaderList() {
        vehicleType.clear();
        vehicleType.add(new VehicleReportModel("Low Loaders / Beaver Tails", null));
        vehicleType.add(new VehicleReportDetailModel(0, "Materials", "No visible signs of loose material on the body of the vehicle",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Plant - excavators", "Excavators are loaded with the boom and dipper arm facing to the rear of the vehicle",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Plant", "All plant is clean with no loose materials, such as mud or granular material",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Plant - backhoes", "All backhoes are secured using a locking pin",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load overhang", "Overhanging loads are sufficiently marked",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Vehicle height", "Driver is aware of vehicle height with load height indicator inside cab",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Plant", "All plant is secured using chains or straps, as appropriate",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps / chains", "All ratchet straps or chains are tight",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All tails are secured and are kept as short as possible",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps appear to be in good condition and are not frayed",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Rear ramps", "Ramps, where fitted, must be secured",1, 2, "0", ""));

    }

    public void createFlatbedTruckList(){
        vehicleType.clear();
        vehicleType.add(new VehicleReportModel("Flatbed Trucks", null));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps are tight",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All tails are secured and are kept as short as possible",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Ratchet straps", "All ratchet straps appear to be in good condition and are not frayed",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load overhang", "Overhanging loads are sufficiently marked",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Vehicle height", "Driver is aware of vehicle height, including load height indicator inside cab",1, 2, "0", ""));
        vehicleType.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing",1, 2, "0", ""));
    }

    @Override
    public void setClickListener(int position, View view) {
        pos = position;
        // Opens the image picker sheet with the row position. It passes 2 for "to" here, while
        // VehicleMgtFragment3 passes 3.
        if(view.getId() == R.id.btnAttach) {
            AddImageBottomSheetFragment addImageBottomSheetFragment = new AddImageBottomSheetFragment();
            Bundle args = new Bundle();
            args.putInt("pos", position);
            args.putInt("to", 2);
            addImageBottomSheetFragment.setArguments(args);
            addImageBottomSheetFragment.show(getActivity().getSupportFragmentManager(), addImageBottomSheetFragment.getTag());
        }else if(view.getId() == R.id.btnViewProof){
            // Reads the proof URI of the tapped row, because pos was set just above.
            showEvidence("Evidence", ((VehicleReportDetailModel)vehicleType.get(pos)).getProofUri());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the chosen image's URI as the proof of the row that pos points at, then redraws
        // the list so the row shows its new state.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            ((VehicleReportDetailModel) vehicleType.get(pos)).setProofUri(selectedImage.toString());
            Log.i("Image Uri => ", selectedImage.toString());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the image in a custom dialog with a close button and a delete button. Delete sets the
     * proof URI of the row at pos to "0" and refreshes the list.
     */
    public void showEvidence(String title, String imageUri) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = getLayoutInflater().inflate(R.layout.image_dialog, null);
        dialog.setView(v);
        Button btnOk  = v.findViewById(R.id.btnOk);
        Button btnImgOk  = v.findViewById(R.id.btnImgOk);
        Button btnDel  = v.findViewById(R.id.btnDelete);
        LinearLayout btnCont = v.findViewById(R.id.btnCont) ;

        // Hides the single OK button and shows the container that holds the close and delete
        // buttons.
        btnOk.setVisibility(View.GONE);
        btnCont.setVisibility(View.VISIBLE);

        TextView imagePopTitle = (TextView)v.findViewById(R.id.dialogTitle);
        ImageView proofImage = (ImageView)v.findViewById(R.id.image);
        imagePopTitle.setText(title);
        proofImage.setImageURI(Uri.parse(imageUri));

        btnImgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VehicleReportDetailModel) vehicleType.get(pos)).setProofUri("0");
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on return, so changes made to the shared list while this fragment was
        // not visible are shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCallBack(Bitmap currentPhotoPath, int From, int position) {

    }
}
