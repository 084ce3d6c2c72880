/*
 * Declares one model call that submits a list of PTIHistoryItem and emits the reply as an
 * Observable of raw Result.
 */
package pti.mvp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import io.reactivex.Observable;

import java.util.List;

public interface PTIDetailModelContract extends IModel {

    Observable<Result> submitPTIHistory(List<PTIHistoryItem> historyItems);
}
