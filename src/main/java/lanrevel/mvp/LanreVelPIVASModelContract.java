/*
 * Declares the two model calls for a drug delivery list. One loads the list for a
 * DrugDeliveryListParam, and the other submits with the same parameter type. Both reply
 * asynchronously as Observables of Result.
 */
package lanrevel.mvp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;

public interface LanreVelPIVASModelContract extends IModel {

    Observable<Result<DrugDeliveryListInfoBean>> loadDrugDeliveryList(DrugDeliveryListParam param);

    Observable<Result> submitDeliveryList(DrugDeliveryListParam param);

}
