/*
 * Contract for the data source behind needle queries. Each method returns an RxJava Observable of
 * a Result wrapper: one for the status dictionary list and one for the catheter needle and patient
 * lookup.
 */
package app.ui.activity;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import java.util.List;

public interface NeedleQueryModel extends IModel {

    /**
     * Takes no arguments, so the status list is requested without any filter.
     */
    Observable<Result<List<NorneRelQueryStatusDict>>> getNorneRelQueryStatuses();

    /**
     * examId, when set, moves the matching exam item to the front of the result.
     */
    Observable<Result<CatheterNeedleAndPatientBean>> queryCatheterNeedle(CatheterNeedleQuery query, String examId);

}
