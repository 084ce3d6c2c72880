/*
 * Registration detail screen contract. It can be filled with a whole RegistDetail or field by
 * field through String setters. Boolean setters switch its buttons, checkbox, bottom bar, editing
 * and refresh state. It can also move a step indicator and report a payment outcome.
 */
package ui.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.drarodor.ysz.ixtevia.bean.RegistDetail;

import com.drarodor.framework.common.base.BaseView;

public interface RegistDetailView extends BaseView {
    /**
     * Whole-object alternative to the per-field setters below.
     */
    void showRegistDetail(RegistDetail registDetail);

    void showTip(String tip);

    Intent getIntent();

    void setPayEnabled(boolean enabled);

    void hideDialog();

    /**
     * Pairs the result message with an int code, so a single call reports both the text and the
     * outcome.
     */
    void showPayResult(String message, int payCode);

    void setAmount(String amount);

    FragmentManager getSupportFragmentManager();

    void setNumber(String orderNo);

    void setTime(String visitTime);

    void setAddress(String address);

    void setStatus(String visitSerialNo);

    void setCardNo(String cardNoItem);

    void setRemark(String description);

    void setPayType(String payType);

    void setPatientName(String patientName);

    void setHospital(String hospitalName);

    void setDeptName(String deptName);

    void setDoctorName(String doctorName);

    void setDate(String serviceDate);

    void setFee(String fee);

    void setCode(String orderCode);

    void setCategory(String category);

    void setCancelEnabled(boolean enable);

    void setEditable(boolean editable);

    void setNote(String tip);

    void setConfirmVisible(boolean visible);

    void setCheckboxChecked(boolean checked);

    void setRefreshing(boolean refreshing);

    void setBottomVisible(boolean visible);

    void setStepIndex(int stepIndex);

    void setDoctorTitle(String doctorTitle);

    void setDeptTitle(String deptTitle);

    void setSubmitText(String string);
}
