/*
 * Stand-in for the passport MRZ scanner (a camera OCR engine that reads the passport's machine-readable
 * zone), which can't be had here: it reads nothing and ends at once without a "passport_number"
 * (RESULT_CANCELED), so ZalviTroActivity keeps the number typed into its input.
 */
package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import android.app.Activity;
import android.os.Bundle;

public class MrzScannerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
