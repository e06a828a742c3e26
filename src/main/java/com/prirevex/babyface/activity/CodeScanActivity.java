package com.prirevex.babyface.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;

/**
 * Reads one bar or QR code with the camera (zxing-android-embedded) and returns its text as the
 * extra "result" with RESULT_OK; MainActivity.onActivityResult looks the goods up by it. Callers
 * ask for the camera permission before starting this screen.
 */
public class CodeScanActivity extends BaseActivity {
    DecoratedBarcodeView barcodeView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_code_scan);
        barcodeView = findViewById(R.id.barcode_view);
    }

    @Override
    protected void setEvent() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent intent = new Intent();
                intent.putExtra("result", result.getText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public void onClick(View view) {

    }
}
