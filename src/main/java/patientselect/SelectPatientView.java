package patientselect;

import com.drarodor.arms.mvp.IView;

/**
 * View callbacks the presenter uses to bracket a soldevik request.
 */
public interface SelectPatientView extends IView {
    void hideLoading();

    void showLoading();

    void stopRefresh();

    void updateCheckedCount();
}
