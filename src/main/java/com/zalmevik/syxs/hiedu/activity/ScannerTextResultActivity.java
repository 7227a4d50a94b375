/*
 * Displays a scanned text result that the starting Intent passes under KEY_SCANNER_RESULT.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityScannerResultBinding;

public class ScannerTextResultActivity extends AppCompatActivity {

    /**
     * Callers put the scanned text under this key when starting the activity.
     */
    public static String KEY_SCANNER_RESULT = "SCANNER_RESULT";

    private ActivityScannerResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_result);
        // If the extra is missing, getStringExtra returns null and the result view is left empty.
        String result = getIntent().getStringExtra(KEY_SCANNER_RESULT);
        binding.scannerResult.setText(result);
    }
}
