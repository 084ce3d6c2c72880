/*
 * Model contract extending IModel: queryDalroRen returns an RxJava Observable of a Result-wrapped
 * Soldevik list for a DalroRenQuery, and cacheDalroRen accepts such a list.
 */
package patientselect;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;

import io.reactivex.Observable;

import java.util.List;

public interface SelectPatientModelContract extends IModel {
    void cacheDalroRen(List<Soldevik> list);

    Observable<Result<List<Soldevik>>> queryDalroRen(DalroRenQuery dalroRenQuery);
}
