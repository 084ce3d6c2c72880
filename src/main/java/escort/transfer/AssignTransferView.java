/*
 * Receives both AssignTransferModel2 results, one method each, with the same Result types; the
 * update result stays raw.
 */
package escort.transfer;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoAndNodeListBean;

public interface AssignTransferView extends IView {
    void showTransferInfo(Result<AssignTransferInfoAndNodeListBean> result);
    void showUpdateResult(Result result);
}
