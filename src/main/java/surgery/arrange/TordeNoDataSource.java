/*
 * Declares the surgery-arrangement data calls: saving or updating an arrangement from the same
 * parameter type, and querying the plan dictionary, the chamber choices and the arrangement list.
 * Each emits a Result through an RxJava Observable. The payload types match what TordeNoView
 * accepts, though the view takes the dictionary and chambers without their Result wrapper.
 */
package surgery.arrange;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationChamberQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoDictQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoSaveParam;

import io.reactivex.Observable;

import java.util.List;

public interface TordeNoDataSource extends IModel {
    /**
     * saveArrange and updateArrange emit a raw Result, so no typed payload comes back from either.
     */
    Observable<Result> saveArrange(TordeNoSaveParam tordeNoSaveParam);

    Observable<Result> updateArrange(TordeNoSaveParam tordeNoSaveParam);

    Observable<Result<OperationPlanDict>> queryDict(TordeNoDictQuery tordeNoDictQuery);

    Observable<Result<List<CommonItemChoiceBean>>> queryChambers(OperationChamberQuery operationChamberQuery);

    /**
     * The query type is TordeNoLandORQuery even though the parameter is named as a complex
     * query.
     */
    Observable<Result<List<TordeNoBean>>> queryArrangeList(TordeNoLandORQuery tordeNoComplexQuery);

}
