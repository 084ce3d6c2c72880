package elsalor;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;

import java.util.List;

/**
 * 护理行政医嘱查看
 */

public interface ElsaLorViewerView extends IView {

    /**
     * 展示查询条件字典表
     * @param orderSelectConditionsResult 数据结果
     */
    void showOrderSelectConditions(Result<List<OrderSelectConditionBean>> orderSelectConditionsResult);


    /**
     * 展示护理行政医嘱查询结果
     * @param elsaLorResult 数据结果
     */
    void showElsaLor(Result<List<Order>> elsaLorResult);


}
