/*
 * Fetches execution-query results and submits executions through the Retrofit OrderApi service
 * obtained from the repository manager, and reshapes query results before they reach the caller.
 * queryExecuteBean maps each response in place: when it carries a non-empty order list, every
 * order is first prepared by its own pre-judging and high-risk calls. The orders are then gathered
 * into groups of consecutive orders sharing a record group id, and the groups are stored back on
 * the same bean. executeOrders passes its list to the service unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.execute;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.QuaneTixQueryBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.OrderApi;

import java.util.ArrayList;
import java.util.List;

import order.execute.QuaneTixDataSource;

@ActivityScope
public class QuaneTixQueryModel extends BaseModel implements QuaneTixDataSource {


    public QuaneTixQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    /**
     * Starts a new group seeded with the order; its list is mutable so later members of the same
     * group can be appended to it.
     */
    private OrderGroupBean createGroupBean(Order order){
        OrderGroupBean orderGroupBean = new OrderGroupBean(order);
        List<Order> orderList = new ArrayList<>();
        orderList.add(order);
        orderGroupBean.setOrderList(orderList);
        return orderGroupBean;
    }

    /**
     * Groups only adjacent orders, so the server's ordering decides the grouping. For example, ids
     * A, A, B, A give three groups: [A, A], [B] and [A].
     */
    private List<OrderGroupBean> groupOrders(List<Order> mnPerformOrderPOJOList){
        OrderGroupBean orderGroupBean = null;
        List<OrderGroupBean> groupBeanList = new ArrayList<>();

        for (int i = 0; i < mnPerformOrderPOJOList.size(); i++) {
            Order order = mnPerformOrderPOJOList.get(i);

            // 预判并设置: 当前医嘱的下一步执行类型
            order.preJudgingNextStep();

            // Both preparation calls change the Order objects themselves, so the prepared state is
            // visible through the bean's original list as well as through the groups.
            order.buildHighRiskMedsType();

            if (i == 0){
                orderGroupBean = createGroupBean(order);
                groupBeanList.add(orderGroupBean);
            } else {
                // Compared with the previous order rather than the group's first order; the result
                // is the same, because a group only ever holds a run of equal ids.
                Order prevOrder = mnPerformOrderPOJOList.get(i-1);
                if (order.getRecordGroupId().equals(prevOrder.getRecordGroupId())) {
                    List orderList = orderGroupBean.getOrderList();
                    orderList.add(order);
                } else {
                    orderGroupBean = createGroupBean(order);
                    groupBeanList.add(orderGroupBean);
                }
            }
        }
        return groupBeanList;
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> ordersExecuteList) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .performAllOrders(ordersExecuteList);
    }

    @Override
    public Observable<Result<QuaneTixQueryBean>> queryExecuteBean(QuaneTixQuery query) {
        Observable<Result<QuaneTixQueryBean>> observable = mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .queryOrderPerform(query);
        // The function returns the same Result it receives; the grouping is written onto its bean,
        // so nothing is copied.
        Observable<Result<QuaneTixQueryBean>> map = observable.map(new Function<Result<QuaneTixQueryBean>, Result<QuaneTixQueryBean>>() {
            @Override
            public Result<QuaneTixQueryBean> apply(Result<QuaneTixQueryBean> result) throws Exception {
                QuaneTixQueryBean quaneTixQueryBean = result.getData();
                // Null data, or an empty list below, skips setGroupBeanList entirely, so the bean
                // keeps whatever group list it already held.
                if (quaneTixQueryBean == null) {
                    return result;
                }
                List<Order> mnPerformOrderPOJOList = quaneTixQueryBean.getMnPerformOrderPOJOList();
                if (mnPerformOrderPOJOList == null || mnPerformOrderPOJOList.isEmpty()) {
                    return result;
                }
                List<OrderGroupBean> groupBeanList = groupOrders(mnPerformOrderPOJOList);
                quaneTixQueryBean.setGroupBeanList(groupBeanList);
                return result;
            }
        });

        return map;
    }
}
