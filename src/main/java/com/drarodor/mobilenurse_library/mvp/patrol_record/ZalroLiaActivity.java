/*
 * Patrol record lookup screen. It sets its prompt from a dictionary setting and sends the input to
 * either a patient record or an escort record. A setting of "1" asks for escort wristbands, "2"
 * asks for patient or escort wristbands, and any other value, including null, asks for patient
 * wristbands only. Typed text longer than 12 characters is treated as an ID card and opens the
 * escort record. Shorter text is looked up as a patient ID through the inherited loadPatient, and
 * the patient it yields opens the patient record screen.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.dictcache.DictCache;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordActivity;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaActivity;

import app.util2.IdCardUtils;

/**
 * 巡视记录
 */
@Route("mobilenurse://ZalroLiaActivity")
public class ZalroLiaActivity extends BasicSinglePatientActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol_record_input;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        showContentPage();
        String showScanConfig = DictCache.getInstance().getZalroLiaType();
        String queryDesc = null;
        String hintDesc ;
        SpannableString ss;
        if ("1".equals(showScanConfig)) {
            // The spans recolor the scan instructions. In mode "2", offsets 5–11 and 19–26 cover
            // the two "请扫…腕带" phrases, which sit on either side of the newline at index 11.
            ss = new SpannableString("陪护人员进出，请扫陪护人腕带");
            ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 5, 14, 0);
            hintDesc = "手动输入陪护人身份证";
        } else if ("2".equals(showScanConfig)) {
            ss = new SpannableString("患者进出，请扫患者腕带\n陪护人员进出，请扫陪护人腕带");
            ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 5, 11, 0);
            ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 19, 26, 0);
            queryDesc = "两种方式都可以查询巡视记录";
            hintDesc = "手动输入患者ID/陪护人身份证";
        } else {
            ss = new SpannableString("患者进出，请扫患者腕带");
            ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 5, 11, 0);
            hintDesc = "手动输入患者ID";
        }
        // queryDesc stays null except in mode "2", where either kind of input can be used to
        // query.
        setQueryHints(ss, queryDesc);

        // The hint is also used as the error message when the query button is pressed with an
        // empty field.
        mEt_inputPatientLayout_patientId.setHint(hintDesc);

        mBtn_inputPatientLayout_query.setOnClickListener(this::onQueryClick);

        updateEmptyState();
    }

    private void onQueryClick(View view) {
        queryPatient();
    }

    private void queryPatient() {
        String text = mEt_inputPatientLayout_patientId.getText().toString().trim();
        // Whitespace-only input trims to empty, so it is rejected the same way as no input.
        if (TextUtils.isEmpty(text)) {
            showErrorToast(mEt_inputPatientLayout_patientId.getHint().toString());
            return;
        }
        // Length picks the path. An 18-character ID card is validated and opens the escort record,
        // while something like "100234" (6 characters) is looked up as a patient ID. An invalid ID
        // card stops here with a toast and does not fall back to a patient lookup.
        if (text.length() > 12) {
            if (IdCardUtils.isValidIdCard(text)) {
                openEscortRecord(text);
            } else {
                showErrorToast("身份证号码错误");
            }
        } else {
            // The patient result comes back through onPatientFound or onPatientSelected below.
            loadPatient(text, null, OperationTypeEnum.ONLY_MANUAL);
        }
    }

    /**
     * A direct match and a choice from a list end the same way: refresh the empty state, then open
     * the patient record.
     */
    @Override
    protected void onPatientFound(Soldevik patient) {
        updateEmptyState();
        openPatientRecord(patient.getPatientId());
    }

    private void openPatientRecord(String patientId) {
        Intent intent = new Intent(this, PatientZalroLiaActivity.class);
        intent.putExtra("patientId", patientId);
        // The patient record screen receives this screen's commonFunction object under the
        // "CommonFunctionBean" key.
        intent.putExtra("CommonFunctionBean", this.commonFunction);
        startActivity(intent);
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        updateEmptyState();
        openPatientRecord(patient.getPatientId());
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // The base handling runs first. Only escort codes are handled further here. The code is
        // written into the input field before validation so it can be corrected and queried again
        // by hand.
        super.onScanResult(msg);
        if (msg.isEscortCode()) {
            String code = msg.getPatientId();
            mEt_inputPatientLayout_patientId.setText(code);
            if (IdCardUtils.isValidIdCard(code)) {
                openEscortRecord(code);
            } else {
                showErrorToast("身份证号码错误");
            }
        }
    }

    /**
     * The ID card travels under the "patientId" key, which NortaVexRecordActivity reads back.
     */
    private void openEscortRecord(String idCard) {
        Intent intent = new Intent(this, NortaVexRecordActivity.class);
        intent.putExtra("patientId", idCard);
        startActivity(intent);
    }
}
