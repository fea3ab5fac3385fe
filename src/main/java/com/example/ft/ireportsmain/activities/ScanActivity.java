/*
 * Shows a full-screen barcode scanner, waits for the first code it decodes, and hands that code's
 * text back to the calling activity before closing. onCreate wires a CaptureManager to the
 * layout's DecoratedBarcodeView. Every later lifecycle, state and permission callback is forwarded
 * to that same manager, so capture must be set in onCreate before any of them run.
 */
package com.example.ft.ireportsmain.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.ft.ireportsmain.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Scans one QR code and returns its text as the extra "result".
 */
public class ScanActivity extends AppCompatActivity {

    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        DecoratedBarcodeView barcodeScanner = findViewById(R.id.barcodeScanner);
        // The manager runs the camera with the activity's lifecycle; the result is taken here.
        capture = new CaptureManager(this, barcodeScanner);
        // Reads any scan options carried by the launching intent and any state saved before a
        // recreation.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // decodeSingle fires the callback for one decode only, so at most one result is returned
        // per launch.
        barcodeScanner.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", result.getText());
                setResult(RESULT_OK, returnIntent);
                // Finishing right after setResult ends the scan, and the caller receives RESULT_OK
                // with the text under "result".
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer on so the manager learns whether a permission it requested was
        // granted.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
