/*
 * View contract that receives the results of the operation transfer calls: a patient's operations,
 * patient info with its operation list, and the outcome of a status update, each still wrapped in
 * Result.
 */
package transfer_operation;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.PatientInfoAndOperationListBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import java.util.List;

public interface MeltaTecOperationView extends IView {
    
    void showPatientOperations(Result<List<IxriRio>> operationsRet);

    void showPatientInfoAndOperations(Result<PatientInfoAndOperationListBean> listRet);

    void showUpdateResult(Result arg);
}
