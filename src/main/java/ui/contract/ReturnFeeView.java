package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.bean.ReturnFeeBean;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Presenter contract for the online registration details: the refund list and refund review,
 * cancelling the registration, accepting the patient, the patient name, and the doctor advice,
 * medical record, check and test report dialogs and visit history.
 */
public interface ReturnFeeView extends ActionListener {
    void showReturnFees(RecyclerView returnRecycler, List<ReturnFeeBean> finalReturnFeeList);

    void showPatientName();

    void confirmCancelRegist();

    void showDoctorAdvice();

    void acceptPatient();
    void reviewRefund(String registerId, String state);

    void showMedicalRecord();

    void showCheckReports();

    void onRefresh();

    void showTestReports();

    void initList(RecyclerView recyclerView);

    void openVisitHistory();

}
