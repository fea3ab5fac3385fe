/*
 * Fills a certificate form with values from shared preferences, static Constant fields and the
 * current clock. Once the container has been laid out, it draws the container into a bitmap,
 * writes that as a one-page PDF in the external cache and asks another app to show it. onCreate
 * registers a one-shot layout listener, which calls loadBitmapFromView, which calls createPdf. The
 * PDF therefore holds the values set before the first layout pass. getImagePath is a separate
 * route that saves the same kind of view as a PNG in the internal cache. Pressing back leads to
 * MainActivity instead of the default back handling.
 */
package com.example.ft.ireportsmain.activities.vehicleMgt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WarniningCertificateActivity extends AppCompatActivity  {

    SharedPrefUtils prefUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warnining_certificate);

        prefUtils = new SharedPrefUtils(WarniningCertificateActivity.this);

        final RelativeLayout certContainer = (RelativeLayout) findViewById(R.id.certContainer);
        EditText editManager = (EditText)findViewById(R.id.editManager);
        EditText editDate = (EditText)findViewById(R.id.editDate);
        EditText editGateNum = (EditText)findViewById(R.id.editGateNum);
        EditText editTime = (EditText)findViewById(R.id.editTime);
        EditText editRegNum = (EditText)findViewById(R.id.editRegNum);
        EditText editDriverName = (EditText)findViewById(R.id.editDriverName);
        EditText editReferenceNo = (EditText)findViewById(R.id.editRefNo);
        EditText editHauiler = (EditText) findViewById(R.id.HauilerNum);

        TextView txtDateFooter = (TextView)findViewById(R.id.txtDateFooter);

        // The manager name and registration come from preferences; the gate number and driver name
        // come from static Constant fields.
        editManager.setText(prefUtils.get("employeeName"));
        editGateNum.setText(Constant.GATE_NUM);
        editRegNum.setText(prefUtils.get(Constant.VC_VEHICLE_REG));
        editDriverName.setText(Constant.DRIVER_NAME);

        // Each field formats its own fresh Calendar reading. "HH:mm" is 24-hour, so half past two
        // in the afternoon shows as 14:30.
        editDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        editTime.setText(new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));

        txtDateFooter.setText(new SimpleDateFormat("MMMM dd, yyyy").format(Calendar.getInstance().getTime()));


        prefUtils = new SharedPrefUtils(this);

        // render the certificate to PDF once the layout has been measured
        certContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // The listener is removed first so the capture runs only once; otherwise later
                    // layout passes, such as those caused by typing, would each build and open
                    // another PDF.
                    certContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Measured sizes are only set after layout, which is why the capture waits for
                    // this callback; a zero width or height would make Bitmap.createBitmap throw.
                    int w = certContainer.getMeasuredWidth();
                    int h = certContainer.getMeasuredHeight();

                // Height is passed before width, matching the parameter order of
                // loadBitmapFromView.
                loadBitmapFromView(certContainer,h,w);
                }
            });



    }

    /**
     * Captures v through the drawing cache and writes it as a PNG to cacheDir/images/certImg.png,
     * replacing any earlier file. It returns that File, or null when opening or writing the stream
     * throws.
     */
    public File getImagePath(View v) {
        String path = getCacheDir() + "/" + "images";
        File file = null;

        v.setDrawingCacheEnabled(true);
        // The cached bitmap is copied before the cache is switched off, so the copy stays valid
        // after disabling.
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        try {
            file = new File(getCacheDir(), "images");
            // The result of mkdirs is ignored; if the directory cannot be made, the stream
            // constructor below throws FileNotFoundException.
            file.mkdirs();
            FileOutputStream stream = new FileOutputStream(path + "/certImg.png");
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            File f = new File(getCacheDir(), "images");
            File certImg = new File(f, "certImg.png");
            return certImg;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Paints v at its own origin onto a new ARGB_8888 bitmap of the given size, then hands it to
     * createPdf; a size smaller than the view crops it. At 4 bytes per pixel, a 1080 x 2000 view
     * needs about 8.6 MB.
     */
    public void loadBitmapFromView(View v, int height, int width) {
        Log.i("Height => ", height + "");
        Log.i("Width => ", width + "");

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        v.draw(c);

        createPdf(b);
    }


    /**
     * Builds a one-page PDF whose page size in points equals the bitmap's size in pixels. It saves
     * the PDF as certificate.pdf under the external cache, then opens it with an ACTION_VIEW
     * intent.
     */
    private void createPdf(Bitmap bapUrl) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WarniningCertificateActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float hight = bapUrl.getHeight();
        float width = bapUrl.getWidth();

        int convertHighet = (int) hight;
        int convertWidth = (int) width;

        Log.i("Height Page => ", convertHighet + "");
        Log.i("Width Page => ", convertWidth + "");

        PdfDocument document = new PdfDocument();
        // Page number 1 with the bitmap's dimensions; a 1080 x 2000 bitmap gives a 1080 x 2000
        // point page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // A default Paint is black, so this fills the page black before the bitmap is drawn over
        // it; any transparent pixels in the bitmap show that fill.
        canvas.drawPaint(paint);

        bapUrl = Bitmap.createScaledBitmap(bapUrl, convertWidth, convertHighet, true);

        paint.setColor(Color.WHITE);
        // For a bitmap draw only the paint's alpha matters, and white is opaque, so the image is
        // drawn unchanged at the page origin.
        canvas.drawBitmap(bapUrl, 0, 0, paint);
        // The page must be finished before writeTo, which does not accept a document with an open
        // page.
        document.finishPage(page);


        // create global path and file name for pdf
        File pdfDirPath = new File(getExternalCacheDir(), "pdf");
        pdfDirPath.mkdirs();

        // write the document content
        String targetPdf = pdfDirPath + "/certificate.pdf";

        try {
            // Each run overwrites the previous certificate.pdf. An IOException is only logged, and
            // the viewer intent below is still sent.
            FileOutputStream outputStream = new FileOutputStream(targetPdf);
            document.writeTo(outputStream);
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // close the document
        document.close();


        // Rebuilds the same path as targetPdf, as a File for FileProvider.
        File f = new File(getExternalCacheDir(), "pdf");
        File pdf = new File(f, "certificate.pdf");

        // relax the VM policy; the viewer is handed a content:// URI from the app's FileProvider,
        // with a read grant
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this package, and its paths must
        // cover the external cache pdf folder, or getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", pdf), "application/pdf");
        try {
            // If no app can view PDFs, the exception is only logged and nothing is shown.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

/**
 * super is not called. FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the
 * front and finishes the activities above it, this one included.
 */
@Override
public void onBackPressed() {
        Intent i = new Intent(WarniningCertificateActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        }
}
