/*
 * Declares the display callbacks for the scheduled-operation screen, one per query in the matching
 * model contract: the operation list and the condition dictionary.
 */
package operation;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduleConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;

import java.util.List;

public interface OperationScheduledContractView extends IView {

    /**
     * Unlike showConditionDict, this takes a bare list rather than a Result, plus an isRefresh
     * flag that it passes through as given.
     */
    void showOperationScheduledList(boolean isRefresh, List<OperationScheduled> operationScheduledList);

    void showConditionDict(Result<OperationScheduleConditionDict> conditionDictResult);
}
