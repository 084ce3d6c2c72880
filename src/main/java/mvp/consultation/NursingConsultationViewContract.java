/*
 * View callbacks for the consultation screen, each receiving the whole Result wrapper from the
 * matching model query: the condition dictionary or the consultation list.
 */
package mvp.consultation;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface NursingConsultationViewContract extends IView {

    void showConditionDict(Result<NursingConsultationConditionDict> result);

    void showConsultations(Result<List<NursingConsultationItem>> result);
}
