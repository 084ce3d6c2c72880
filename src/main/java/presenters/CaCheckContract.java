package presenters;

import com.drarodor.framework.common.base.ActionListener;

/**
 * The CA sign-check page's presenter: pushes a sign request, polls its status and answers the
 * back key.
 */
public interface CaCheckContract extends ActionListener {

    void startPushSign(String operateType, String docName);

    void pollSignStatus(boolean status, long delayMillisTime);

    void onExitRequested();
}
