package contract;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.List;

/**
 * 输血前巡视历史 view: the item choices, the history list, a history with its patient, and a removed history.
 */
public interface IPTIHistoryView extends IView {

    void showTourItemChoices(List<QuaneNiaItemChoiceBean> choices);

    void onDeleteSuccess(PTIHistoryBean item);

    void showHistoryList(List<PTIHistoryBean> histories);

    void showHistoryAndPatient(Result<PTIHistoryAndPatientBean> result);
}
