/*
 * Model contract for the transfer detail screen. One call fetches the detail bean for a query,
 * wrapped in Result, and the other sends a transport status change.
 */
package app.meltatec;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecDetailInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecDetailQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientTransportStatusChangeParam;

import io.reactivex.Observable;

public interface MeltaTecDetailApi extends IModel {

    Observable<Result<MeltaTecDetailInfoBean>> getTransferDetail(MeltaTecDetailQuery requestBean);

    /**
     * Raw Result type, so callers get no typed payload back from a status change.
     */
    Observable<Result> updateTransportStatus(PatientTransportStatusChangeParam requestBean);

}
