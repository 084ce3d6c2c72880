package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Medical record detail screen. Each setter fills one record field, and setConfirmEnabled shows or
 * hides the visit block.
 */
public interface RegisterConfirmView extends BaseView {
    Bundle getArguments();

    void setDoctorName(String doctorName);

    void setNumber(String personalHistory);

    void showTip(String tipHeader);

    void setAmount(String menstruationHistory);

    void setDeptName(String deptName);

    void setHospital(String presentIllness);

    void setDate(String diagnosis);

    void setTime(String physicalExamination);

    void setFee(String fee);

    void setAddress(String address);

    void setStatus(String marriageHistory);

    void setConfirmEnabled(boolean enable);

    void setRemark(String remark);

    void dismiss();

    void setPayType(String payType);

    void setCardNo(String assistantExam);

    void setPhone(String visitNo);

    void setPatientName(String patientName);

    void setCode(String visitDeptName);
}
