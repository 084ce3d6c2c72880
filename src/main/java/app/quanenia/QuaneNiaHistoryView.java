/*
 * Three callbacks receive plain lists or beans, while showHistoryAndPatient receives the whole
 * Result, so handling a failed history-and-patient request falls to that callback alone.
 */
package app.quanenia;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;

import java.util.List;

public interface QuaneNiaHistoryView extends IView {
    void showHistoryList(List<QuaneNiaHistoryBean> historyList);
    void showHistory(QuaneNiaHistoryBean history);
    void showHistoryAndPatient(Result<QuaneNiaHistoryAndPatientBean> result);
    void showItemChoices(List<QuaneNiaItemChoiceBean> itemChoices);
}
