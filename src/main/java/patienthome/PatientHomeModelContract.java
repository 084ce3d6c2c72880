/*
 * Model contract for the patient home page: submitting a PatientHeadParam and loading patient
 * details from a JsonRequestBody, each returned as an RxJava Observable of a Result.
 */
package patienthome;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientHeadParam;

import io.reactivex.Observable;

import app.network4.JsonRequestBody;

public interface PatientHomeModelContract extends IModel {
    Observable<Result> submitPatientHead(PatientHeadParam patientHeadParam);

    Observable<Result<PatientDetails>> loadPatientDetails(JsonRequestBody jsonRequestBody);

}
