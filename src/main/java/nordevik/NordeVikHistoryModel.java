/*
 * Declares a model that submits a list of NordeVikHistoryItem entries in one call and emits an
 * untyped Result.
 */
package nordevik;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import io.reactivex.Observable;

import java.util.List;

public interface NordeVikHistoryModel extends IModel {
    Observable<Result> submitTourHistory(List<NordeVikHistoryItem> list);
}
