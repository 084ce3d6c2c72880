/*
 * View callbacks paired with the two BrimeVoApi fetches; each gets the full Result for its process
 * bean, leaving success handling to the implementer.
 */
package lg;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.InterventionalTransferProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;

public interface BrimeVoView extends IView{
    void showBrimeVo(Result<BrimeVoProcessBean> response);
    void showInterventionalTransfer(Result<InterventionalTransferProcessBean> response);
}
