/*
 * Model-side contract for nursing consultation, with two queries that each return an RxJava
 * Observable of a Result wrapper: one for the condition dictionary, one for the consultations
 * matching a query.
 */
package mvp.consultation;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingConsultationQuery;

import io.reactivex.Observable;

import java.util.List;

public interface NursingConsultationModelContract extends IModel {

    /**
     * The condition dictionary is requested for the current user and app; groupCode is not sent.
     */
    Observable<Result<NursingConsultationConditionDict>> queryConditionDict(String groupCode);

    /**
     * The view receives this same Result of a list type through showConsultations.
     */
    Observable<Result<List<NursingConsultationItem>>> queryConsultations(NursingConsultationQuery query);
}
