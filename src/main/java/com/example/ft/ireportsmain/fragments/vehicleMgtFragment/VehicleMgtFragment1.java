/*
 * Presents a sectioned safety checklist in a ListView and lets the user move to the next step only
 * once its answers pass validation. The checklist lives in the static saftyList, which createList
 * refills with section headers (VehicleReportModel), each followed by its question rows
 * (VehicleReportDetailModel). VehicleMgtSectionAdapter renders the list and reports row button
 * clicks back through setClickListener. That method stores the row index in pos, which the
 * image-pick result and the evidence dialog's delete then use to update that row's proof Uri. The
 * footer button checks every question, then adds VehicleMgtFragment2 or VehicleMgtSummaryFragment
 * depending on Constant.IS_DELIVERY.
 */
package com.example.ft.ireportsmain.fragments.vehicleMgtFragment;

import static android.app.Activity.RESULT_OK;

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
import com.example.ft.ireportsmain.fragments.AddImageBottomSheetFragment;
import com.example.ft.ireportsmain.interfaces.Item;
import com.example.ft.ireportsmain.interfaces.OnItemClickListener;
import com.example.ft.ireportsmain.interfaces.callBackFromBottomSheet;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.models.VehicleReportModel;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

public class VehicleMgtFragment1 extends Fragment implements OnItemClickListener, callBackFromBottomSheet {

    /**
     * Request code matched in onActivityResult to recognise an image-pick result.
     */
    private static final int PICK_IMAGE_REQUEST = 9908;

    /**
     * Static, so the answers outlive this fragment instance and other classes can read them;
     * createList clears and refills it.
     */
    public static ArrayList<Item> saftyList = new ArrayList<>();

    private VehicleMgtSectionAdapter adapter;

    /**
     * Index in saftyList of the last clicked row. It is set in setClickListener and read later by
     * onActivityResult and the delete button, so a click must come before either.
     */
    int pos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vehicle_mgt_fragment_1, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ListView listView = view.findViewById(R.id.listView);

        createList();

        if (saftyList.size() == 0) {
            createList();
        }

        adapter = new VehicleMgtSectionAdapter(4, getActivity(), saftyList, this);
        listView.setAdapter(adapter);
        LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);

        // The footer is inflated without a parent and added below the rows; the list positions of
        // the checklist items stay equal to their saftyList indexes.
        View view1 = layoutInflater.inflate(R.layout.footer_layout, null, false);

        listView.addFooterView(view1);

        Button btnNext = view1.findViewById(R.id.btnNext);

        // With IS_DELIVERY 0 the button reads "Proceed" and leads to the summary; with 1 it keeps
        // the layout's label and leads to VehicleMgtFragment2.
        if (Constant.IS_DELIVERY == 0) {
            btnNext.setText("Proceed");
        }

        btnNext.setOnClickListener(v -> {
            // Scans rows in order, skips headers and stops at the first problem. Response 2 counts
            // as unanswered: the row is flagged, scrolled to and redrawn. Response 0 needs a
            // non-empty comment, and any other response passes. Example: if row 3 has response 0
            // with an empty comment and row 5 has response 2, the comment message for row 3
            // appears first.
            for (int j = 0; j < saftyList.size(); j++) {

                if(!saftyList.get(j).isSection()) {
                    int questionRes = ((VehicleReportDetailModel)saftyList.get(j)).getQuestionResponse();
                    String comment  = ((VehicleReportDetailModel)saftyList.get(j)).getComment();

                    if (questionRes == 2) {
                        AppController.showToast(getActivity(), "You must respond all questions in this section.");
                        ((VehicleReportDetailModel) saftyList.get(j)).setErrorFlag(1);
                        // j can be used as the ListView position because headers are items of the
                        // same list.
                        listView.smoothScrollToPosition(j);
                        adapter.notifyDataSetChanged();
                        return;
                    } else if (questionRes == 0) {
                        if (comment.equalsIgnoreCase("")) {
                            listView.smoothScrollToPosition(j);
                            AppController.showToast(getActivity(), "Comment is required");
                            return;
                        }
                    }
                }
            }

            // The next fragment is added on top of its container; this one is not removed, so it
            // stays underneath.
            if (Constant.IS_DELIVERY == 1) {
                VehicleMgtFragment2 vehicleMgtFragment2 = new VehicleMgtFragment2();
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction()
                        .add(R.id.frameLayout, vehicleMgtFragment2).commit();
            } else {
                VehicleMgtSummaryFragment vehicleMgtSummaryFragment  = new VehicleMgtSummaryFragment();
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction()
                        .add(R.id.summaryCont, vehicleMgtSummaryFragment).commit();
            }

        });
    }

    public void createList() {

        // Clearing first means repeated calls rebuild the same list instead of appending
        // duplicates. Rows of one section share the same fourth constructor argument (5, 6, 7, 8
        // or 10).
        saftyList.clear();
            VehicleReportModel vehicleReportModel = new VehicleReportModel("CLOCS",null);
            saftyList.add(vehicleReportModel);

            VehicleReportDetailModel vehicleReportDetailModel = new VehicleReportDetailModel(0, "CLOCS", "Class IV, V and Class" +
                    " VI mirrors", 5, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);

            vehicleReportDetailModel = new VehicleReportDetailModel(0, "CLOCS", "Close-proximity sensors and blind " +
                    "spot cameras", 5, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);

            vehicleReportDetailModel = new VehicleReportDetailModel(0, "CLOCS", "Side under-run protection on both " +
                    "sides", 5, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);

            vehicleReportDetailModel = new VehicleReportDetailModel(0, "CLOCS", "Audible alert for vehicle turning left",
                    5, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);

            vehicleReportDetailModel = new VehicleReportDetailModel(0, "CLOCS", "Prominent pictorial warning signage"
                    , 5, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);


            vehicleReportDetailModel = new VehicleReportDetailModel(0, "CLOCS", "Check that the driver has a 'At " +
                    "Scene Collision Report Form'", 5, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);

                vehicleReportModel = new VehicleReportModel("HS2",null);
                saftyList.add(vehicleReportModel);

                vehicleReportDetailModel = new VehicleReportDetailModel(0, "HS2", "Vehicle is displaying the required " +
                        "current HS2 identification", 6, 2, "0", "");
                saftyList.add(vehicleReportDetailModel);

                vehicleReportDetailModel = new VehicleReportDetailModel(0, "HS2", "4-way or 360-degree recordable " +
                        "camera (for bulk haul vehicles only)", 6, 2, "0", "");
                saftyList.add(vehicleReportDetailModel);

                vehicleReportModel = new VehicleReportModel("Eiffage Kier",null);
                saftyList.add(vehicleReportModel);

                vehicleReportDetailModel = new VehicleReportDetailModel(0, "Eiffage Kier", "Rear view camera",
                        7, 2, "0", "");
                saftyList.add(vehicleReportDetailModel);

                vehicleReportDetailModel = new VehicleReportDetailModel(0, "Eiffage Kier", "Driver has a copy of " +
                        "the driver information pack in cab", 7, 2, "0", "");
                saftyList.add(vehicleReportDetailModel);

                vehicleReportModel = new VehicleReportModel("FORS",null);
                saftyList.add(vehicleReportModel);

                vehicleReportDetailModel = new VehicleReportDetailModel(0, "FORS", "FORS registered (Bronze, Silver or" +
                        " Gold)", 8, 2, "0", "");
                saftyList.add(vehicleReportDetailModel);

            vehicleReportModel = new VehicleReportModel("Driver Safety",null);
            saftyList.add(vehicleReportModel);

            vehicleReportDetailModel = new VehicleReportDetailModel(0, "Driver Safety","Drive untrained or " +
                    "not inducted", 10, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);

            vehicleReportDetailModel = new VehicleReportDetailModel(0, "Driver Safety","Driver acting in an " +
                    "unsafe manner", 10, 2, "0", "");
            saftyList.add(vehicleReportDetailModel);
    }


    /**
     * The toast shows the clicked index. Attach opens the image bottom sheet with the row index
     * and "to" set to 1. View Proof opens the evidence dialog with that row's stored proof Uri.
     */
    @Override
    public void setClickListener(int pos, @NonNull View view) {
        this.pos = pos;

        AppController.showToast(getActivity(), "index => " + this.pos);

        if (view.getId() == R.id.btnAttach) {

            AddImageBottomSheetFragment bottomSheetFragment = new AddImageBottomSheetFragment();
            Bundle                      args       = new Bundle();
            args.putInt("pos", pos);
            args.putInt("to", 1);
            bottomSheetFragment.setArguments(args);
            bottomSheetFragment.show(Objects.requireNonNull(getActivity()).
                    getSupportFragmentManager(), bottomSheetFragment.getTag());

        } else if (view.getId() == R.id.btnViewProof) {

            showEvidence("Evidence", ((VehicleReportDetailModel)saftyList.get(this.pos)).getProofUri());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for PICK_IMAGE_REQUEST is handled: the picked Uri string is
        // stored on the row at pos and the list is redrawn.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // Get the Uri of the selected file
            Uri uri = data.getData();
            ((VehicleReportDetailModel)saftyList.get(pos)).setProofUri(uri.toString());

            Log.i("Image Uri => ", uri.toString());

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the proof image with Close and Delete buttons in place of the plain OK button. Delete
     * writes "0" as the row's proof Uri and redraws. Back and outside taps don't dismiss the
     * dialog.
     */
    public void showEvidence(String evidence, String proofUri) {

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = getLayoutInflater().inflate(R.layout.image_dialog, null);
        dialog.setView(v);

        Button btnOk      = v.findViewById(R.id.btnOk);
        Button btnImgOk   = v.findViewById(R.id.btnImgOk);
        Button btnDelete  = v.findViewById(R.id.btnDelete);
        LinearLayout btnCont = v.findViewById(R.id.btnCont);
        btnOk.setVisibility(View.GONE);
        btnCont.setVisibility(View.VISIBLE);
        TextView dialogTitle    = v.findViewById(R.id.dialogTitle);
        ImageView imgVwEvidence = v.findViewById(R.id.image);
        dialogTitle.setText(evidence);
        imgVwEvidence.setImageURI(Uri.parse(proofUri));

        btnImgOk.setOnClickListener(v1 -> dialog.dismiss());

        btnDelete.setOnClickListener(v14 -> {
            ((VehicleReportDetailModel) saftyList.get(pos)).setProofUri("0");
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Called back from the bottom sheet with a captured bitmap, which is handed to
     * Utils.getImageUri.
     */
    @Override
    public void onCallBack(Bitmap bitmap, int pos, int type) {

        Utils.getImageUri(getActivity(), bitmap);
    }

    /**
     * Redraws on resume so the rows reflect changes made to the shared static list while the
     * fragment was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
