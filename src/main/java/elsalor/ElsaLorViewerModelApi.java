package elsalor;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * 护理行政医嘱查看
 */

public interface ElsaLorViewerModelApi extends IModel {
    /**
     * 查询条件字典表
     * @return 查询条件字典表
     */
    Observable<Result<List<OrderSelectConditionBean>>> queryOrderSelectConditions();

    /**
     * 护理行政医嘱查询
     * @param orderListQuery 入参
     * @return 医嘱查询结果
     */
    Observable<Result<List<Order>>> queryElsaLor(OrderListQuery orderListQuery);
}
