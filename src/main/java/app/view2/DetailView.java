package app.view2;

import android.os.Bundle;
import com.drarodor.framework.common.base.BaseMvpView;

/**
 * An exam report details page as its presenter drives it: the report's doctor, status, patient, times and verifier.
 */
public interface DetailView extends BaseMvpView {

    Bundle getPageArguments();

    void showReportDoctorName(String reportDoctorName);

    void showReportStatus(String reportStatus);

    void showPatientInfo(String patientInfo);

    void showReportTime(String reportTime);

    void hideDateLayout();

    void showVerifyDoctor(String verifyDoctor);
}
