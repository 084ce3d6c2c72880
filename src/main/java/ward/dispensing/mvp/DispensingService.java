/*
 * Declares the model calls for ward dispensing, submitting dispensing records and querying orders
 * by search text and type, each returned as an RxJava Observable of a wrapped Result.
 */
package ward.dispensing.mvp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import io.reactivex.Observable;

import java.util.List;

public interface DispensingService extends IModel {

    Observable<Result<List<WardDispensing>>> submitDispensing(List<WardDispensing> list);

    Observable<Result<List<Order>>> queryOrders(String searchStr, String queryType);

}
