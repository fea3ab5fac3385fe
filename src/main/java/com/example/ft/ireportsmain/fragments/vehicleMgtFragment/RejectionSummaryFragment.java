/*
 * Shows a rejection summary: each item in VehicleMgtSummaryFragment.finalList whose question
 * response is 0 is listed with an icon chosen by its type, and the user enters a manager name, a
 * comment and a drawn signature before RejectionActivity is started with them as extras. The
 * signature is drawn in a dialog on a CaptureSignatureView, saved as a JPEG in a public Pictures
 * subfolder, and its file Uri kept in signatureUri. The Next button checks the name first, then
 * the comment, then the signature, so only the first missing input is reported.
 */
package com.example.ft.ireportsmain.fragments.vehicleMgtFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.vehicleMgt.RejectionActivity;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class RejectionSummaryFragment extends Fragment {

    private EditText  editManagerName, editComment;
    private ImageView imgSignature;

    /**
     * Name and bytes are derived by Utils from signatureUri on each successful save; a failed save
     * leaves the earlier values in place.
     */
    private String signatureName;
    /**
     * File Uri of the last saved signature; it stays null until the dialog's OK succeeds, and that
     * null check blocks the Next button.
     */
    private Uri signatureUri;
    private byte[] signatureUriDataArray;
    private String mimeType = "image/jpeg";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getArguments();

        return inflater.inflate(R.layout.vehicle_rejection_summary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        editManagerName = view.findViewById(R.id.editMgrName);
        editComment     = view.findViewById(R.id.editComment);
        imgSignature    = view.findViewById(R.id.imgSignature);

        Button btnNext = view.findViewById(R.id.btnNext);

        LinearLayout linearLayout = view.findViewById(R.id.llStatusCont);

        imgSignature.setOnClickListener(v -> sigPad());

        // Builds one row per item in the shared finalList, but only rows whose response is 0 are
        // attached to the container; the rest are built and dropped.
        for (int i = 0; i < VehicleMgtSummaryFragment.finalList.size(); i++) {
            VehicleReportDetailModel vehicleReportModel = VehicleMgtSummaryFragment.finalList.get(i);

            RelativeLayout relativeLayout = new RelativeLayout(getActivity());
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout
                    .LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));

            // The 40x40 pixel icon is pinned to the end edge and centered vertically in the row.
            RelativeLayout.LayoutParams layoutParamsImg   = new RelativeLayout
                    .LayoutParams(40, 40);
            RelativeLayout.LayoutParams layoutParamsQuest = new RelativeLayout
                    .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout
                    .LayoutParams.WRAP_CONTENT);

            ImageView imageView = new ImageView(getActivity());
            // The loop index becomes the icon's view id, so ids follow list positions, skipped
            // items included.
            imageView.setId(i);

            layoutParamsImg.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParamsImg.addRule(RelativeLayout.CENTER_VERTICAL);

            relativeLayout.addView(imageView, layoutParamsImg);

            TextView textView = new TextView(getActivity());

            // The 60 px end margin keeps the question text clear of the 40 px icon at the end.
            layoutParamsQuest.setMarginEnd(60);

            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(vehicleReportModel.getQuestion());
            layoutParamsQuest.addRule(RelativeLayout.ALIGN_PARENT_START);
            relativeLayout.addView(textView, layoutParamsQuest);

            if(vehicleReportModel.getQuestionResponse() == 0) {
                // Types 1, 2 and 3 get the send icon; any other type, for example 5, gets the
                // add-note icon.
                if (vehicleReportModel.getType() == 1 || vehicleReportModel.getType() == 2 || vehicleReportModel.getType() == 3) {
                    imageView.setImageResource(R.drawable.img_send);
                } else {
                    imageView.setImageResource(R.drawable.img_add_note);
                }
                linearLayout.addView(relativeLayout);
            }
        }

        btnNext.setOnClickListener(v -> {

            if (!validateManagerName()) {
                return;
            }
            if (!validateComment()) {
                return;
            }

            String managerName = editManagerName.getText().toString();
            String comment     = editComment.getText().toString();

            // Checked after both text fields, so an empty name or comment is reported before a
            // missing signature.
            if (signatureUri == null) {
                Toast.makeText(getActivity(), "Signature is Required", Toast.LENGTH_SHORT).show();
                return;
            }

            // RejectionActivity receives the extras "name", "comment" and "sig", with the
            // signature passed as a Uri string.
            startActivity(new Intent(getActivity(), RejectionActivity.class).putExtra("name", managerName)
                    .putExtra("comment", comment).putExtra("sig", signatureUri.toString()));
        });
    }

    /**
     * Opens a non-cancelable dialog holding a fresh CaptureSignatureView. OK saves the drawing and
     * previews it in imgSignature. Cancel closes without touching the stored signature, and the
     * clear icon wipes the canvas.
     */
    private void sigPad() {

        final CaptureSignatureView mSig;

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = getLayoutInflater().inflate(R.layout.sign_dialog, null);
        dialog.setView(v);

        Button btnOk          = v.findViewById(R.id.btnOk);
        Button btnCancel      = v.findViewById(R.id.btnCancel);
        ImageView clearDialog = v.findViewById(R.id.clearDialog);

        LinearLayout linearLayout = v.findViewById(R.id.dialogSigPad);

        mSig = new CaptureSignatureView(getActivity(), null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        linearLayout.addView(mSig, params);

        btnOk.setOnClickListener(v1 -> {
            Bitmap bitmap = mSig.getBitmap();
            Uri savedUri = getSignatureImageUri(bitmap);
            // If saving fails, the dialog stays open and the earlier signature state is kept, so
            // the user can retry.
            if (savedUri == null) {
                Toast.makeText(getActivity(), "Signature could not be saved", Toast.LENGTH_SHORT).show();
                return;
            }
            signatureUri = savedUri;
            signatureName = Utils.getImageName(signatureUri, getActivity());
            signatureUriDataArray = Utils.convertImageToByte(signatureUri, getActivity());
            imgSignature.setImageURI(signatureUri);
            dialog.dismiss();

        });

        btnCancel.setOnClickListener(v12 -> dialog.dismiss()
        );

        clearDialog.setOnClickListener(v13 -> mSig.ClearCanvas()
        );

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a file named Signature_<current millis>.jpg
     * and returns its file Uri, or null when an IOException occurs.
     */
    private Uri getSignatureImageUri(Bitmap bitmap) {

        OutputStream output;
        Uri imageUri = null;
        // Target file in the public pictures album
        File filepath = new File(getAlbumStorageDir(), String
                .format("Signature_%d.jpg", System.currentTimeMillis()));

        try {
            // Create a file output stream
            output = new FileOutputStream(filepath);
            // Write bitmap to file as JPEG at full quality.

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

            // The stream is closed before the Uri is built; if compress or close throws, imageUri
            // stays null and the caller shows an error.
            output.close();

            imageUri = Uri.fromFile(filepath);

            // put image to gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri          contentUri      = Uri.fromFile(filepath);
            mediaScanIntent.setData(contentUri);
            // The broadcast asks the media scanner to index the new file, so it appears in gallery
            // apps.
            getActivity().sendBroadcast(mediaScanIntent);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageUri;
    }

    private File getAlbumStorageDir() {
        // Get the directory for the user's public albums directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MiSentinel");
        // mkdirs also returns false when the directory already exists, so this logs on every call
        // after the first; the File is returned either way.
        if (!file.mkdirs()) {
            Log.e("MiSentinel", "Directory not created");
        }
        return file;
    }

    /**
     * Trimming means whitespace-only input fails. On failure the field gets the error text and
     * focus, and false stops the Next handler.
     */
    private boolean validateManagerName() {

        if (editManagerName.getText().toString().trim().isEmpty() ) {
            editManagerName.setError("Manager Name is Required");
            requestFocus(editManagerName);
            return false;
        }

        return true;
    }

    private boolean validateComment() {

        if (editComment.getText().toString().trim().isEmpty() ) {
            editComment.setError("Comment is Required");
            requestFocus(editComment);
            return false;
        }

        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
