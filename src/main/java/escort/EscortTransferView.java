/*
 * Declares the view side of the escort transfer screen. It takes a Result holding the transfer
 * list and a Result holding MeltaTecDict entries, matching the two calls of
 * EscortTransferModelContract.
 */
package escort;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;

import java.util.List;

public interface EscortTransferView extends IView {
    /**
     * 显示待转运、护工认领列表清单
     *
     * @param result {@link Result} 待转运列表清单
     */
    void showAssignTransferInfo(Result<List<AssignTransferInfoBean>> result);

    void showMeltaTecDicts(Result<List<MeltaTecDict>> result);

}
