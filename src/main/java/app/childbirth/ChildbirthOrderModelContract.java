/*
 * Declares the model side of the treatment-order lookup: a query object goes in, and an observable
 * of a Result wrapping the matching order list comes back.
 */
package app.childbirth;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * 产科"治疗医嘱"查询 Model 契约。
 *
 */
public interface ChildbirthOrderModelContract extends IModel {

    Observable<Result<List<Order>>> queryTreatmentOrders(ChildbirthTreatmentOrderQuery query);
}
