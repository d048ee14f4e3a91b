/*
 * Wires a zxing-android-embedded CaptureManager to the activity: onCreate builds it around the
 * layout's scanner view and starts decoding, and every later lifecycle, state and permission
 * callback is forwarded to it so the camera starts, stops and restores in step with the activity.
 */
package com.selroza.ui.watchGroup;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selroza.R;
import com.selroza.ui.BaseActivity;

/**
 * QR scanner started through IntentIntegrator: decodes one code with the settings of the
 * starting intent and returns it as the activity result, or cancels on back.
 */
public class CaptureActivity extends BaseActivity {

    ImageView ivBack;

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.capture_activity);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        capture = new CaptureManager(this, barcodeView);
        // Reads the scan options from the intent and, on recreation, the saved orientation lock;
        // it must run before decode.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Asks for a single result; the manager sets the activity result and finishes once a code
        // is read.
        capture.decode();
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the manager start the camera once permission is granted, or show its camera error
        // otherwise.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees key events first; only keys it leaves unhandled reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
