/*
 * Network layer for the scan-to-execute screen. Each method obtains a Retrofit service from the
 * repository manager and returns its Observable. Patient order queries pass through
 * prepareOrderData, which sets the order grouping and precomputes each order's next step and
 * high-risk medication type before the caller sees them. Oral medication verification responses
 * are rebuilt: code and message come from the server, and the data is the parameter list that was
 * sent.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseFunctionParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import io.reactivex.Observable;

import app.api.FunctionalDescriptionApi;
import app.api.OrderApi;
import app.api.BedApi;

import app.dictcache.AppConstants;

import java.util.List;

import orders.execute.OrdersExecuteModel;

@ActivityScope
public class ScanExecuteModel extends BaseModel implements OrdersExecuteModel {

    public ScanExecuteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The app id from AppConstants is passed between orgCode and the patient id, in
     * getBedDetailedInformation's parameter order.
     */
    @Override
    public Observable<Result<Soldevik>> querySoldevik(String orgCode, String patientID, String visitNumber) {
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedDetailedInformation(orgCode,
                        AppConstants.getAppId(),
                        patientID,
                        visitNumber);
    }

    /**
     * Same endpoint as the status query screen, but each emitted result is preprocessed in place
     * by prepareOrderData.
     */
    @Override
    public Observable<Result<PatientPerformOrdersBean>> queryPatientOrders(OrderListQuery queryParam) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .getScanCodeExecutionStyle(queryParam)
                .map(ScanExecuteModel::prepareOrderData);
    }

    /**
     * The function message is wrapped in a BaseFunctionParam and sent as the only request
     * parameter.
     */
    @Override
    public Observable<Result<String>> queryOrderMessage(String functionMessage) {
        return mRepositoryManager.obtainRetrofitService(FunctionalDescriptionApi.class)
                .getFunctionalDescription(new BaseFunctionParam(functionMessage));
    }

    @Override
    public Observable<Result<List<OrdersExecute>>> executeOrders(List<OrdersExecute> paramList) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .performAllOrders(paramList);
    }

    /**
     * The lambda captures paramList, so the caller gets back the list it sent, not data parsed
     * from the response.
     */
    @Override
    public Observable<Result<List<OralMedsVerifyParam>>> verifyOralMeds(List<OralMedsVerifyParam> paramList) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .oralMedicationVerify(paramList)
                .map(verifyResult -> mapToListResult(paramList, verifyResult));
    }

    /**
     * 数据预处理
     *
     * @param sourceResult 原回参
     * @return 新回参
     * @throws Exception 异常
     */
    private static Result prepareOrderData(Result sourceResult) throws Exception {
        // Results that are null, unsuccessful or without data are returned untouched. Otherwise
        // the data is cast to PatientPerformOrdersBean, which the raw Result type does not check.
        if (sourceResult != null && sourceResult.isSuccessful() && sourceResult.getData() != null) {
            PatientPerformOrdersBean patientOrder = (PatientPerformOrdersBean) sourceResult.getData();
            List<Order> orderList = patientOrder.getMnPerformOrderPOJOList();
            //设置医嘱分组
            Order.setDisMedOrderListGroup(orderList);
            // The per-order steps run only when the list exists, and after the grouping call
            // above.
            if (orderList != null) {
                for (Order order: orderList) {
                    //预判下一步
                    order.preJudgingNextStep();
                    //构造高危药品类型
                    order.buildHighRiskMedsType();
                }
            }
        }
        // The same Result object is returned, with its orders changed in place.
        return sourceResult;
    }

    /**
     * 转化成列表回参
     *
     * @param paramList      入参列表
     * @param verifyListBack 原回参
     * @return 新回参
     * @throws Exception 异常
     */
    private static Result mapToListResult(List<OralMedsVerifyParam> paramList,
                                          Result verifyListBack) throws Exception {
        // A new Result is built instead of reusing the response. For example, a response with
        // code, message and data X yields a Result with the same code and message, and paramList
        // as its data.
        Result<List<OralMedsVerifyParam>> backResult = new Result<>();
        backResult.setCode(verifyListBack.getCode());
        backResult.setMessage(verifyListBack.getMessage());
        backResult.setData(paramList);

        return backResult;
    }
}
