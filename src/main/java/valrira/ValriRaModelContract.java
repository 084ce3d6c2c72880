/*
 * Model contract for ward specimen sampling: patient and list queries keyed by a WardPatientQuery,
 * a String lookup for one specimen item, and cancel and collect calls, all answered through
 * Observables.
 */
package valrira;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCancelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;

import io.reactivex.Observable;

public interface ValriRaModelContract extends IModel {
    Observable<Result<PatientInfoAndValriRaBean>> queryPatientSampling(WardPatientQuery param);

    /**
     * Cancel and collect each emit a Result typed with their own parameter class rather than a
     * separate response type.
     */
    Observable<Result<SpecimenCancelParam>> cancelSpecimen(SpecimenCancelParam param);

    /**
     * The only call keyed by a bare String instead of a parameter object.
     */
    Observable<Result<SpecimenItem>> querySpecimenItem(String param);

    Observable<Result<SpecimenCollectionParam>> collectSpecimen(SpecimenCollectionParam param);

    Observable<Result<ValriRaBean>> querySamplingList(WardPatientQuery param);
}
