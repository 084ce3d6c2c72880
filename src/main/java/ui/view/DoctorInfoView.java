package ui.view;

import com.drarodor.framework.common.base.BaseView;

/**
 * Shows a doctor's department and profile text.
 */
public interface DoctorInfoView extends BaseView {
    void showDoctorInfo(String department, String doctorInfo);
}
