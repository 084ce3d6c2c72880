/*
 * Model contract for the ward drug workflow with three remote calls. Checking and accepting each
 * return a Result wrapping an EvlaZaInfoBean, while confirming delivery returns a raw Result with
 * no typed payload.
 */
package evlaza;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaCheckParam;

import io.reactivex.Observable;

public interface EvlaZaModel extends IModel {
    Observable<Result<EvlaZaInfoBean>> checkEvlaZa(EvlaZaCheckParam evlaZaCheckParam);
    Observable<Result<EvlaZaInfoBean>> acceptEvlaZa(EvlaZaAcceptParam evlaZaAcceptParam);
    Observable<Result> confirmDrugDelivery(DrugDeliveryArriveParam drugDeliveryArriveParam);
}
