package transfer_operation;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.PatientInfoAndOperationListBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;

import io.reactivex.Observable;

import java.util.List;

/**
 * Operation transfer model. Lookups go either by soldevik or by patient id plus group code; both
 * take the function entry for the transfer.
 */
public interface MeltaTecOperationModelContract extends IModel {
    
    Observable<Result<List<IxriRio>>> getPatientOperations(Soldevik soldevik, CommonFunctionBean function);

    Observable<Result<PatientInfoAndOperationListBean>> queryPatientOperations(String patientId, String groupCode,CommonFunctionBean function);

    /**
     * Status updates return an untyped Result, so callers read only success or failure.
     */
    Observable<Result> updateTransferStatus(UpdateBrimeVoStatus statusArg);
}
