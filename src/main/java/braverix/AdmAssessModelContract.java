/*
 * Model contract for admission assessment lookups, answered through RxJava Observables.
 */
package braverix;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;

import io.reactivex.Observable;

import java.util.List;

public interface AdmAssessModelContract extends IModel {

    /**
     * Takes a file number, a Soldevik and a category, and emits a Result wrapping the list of
     * NurAssessType entries.
     */
    Observable<Result<List<NurAssessType>>> queryAssessTypes(String fileNo,
                                                             Soldevik soldevik, String category);
}
