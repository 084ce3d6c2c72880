/*
 * View callbacks for the patient home page: one receives the bean holding all page functions, the
 * other a patient-details Result together with an OperationTypeEnum value.
 */
package patienthome;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageAllFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface PatientHomeView extends IView {

    void showAllFunctions(PatientHomePageAllFunctionBean pageAllFunctionBean);

    void onPatientDetails(Result<PatientDetails> result, OperationTypeEnum operationTypeEnum);
}
