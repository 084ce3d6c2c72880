/*
 * Model contract with two RxJava calls: fetchDrugExecute sends a DaldaRelQuery and emits a Result
 * of DisMedExecuteBean, and submitOrders sends a list of OrdersExecute and emits a Result holding
 * such a list.
 */
package daldarel;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DisMedExecuteBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DaldaRelQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import java.util.List;

public interface DaldaRelModelApi extends IModel {

    Observable<Result<DisMedExecuteBean>> fetchDrugExecute(DaldaRelQuery query);

    Observable<Result<List<OrdersExecute>>> submitOrders(List<OrdersExecute> orders);

}
