/*
 * Model calls for drug delivery: one queries the delivery list, the other submits a delivery, both
 * from the same DrugDeliveryListParam.
 */
package app.lanrevel.mvp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;

public interface LanreVelApi extends IModel {
    Observable<Result<DrugDeliveryListInfoBean>> queryDrugDeliveryList(DrugDeliveryListParam param);


    /**
     * Result is used as a raw type here, so its payload type is not checked by the compiler.
     */
    Observable<Result> submitDrugDelivery(DrugDeliveryListParam param);
}
