/*
 * Builds the last screen of a vehicle inspection. It merges the answered questions from the
 * earlier screens' static lists into one shared list, shows them, and works out a clearance value
 * from them. Submitting sends that list, the form details and any proof images in one multipart
 * POST. A clearance of 2 first asks whether a site manager will give an undertaking; on yes it
 * collects the manager's name, comment and an optional drawn signature before posting. The
 * clearance value then picks the next screen once the server reports success. certificateType,
 * managerResponseFlag and the manager fields are shared by the dialogs, the request builder and
 * the response handler.
 */
package com.example.ft.ireportsmain.fragments.vehicleMgtFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.vehicleMgt.RejectionActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.VehicleReportQuestActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.WarniningCertificateActivity;
import com.example.ft.ireportsmain.adapters.VehicleMgtSummAdapter;
import com.example.ft.ireportsmain.apiCalls.VolleyMultipartRequest;
import com.example.ft.ireportsmain.apiCalls.VolleySingleton;
import com.example.ft.ireportsmain.enums.BulkType;
import com.example.ft.ireportsmain.enums.VehicleType;
import com.example.ft.ireportsmain.interfaces.Item;
import com.example.ft.ireportsmain.interfaces.onClick;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;
import com.example.ft.ireportsmain.views.CaptureSignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the onClick interface only to satisfy it; setClickListener does nothing here.
 */
public class  VehicleMgtSummaryFragment extends Fragment implements onClick {
    /**
     * Static, so it is shared by every instance and outlives the fragment. onViewCreated clears
     * and rebuilds it, and the request builder reads it, so its order fixes which index each
     * proof_ key carries.
     */
    public static ArrayList<VehicleReportDetailModel> finalList = new ArrayList<>();
    /**
     * certificateType is 1 when every answer passed, 2 when an answer in the first two lists is 0,
     * and 3 when only a delivery-specific answer is 0. managerResponseFlag becomes 1 once the user
     * agrees to a manager undertaking. The vehicle and bulk defaults are only sent for deliveries,
     * where they are always reassigned first.
     */
    private int vehicleTypeInt = 6, bulTypeInt = 0, managerResponseFlag = 0, certificateType = 1;
    /**
     * The manager fields are filled by the manager dialog and signatureName by the signature pad.
     * mimeType labels every uploaded part, proofs and signature alike.
     */
    private String managerName, managerComment, signatureName, mimeType = "image/jpeg";
    private Uri signatureUri;
    /**
     * Stays null until a signature is saved; while it is null, no manager_signature part is
     * attached.
     */
    private byte[] signatureUriDataArray;
    private SharedPrefUtils prefUtils;
    private SweetDialog sweetDialog;
    /**
     * Formats form_end_time with a 24-hour clock; it is created once and reused for each request.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.vehicle_mgt_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both helpers must exist before submission, because the request's params and headers read
        // prefUtils.
        sweetDialog = new SweetDialog();
        prefUtils = new SharedPrefUtils(getActivity());
        final ListView rcvReport = view.findViewById(R.id.rcvReport);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        // These lists are static fields filled by the earlier screens. If one is null, its size()
        // call throws inside the try below and finalList stays partly built.
        ArrayList<VehicleReportDetailModel> vehicleSaftyList = VehicleReportQuestActivity.vehicleSaftyList;
        ArrayList<Item> saftyList = VehicleMgtFragment1.saftyList;
        ArrayList<Item> vehicleTypeList = VehicleMgtFragment2.vehicleType;
        ArrayList<Item> BulkList = VehicleMgtFragment3.bulkTypeList;
        /*VEHICLE TYPE VALUES TO SEND IN DATA*/
        if (Constant.IS_DELIVERY == 1) {
            // Maps the chosen enum to codes 1 to 5; any other type, including none, becomes 6. For
            // bulk type, dry maps to 1 and every other value maps to 2.
            if (Constant.selectedVehicleType == VehicleType.Flatbed_Trucks)
                vehicleTypeInt = 1;
            else if (Constant.selectedVehicleType == VehicleType.Flatbed_Trucks_with_Crane)
                vehicleTypeInt = 2;
            else if (Constant.selectedVehicleType == VehicleType.Curtain_Siders)
                vehicleTypeInt = 3;
            else if (Constant.selectedVehicleType == VehicleType.Box)
                vehicleTypeInt = 4;
            else if (Constant.selectedVehicleType == VehicleType.Low_Loaders)
                vehicleTypeInt = 5;
            else
                vehicleTypeInt = 6;
            /*BULK TYPE VALUES TO SEND IN DATA*/
            if (Constant.selectedBulkType == BulkType.dry)
                bulTypeInt = 1;
            else bulTypeInt = 2;

        }
        try {
            // Clearing stops answers from being added twice when the view is recreated with the
            // same static list.
            finalList.clear();
            // Reset before each scan, so a value left over from an earlier visit cannot survive.
            certificateType = 1;
            // This list holds models directly, so every entry is added with no section check.
            for (int i = 0; i < vehicleSaftyList.size(); i++) {
                // A response of 0 counts as a failed answer. Later loops only change the value
                // while it is still 1, so a 2 set here is never lowered.
                if (vehicleSaftyList.get(i).getQuestionResponse() == 0)
                    certificateType = 2;
                finalList.add(vehicleSaftyList.get(i));

            }
            for (int i = 0; i < saftyList.size(); i++) {
                // Section header entries are skipped. Each other entry is cast to
                // VehicleReportDetailModel, and a failed cast lands in the general catch.
                if (!saftyList.get(i).isSection()) {
                    if (((VehicleReportDetailModel) saftyList.get(i)).getQuestionResponse() == 0)
                        certificateType = 2;
                    finalList.add((VehicleReportDetailModel) saftyList.get(i));
                }
            }


            if (Constant.IS_DELIVERY == 1) {
                for (int i = 0; i < vehicleTypeList.size(); i++) {
                    if (!vehicleTypeList.get(i).isSection()) {
                        VehicleReportDetailModel model = (VehicleReportDetailModel) vehicleTypeList.get(i);
                        // Example: every safety answer is nonzero and one vehicle-type answer is
                        // 0, which gives 3. If a safety answer was 0, the value stays 2.
                        if (certificateType == 1 && model.getQuestionResponse() == 0)
                            certificateType = 3;
                        finalList.add(model);
                    }
                }
                // Same rule as the vehicle-type loop; a bulk-question failure only downgrades a
                // clean 1 to 3.
                for (int i = 0; i < BulkList.size(); i++) {
                    if (!BulkList.get(i).isSection()){
                            VehicleReportDetailModel model = (VehicleReportDetailModel) BulkList.get(i);
                            if (certificateType == 1 && model.getQuestionResponse() == 0)
                                certificateType = 3;
                            finalList.add((VehicleReportDetailModel) BulkList.get(i));
                        }
                }
            }
        } catch (Exception e) {
            // Any exception is only logged. finalList keeps whatever was added before it, and
            // certificateType keeps its value at that point.
            e.printStackTrace();
        }
        // The adapter shares finalList itself, so the rows shown are the same objects that are
        // later sent.
        VehicleMgtSummAdapter adapter = new VehicleMgtSummAdapter(getActivity(), finalList);
        rcvReport.setAdapter(adapter);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clearance of 2 goes through the undertaking prompt before any request; 1 and 3
                // post right away.
                if (certificateType == 2) {
                    errorDialog();
                } else callAPI();

            }
        });


    }

    /**
     * Shows a loading dialog, then queues a multipart POST whose overridden methods build the form
     * field, headers and image parts from finalList and the manager fields. Those fields must
     * therefore be set before this is called.
     */
    private void callAPI() {
        sweetDialog.showLoadingDialog(getActivity());
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://ops.gatewatch.example/appapi/insert_vechile_reports", new Response.Listener<com.android.volley.NetworkResponse>() {
            @Override
            public void onResponse(com.android.volley.NetworkResponse response) {
                // Dismissed first, so the spinner closes even when parsing fails below.
                sweetDialog.dismissLoadingDialog();
                // The body is decoded with the platform default charset.
                String result = new String(response.data);
                Log.i("Vehicle Response => ", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // success is compared as the string "1". If a key is missing, JSONException is
                    // only logged, and no dialog or navigation follows.
                    String status = jsonObject.getString("success");
                    String message = jsonObject.getString("message");
                    if (status.equals("1")) {
                        // The next screen depends on the locally computed clearance, not on
                        // anything in the reply.
                        if (certificateType == 2) {
                            // When the user declined the undertaking, these were never set, so
                            // RejectionActivity receives an empty name and "No Comments.".
                            if (managerName == null)
                                managerName = "";
                            if (managerComment == null)
                                managerComment = "No Comments.";
                            // An empty string is passed when no signature was drawn.
                            String uri = "";
                            if (signatureUri != null) {
                                uri = signatureUri.toString();
                            }
                            startActivity(new Intent(getActivity(), RejectionActivity.class)
                                    .putExtra("name", managerName).putExtra("comment", managerComment).putExtra("sig", uri));
                        } else if (certificateType == 3) {
                            startActivity(new Intent(getActivity(), WarniningCertificateActivity.class));

                        } else {
                            // Shows an accepted dialog that carries an intent back to
                            // MainActivity.
                            sweetDialog.IntentDialog(getActivity(), "Accepted", "Vehicle has been Submitted.", new Intent(getActivity(), MainActivity.class));
                        }
                    } else
                        sweetDialog.warningDialog(getActivity(), "Oops", message);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sweetDialog.dismissLoadingDialog();
                NetworkResponse networkResponse = error.networkResponse;
                // A null networkResponse means no HTTP reply arrived. Classes are matched exactly
                // with equals, so subclasses of these errors fall to the generic message.
                if (networkResponse == null) {
                    String errorMsg;
                    if (error.getClass().equals(TimeoutError.class))
                        errorMsg = "Request timeout";
                    else if (error.getClass().equals(NoConnectionError.class))
                        errorMsg = "Failed to connect server";
                    else errorMsg = "Unknown error_dialog";
                    sweetDialog.warningDialog(getActivity(), "Oops", errorMsg);
                } else {
                    // An HTTP error reply is expected to be JSON with status and message. Any
                    // other body is only logged, so no dialog appears.
                    String result = new String(networkResponse.data);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String statusCode = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        sweetDialog.warningDialog(getActivity(), "Oops", message);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // The whole payload travels as a single form field, all_data, holding a JSON
                // string.
                Map<String, String> params = new HashMap<>();

                try {

                    JSONObject jsonParams = new JSONObject();
                    JSONArray array = new JSONArray();
                    // Builds one object per answer in list order. A proofUri of "0" means no
                    // photo; otherwise "image" names the part proof_i, which getByteData attaches
                    // under the same index.
                    for (int i = 0; i < finalList.size(); i++) {
                        JSONObject questions = new JSONObject();
                        questions.put("question", finalList.get(i).getQuestion());
                        questions.put("questionResponse", finalList.get(i).getQuestionResponse());
                        questions.put("comment", finalList.get(i).getComment());
                        questions.put("type", finalList.get(i).getType());
                        if (!finalList.get(i).getProofUri().equalsIgnoreCase("0"))
                            questions.put("image", "proof_" + i);
                        array.put(questions);
                    }
                    // Sends the clearance code 1, 2 or 3 computed in onViewCreated.
                    jsonParams.put("Vehicle_clearance", certificateType);
                    jsonParams.put("driver_name", Constant.DRIVER_NAME);
                    jsonParams.put("gate_number", Constant.GATE_NUM);
                    // The end time is taken when the params are built, not when the screen opened.
                    jsonParams.put("form_end_time", sdf.format(Calendar.getInstance().getTime()));
                    jsonParams.put("form_start_time", Constant.START_FORM_TIME);
                    jsonParams.put("company_name", Constant.VEHICLE_COMPANY);
                    // The same Constant serves as both the JSON key and the preference key.
                    jsonParams.put(Constant.VC_VEHICLE_REG, prefUtils.get(Constant.VC_VEHICLE_REG));
                    jsonParams.put("sin", prefUtils.get("sin"));
                    jsonParams.put(Constant.POST_SCHEDULING_ID,prefUtils.get(Constant.POST_SCHEDULING_ID));

                    // Vehicle and bulk codes are only sent for deliveries, matching where they
                    // were computed.
                    if (Constant.IS_DELIVERY == 1) {
                        jsonParams.put("Vehicle_type", vehicleTypeInt);
                        jsonParams.put("bulkType", bulTypeInt);
                    }
                    // A record id is added only for prebooked visits.
                    if (Constant.PREBOOK_STATUS == 1){
                        jsonParams.put("id", Constant.PREBOOK_ID);
                    }
                    // Manager fields go only with a rejection the user agreed to escalate.
                    // Choosing No sends a rejection without them.
                    if (certificateType == 2 && managerResponseFlag == 1) {
                        jsonParams.put("manager_comment", managerComment);
                        jsonParams.put("manager_name", managerName);

                    }
                    jsonParams.put("questions", array);
                    Log.i("JSON Obj =>", jsonParams.toString());
                    System.out.println("SendRewq => "+ jsonParams.toString());
                    params.put("all_data", jsonParams.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return params;
            }


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Header values come from saved preferences plus fixed client values.
                Map<String, String> headers = new HashMap<>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "gatewatch-client");
                headers.put("Auth-Key", "YOUR_AUTH_KEY");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                // Each proof URI is loaded as a bitmap, re-stored through Utils.getImageUri, then
                // read back as a name and bytes under key proof_i. If one image throws IOException
                // it is skipped, while its question's JSON still carries the image key.
                Map<String, DataPart> params = new HashMap<>();
                for (int i = 0; i < finalList.size(); i++) {
                    String filename = finalList.get(i).getProofUri();
                    if (!filename.equalsIgnoreCase("0")) {
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(filename));
                            Uri uri = Utils.getImageUri(getActivity(), bitmap);
                            String imageName = Utils.getImageName(uri, getActivity());
                            byte[] imageByte = Utils.convertImageToByte(uri, getActivity());
                            params.put("proof_" + i, new DataPart(imageName, imageByte,mimeType));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Same condition as the manager fields in getParams; the signature is optional.
                if (certificateType == 2 && managerResponseFlag == 1 && signatureUriDataArray != null)
                    params.put("manager_signature", new DataPart(signatureName, signatureUriDataArray, mimeType));

                return params;
            }

        };
        // 15000 ms timeout with one retry. With the default backoff multiplier of 1, the retry
        // waits up to 15000 + 15000 × 1 = 30000 ms.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes on the app-wide queue through the singleton, using the base context.
        VolleySingleton.getInstance(getActivity().getBaseContext()).addToRequestQueue(volleyMultipartRequest);

    }

    /**
     * Required by the onClick interface; this screen has no list clicks to handle.
     */
    @Override
    public void setClickListener(int position, int fragmentPos, View view) {

    }

    /**
     * Opens a full-screen, non-cancelable dialog. Tapping the signature image opens the pad, and
     * Next validates the name and comment, stores them, posts, and closes the dialog.
     */
    private void showManagerDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        View view = this.getLayoutInflater().inflate(R.layout.vehicle_rejection_summary, null);
        alertDialog.setView(view);
        final EditText edtMngrName = view.findViewById(R.id.editMgrName);
        final EditText edtComment = view.findViewById(R.id.editComment);
        ImageView imgSignature = view.findViewById(R.id.imgSignature);
        Button btnNext = view.findViewById(R.id.btnNext);
        LinearLayout llContainer = view.findViewById(R.id.llStatusCont);
        imgSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sigPad(imgSignature);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is checked first. If it is empty the comment is not validated, so only
                // one error shows at a time.
                if (!validateManagerName(edtMngrName))
                    return;
                if (!validateComment(edtComment))
                    return;
                managerName = edtMngrName.getText().toString();
                managerComment = edtComment.getText().toString();
                // The fields are stored before this call because getParams reads them.
                callAPI();
                alertDialog.dismiss();
            }
        });


        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Adds a freshly created signature view to the dialog. OK saves the drawing and fills
     * signatureUri, signatureName, the byte array and the preview; Cancel closes without touching
     * any earlier signature; the clear icon wipes the canvas.
     */
    private void sigPad(final ImageView imgSignature) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = this.getLayoutInflater().inflate(R.layout.sign_dialog, null);
        alertDialog.setView(view);
        Button btnOk = view.findViewById(R.id.btnOk);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        final ImageView clearDialog = view.findViewById(R.id.clearDialog);
        LinearLayout linearLayout = view.findViewById(R.id.dialogSigPad);


        final CaptureSignatureView mSig = new CaptureSignatureView(getActivity(), null);
        linearLayout.addView(mSig, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = mSig.getBitmap();
                // The drawing is written to a JPEG file first, because the name and byte helpers
                // take a URI rather than a bitmap.
                signatureUri = getSignatureImageUri(bitmap);
                signatureName = Utils.getImageName(signatureUri, getActivity());
                signatureUriDataArray = Utils.convertImageToByte(signatureUri, getActivity());
                imgSignature.setImageURI(signatureUri);
                alertDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        clearDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSig.ClearCanvas();

            }
        });


        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Writes the bitmap as a quality-100 JPEG named Signature_ plus the current milliseconds, then
     * broadcasts a media scan so the gallery indexes it. Returns the file URI, or null if writing
     * throws IOException.
     */
    private Uri getSignatureImageUri(Bitmap bitmap) {
        Uri uri = null;
        try {
            File outputFile = new File(getAlbumStorageDir(), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            OutputStream outputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            uri = Uri.fromFile(outputFile);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(outputFile));
            getActivity().sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Returns a named folder under the public Pictures directory.
     */
    private File getAlbumStorageDir() {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "GateWatch");
        // mkdirs also returns false when the folder already exists, so this logs on every call
        // after the first creation.
        if (!file.mkdirs()) {
            Log.e("GateWatch", "Directory not created");
        }
        return file;
    }

    /**
     * Trimming makes a whitespace-only name count as empty.
     */
    private boolean validateManagerName(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError("Manager Name is Required");
            requestFocus(editText);
            return false;
        }
        return true;
    }

    /**
     * Same rule as the name check: whitespace alone is treated as missing.
     */
    private boolean validateComment(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError("Comment is Required");
            requestFocus(editText);
            return false;
        }
        return true;
    }

    /**
     * The keyboard is forced visible only when the field actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Prompts after a rejection. Yes opens the manager dialog and sets the flag; No posts at once
     * with clearance 2 and no manager fields, after which a successful reply opens
     * RejectionActivity with the default texts.
     */
    public void errorDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("Vehicle Rejected");
        sweetAlertDialog.setContentText("Your vehicle is rejected! Are you sure you want to take undertaking from site manager?");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setConfirmText("Yes");
        sweetAlertDialog.setCancelText("No");
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                showManagerDialog();
                // The flag is set here, before Next is pressed, so it is already 1 by the time the
                // request params are built.
                managerResponseFlag = 1;
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                callAPI();
            }
        });
        sweetAlertDialog.show();
    }
}
