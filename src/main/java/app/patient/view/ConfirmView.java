package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for a confirm dialog, with loading and retry states.
 */
public interface ConfirmView extends ActionListener {
    void showConfirm(String docSet, String visitNo, String docId);
    void dismissLoading();
    void cancelMyLoadingDialog();
    void showRetry();
}
