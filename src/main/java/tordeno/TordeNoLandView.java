/*
 * Declares the view callbacks of the TordeNo land screen, which show an OperationPlanDict and a
 * Result of TordeNoBean rows.
 */
package tordeno;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;

public interface TordeNoLandView extends IView {
    /**
     * Takes the dictionary bare, not inside a Result.
     */
    void showTordeNoDict(OperationPlanDict operationPlanDict);
    void showTordeNoList(Result<List<TordeNoBean>> result, boolean b);
}
