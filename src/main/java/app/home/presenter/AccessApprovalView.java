/*
 * Contract for the approval page's presenter, where the action code becomes the new status.
 */
package app.home.presenter;

import com.drarodor.framework.common.base.ActionListener;

public interface AccessApprovalView extends ActionListener {
    void submitAccessAction(int actionType, String reason);
}
