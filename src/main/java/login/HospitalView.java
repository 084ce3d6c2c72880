/*
 * Declares the hospital-selection screen's operations: list display, refresh, clearing and empty
 * state, loading and error feedback, choosing a hospital, button enabling and closing, plus the
 * inherited onAction.
 */
package login;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.Hospital;

public interface HospitalView extends ActionListener {
    void showHospitalList();

    void hideList();

    void showLoading();

    void showHospital(Hospital hospital);

    void showError(String message);

    void refreshList();

    void clearList();

    void showEmpty();

    void close();

    void selectHospital(Hospital hospital);

    void hideLoading();

    void setButtonsEnabled(boolean retry, boolean close);

    void showMessage(String message);

}
