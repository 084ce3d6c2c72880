package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Medical record review: loads the record document, confirms the review action and opens the
 * review time selector.
 */
public interface ConfirmView extends ActionListener {
    void loadRecordDetail(String docSet, String visitNo, String docId);
    void confirmReview();
    void cancelMyLoadingDialog();
    void showTimeSelector();
}
