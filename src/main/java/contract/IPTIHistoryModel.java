/*
 * Declares the data calls behind the history screen; each returns an RxJava Observable that wraps
 * the server's answer in a Result.
 */
package contract;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaHistoryQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * 输血前巡视历史 data: a patient's histories (alone or with the patient), the item choices, and the saved items.
 */
public interface IPTIHistoryModel extends IModel {

    Observable<Result<PTIHistoryAndPatientBean>> fetchHistoryAndPatient(QuaneNiaHistoryQuery query);

    Observable<Result<List<QuaneNiaItemChoiceBean>>> fetchTourItemChoices();

    /**
     * This Result is raw, with no declared payload type, unlike the other three calls.
     */
    Observable<Result> submitHistoryItems(List<PTIHistoryItem> list);

    /**
     * Takes the same query type as fetchHistoryAndPatient but yields only the histories, without
     * the patient.
     */
    Observable<Result<List<PTIHistoryBean>>> fetchHistoryList(QuaneNiaHistoryQuery query);
}
