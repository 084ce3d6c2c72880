package app.quanoro;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoRegisterParam;

import io.reactivex.Observable;

/**
 * Data access for mixed sampling registration; all calls are lazy Observables.
 */
public interface QuanoRoRepository extends IModel {
    Observable<Result<QuanoRoPersonnelBean>> queryPersonnel(String personnelCode);

    /**
     * Looks up the sample group number for a bar code; it comes back as the Result payload.
     */
    Observable<Result<String>> fetchSampleId(String barCode);

    Observable<Result> registerSampling(QuanoRoRegisterParam param);
}
