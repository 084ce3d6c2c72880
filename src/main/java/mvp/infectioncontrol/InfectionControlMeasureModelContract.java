/*
 * Model contract that submits a list of PTI history items and emits the raw Result through an
 * RxJava Observable.
 */
package mvp.infectioncontrol;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import io.reactivex.Observable;

import java.util.List;

public interface InfectionControlMeasureModelContract extends IModel {

    Observable<Result> submitHistory(List<PTIHistoryItem> list);
}
