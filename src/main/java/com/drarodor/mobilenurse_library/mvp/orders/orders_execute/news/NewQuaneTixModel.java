/*
 * Supplies order execution data as RxJava Observables built on the Retrofit OrderApi service
 * obtained from the repository manager. The query methods post-process the returned order list in
 * place. Every order predicts its next step and builds its high-risk medication type, and in two
 * of the three queries self-brought medicine orders are then removed before the list is grouped.
 * Submission passes the request straight through. Oral medication verification sends the list but
 * hands back that same list in place of the server's data. Filter conditions come from a local
 * asset file plus three dictionary-cache entries.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

import android.text.TextUtils;

import app.api.OrderApi;
import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.orders.execute.QuaneTixModel2;
import app.ui.helper.FileUtils;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientInfoAndOrderInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ActivityScope
public class NewQuaneTixModel extends BaseModel implements QuaneTixModel2 {
    public NewQuaneTixModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the whole batch in one request and returns the Observable without mapping, so
     * subscribers see the server's Result unchanged.
     */
    @Override
    public Observable<Result<List<OrdersExecute>>> submitOrdersExecute(List<OrdersExecute> ordersExecutes) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).performAllOrders(ordersExecutes);
    }

    @Override
    public Observable<Result<List<Order>>> queryOrders(OrderListQuery query) {
        // The map edits the data list inside the Result and returns that same Result object, so
        // subscribers get the filtered, grouped list. A null or empty list skips all processing
        // and passes through untouched.
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .getPerformOrdersBasicInformation(query)
                .map(result -> {
                    List<Order> orders = result.getData();
                    if (orders != null && !orders.isEmpty()) {
                        // An explicit Iterator is used because orders are removed while walking
                        // the list; removing through the list inside a for-each loop would throw
                        // ConcurrentModificationException.
                        for (final Iterator<Order> iter = orders.iterator(); iter.hasNext(); ) {
                            final Order order = iter.next();
                            // 预判下一个状态
                            order.preJudgingNextStep();
                            // 创建高危药品类型
                            order.buildHighRiskMedsType();
                            // 过滤自带药医嘱
                            if (order.getIsBringMedicine()) {
                                // Removal comes after both preparation calls, and grouping runs
                                // after the loop, so grouping sees only the remaining orders. For
                                // example, if one of three orders was brought by the patient, all
                                // three are prepared and two are grouped.
                                iter.remove();
                            }
                        }
                        // 分组
                        Order.setDisMedOrderListGroup(orders);
                    }
                    return result;
                });
    }

    @Override
    public Observable<Result<List<Order>>> queryOrdersByCondition(
            String condition,
            String patientId,
            String visitId,
            String wardId) {
        // The doctor HIS id from AppConstants is added as a fifth argument; callers supply only
        // the condition, patient, visit and ward ids.
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .getPatientPerformOrdersByBarCode(condition, patientId, visitId, wardId, AppConstants.getDoctorHisId())
                .map(result -> {
                    // Only this query checks the Result itself for null before reading its data.
                    if (result == null) {
                        return null;
                    }
                    List<Order> orders = result.getData();
                    if (orders != null && !orders.isEmpty()) {
                        // Every order is prepared and the list grouped, but nothing is removed
                        // here, so self-brought medicine orders stay in this result, unlike in
                        // queryOrders.
                        for (Order order : orders) {
                            // 预判下一个状态
                            order.preJudgingNextStep();
                            // 创建高危药品类型
                            order.buildHighRiskMedsType();
                        }
                        // 分组
                        Order.setDisMedOrderListGroup(orders);
                    }
                    return result;
                });
    }

    @Override
    public Observable<Result<List<OralMedsVerifyParam>>> verifyOralMeds(List<OralMedsVerifyParam> list) {
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .oralMedicationVerify(list)
                .map(result -> wrapResultWithData(list, result));
    }

    /**
     * Builds a new Result that carries the server's code and message but uses the request list as
     * its data. Subscribers therefore receive back the same OralMedsVerifyParam objects they sent,
     * whatever data the server returned.
     */
    private static Result wrapResultWithData(List list, Result result) throws Exception {
        Result wrapResult = new Result();
        wrapResult.setCode(result.getCode());
        wrapResult.setMessage(result.getMessage());
        wrapResult.setData(list);
        return wrapResult;
    }

    @Override
    public Observable<List<Conditions>> getConditions() {
        // Observable.create defers the work, so emitConditions runs on each subscription, and any
        // exception it throws reaches subscribers through onError.
        return Observable.create(NewQuaneTixModel::emitConditions);
    }

    private static void emitConditions(ObservableEmitter<List<Conditions>> emitter) throws Exception {
        // The order of entries is fixed. Conditions from the asset JSON come first, followed by
        // order class, perform label and execute result. Each dictionary entry is added only when
        // createConditions returns non-null. With empty JSON and no dictionary conditions, an
        // empty list is emitted rather than an error.
        List<Conditions> conditions = new ArrayList<>();
        // 读取本地配置
        String json = FileUtils.readAssetJson("ui_condition_order.json");
        if (!TextUtils.isEmpty(json)) {
            List<Conditions> temp = JSON.parseArray(json, Conditions.class);
            if (temp != null) {
                conditions.addAll(temp);
            }
        }
        Conditions orderClassCondition = Conditions.createConditions("conditionType_orderClass", DictCache.getInstance().getOrderClasses());
        if (orderClassCondition != null) {
            conditions.add(orderClassCondition);
        }
        Conditions performLabelCondition = Conditions.createConditions("conditionType_orderPerformLabel", DictCache.getInstance().getOrderPerformLabels());
        if (performLabelCondition != null) {
            conditions.add(performLabelCondition);
        }
        Conditions executeResultCondition = Conditions.createConditions("conditionType_executeResult", DictCache.getInstance().getExecuteResults());
        if (executeResultCondition != null) {
            conditions.add(executeResultCondition);
        }
        // Exactly one list is emitted, then the stream completes.
        emitter.onNext(conditions);
        emitter.onComplete();
    }

    @Override
    public Observable<Result<PatientInfoAndOrderInfoBean>> queryPatientInfoAndOrderInfo(OrderListQuery orderListQuery) {
        return mRepositoryManager
                .obtainRetrofitService(OrderApi.class)
                .getOrderListAndPatientInfo(orderListQuery)
                .map(result -> {
                    // Here the data is a bean that wraps the order list. A null bean returns the
                    // Result unchanged. Otherwise the bean's order list gets the same prepare,
                    // remove-self-brought and group treatment as in queryOrders, edited in place.
                    PatientInfoAndOrderInfoBean patientInfoAndOrderInfoBean = result.getData();
                    if (patientInfoAndOrderInfoBean == null) {
                        return result;
                    }

                    List<Order> orderList = patientInfoAndOrderInfoBean.getMnPerformOrderPOJOList();

                    if (orderList != null && !orderList.isEmpty()) {
                        for (final Iterator<Order> iter = orderList.iterator(); iter.hasNext(); ) {
                            final Order order = iter.next();
                            // 预判下一个状态
                            order.preJudgingNextStep();
                            // 创建高危药品类型
                            order.buildHighRiskMedsType();
                            // 过滤自带药医嘱
                            if (order.getIsBringMedicine()) {
                                iter.remove();
                            }
                        }
                        // 分组
                        Order.setDisMedOrderListGroup(orderList);
                    }

                    return result;
                });
    }


}
