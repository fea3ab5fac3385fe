/*
 * Builds a rejection certificate screen and turns it into a PDF that opens in a viewer. Text comes
 * from the launching intent's extras, from shared preferences and from static `Constant` fields.
 * The question rows come from static lists held by `VehicleReportQuestActivity`,
 * `VehicleMgtFragment1` and `VehicleMgtFragment3`, so those lists must be filled before this
 * activity starts. Each question becomes a row with its label at the start and a checkbox at the
 * end, checked when its response is 1. After the certificate container has been laid out once, it
 * is drawn into a bitmap, written as a one-page PDF in the external cache and handed to a viewer
 * through a `FileProvider`.
 */
package com.example.ft.ireportsmain.activities.vehicleMgt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment1;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment3;
import com.example.ft.ireportsmain.models.VehicleReportDetailModel;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The three fields below are filled once in `onCreate` from the launching intent and are only read
 * while the certificate is built.
 */
public class RejectionActivity extends AppCompatActivity {
    /**
     * Created in `onCreate` and read there for the employee name and the vehicle registration
     * stored under `Constant.VC_VEHICLE_REG`.
     */
    SharedPrefUtils prefUtils;
    /**
     * Read from the "name" and "comment" extras and shown in the certificate's name and comment
     * text views.
     */
    String name,comment;
    /**
     * Parsed from the "sig" extra and later loaded into the signature image.
     */
    Uri signatureUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before any `findViewById` call below, or they would all return
        // null.
        setContentView(R.layout.activity_rejection);
        prefUtils = new SharedPrefUtils(this);

        name = getIntent().getStringExtra("name");
        comment = getIntent().getStringExtra("comment");
        signatureUri = Uri.parse(getIntent().getStringExtra("sig"));


        // `certContainer` is the view whose drawing becomes the PDF page, so everything placed in
        // it before the capture ends up in the document.
        RelativeLayout certContainer = findViewById(R.id.certContainer);
        LinearLayout vehicleSafetyLayout = findViewById(R.id.llVehicleSafety);
        LinearLayout cLOCSLayout = findViewById(R.id.llVehicleCLOCS);
        LinearLayout loadSecurityLayout = findViewById(R.id.llLoadSecurity);
        LinearLayout mbScheduleLayout = findViewById(R.id.llMBSchedule);
        LinearLayout driverSafetyLayout = findViewById(R.id.llDriverSafety);
        TextView txtComment = findViewById(R.id.txtComment);
        TextView txtName = findViewById(R.id.txtName);
        ImageView imgSig = findViewById(R.id.imgSig);
        EditText editManager = findViewById(R.id.editManager);
        EditText editDate = findViewById(R.id.editDate);
        EditText editGateNum = findViewById(R.id.editGateNum);
        EditText editTime = findViewById(R.id.editTime);
        EditText editRegNum = findViewById(R.id.editRegNum);
        EditText editDriverName = findViewById(R.id.editDriverName);
        EditText editRefNo = findViewById(R.id.editRefNo);
        EditText HauilerNum = findViewById(R.id.HauilerNum);
        TextView txtDate = findViewById(R.id.txtDateFooter);


        /**Employee details**/
        editManager.setText(prefUtils.get("employeeName"));
        // Gate number and driver name are read from static `Constant` fields, not preferences, so
        // they show whatever values were last assigned there in this process.
        editGateNum.setText(Constant.GATE_NUM);
        editRegNum.setText(prefUtils.get(Constant.VC_VEHICLE_REG));
        editDriverName.setText(Constant.DRIVER_NAME);
        // Each of the three stamps takes a fresh `Calendar` and uses the device's default locale
        // and time zone: year-month-day, 24-hour hour:minute, and full month name with day and
        // year for the footer.
        editDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        editTime.setText(new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));
        txtDate.setText(new SimpleDateFormat("MMMM dd, yyyy").format(Calendar.getInstance().getTime()));
        /**Employee details**/


        List<VehicleReportDetailModel> type10List = new ArrayList<>();
        List<VehicleReportDetailModel> type9List = new ArrayList<>();
        //Vehicle safty section
        for (int i = 0; i < VehicleReportQuestActivity.vehicleSaftyList.size(); i++) {

            VehicleReportDetailModel vehicleReportDetailModel = VehicleReportQuestActivity.vehicleSaftyList.get(i);

            RelativeLayout relativeLayoutCL;
            TextView textViewCL;

            relativeLayoutCL = new RelativeLayout(RejectionActivity.this);
            // Rows wrap their content in width and match the parent in height; only this section
            // adds a 10 px top margin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0,10,0,0);
            relativeLayoutCL.setLayoutParams(params);

            // The checkbox gets a fixed 70 by 50 pixel box, aligned to the row's end and centred
            // vertically; the label is aligned to the start with a 60 px end margin.
            RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(70, 50);
            RelativeLayout.LayoutParams tParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            CheckBox questCheckBox = new CheckBox(getApplicationContext());
            // IDs are the loop index, so they restart at 0 in every section and repeat across
            // sections.
            questCheckBox.setId(i);

            // Only a response of exactly 1 shows as checked; 0 or any other value leaves the box
            // empty.
            if(vehicleReportDetailModel.getQuestionResponse() == 1){
                questCheckBox.setChecked(true);
            }else{
                questCheckBox.setChecked(false);
            }

            rParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rParams.addRule(RelativeLayout.CENTER_VERTICAL);
            relativeLayoutCL.addView(questCheckBox, rParams);

            textViewCL = new TextView(getApplicationContext());
            tParams.setMarginEnd(60);
            textViewCL.setTextSize(12);
            textViewCL.setTextColor(getResources().getColor(R.color.black));
            textViewCL.setText(vehicleReportDetailModel.getQuestion());
            tParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            relativeLayoutCL.addView(textViewCL, tParams);

            vehicleSafetyLayout.addView(relativeLayoutCL);

        }
        //C-Locks Safty questions
        for (int i = 0; i < VehicleMgtFragment1.saftyList.size(); i++) {
            // Logs the list size once per iteration, not once per loop.
            Log.i("Size => ",""+VehicleMgtFragment1.saftyList.size());
            if (VehicleMgtFragment1.saftyList.get(i).isSection() != true) {
                final VehicleReportDetailModel vehicleReportDetailModel = (VehicleReportDetailModel) VehicleMgtFragment1.saftyList.get(i);

                RelativeLayout relativeLayoutCL;
                TextView textViewCL;

                relativeLayoutCL = new RelativeLayout(RejectionActivity.this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

                relativeLayoutCL.setLayoutParams(params);


                RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(70, 50);
                RelativeLayout.LayoutParams tParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                CheckBox questCheckBox = new CheckBox(getApplicationContext());
                questCheckBox.setId(i);
                if (vehicleReportDetailModel.getQuestionResponse() == 1) {
                    questCheckBox.setChecked(true);
                } else {
                    questCheckBox.setChecked(false);
                }
                questCheckBox.setClickable(false);

                rParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                rParams.addRule(RelativeLayout.CENTER_VERTICAL);
                relativeLayoutCL.addView(questCheckBox, rParams);

                textViewCL = new TextView(getApplicationContext());
                tParams.setMarginEnd(60);
                textViewCL.setTextSize(12);
                textViewCL.setTextColor(getResources().getColor(R.color.black));
                textViewCL.setText(vehicleReportDetailModel.getQuestion());
                tParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                relativeLayoutCL.addView(textViewCL, tParams);

                // A type 10 row is built here but never attached; only its model is kept and
                // rebuilt later under driver safety.
                if (vehicleReportDetailModel.getType() != 10) {
                    cLOCSLayout.addView(relativeLayoutCL);
                } else {
                    type10List.add(vehicleReportDetailModel);
                }
            }
        }

        /**Load security questions**/
        for (int i = 0; i < VehicleMgtFragment3.bulkTypeList.size(); i++) {
            Log.i("Size => ",""+VehicleMgtFragment3.bulkTypeList.size());
            if (VehicleMgtFragment3.bulkTypeList.get(i).isSection() != true) {
                final VehicleReportDetailModel vehicleReportDetailModel = (VehicleReportDetailModel) VehicleMgtFragment3.bulkTypeList.get(i);
                if (vehicleReportDetailModel.getType() == 9) {
                    type9List.add(vehicleReportDetailModel);
                }
            }
        }

            // Adds one row per collected type 9 question to the load security layout, in the order
            // they appeared in the source list.
            for (int i = 0; i < type9List.size(); i++) {
                VehicleReportDetailModel vehicleReportDetailModel = type9List.get(i);

                RelativeLayout relativeLayoutCL;
                TextView textViewCL;

                relativeLayoutCL = new RelativeLayout(RejectionActivity.this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

                relativeLayoutCL.setLayoutParams(params);


                RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(70, 50);
                RelativeLayout.LayoutParams tParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                CheckBox questCheckBox = new CheckBox(getApplicationContext());
                questCheckBox.setId(i);
                if (vehicleReportDetailModel.getQuestionResponse() == 1) {
                    questCheckBox.setChecked(true);
                } else {
                    questCheckBox.setChecked(false);
                }


                questCheckBox.setClickable(false);

                rParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                rParams.addRule(RelativeLayout.CENTER_VERTICAL);
                relativeLayoutCL.addView(questCheckBox, rParams);

                textViewCL = new TextView(getApplicationContext());
                tParams.setMarginEnd(60);
                textViewCL.setTextSize(12);
                textViewCL.setTextColor(getResources().getColor(R.color.black));
                textViewCL.setText(vehicleReportDetailModel.getQuestion());
                tParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                relativeLayoutCL.addView(textViewCL, tParams);


                loadSecurityLayout.addView(relativeLayoutCL);

            }


        /**MB Schedule**/
        for (int i = 0; i < 4; i++) {

            RelativeLayout relativeLayoutCL;
            TextView textViewCL;

            relativeLayoutCL = new RelativeLayout(RejectionActivity.this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);

            relativeLayoutCL.setLayoutParams(params);


            RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(70, 50);
            RelativeLayout.LayoutParams tParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            CheckBox questCheckBox = new CheckBox(getApplicationContext());
            questCheckBox.setId(i);
            questCheckBox.setChecked(false);
            questCheckBox.setClickable(false);

            rParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rParams.addRule(RelativeLayout.CENTER_VERTICAL);
            relativeLayoutCL.addView(questCheckBox, rParams);

            textViewCL = new TextView(getApplicationContext());
            tParams.setMarginEnd(60);
            textViewCL.setTextSize(12);
            textViewCL.setTextColor(getResources().getColor(R.color.black));
            if(i == 0){
                textViewCL.setText("Delivery arrived late ( >15 min)");
            }else if(i == 1){
                textViewCL.setText("Delivery arrived early ( >15 min)");
            }else if(i == 2){
                textViewCL.setText("Delivery arrived by unauthorized route or gate");
            }else{
                textViewCL.setText("Unauthorized delivery (not Booked)");
            }

            tParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            relativeLayoutCL.addView(textViewCL, tParams);

            mbScheduleLayout.addView(relativeLayoutCL);

        }

        // Rebuilds the deferred type 10 CLOCS questions as rows in the driver safety layout,
        // keeping their original relative order.
        for (int i = 0; i < type10List.size(); i++) {
            VehicleReportDetailModel vehicleReportDetailModel = type10List.get(i);

            RelativeLayout relativeLayoutCL;
            TextView textViewCL;

            relativeLayoutCL = new RelativeLayout(RejectionActivity.this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);

            relativeLayoutCL.setLayoutParams(params);


            RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(70, 50);
            RelativeLayout.LayoutParams tParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            CheckBox questCheckBox = new CheckBox(getApplicationContext());
            questCheckBox.setId(i);
            if(vehicleReportDetailModel.getQuestionResponse() == 1){
                questCheckBox.setChecked(true);
            }else{
                questCheckBox.setChecked(false);
            }
            questCheckBox.setClickable(false);

            rParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rParams.addRule(RelativeLayout.CENTER_VERTICAL);
            relativeLayoutCL.addView(questCheckBox, rParams);

            textViewCL = new TextView(getApplicationContext());
            tParams.setMarginEnd(60);
            textViewCL.setTextSize(12);
            textViewCL.setTextColor(getResources().getColor(R.color.black));
            textViewCL.setText(vehicleReportDetailModel.getQuestion());
            tParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            relativeLayoutCL.addView(textViewCL, tParams);


            driverSafetyLayout.addView(relativeLayoutCL);

        }

        // The comment is prefixed with a label and a line break; a missing extra makes the string
        // concatenation print "null".
        txtComment.setText("Comment:\n"+comment);
        txtName.setText(name);
        // Loads the signature image directly from the URI passed in the "sig" extra.
        imgSig.setImageURI(signatureUri);


        // Measured sizes are zero until layout has run, so the capture waits for a global layout
        // pass. The listener removes itself first, so the PDF is produced only once even though
        // global layout fires repeatedly.
        final RelativeLayout finalCertContainer = certContainer;
        ViewTreeObserver vto = finalCertContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                finalCertContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height1 = finalCertContainer.getMeasuredHeight();
                int width1 = finalCertContainer.getMeasuredWidth();

                // The arguments are passed height first, matching the parameter order of
                // `loadBitmapFromView`.
                loadBitmapFromView(finalCertContainer,height1,width1);
            }
        });

    }

    /**
     * Makes an ARGB_8888 bitmap of exactly the given size, draws the view into it and passes it to
     * `createPdf`. A zero width or height makes `Bitmap.createBitmap` throw
     * `IllegalArgumentException`.
     */
    public void loadBitmapFromView(View v, int height, int width) {

        Log.i("Height => ",""+height);
        Log.i("Width => ",""+width);
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        v.draw(c);
        createPdf(b);
    }

    /**
     * The page size is the bitmap size in pixels taken as PDF points. For example, a 1080 by 2400
     * bitmap gives a 1080 by 2400 page with the image drawn once at full size.
     */
    private void createPdf(Bitmap mBitmap){

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = mBitmap.getHeight();
        float width = mBitmap.getWidth();

        int convertHighet = (int) hight, convertWidth = (int) width;

        // The page is numbered 1 and is the only page; it must be finished before `writeTo`.
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the whole page with a default `Paint` before the bitmap is drawn, so any
        // transparent pixels in the capture show this fill.
        canvas.drawPaint(paint);

        // Scales to the bitmap's own width and height, so its dimensions stay the same.
        mBitmap = Bitmap.createScaledBitmap(mBitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.WHITE);
        // Draws at the page origin without a paint; the white colour set on the line above is not
        // used by this call.
        canvas.drawBitmap(mBitmap, 0, 0 , null);
        document.finishPage(page);

        // Here you can write the document to a file
        File file = new File(getExternalCacheDir(),"pdf");
        // Creates the "pdf" folder under the external cache if needed; the boolean result is not
        // checked.
        file.mkdirs();
        try {
            // The file name is fixed, so each capture overwrites the previous certificate. On an
            // `IOException` the stack trace is printed and the method still goes on to open the
            // viewer.
            FileOutputStream fos = new FileOutputStream(file+"/certificate.pdf");
            document.writeTo(fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closing releases the document's native resources; it happens only after `writeTo` has
        // finished or failed.
        document.close();

        // Rebuilds the path of the file just written, so the viewer is given that same
        // certificate.
        File pdfFile = new File(getExternalCacheDir(),"pdf");
        File objFile = new File(pdfFile,"certificate.pdf");


        // A builder with no detections configured replaces the process-wide VM policy, so any VM
        // checks set earlier are cleared.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent target = new Intent(Intent.ACTION_VIEW);
        // This points at the same cache path that was written above, through the app's
        // FileProvider, so the viewer can read it.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".provider". It must match a provider declared
        // for a path that covers the cache "pdf" folder, or `getUriForFile` throws
        // `IllegalArgumentException`.
        target.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", objFile),"application/pdf");

        // If no installed app handles PDF views, `startActivity` throws
        // `ActivityNotFoundException`.
        startActivity(target);

    }

    @Override
    public void onBackPressed() {
        // The super method is not called, so pressing back does not finish this screen on its own.
        // `FLAG_ACTIVITY_CLEAR_TOP` removes any activities above an existing `MainActivity` in the
        // task, including this one.
        Intent intent = new Intent(RejectionActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
