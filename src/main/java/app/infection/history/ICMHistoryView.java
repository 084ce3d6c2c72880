/*
 * Display callbacks for the history screen; whichever side holds the view picks one for each query
 * result.
 */
package app.infection.history;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;

import java.util.List;

public interface ICMHistoryView extends IView {
    void showTourItemChoices(List<QuaneNiaItemChoiceBean> result);
    /**
     * Receives the whole Result rather than the unwrapped bean, so the view can inspect the status
     * itself.
     */
    void showHistoryAndPatient(Result<PTIHistoryAndPatientBean> result);

    void showHistories(List<PTIHistoryBean> result);

    void showHistory(PTIHistoryBean bean);
}
