/*
 * Declares the data calls behind specimen distribution: patient sampling lookup, one specimen by
 * code, and the distribution request. Each returns an RxJava Observable of a Result wrapper.
 */
package app.lab;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;

import io.reactivex.Observable;

public interface SpecimenDistributeModel extends IModel {
    Observable<Result<PatientInfoAndValriRaBean>> queryPatientSampling(WardPatientQuery wardPatientQuery);

    Observable<Result<SpecimenItem>> querySpecimenItem(String code);

    Observable<Result<SpecimenDistributeParam>> distributeSpecimen(SpecimenDistributeParam specimenDistributeParam);

    /**
     * Takes the same WardPatientQuery as queryPatientSampling but returns only the ValriRaBean,
     * without the patient info that queryPatientSampling's combined bean carries.
     */
    Observable<Result<ValriRaBean>> queryValriRa(WardPatientQuery wardPatientQuery);
}
