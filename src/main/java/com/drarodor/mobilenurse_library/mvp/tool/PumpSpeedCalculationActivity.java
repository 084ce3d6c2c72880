/*
 * Computes an infusion pump rate in ml/h from four typed values when the calculate button is
 * tapped. initBusinessData sets up the title bar and binds the four inputs and the result view,
 * which calculateSpeed later reads, so it must run before any tap. calculateSpeed rejects empty
 * input and a zero drug amount with warning toasts, then shows the rate with at most two decimals.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import scan2.ScanResultMsg;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import java.math.BigDecimal;

/**
 * 泵速计算：泵速(ml/h) = 剂量(μg/kg/min) × 体重(kg) × 60 × 液量(ml) ÷ (药量(mg) × 1000)
 */
public class PumpSpeedCalculationActivity extends BasicBusinessActivity {
    private EditText edtDose;
    private EditText edtWeight;
    private EditText edtDrug;
    private EditText edtVolume;
    private TextView tvResult;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pump_speed_calc;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_pump_speed_calc));
        edtDose = findViewById(R.id.edt_pump_dose);
        edtWeight = findViewById(R.id.edt_pump_weight);
        edtDrug = findViewById(R.id.edt_pump_drug);
        edtVolume = findViewById(R.id.edt_pump_volume);
        tvResult = findViewById(R.id.tv_pump_result);
        findViewById(R.id.tv_pump_calculation).setOnClickListener(v -> calculateSpeed());
    }

    private void calculateSpeed() {
        String dose = edtDose.getText().toString();
        String weight = edtWeight.getText().toString();
        String drug = edtDrug.getText().toString();
        String volume = edtVolume.getText().toString();
        // All four fields must be non-empty. A blank field stops here with a toast, before any
        // parsing.
        if (TextUtils.isEmpty(dose) || TextUtils.isEmpty(weight) || TextUtils.isEmpty(drug) || TextUtils.isEmpty(volume)) {
            showWarningToast("请输入剂量、体重、药量和液量");
            return;
        }
        try {
            // Converts the drug amount from mg to μg. Dose (μg/kg/min) × weight × 60 min gives
            // μg/h, and that times volume over μg gives ml/h. Any field that is not a number
            // throws into the catch below; the drug field is parsed first.
            double drugUg = Double.parseDouble(drug) * 1000;
            // Checked before dividing, because 0, 0.0 or -0 would make the division infinite or
            // NaN.
            if (drugUg == 0) {
                showWarningToast("药量不能为0");
                return;
            }
            // Example: dose 5, weight 60, drug 200 mg (200000 μg) and volume 50 ml give 5 × 60 ×
            // 60 × 50 / 200000 = 4.5.
            double speed = Double.parseDouble(dose) * Double.parseDouble(weight) * 60 * Double.parseDouble(volume) / drugUg;
            // Rounds half up to two places, then drops trailing zeros. So 4.5 shows as "4.5 ml/h"
            // and 4.125 as "4.13 ml/h". A result of 30.00 strips to 3E+1, and toPlainString prints
            // it as "30".
            tvResult.setText(new BigDecimal(speed).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + " ml/h");
        } catch (NumberFormatException e) {
            showWarningToast("请输入有效的数字");
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
