package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Registration confirmation screen. Each setter fills one order field, and the confirm button can
 * be toggled.
 */
public interface RegisterConfirmView extends BaseView {
    Bundle getArguments();

    void setDoctorName(String doctorName);

    void setNumber(String orderNo);

    void showTip(String visitTime);

    void setAmount(String infoTip);

    void setDeptName(String deptName);

    void setHospital(String hospitalName);

    void setDate(String serviceDate);

    void setTime(String isAm);

    void setFee(String fee);

    void setAddress(String address);

    void setStatus(String visitSerialNo);

    void setConfirmEnabled(boolean enable);

    void setRemark(String remark);

    void dismiss();

    void setPayType(String payType);

    void setCardNo(String msId);

    void setPhone(String telNo);

    void setPatientName(String patientName);

    void setCode(String orderCode);
}
