/*
 * Supplies the order-execution screen with order lists, filter conditions and order submission,
 * sharing nothing but the repository manager. The three order queries call OrderApi and strip
 * orders flagged as bring-medicine in place. Each then passes on the same Result object, so
 * callers never see those orders. queryConditions builds the filter list on the device: first the
 * entries from an asset JSON file, then three conditions built from dictionary data. Submission
 * passes the server's answer through unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientInfoAndOrderInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import app.api.OrderApi;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.orders.OrdersDataModel;
import app.ui.helper.FileUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity-scoped: one instance per activity component.
 */
@ActivityScope
public class QuaneTixModel extends BaseModel implements OrdersDataModel
{

    public QuaneTixModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> submitOrdersExecute(List<OrdersExecute> orders)
    {
        // All selected orders go out in a single request.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .performAllOrders(orders);
    }

    @Override
    public Observable<Result<List<Order>>> queryOrders(OrderListQuery query)
    {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getPerformOrdersBasicInformation(query)
                .map(new Function<Result<List<Order>>, Result<List<Order>>>()
                {
                    @Override
                    public Result<List<Order>> apply(Result<List<Order>> result) throws Exception
                    {
                        // The list inside the Result is changed in place, so the Result returned
                        // below is the same object with fewer orders.
                        List<Order> orders = result.getData();
                        if (orders == null || orders.isEmpty())
                            return result;

                        // Orders flagged as bring-medicine are left out of the list
                        Iterator<Order> iterator = orders.iterator();
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // a remove inside a for-each loop would raise. For example, orders [A
                        // flagged, B, C flagged] leave [B].
                        while (iterator.hasNext())
                        {
                            Order order = iterator.next();
                            if (order.getIsBringMedicine())
                                iterator.remove();
                        }

                        return result;
                    }
                });
    }

    @Override
    public Observable<Result<List<Order>>> queryOrdersByPatient(String patientId, String barCode, String type, String groupCode)
    {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getPatientPerformOrdersByBarCode(patientId, barCode, type, groupCode, AppConstants.getDoctorHisId())
                .map(result -> {
                    List<Order> orders = result.getData();
                    if (orders == null || orders.isEmpty())
                        return result;

                    // Orders flagged as bring-medicine are left out of the list
                    Iterator<Order> iterator = orders.iterator();
                    while (iterator.hasNext())
                    {
                        // The same bring-medicine filter as queryOrders, written with the call
                        // chained on next().
                        if (iterator.next().getIsBringMedicine())
                            iterator.remove();
                    }

                    return result;
                });
    }

    @Override
    public Observable<List<Conditions>> queryConditions()
    {

        // The work runs on subscription, on whatever scheduler the subscriber chose, and reads the
        // asset file each time. An exception thrown inside reaches the subscriber as onError.
        return Observable.create(emitter -> {
            List<Conditions> conditionsList = new ArrayList<>();

            // When the asset text is null or empty, the list holds only the dictionary-based
            // conditions added below.
            String jsonString = FileUtils.readAssetJson("ui_condition_order.json");
            if (!TextUtils.isEmpty(jsonString))
            {
                // A null parse result is skipped, so the asset part contributes nothing rather
                // than failing.
                List<Conditions> cachedConditions = JSON.parseArray(jsonString, Conditions.class);
                if (cachedConditions != null)
                {
                    conditionsList.addAll(cachedConditions);
                }
            }


            // The order here is fixed: asset entries first, then order class, perform label and
            // execute result. Any of the three is left out when createConditions returns null, so
            // the list holds the asset entries plus zero to three more.
            Conditions orderClasses = Conditions.createConditions("conditionType_orderClass", DictCache.getInstance().getOrderClasses());
            if (orderClasses != null) conditionsList.add(orderClasses);

            Conditions orderPerformLabels = Conditions.createConditions("conditionType_orderPerformLabel", DictCache.getInstance().getOrderPerformLabels());
            if (orderPerformLabels != null) conditionsList.add(orderPerformLabels);

            Conditions executeResults = Conditions.createConditions("conditionType_executeResult", DictCache.getInstance().getExecuteResults());
            if (executeResults != null) conditionsList.add(executeResults);

            // Exactly one list is emitted, then the stream completes.
            emitter.onNext(conditionsList);
            emitter.onComplete();
        });

    }

    @Override
    public Observable<Result<PatientInfoAndOrderInfoBean>> queryPatientOrders(OrderListQuery query)
    {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getOrderListAndPatientInfo(query)
                .map(new Function<Result<PatientInfoAndOrderInfoBean>, Result<PatientInfoAndOrderInfoBean>>()
                {
                    @Override
                    public Result<PatientInfoAndOrderInfoBean> apply(Result<PatientInfoAndOrderInfoBean> result) throws Exception
                    {
                        PatientInfoAndOrderInfoBean bean = result.getData();
                        // A Result with no data passes through unchanged.
                        if (bean == null) return result;

                        // Only the bean's order list is filtered; the patient information in the
                        // same bean is left as received.
                        List<Order> orders = bean.getMnPerformOrderPOJOList();
                        if (orders == null || orders.isEmpty())
                            return result;

                        // Orders flagged as bring-medicine are left out of the list
                        Iterator<Order> iterator = orders.iterator();
                        while (iterator.hasNext())
                        {
                            Order order = iterator.next();
                            if (order.getIsBringMedicine())
                                iterator.remove();
                        }

                        return result;
                    }
                });
    }
}
