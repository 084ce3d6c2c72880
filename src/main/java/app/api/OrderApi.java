/*
 * Declares the Retrofit endpoints for nurse order work: querying order execution, listing changed
 * orders, looking up orders from scanned labels, executing orders in batches, handing over pump
 * and liquid orders, verifying oral medication and adding PPD observation time. Most paths are
 * under mobileNurse/orderHandler/, but getDeliveryList posts to mobileNurse/operationHandler/
 * instead. Several methods take the same OrderListQuery, so one built query can feed basic info,
 * detailed info, skin-test style, scan-code style or order list with patient info, and the method
 * chosen decides what comes back. performAllOrders sends a list of OrdersExecute and receives a
 * list of the same type.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.QuaneTixQueryBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientInfoAndOrderInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PpdDrugTestEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.SelectOrderPlanConditionBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptPatientAndOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChangeOrdersQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptOrderParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 有关于护士医嘱的所有接口
 */

public interface OrderApi {

    /**
     * 	获取病区患者医嘱执行查询列表信息	(POST)
     * @param quaneTixQuery 与病区相关的参数实体
     * @return  医嘱执行查询返回的复杂对象实体
     */
    @POST("mobileNurse/orderHandler/orderPerformQuery")
    Observable<Result<QuaneTixQueryBean>> queryOrderPerform(@Body QuaneTixQuery quaneTixQuery);
    /**
     * 查看变动医嘱列表接口 (POST)
     * @param changeOrdersQuery
     * @return
     */
    @POST("mobileNurse/orderHandler/getChangeOrderList")
    Observable<Result<List<ChangeOrderBean>>> getChangeOrderList(@Body ChangeOrdersQuery changeOrdersQuery);
    /**
     *	获取科室交接列表信息（POST）
     * @param tfrHandoverDeptDataQuery
     * @return
     */
    @POST("mobileNurse/orderHandler/getPumpLiquidHandoverList")
    Observable<Result<TfrHandoverDeptPatientAndOrderBean>> getPumpLiquidHandoverList(@Body TfrHandoverDeptDataQuery tfrHandoverDeptDataQuery);

    /**
     * 获取医嘱的基本信息，不包括医嘱明细	(POST)
     *
     * @param orderListQuery 获取医嘱列表的参数
     * @return
     */
    @POST("mobileNurse/orderHandler/getPerformOrdersBasicInformation")
    Observable<Result<List<Order>>> getPerformOrdersBasicInformation(@Body OrderListQuery orderListQuery);

    /**
     * 获取医嘱及明细的详细信息	(POST)
     *
     * @param orderListQuery 获取医嘱列表的参数
     * @return
     */
    @POST("mobileNurse/orderHandler/getPerformOrdersDetailedInfo")
    Observable<Result<List<Order>>> getPerformOrdersDetailedInfo(@Body OrderListQuery orderListQuery);

    /**
     * 通过扫描的标签获取对应的医嘱	(GET)
     *
     * @param patientId 患者标识
     * @param barCode   扫描的二维码
     * @param groupCode 科室代码
     * @param visitNo   登录用户代码
     * @return
     */
    @GET("mobileNurse/orderHandler/getPatientPerformOrdersByBarCode")
    Observable<Result<List<Order>>> getPatientPerformOrdersByBarCode(@Query("patientId") String patientId,
                                                                     @Query("barCode") String barCode,
                                                                     @Query("type") String type,
                                                                     @Query("groupCode") String groupCode,
                                                                     @Query("userId") String visitNo);

    /**
     * 通过扫描瓶签、执行签等二维码，获取原滴注执行单样式的皮试详情(POST)
     *
     * @param orderListQuery 二维码扫描过来的皮试或PPD剧情实体
     * @return
     */
    @POST("mobileNurse/orderHandler/getSkinTestOrderStyle")
    Observable<Result<PatientPerformOrdersBean>> getSkinTestOrderStyle(@Body OrderListQuery orderListQuery);

    /**
     * 获取医嘱执行单的基本信息 (POST)
     */
    @POST("mobileNurse/orderHandler/getOrdersBasicInformation")
    Observable<Result<List<Order>>> getOrdersBasicInformation(@Body OrderListQuery orderListQuery);

    /**
     * 执行所有医嘱(POST)
     * @param ordersExecutes 选择的医嘱对象
     * @return
     */
    @POST("mobileNurse/orderHandler/performAllOrdersPost")
    Observable<Result<List<OrdersExecute>>> performAllOrders(@Body List<OrdersExecute> ordersExecutes);

    /**
     * Posts with no arguments, so Retrofit sends the POST with an empty body, and nothing in the
     * declaration narrows the dictionary by ward, patient or user. It returns a
     * SelectOrderPlanConditionBean, which holds the choice lists for the large-package scan query
     * view. getOrdersSelectionConditions below is also argument-free but returns a list of
     * OrderSelectConditionBean, so the two are not interchangeable.
     */
    @POST("mobileNurse/orderHandler/getLargePackageScanQueryViewDict")
    Observable<Result<SelectOrderPlanConditionBean>> getLargePackageScanQueryViewDict();

    /**
     * 科室交接	(POST)
     *
     * @param tfrHandoverDeptOrderParam 科室交接提交时需要的数据
     * @return
     */
    @POST("mobileNurse/orderHandler/pumpLiquidHandover")
    Observable<Result> pumpLiquidHandover(@Body TfrHandoverDeptOrderParam tfrHandoverDeptOrderParam);

    /**
     * 通过扫描条码和滴注卡信息获取原滴注执行单样式的医嘱详情(POST)
     *
     * @param orderListQuery 二维码扫描过来的医嘱剧情实体
     * @return
     */
    @POST("mobileNurse/orderHandler/getScanCodeExecutionStyle")
    Observable<Result<PatientPerformOrdersBean>> getScanCodeExecutionStyle(@Body OrderListQuery orderListQuery);

    /**
     * 口服药校对 (POST)
     * @param oralMedsVerifyParam
     * @return
     */
    @POST("mobileNurse/orderHandler/oralMedicationVerify")
    Observable<Result> oralMedicationVerify(@Body List<OralMedsVerifyParam> oralMedsVerifyParam);

    /**
     * 获取病区可选医嘱类别(POST)
     * @return
     */
    @POST("mobileNurse/orderHandler/getOrdersSelectionConditions")
    Observable<Result<List<OrderSelectConditionBean>>> getOrdersSelectionConditions();

    /**
     *	分娩待办列表	(POST)
     * @param childbirthTreatmentOrderQuery
     * @return
     */
    @POST("mobileNurse/operationHandler/getDeliveryList")
    Observable<Result<List<Order>>> getDeliveryList(@Body ChildbirthTreatmentOrderQuery childbirthTreatmentOrderQuery);

    /**
     *	根据选择的类别查询医嘱执行查询列表信息	(POST)
     * @param orderListQuery
     * @return
     */
    @POST("mobileNurse/orderHandler/getOrderListAndPatientInfo")
    Observable<Result<PatientInfoAndOrderInfoBean>> getOrderListAndPatientInfo(@Body OrderListQuery orderListQuery);

    /**
     * PPD试验增加观察时间	(POST)
     * @param ppdDrugTestEntity
     * @return
     */
    @POST("mobileNurse/orderHandler/ppdObservation")
    Observable<Result> ppdObservation(@Body PpdDrugTestEntity ppdDrugTestEntity);

}
