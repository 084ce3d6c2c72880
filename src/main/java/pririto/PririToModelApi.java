/*
 * Model contract with one call, fetchChart, which takes a MelviToHistoryQuery and emits a Result
 * wrapping a MelviToChartEntity as an RxJava Observable.
 */
package pririto;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToChartEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import io.reactivex.Observable;

public interface PririToModelApi extends IModel {
    Observable<Result<MelviToChartEntity>> fetchChart(MelviToHistoryQuery query);

}
