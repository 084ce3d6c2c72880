/*
 * Declares the single model operation behind needle info: it sends an UpdateCatheterNeedleParam
 * and emits an untyped Result asynchronously.
 */
package needle;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.UpdateCatheterNeedleParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface NeedleInfoModelApi extends IModel {
    Observable<Result> updateCatheterNeedle(UpdateCatheterNeedleParam param);
}
