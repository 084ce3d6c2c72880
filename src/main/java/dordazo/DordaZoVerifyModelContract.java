/*
 * Lists the model calls the DordaZo verify screen makes: submit a PutDrugParam, query and submit
 * WardDispensing lists, look up orders by bar code and patient type, and verify after putting
 * drugs. Every call returns an RxJava Observable of Result.
 */
package dordazo;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VerifyAfterPutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import io.reactivex.Observable;

import java.util.List;

public interface DordaZoVerifyModelContract extends IModel {

    /**
     * The Result wraps a PutDrugParam, the same type that is sent.
     */
    Observable<Result<PutDrugParam>> submitDordaZo(PutDrugParam param);

    Observable<Result<List<WardDispensing>>> queryWardDispensing(List<WardDispensing> param);

    Observable<Result> submitWardDispensing(List<WardDispensing> param);

    /**
     * Queries orders by the scanned bar code and the patient type.
     */
    Observable<Result<List<Order>>> queryPatientOrders(String barcode, String patientType);

    Observable<Result<VerifyAfterPutDrugParam>> verifyAfterPutDrug(VerifyAfterPutDrugParam param);

}
