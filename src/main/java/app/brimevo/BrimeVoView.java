/*
 * View callbacks through which the model's two results reach the screen: the update outcome and
 * the queried BrimeVoProcessBean.
 */
package app.brimevo;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;

public interface BrimeVoView extends IView {
    void showUpdateResult(Result result);

    void showTransferProcess(Result<BrimeVoProcessBean> result);
}
