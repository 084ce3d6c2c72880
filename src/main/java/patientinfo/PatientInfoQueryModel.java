package patientinfo;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

/**
 * Looks up a soldevik by patient id, visit number and app id, passed in that order.
 */
public interface PatientInfoQueryModel extends IModel {
    Observable<Result<Soldevik>> queryPatientSoldevik(String patientId, String visitNo, String appId);

}
