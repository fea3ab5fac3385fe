/*
 * Shows the bulk-load checklist for the chosen dry or wet bulk type, plus "Others" and "Load
 * Security" sections. It blocks moving on until every question is answered, then adds the summary
 * fragment. Rows are held in a static list that survives fragment recreation and is rebuilt only
 * when empty or Constant.CHANGE_BULK_TYPE is 1. Row buttons store the tapped index in pos, which
 * the image-result handler and the evidence dialog's delete button use afterwards.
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
import com.example.ft.ireportsmain.enums.BulkType;
import com.example.ft.ireportsmain.fragments.AddImageBottomSheetFragment;
import com.example.ft.ireportsmain.interfaces.Item;
import com.example.ft.ireportsmain.interfaces.OnItemClickListener;
import com.example.ft.ireportsmain.interfaces.callBackFromBottomSheet;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.models.VehicleReportModel;
import com.example.ft.ireportsmain.utils.Constant;

import java.util.ArrayList;

public class VehicleMgtFragment3 extends Fragment implements OnItemClickListener, callBackFromBottomSheet {
    /**
     * Results with any other request code are ignored by onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST = 9908;
    /**
     * Shared by every instance and handed directly to the adapter. Edits to a row, whether from
     * validation or proof changes, are made on these same objects.
     */
    public static ArrayList<Item> bulkTypeList = new ArrayList<>();
    private VehicleMgtSectionAdapter adapter;
    /**
     * Row index of the last tapped button; an image result or delete later targets this row.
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

        // When neither case matches, no list is built, so an empty list stays empty and a saved
        // list is shown unchanged.
        if(bulkTypeList.size()==0 || Constant.CHANGE_BULK_TYPE==1) {
            if (Constant.selectedBulkType == BulkType.dry) {
                createDryList();
            } else if (Constant.selectedBulkType == BulkType.wet) {
                createWetList();
            }
        }

        // Built on the shared list, so redraws after changes show the current answers.
        adapter = new VehicleMgtSectionAdapter(2, getActivity(), bulkTypeList, this);
        listView.setAdapter(adapter);

        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.footer_layout, null, false);

        listView.addFooterView(v);
        Button btnNext = v.findViewById(R.id.btnNext);
        // IS_DELIVERY changes only the label; the handler always opens the summary.
        if(Constant.IS_DELIVERY==1){
            btnNext.setText("Next");
        }else{
            btnNext.setText("Review");
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans in list order and stops at the first bad row. All three section headers
                // are skipped, so the "Others" and "Load Security" questions are checked as well.
                // Example on the Dry list: if index 7 ("Arrived Gate") has response 0 and an empty
                // comment, the list scrolls to 7 and "Comment is required" is shown.
                for(int i=0; i<bulkTypeList.size(); i++){
                    if(bulkTypeList.get(i).isSection()!=true){
                        int rep = ((VehicleReportDetailModel)bulkTypeList.get(i)).getQuestionResponse();
                        String note = ((VehicleReportDetailModel)bulkTypeList.get(i)).getComment();
                        // Response 2 counts as unanswered; that row gets the error flag and the
                        // adapter redraws it before returning.
                        if(rep==2) {
                            AppController.showToast(getActivity(), "You must respond all questions in this section.");
                            ((VehicleReportDetailModel) bulkTypeList.get(i)).setErrorFlag(1);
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

                // Added to summaryCont, a different container from the frameLayout used by the
                // vehicle checklist, with add so the checklist stays in place below it.
                VehicleMgtSummaryFragment summaryFragment = new VehicleMgtSummaryFragment();
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.summaryCont, summaryFragment).commit();
            }
        });
    }

    /**
     * Clears before adding, so a rebuild replaces the rows. The integer after each description is
     * 2 under the bulk header, 3 under Others and 9 under Load Security.
     */
    private void createDryList(){
        bulkTypeList.clear();
        bulkTypeList.add(new VehicleReportModel("Dry", null));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Tailgate", "Tailgate is shut and sufficiently secured",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Sheeting (loaded vehicles)", "The load is sufficiently sheeted",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Sheeting (empty vehicles)", "The sheet is sufficiently secured",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Materials", "No visible signs of loose material on the body of the vehicle",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportModel("Others", null));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Arrived Gate", "Vehicle arrived at the correct gate",3, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Arrived Time", "Vehicle arrived on time",3, 2, "0", ""));
        bulkTypeList.add(new VehicleReportModel("Load Security", null));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load Security", "Load not secure or insufficient.",9, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load Security", "Bulk material is un-sheeted",9, 2, "0", ""));
    }

    /**
     * Same layout as the dry list: the bulk questions differ, and the Others and Load Security
     * rows are the same.
     */
    private void createWetList(){
        bulkTypeList.clear();
        bulkTypeList.add(new VehicleReportModel("Wet", null));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Chutes / pipes", "All chutes and pipes are sufficiently secured to the vehicle",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Leakage", "No apparent leakage of liquids",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load distribution", "Load appears to be evenly distributed, no signs of vehicle listing",2, 2, "0", ""));
        bulkTypeList.add(new VehicleReportModel("Others", null));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Arrived Gate", "Vehicle arrived at the correct gate",3, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Arrived Time", "Vehicle arrived on time",3, 2, "0", ""));
        bulkTypeList.add(new VehicleReportModel("Load Security", null));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load Security", "Load not secure or insufficient.",9, 2, "0", ""));
        bulkTypeList.add(new VehicleReportDetailModel(0, "Load Security", "Bulk material is un-sheeted",9, 2, "0", ""));
    }

    @Override
    public void setClickListener(int position, View view) {
        pos = position;
        // Opens the image sheet for this row and passes 3 for "to", where VehicleMgtFragment2
        // passes 2.
        if(view.getId() == R.id.btnAttach) {
            AddImageBottomSheetFragment addImageBottomSheetFragment = new AddImageBottomSheetFragment();
            Bundle args = new Bundle();
            args.putInt("pos", position);
            args.putInt("to", 3);
            addImageBottomSheetFragment.setArguments(args);
            addImageBottomSheetFragment.show(getActivity().getSupportFragmentManager(), addImageBottomSheetFragment.getTag());
        }else if(view.getId() == R.id.btnViewProof){
            showEvidence("Evidence", ((VehicleReportDetailModel)bulkTypeList.get(pos)).getProofUri());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Writes the chosen image's URI into the row at pos and redraws so the row reflects the
        // attached proof.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            ((VehicleReportDetailModel) bulkTypeList.get(pos)).setProofUri(selectedImage.toString());
            Log.i("Image Uri => ", selectedImage.toString());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the single OK button and shows the close and delete pair. Delete resets the row at pos
     * to the "0" proof URI. Since the dialog is not cancelable, only those buttons close it.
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
                ((VehicleReportDetailModel) bulkTypeList.get(pos)).setProofUri("0");
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on return so rows changed in the shared list while paused are current.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCallBack(Bitmap currentPhotoPath, int From, int position) {

    }
}
