/*
 * Data contract for the history screen: saving history items, querying histories alone or together
 * with patient data, and loading tour item choices. Each is returned as an RxJava Observable of a
 * Result, and threading and error delivery are left to the implementation.
 */
package app.infection.history;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ICMHistoryQuery;

import io.reactivex.Observable;

import java.util.List;

public interface ICMHistoryRepository extends IModel {
    /**
     * Returns a Result with no typed payload, so callers can read only its status.
     */
    Observable<Result> saveHistoryItems(List<PTIHistoryItem> items);

    Observable<Result<List<PTIHistoryBean>>> queryHistories(ICMHistoryQuery query);

    Observable<Result<List<QuaneNiaItemChoiceBean>>> loadTourItemChoices();

    Observable<Result<PTIHistoryAndPatientBean>> queryHistoryAndPatient(ICMHistoryQuery query);
}
