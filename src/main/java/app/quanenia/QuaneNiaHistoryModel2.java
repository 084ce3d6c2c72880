/*
 * Declares four history requests, each returning an Observable of a Result. Two take a
 * QuaneNiaHistoryQuery, one for the history list and one for a history bean together with patient
 * data. One fetches item choices with no argument, and one submits a list of history items.
 */
package app.quanenia;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import io.reactivex.Observable;

import java.util.List;

public interface QuaneNiaHistoryModel2 extends IModel {
    Observable<Result<List<QuaneNiaHistoryBean>>> getHistoryList(QuaneNiaHistoryQuery query);
    Observable<Result<QuaneNiaHistoryAndPatientBean>> getHistoryAndPatient(QuaneNiaHistoryQuery query);
    Observable<Result<List<QuaneNiaItemChoiceBean>>> getItemChoices();
    /**
     * The submit answer is a raw Result with no typed payload.
     */
    Observable<Result> submitHistory(List<NordeVikHistoryItem> items);
}
