/*
 * Final page of a multi-page vehicle inspection form: it captures handover and takeover
 * signatures, lets the user pick attachment photos, and sends everything as one multipart POST.
 * Signatures drawn in sigPad are saved as JPEG files by getSignatureImageUri, and their names and
 * bytes are kept for getByteData. The text answers entered on earlier pages are read back from
 * SharedPrefUtils in getParams, and the damage image comes from VehicleInspectionForm6.carBitmap.
 * Several fields are static, so signatures and picked images outlive a rebuilt view and are
 * restored by ifDataFound. The Next button checks for a network and both signatures before callAPI
 * runs, and the result is shown through messageDialog.
 */
package com.example.ft.ireportsmain.fragments.VehicleInspectionFragment;

import static com.example.ft.ireportsmain.utils.Constant.*;

import android.app.Activity;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleInspectionFormActivity;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.DetailDialogBinding;
import com.example.ft.ireportsmain.databinding.SignDialogBinding;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;
import com.vlk.multimager.activities.GalleryActivity;
import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handling for every button on the page runs through the single onClick switch, keyed by
 * view id.
 */
public class VehicleInspectionForm7 extends Fragment implements View.OnClickListener {
    private ImageView imgHandoverSignature, imgTakeoverSignature;
    /**
     * Static, so these file Uris outlive this fragment instance; ifDataFound reads the signature
     * Uris back each time the view is rebuilt, and the same URIs are shared with any later
     * instance of the class.
     */
    public static Uri handoverSignatureUri, takeoverSignatureUri, carImageUri;
    // signature getting name and data bytes
    private String handoverSignatureName, takeoverSignatureName, damageCarName;
    /**
     * Stay null until a signature is captured or restored; onClick treats a null array as a
     * missing signature and blocks submission.
     */
    private byte[] handoverSignatureDataArray, takeoverSignatureDataArray, damageCarBytes;
    private String mimeType = "image/jpeg"; // MIME type sent with each uploaded part
    /**
     * Replaced, not appended to, each time the gallery returns; getByteData turns every entry into
     * an attachments[i] part.
     */
    public static ArrayList<Image> selectedImageList = new ArrayList<>();
    private SweetDialog sweetDialog;
    private SharedPrefUtils prefUtils;
    /**
     * Tinted from the theme colour once per view creation; btnDrawable is set as the background of
     * both Next and Previous.
     */
    private Drawable indicator, btnDrawable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The resource is tinted with the theme colour string parsed by Color.parseColor, so that
        // string must be a colour format parseColor accepts.
        indicator = Utils.changeDrawableColor(getActivity(),R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        return inflater.inflate(R.layout.vehicle_chk_fragment5, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(getActivity());


        imgHandoverSignature = view.findViewById(R.id.imgHandOverSig);
        imgTakeoverSignature = view.findViewById(R.id.imgTakeOver);
        TextView attachImg = view.findViewById(R.id.attachImg);
        LinearLayout btnNext = view.findViewById(R.id.btnNext);
        LinearLayout btnPrevious = view.findViewById(R.id.btnPrevious);

        attachImg.setTextColor(Color.parseColor(Utils.getThemeColor(getContext())));
        btnNext.setBackground(btnDrawable);
        btnPrevious.setBackground(btnDrawable);

        // Must run after the ImageViews are found, because it writes previews into them.
        ifDataFound();

        imgHandoverSignature.setOnClickListener(this);
        imgTakeoverSignature.setOnClickListener(this);
        attachImg.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);

    }


    /**
     * Rebuilds the preview, file name and byte array for each signature whose static Uri is
     * already set, so returning to this page keeps earlier signatures without redrawing them.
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
            case R.id.attachImg:
                // Opens the multi-image picker with request code 3; onActivityResult stores its
                // BUNDLE_LIST result.
                Intent intent = new Intent(getActivity(), GalleryActivity.class);
                Params params = new Params();
                // Up to 10 photos can be captured and up to 10 picked in one session.
                params.setCaptureLimit(10);
                params.setPickerLimit(10);
                params.setToolbarColor(getResources().getColor(R.color.appColor));
                params.setActionButtonColor(getResources().getColor(R.color.appColor));
                params.setButtonTextColor(getResources().getColor(R.color.white));
                intent.putExtra("PARAMS", params);
                startActivityForResult(intent, 3);
                break;
            case R.id.imgHandOverSig:
                sigPad("handover");
                break;
            case R.id.imgTakeOver:
                sigPad("takeover");
                break;
            case R.id.btnNext:
                // The damage image from the previous page is written to a new JPEG before any
                // check runs, so every tap on Next with a bitmap present creates another file.
                if (VehicleInspectionForm6.carBitmap != null) {
                    // getting car image
                    carImageUri = getSignatureImageUri(VehicleInspectionForm6.carBitmap);
                    damageCarName = Utils.getImageName(carImageUri, getActivity());
                    damageCarBytes = Utils.convertImageToByte(carImageUri, getActivity());
                }
                // Checks run in order: network first, then handover, then takeover signature; only
                // the first failing one is reported, and callAPI runs only when all three pass.
                if (!AppController.isInternetWorking()) {
                    messageDialog("Oops", "No Network Available.");
                } else if (handoverSignatureDataArray == null) {
                    messageDialog("Oops", "Please take Handover Signature.");
                } else if (takeoverSignatureDataArray == null) {
                    messageDialog("Oops", "Please take Takeover Signature.");
                } else {
                    callAPI();
                }
                break;
            case R.id.btnPrevious:
                // Resets this page's step marker in the host activity before going back one
                // fragment on the back stack.
                VehicleInspectionFormActivity.txtProgress7.setBackgroundResource(R.drawable.holiday_shift);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves selectedImageList unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Codes 3 and 4 are handled the same way; either one replaces the whole attachment list
        // with the returned list.
        switch (requestCode) {
            case 3:
                selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
                break;
            case 4:
                selectedImageList = data.getParcelableArrayListExtra("BUNDLE_LIST");
                break;
        }
    }


    /**
     * Shows a signature pad in a dialog; sigPerson equal to "handover" in any letter case fills
     * the handover slot, and any other value fills the takeover slot.
     */
    public void sigPad(final String sigPerson) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SignDialogBinding binding = SignDialogBinding.inflate(getLayoutInflater());
        alertDialog.setView(binding.getRoot());

        // The drawing view is created in code and added to the dialog's container at full width
        // and height.
        final CaptureSignatureView mSig = new CaptureSignatureView(getActivity(), null);
        binding.dialogSigPad.addView(mSig, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.setTintClr(Utils.getThemeColor(getActivity()));

        Drawable leftBottomRound = Utils.changeDrawableColor(getActivity(), R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));
        Drawable rightBottomRound = Utils.changeDrawableColor(getActivity(), R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));

        binding.btnCancel.setBackground(leftBottomRound);
        binding.btnOk.setBackground(rightBottomRound);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // On Ok the drawn bitmap is saved to a file, and the Uri, file name, byte array
                // and preview are all refreshed together so they stay in step for upload.
                Bitmap bitmap = mSig.getBitmap();
                if (sigPerson.equalsIgnoreCase("handover")) {
                    handoverSignatureUri = getSignatureImageUri(bitmap);
                    handoverSignatureName = Utils.getImageName(handoverSignatureUri, getActivity());
                    handoverSignatureDataArray = Utils.convertImageToByte(handoverSignatureUri, getActivity());
                    imgHandoverSignature.setImageURI(handoverSignatureUri);
                    System.out.println(handoverSignatureUri);

                } else {
                    takeoverSignatureUri = getSignatureImageUri(bitmap);
                    takeoverSignatureName = Utils.getImageName(takeoverSignatureUri, getActivity());
                    takeoverSignatureDataArray = Utils.convertImageToByte(takeoverSignatureUri, getActivity());
                    imgTakeoverSignature.setImageURI(takeoverSignatureUri);
                    System.out.println(takeoverSignatureUri);
                }
                // The dialog closes only here or on Cancel; Clear wipes the canvas but keeps the
                // dialog open.
                alertDialog.dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        binding.clearDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSig.ClearCanvas();
            }
        });
        // Not cancelable, so tapping outside or pressing back does not close the pad.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to Pictures/FieldApp under a name built from the
     * current time in milliseconds, for example Signature_1700000000000.jpg, and returns a file
     * Uri. It also serves the damage image, not just signatures.
     */
    public Uri getSignatureImageUri(Bitmap bitmap) {
        Uri CaptureImage = null;
        try {
            File f = new File(getAlbumStorageDir("FieldApp"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            OutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            CaptureImage = Uri.fromFile(f);
            // The media-scan broadcast makes the new file visible to gallery apps.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            getActivity().sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return CaptureImage;
    }

    /**
     * Resolves the named folder under the public Pictures directory and tries to create it; the
     * File is returned whether or not mkdirs succeeded.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("FieldApp", "Directory not created");
        }
        return file;
    }


    /**
     * Builds and queues one multipart POST holding text fields, image attachments and three named
     * image parts; a loading dialog stays up until either listener dismisses it.
     */
    private void callAPI() {
        sweetDialog.showLoadingDialog(getActivity());
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://api.example/appapi/vehicle_inspection_form_submit", new com.android.volley.Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                sweetDialog.dismissLoadingDialog();
                // The body is read as text and parsed as JSON holding a success flag and a
                // message.
                String resultResponse = new String(response.data);
                try {
                    JSONObject result = new JSONObject(resultResponse);
                    String status = result.getString("success");
                    String message = result.getString("message");
                    // The flag is compared as the string "1"; on success the activity's
                    // backPressed runs first, then a "Success" dialog whose OK also finishes the
                    // activity.
                    if (status.equals("1")) {
                        ((VehicleInspectionFormActivity) getActivity()).backPressed();
                        messageDialog("Success", message);
                    } else
                        messageDialog("Oops", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sweetDialog.dismissLoadingDialog();
                // A null networkResponse means no HTTP reply arrived, so the message comes from
                // the error type.
                NetworkResponse response = error.networkResponse;
                if (response == null) {
                    String message = "";
                    // The comparison uses the exact class, so subclasses of these errors get the
                    // generic message.
                    if (error.getClass().equals(TimeoutError.class)) {
                        message = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        message = "Failed to connect server";
                    } else {
                        message = "Unknown error_dialog";
                    }
                    messageDialog("Oops", message);
                } else {
                    // When the server did reply with an error status, its JSON body's message is
                    // shown in the dialog.
                    String result = new String(response.data);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        messageDialog("Oops", message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The first 13 fields are put whatever the stored value is; each later checklist
                // field is added only when its stored value is non-null, so unanswered items are
                // left out of the form.
                Map<String, String> prms = new HashMap<>();
                prms.put(VC_VEHICLE_REG, prefUtils.get(VC_VEHICLE_REG));
                prms.put(VC_DESC_USE, prefUtils.get(VC_DESC_USE));
                prms.put(VC_MILEAGE_IN, prefUtils.get(VC_MILEAGE_IN));
                prms.put(VC_MILEAGE_OUT, prefUtils.get(VC_MILEAGE_OUT));
                prms.put(VI_MILEAGE_NOTES, prefUtils.get(VI_MILEAGE_NOTES));
                prms.put(VC_NAME_CHK_IN, prefUtils.get(VC_NAME_CHK_IN));
                prms.put(VC_LOC_CHK_IN, prefUtils.get(VC_LOC_CHK_IN));
                prms.put(VC_DATE_CHK_IN, prefUtils.get(VC_DATE_CHK_IN));
                prms.put(VC_TIME_CHK_IN, prefUtils.get(VC_TIME_CHK_IN));
                prms.put(VC_NAME_CHK_OUT, prefUtils.get(VC_NAME_CHK_OUT));
                prms.put(VC_LOC_CHK_OUT, prefUtils.get(VC_LOC_CHK_OUT));
                prms.put(VC_DATE_CHK_OUT, prefUtils.get(VC_DATE_CHK_OUT));
                prms.put(VC_TIME_CHK_OUT, prefUtils.get(VC_TIME_CHK_OUT));
                if (prefUtils.get(VC_CLEAN_INSIDE) != null)
                    prms.put(VC_CLEAN_INSIDE, prefUtils.get(VC_CLEAN_INSIDE));
                if (prefUtils.get(VC_CLEAN_OUTSIDE) != null)
                    prms.put(VC_CLEAN_OUTSIDE, prefUtils.get(VC_CLEAN_OUTSIDE));
                if (prefUtils.get(VC_REAR_LICENCE) != null)
                    prms.put(VC_REAR_LICENCE, prefUtils.get(VC_REAR_LICENCE));
                if (prefUtils.get(VC_FRONT_LICENCE) != null)
                    prms.put(VC_FRONT_LICENCE, prefUtils.get(VC_FRONT_LICENCE));
                if (prefUtils.get(VC_SPARE_TYRE) != null)
                    prms.put(VC_SPARE_TYRE, prefUtils.get(VC_SPARE_TYRE));

                if (prefUtils.get(VC_PASS_SIDE_BODY) != null)
                    prms.put(VC_PASS_SIDE_BODY, prefUtils.get(VC_PASS_SIDE_BODY));
                if (prefUtils.get(VC_DRIVER_SIDE_BODY) != null)
                    prms.put(VC_DRIVER_SIDE_BODY, prefUtils.get(VC_DRIVER_SIDE_BODY));
                if (prefUtils.get(VC_FRONT_BODY) != null)
                    prms.put(VC_FRONT_BODY, prefUtils.get(VC_FRONT_BODY));
                if (prefUtils.get(VC_REAR_BODY) != null)
                    prms.put(VC_REAR_BODY, prefUtils.get(VC_REAR_BODY));
                if (prefUtils.get(VC_ROOF) != null)
                    prms.put(VC_ROOF, prefUtils.get(VC_ROOF));
                if (prefUtils.get(VC_WINDSCREEN) != null)
                    prms.put(VC_WINDSCREEN, prefUtils.get(VC_WINDSCREEN));
                if (prefUtils.get(VC_WINDOWS) != null)
                    prms.put(VC_WINDOWS, prefUtils.get(VC_WINDOWS));
                if (prefUtils.get(VC_DRIVER_SIDE_MIRROR) != null)
                    prms.put(VC_DRIVER_SIDE_MIRROR, prefUtils.get(VC_DRIVER_SIDE_MIRROR));
                if (prefUtils.get(VC_PASS_SIDE_MIRROR) != null)
                    prms.put(VC_PASS_SIDE_MIRROR, prefUtils.get(VC_PASS_SIDE_MIRROR));
                if (prefUtils.get(VC_FRONT_WHEEL) != null)
                    prms.put(VC_FRONT_WHEEL, prefUtils.get(VC_FRONT_WHEEL));
                if (prefUtils.get(VC_REAR_WHEEL) != null)
                    prms.put(VC_REAR_WHEEL, prefUtils.get(VC_REAR_WHEEL));

                if (prefUtils.get(VC_PATROL_CAP) != null)
                    prms.put(VC_PATROL_CAP, prefUtils.get(VC_PATROL_CAP));
                if (prefUtils.get(VC_HORN) != null)
                    prms.put(VC_HORN, prefUtils.get(VC_HORN));
                if (prefUtils.get(VC_DASH) != null)
                    prms.put(VC_DASH, prefUtils.get(VC_DASH));
                if (prefUtils.get(VC_INTERIOR_MIRROR) != null)
                    prms.put(VC_INTERIOR_MIRROR, prefUtils.get(VC_INTERIOR_MIRROR));
                if (prefUtils.get(VC_GAUGE) != null)
                    prms.put(VC_GAUGE, prefUtils.get(VC_GAUGE));
                if (prefUtils.get(VC_WIPER) != null)
                    prms.put(VC_WIPER, prefUtils.get(VC_WIPER));
                if (prefUtils.get(VC_FRONT_SEAT) != null)
                    prms.put(VC_FRONT_SEAT, prefUtils.get(VC_FRONT_SEAT));


                if (prefUtils.get(VC_ROW_SEAT) != null)
                    prms.put(VC_ROW_SEAT, prefUtils.get(VC_ROW_SEAT));
                if (prefUtils.get(VC_FLOOR) != null)
                    prms.put(VC_FLOOR, prefUtils.get(VC_FLOOR));
                if (prefUtils.get(VC_HEADLINER) != null)
                    prms.put(VC_HEADLINER, prefUtils.get(VC_HEADLINER));
                if (prefUtils.get(VC_FRONT_SEAT_BELT) != null)
                    prms.put(VC_FRONT_SEAT_BELT, prefUtils.get(VC_FRONT_SEAT_BELT));
                if (prefUtils.get(VC_REAR_SEAT_BELT) != null)
                    prms.put(VC_REAR_SEAT_BELT, prefUtils.get(VC_REAR_SEAT_BELT));
                if (prefUtils.get(VC_INTERIOR_LIGHTS) != null)
                    prms.put(VC_INTERIOR_LIGHTS, prefUtils.get(VC_INTERIOR_LIGHTS));
                if (prefUtils.get(VC_OIL) != null)
                    prms.put(VC_OIL, prefUtils.get(VC_OIL));
                if (prefUtils.get(VC_STEERING_FLUID) != null)
                    prms.put(VC_STEERING_FLUID, prefUtils.get(VC_STEERING_FLUID));

                if (prefUtils.get(VC_BREAK_FLUID) != null)
                    prms.put(VC_BREAK_FLUID, prefUtils.get(VC_BREAK_FLUID));
                if (prefUtils.get(VC_WATER_COOLANT) != null)
                    prms.put(VC_WATER_COOLANT, prefUtils.get(VC_WATER_COOLANT));
                if (prefUtils.get(VC_BATTERY) != null)
                    prms.put(VC_BATTERY, prefUtils.get(VC_BATTERY));
                if (prefUtils.get(VC_HEATER) != null)
                    prms.put(VC_HEATER, prefUtils.get(VC_HEATER));
                if (prefUtils.get(VC_LIGHT) != null)
                    prms.put(VC_LIGHT, prefUtils.get(VC_LIGHT));
                if (prefUtils.get(VC_INDICATOR) != null)
                    prms.put(VC_INDICATOR, prefUtils.get(VC_INDICATOR));
                if (prefUtils.get(VC_REV_LIGHTS) != null)
                    prms.put(VC_REV_LIGHTS, prefUtils.get(VC_REV_LIGHTS));
                if (prefUtils.get(VC_HAZARD_LIGHTS) != null)
                    prms.put(VC_HAZARD_LIGHTS, prefUtils.get(VC_HAZARD_LIGHTS));


                if (prefUtils.get(VC_fUEL_TANK) != null) {
                    prms.put(VC_fUEL_TANK, prefUtils.get(VC_fUEL_TANK));
                }

                return prms;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                // Request headers carry the company name, client service, auth values and employee
                // id; all but two fixed values are read from preferences on each call.
                header.put("COMPANY-NAME", prefUtils.get("companyName"));
                header.put("Client-Service", "fieldapp-client");
                header.put("Auth-Key", "YOUR_AUTH_KEY");
                header.put("Auth", prefUtils.get("auth"));
                header.put("Employee-ID", prefUtils.get("employeeId"));
                return header;
            }

            @Override
            protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                // Each picked image becomes a part named attachments[i] by list position; three
                // picked images give attachments[0] to attachments[2] and six parts in total with
                // the three fixed parts below.
                Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                for (int i = 0; i < selectedImageList.size(); i++) {
                    Uri uri = selectedImageList.get(i).uri;
                    String name = Utils.getImageName(uri, getActivity());
                    byte[] data = Utils.convertImageToByte(uri, getActivity());
                    params.put(String.valueOf("attachments[" + i + "]"), new VolleyMultipartRequest.DataPart(name, data, mimeType));
                }
                // Both signatures are always sent, and onClick only lets callAPI run once both
                // byte arrays exist.
                params.put("signature", new VolleyMultipartRequest.DataPart(handoverSignatureName, handoverSignatureDataArray, mimeType));
                params.put("signature_take", new VolleyMultipartRequest.DataPart(takeoverSignatureName, takeoverSignatureDataArray, mimeType));
                // Filled only when Next found a damage bitmap.
                params.put("damage_attachment", new VolleyMultipartRequest.DataPart(damageCarName, damageCarBytes, mimeType));
                return params;
            }
        };
        // 15000 ms timeout, one retry, backoff multiplier 1.0; Volley adds timeout times
        // multiplier for the retry, so the second attempt waits 15000 + 15000 = 30000 ms.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        // Queued on the app-wide Volley queue built from the activity's base context.
        VolleySingleton.getInstance(getActivity().getBaseContext()).addToRequestQueue(volleyMultipartRequest);
    }


    /**
     * Shows a themed, non-cancelable message dialog; a title equal to "Success" in any letter case
     * makes OK finish the host activity as well as closing the dialog.
     */
    public void messageDialog(final String title, String desc) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DetailDialogBinding binding = DetailDialogBinding.inflate(getLayoutInflater());
        dialog.setView(binding.getRoot());


        Drawable btnBg = Utils.changeDrawableColor(getActivity(), R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnOK.setBackground(btnBg);

        Drawable rightBg = Utils.changeDrawableColor(getActivity(), R.drawable.right_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));
        // btnYes and btnCancel get themed backgrounds here but no click listeners.
        binding.btnYes.setBackground(rightBg);
        Drawable leftBg = Utils.changeDrawableColor(getActivity(), R.drawable.left_bottom_round, Color.parseColor(Utils.getThemeColor(getActivity())));
        binding.btnCancel.setBackground(leftBg);

        binding.setTitle(title);
        binding.setDesc(desc);
        binding.setTintClr(Utils.getThemeColor(getActivity()));

        binding.btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a success dialog ends the form; any other title just closes the dialog and
                // leaves the user on this page.
                if (title.equalsIgnoreCase("Success")) {

                    getActivity().finish();
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();

    }

}
