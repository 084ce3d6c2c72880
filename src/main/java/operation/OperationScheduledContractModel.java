/*
 * Declares the data side of the scheduled-operation screen: two reactive queries, one loading the
 * condition dictionary and one loading the operations that match a query object, each wrapped in a
 * Result.
 */
package operation;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduleConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;

import io.reactivex.Observable;

import java.util.List;

public interface OperationScheduledContractModel extends IModel {

    /**
     * Takes no arguments, so the dictionary it emits does not depend on any query values.
     */
    Observable<Result<OperationScheduleConditionDict>> queryConditionDict();

    Observable<Result<List<OperationScheduled>>> queryOperationScheduledList(OperationScheduledQuery operationScheduledQuery);
}
