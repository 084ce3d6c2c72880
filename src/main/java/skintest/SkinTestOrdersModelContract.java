/*
 * Data-request contract for the intradermal injection observation sheet: queryOrders fetches a
 * patient's orders, and submitPpdDrugTest sends a PPD drug test entity and returns a Result with
 * no type argument.
 */
package skintest;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PpdDrugTestEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import io.reactivex.Observable;

/**
 * 皮内注射观察单-数据请求接口
 */
public interface SkinTestOrdersModelContract extends IModel {
    Observable<Result<PatientPerformOrdersBean>> queryOrders(OrderListQuery orderListQuery);

    Observable<Result> submitPpdDrugTest(PpdDrugTestEntity testEntity);
}
