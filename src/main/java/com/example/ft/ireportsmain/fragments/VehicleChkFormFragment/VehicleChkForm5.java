/*
 * Final page of a multi-step vehicle check form. It collects a handover signature and a takeover
 * signature, then sends the form's answers and images to the server as one multipart POST. Each
 * signature is drawn in a dialog, saved as a JPEG in the public Pictures directory, and kept both
 * as a static Uri and as a name and byte pair for upload. The static Uri outlives the fragment,
 * and onViewCreated restores the signature from it. Text values come from SharedPrefUtils keys,
 * attachments from VehicleChkForm1's selected image list, and the damage drawing from
 * VehicleChkForm4's bitmap. Next checks the network and both signatures before calling callAPI,
 * and the server's "success" value decides between closing the form and showing the error message.
 */
package com.example.ft.ireportsmain.fragments.VehicleChkFormFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleChkFormActivity;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.databinding.SignDialogBinding;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so one onClick handles both signature previews and both
 * navigation buttons by view id.
 */
public class VehicleChkForm5 extends Fragment implements View.OnClickListener {
    private ImageView imgHandoverSignature, imgTakeoverSignature;
    /**
     * Upload names of the two signatures and the damage image, always set together with the
     * matching byte arrays.
     */
    private String handoverSignatureName, takeoverSignatureName, damageCarName;
    /**
     * Raw bytes sent as multipart parts. A null signature array means that person has not signed
     * yet, and the Next checks rely on that.
     */
    private byte[] handoverSignatureDataArray, takeoverSignatureDataArray, damageCarBytes;
    /**
     * Static, so these survive this fragment being destroyed and recreated while the process
     * lives; ifDataFound reads them back when the page is shown again. carImageUri is only written
     * when Next is pressed.
     */
    public static Uri handoverSignatureUri=null, takeoverSignatureUri=null, carImageUri = null;
    /**
     * One MIME type is used for every uploaded part, including the attachments picked on the first
     * page.
     */
    private final String mimeType = "image/jpeg";
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.vehicle_chk_fragment5, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both helpers are created before any listener is attached, because onClick and callAPI
        // use them later.
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(getActivity());
        imgHandoverSignature = (ImageView) view.findViewById(R.id.imgHandOverSig);
        imgTakeoverSignature = (ImageView) view.findViewById(R.id.imgTakeOver);

        TextView attachImg = (TextView) view.findViewById(R.id.attachImg);
        // Utils.getThemeColor returns a colour string. Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        attachImg.setTextColor(Color.parseColor(Utils.getThemeColor(getContext())));

        LinearLayout btnNext = view.findViewById(R.id.btnNext);
        LinearLayout btnPrevious = view.findViewById(R.id.btnPrevious);
        // The same tinted drawable instance is set on both navigation buttons.
        Drawable backgroundDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnNext.setBackground(backgroundDrawable);
        btnPrevious.setBackground(backgroundDrawable);

        // Restores any earlier signatures before the click listeners go live, so Next sees the
        // restored byte arrays.
        ifDataFound();

        imgHandoverSignature.setOnClickListener(this);
        imgTakeoverSignature.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
    }

    /**
     * Rebuilds the preview, the name and the bytes from each static Uri that is set. A user who
     * goes back and forward again does not have to re-sign. A null Uri leaves that signature's
     * fields as they were.
     */
    private void ifDataFound() {
        if (handoverSignatureUri != null) {
            imgHandoverSignature.setImageURI(handoverSignatureUri);
            handoverSignatureName = Utils.getImageName(handoverSignatureUri, getActivity());
            handoverSignatureDataArray = Utils.convertImageToByte(handoverSignatureUri, getActivity());
        }

        if (takeoverSignatureUri != null) {
            imgTakeoverSignature.setImageURI(takeoverSignatureUri);
            takeoverSignatureName = Utils.getImageName(takeoverSignatureUri, getActivity());
            takeoverSignatureDataArray = Utils.convertImageToByte(takeoverSignatureUri, getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgHandOverSig:
                sigPad("handover");
                break;

            case R.id.imgTakeOver:
                sigPad("takeover");
                break;

            case R.id.btnNext:
                // The damage drawing is turned into a file only when Next is pressed, so the
                // latest bitmap from the previous page is used. Each press writes a new file. If
                // carBitmap is null, damageCarName and damageCarBytes keep any earlier value or
                // stay null.
                if (VehicleChkForm4.carBitmap != null){
                    carImageUri = getSignatureImageUri(VehicleChkForm4.carBitmap);
                    damageCarName = Utils.getImageName(carImageUri, getActivity());
                    damageCarBytes = Utils.convertImageToByte(carImageUri, getActivity());
                }
                // Checks run in a fixed order (network, handover, takeover), and only the first
                // one that fails shows a message. The API is called only when all three pass.
                if (!AppController.isInternetWorking())
                {
                    sweetDialog.warningDialog(getActivity(), "Oops", "No Network Available.");
                }
                else if (handoverSignatureDataArray == null)
                {
                    messageDialog("Oops", "Please take Handover Signature.");
                }
                else if (takeoverSignatureDataArray == null)
                {
                    messageDialog("Oops", "Please take Takeover Signature.");
                }
                else
                {
                    callAPI();
                }
                break;

            case R.id.btnPrevious:
                // Resets the step-5 progress marker on the host activity before returning to the
                // previous page.
                VehicleChkFormActivity.txtProgress5.setBackgroundResource(R.drawable.holiday_shift);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Opens a non-cancelable signature dialog. sigPerson "handover", in any letter case, fills the
     * handover fields. Any other value fills the takeover fields.
     */
    public void sigPad(String sigPerson)
    {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SignDialogBinding binding = SignDialogBinding.inflate(getLayoutInflater());
        dialog.setView(binding.getRoot());

        // The drawing view is created in code and added to the dialog's container at full width
        // and height.
        CaptureSignatureView mSig = new CaptureSignatureView(getActivity(), null);
        binding.dialogSigPad.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.setTintClr(Utils.getThemeColor(getActivity()));

        Drawable cancelBg = Utils.changeDrawableColor(getActivity(), R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));
        Drawable okBg = Utils.changeDrawableColor(getActivity(), R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnCancel.setBackground(cancelBg);
        binding.btnOk.setBackground(okBg);

        binding.btnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Takes whatever is currently on the canvas, including a blank canvas. The bitmap
                // is saved to a file first, and the name and bytes are then read back from that
                // file's Uri.
                Bitmap bitmap = mSig.getBitmap();
                if (sigPerson.equalsIgnoreCase("handover")){
                    handoverSignatureUri = getSignatureImageUri(bitmap);
                    handoverSignatureName = Utils.getImageName(handoverSignatureUri, getActivity());
                    handoverSignatureDataArray = Utils.convertImageToByte(handoverSignatureUri, getActivity());
                    imgHandoverSignature.setImageURI(handoverSignatureUri);
                    System.out.println(handoverSignatureUri);
                }
                else {
                    takeoverSignatureUri = getSignatureImageUri(bitmap);
                    takeoverSignatureName = Utils.getImageName(takeoverSignatureUri, getActivity());
                    takeoverSignatureDataArray = Utils.convertImageToByte(takeoverSignatureUri, getActivity());
                    imgTakeoverSignature.setImageURI(takeoverSignatureUri);
                    System.out.println(takeoverSignatureUri);
                }
                // The dialog closes only after the file is written and the preview updated. The
                // Cancel button below closes it without touching any field.
                dialog.dismiss();
            }

        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        binding.clearDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only wipes the strokes. The dialog stays open for a new attempt.
                mSig.ClearCanvas();
            }
        });
        // With cancelable false, back presses and outside touches are ignored, so only Ok or
        // Cancel closes the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named "Signature_" plus the current milliseconds.
     * That name makes every call create a new file, and the method is also used for the damage
     * image. It returns the file Uri, or null if an IOException occurs.
     */
    public Uri getSignatureImageUri(Bitmap bitmap)
    {
        Uri localUri = null;
        File localFile;

        try
        {
            localFile = new File(this.getAlbumStorageDir("FleetApp"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            OutputStream localOutputStream = new FileOutputStream(localFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, localOutputStream);

            // The stream is closed before the Uri is built, so the JPEG is fully written before
            // anything reads it.
            localOutputStream.close();

            localUri = Uri.fromFile(localFile);
            // The media-scanner broadcast asks the system to index the new file so gallery apps
            // can see it.
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            localIntent.setData(Uri.fromFile(localFile));

            getActivity().sendBroadcast(localIntent);
        }
        catch (IOException localIOException)
        {
            localIOException.printStackTrace();
        }

        return localUri;
    }

    /**
     * Returns a named subfolder of the public Pictures directory. mkdirs also returns false when
     * the folder already exists, so the log line alone does not mean creation failed. The File is
     * returned either way.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);

        if (!file.mkdirs())
            Log.e("FleetApp", "Directory not created");

        return file;
    }

    /**
     * Shows a loading dialog that both the success listener and the error listener dismiss before
     * doing anything else.
     */
    private void callAPI() {

        sweetDialog.showLoadingDialog(getActivity());

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.fleetapp.example/appapi/vehicle_check_form_submit",
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        sweetDialog.dismissLoadingDialog();
                        try {
                            // The body is decoded with the platform default charset before being
                            // parsed as JSON.
                            String jsonString = new String(response.data);
                            JSONObject jsonObject = new JSONObject(jsonString);

                            // org.json's getString coerces non-string values, so a numeric 1 or a
                            // string "1" both count as success. Any other value shows the server
                            // message.
                            String status = jsonObject.getString("success");
                            String msg = jsonObject.getString("message");

                            if (status.equals("1")) {
                                ((VehicleChkFormActivity) getActivity()).backPressed();
                                messageDialog("Success", msg);
                            } else {
                                messageDialog("Oops", msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sweetDialog.dismissLoadingDialog();

                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse == null) {
                    // Matches the exact error class, not subclasses. Only TimeoutError and
                    // NoConnectionError get specific text, and every other error without a
                    // response gets the generic message.
                    String errorMessage = (error.getClass().equals(TimeoutError.class))? "Request timeout" : (error.getClass().equals(NoConnectionError.class))? "Failed to connect server":"Unknown error_dialog";
                    messageDialog("Oops", errorMessage);
                }
                else
                {
                    String jsonString = new String(networkResponse.data);
                    try
                    {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // The value is discarded, but a missing "status" key throws JSONException,
                        // which sends the response to the generic-message branch.
                        jsonObject.getString("status");
                        String msg = jsonObject.getString("message");
                        messageDialog("Oops", msg);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        messageDialog("Oops", "Unknown error_dialog");
                    }
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(Constant.VC_VEHICLE_REG, prefUtils.get(Constant.VC_VEHICLE_REG));
                params.put(Constant.VC_LOCATION, prefUtils.get(Constant.VC_LOCATION));
                params.put(Constant.VC_CHECK_IN_OUT, prefUtils.get(Constant.VC_CHECK_IN_OUT));
                params.put(Constant.VC_HANDOVER_NAME, prefUtils.get(Constant.VC_HANDOVER_NAME));
                params.put(Constant.VC_MILEAGE, prefUtils.get(Constant.VC_MILEAGE));
                params.put(Constant.VC_MILEAGE_NOTES, prefUtils.get(Constant.VC_MILEAGE_NOTES));
                params.put(Constant.VC_CLEANLINESS, prefUtils.get(Constant.VC_CLEANLINESS));

                if (prefUtils.get(Constant.VC_WHEEL_BRACE) != null)
                    params.put(Constant.VC_WHEEL_BRACE, prefUtils.get(Constant.VC_WHEEL_BRACE));
                if (prefUtils.get(Constant.VC_CAR_JACK) != null)
                    params.put(Constant.VC_CAR_JACK, prefUtils.get(Constant.VC_CAR_JACK));
                if (prefUtils.get(Constant.VC_KEY_SAFE) != null)
                    params.put(Constant.VC_KEY_SAFE, prefUtils.get(Constant.VC_KEY_SAFE));
                if (prefUtils.get(Constant.VC_TORCH) != null)
                    params.put(Constant.VC_TORCH, prefUtils.get(Constant.VC_TORCH));
                if (prefUtils.get(Constant.VC_MOBILE) != null)
                    params.put(Constant.VC_MOBILE, prefUtils.get(Constant.VC_MOBILE));
                if (prefUtils.get(Constant.VC_VEHICLE_KEYS) != null)
                    params.put(Constant.VC_VEHICLE_KEYS, prefUtils.get(Constant.VC_VEHICLE_KEYS));
                if (prefUtils.get(Constant.VC_FUEL_CARD) != null)
                    params.put(Constant.VC_FUEL_CARD, prefUtils.get(Constant.VC_FUEL_CARD));
                if (prefUtils.get(Constant.VC_HAT) != null)
                    params.put(Constant.VC_HAT, prefUtils.get(Constant.VC_HAT));
                if (prefUtils.get(Constant.VC_JACKET) != null)
                    params.put(Constant.VC_JACKET, prefUtils.get(Constant.VC_JACKET));
                if (prefUtils.get(Constant.VC_AID) != null)
                    params.put(Constant.VC_AID, prefUtils.get(Constant.VC_AID));
                if (prefUtils.get(Constant.VC_FIRE_EXT) != null)
                    params.put(Constant.VC_FIRE_EXT, prefUtils.get(Constant.VC_FIRE_EXT));

                params.put(Constant.VC_FUEL_LEVEL, prefUtils.get(Constant.VC_FUEL_LEVEL));
                params.put(Constant.VC_OIL_LEVEL, prefUtils.get(Constant.VC_OIL_LEVEL));

                if (prefUtils.get(Constant.VC_RADIATOR) != null)
                    params.put(Constant.VC_RADIATOR, prefUtils.get(Constant.VC_RADIATOR));
                if (prefUtils.get(Constant.VC_WASHER) != null)
                    params.put(Constant.VC_WASHER, prefUtils.get(Constant.VC_WASHER));
                if (prefUtils.get(Constant.VC_TYRE) != null)
                    params.put(Constant.VC_TYRE, prefUtils.get(Constant.VC_TYRE));
                if (prefUtils.get(Constant.VC_INTERNAL_LIGHTS) != null)
                    params.put(Constant.VC_INTERNAL_LIGHTS, prefUtils.get(Constant.VC_INTERNAL_LIGHTS));

                params.put(Constant.VC_LIGHTS, prefUtils.get(Constant.VC_LIGHTS));

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("COMPANY-NAME", prefUtils.get("companyName"));
                params.put("Client-Service", "YOUR_CLIENT_SERVICE");
                params.put("Auth-Key", "YOUR_AUTH_KEY");
                params.put("Auth", prefUtils.get("auth"));
                params.put("Employee-ID", prefUtils.get("employeeId"));
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                for (int i = 0; i < VehicleChkForm1.selectedImageList.size(); i++) {
                    Uri imageUri = VehicleChkForm1.selectedImageList.get(i).uri;
                    String imageName = Utils.getImageName(imageUri, getActivity());
                    byte[] imageByte = Utils.convertImageToByte(imageUri, getActivity());
                    params.put(String.valueOf("attachments[" + i + "]"), new DataPart(imageName, imageByte, mimeType));
                }
                params.put("signature", new DataPart(handoverSignatureName, handoverSignatureDataArray, mimeType));
                params.put("signature_take", new DataPart(takeoverSignatureName, takeoverSignatureDataArray, mimeType));
                params.put("damage_attachment", new DataPart(damageCarName, damageCarBytes, mimeType));
                return params;
            }
        };

        // Sets a 15000 ms initial timeout and keeps Volley's default retry count and backoff
        // multiplier.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The shared queue is fetched with the base context of the host activity.
        VolleySingleton.getInstance(getActivity().getBaseContext()).addToRequestQueue(multipartRequest);
    }

    /**
     * Shows a themed dialog with a title and message. All three buttons are tinted, but only OK
     * gets a listener here. The dialog is not cancelable, so OK is the only way to close it.
     */
    public void messageDialog(String title, String desc) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DetailDialogBinding binding = DetailDialogBinding.inflate(getLayoutInflater());
        dialog.setView(binding.getRoot());

        Drawable okBtnBg = Utils.changeDrawableColor(getActivity(), R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnOK.setBackground(okBtnBg);

        Drawable yesBtnBg = Utils.changeDrawableColor(getActivity(), R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnYes.setBackground(yesBtnBg);

        Drawable cancelBtnBg = Utils.changeDrawableColor(getActivity(), R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnCancel.setBackground(cancelBtnBg);

        binding.setTitle(title);
        binding.setDesc(desc);
        binding.setTintClr(Utils.getThemeColor(getActivity()));

        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callers pass "Success" only after the server accepts the form, so in that case
                // OK also finishes the host activity and ends the form.
                if (title.equalsIgnoreCase("Success"))
                {
                    getActivity().finish();
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

}
