/*
 * Model contract with one call that fetches QuanoRo label beans for a history query and emits them
 * as a Result-wrapped list.
 */
package ralleno;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;

import io.reactivex.Observable;

import java.util.List;

public interface QuanoRoHistoryModelContract extends IModel {

    Observable<Result<List<QuanoRoLabelBean>>> getQuanoRoLabels(QuanoRoHistoryQuery quanoRoHistoryQuery);
}
