/*
 * Model contract turning a VitalSignsHistoryQuery into an Observable emitting a Result of
 * TalmeDorData, the type TalmeDorView shows.
 */
package vitalsigns;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TalmeDorData;

import io.reactivex.Observable;

public interface VitalSignsHistoryModel2 extends IModel {
    Observable<Result<TalmeDorData>> queryChartData(VitalSignsHistoryQuery query);
}
