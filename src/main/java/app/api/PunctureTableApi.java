/*
 * Declares the handheld outpatient infusion endpoints under mobileNurse/OPInfusionHandler/:
 * listing puncture tables, choosing a table and opening its call, closing or reopening the call,
 * loading a patient's infusion orders and executing them. The declarations fix no call order; each
 * method is a separate request, sent only when its Observable is subscribed.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PunctureTableParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The three call-control methods share PunctureTableParam and return a raw Result with no typed
 * payload. performOPInfusionOrder matches OrderApi.performAllOrders in both its input and output
 * types, differing only in path.
 */
public interface PunctureTableApi {

    /*************************  手机手持穿刺接口     ******************************/
    /**
     * 获取穿刺台列表	(POST)
     *
     * @param userGroup 穿刺台查询参数，患者标识、科室代码等
     * @return
     */
    @POST("mobileNurse/OPInfusionHandler/getPunctureTableList")
    Observable<Result<List<PunctureTableEntity>>> getPunctureTableList(@Body UserGroup userGroup);

    /**
     * 选择穿刺台并开启叫号	(POST)
     *
     * @param punctureTableParam 穿刺台开关参数
     * @return
     */
    @POST("mobileNurse/OPInfusionHandler/choosePunctureTableAndOpenCall")
    Observable<Result> choosePunctureTableAndOpenCall(@Body PunctureTableParam punctureTableParam);

    /**
     * 关闭穿刺台叫号	(POST)
     *
     * @param punctureTableParam 穿刺台开关参数
     * @return
     */
    @POST("mobileNurse/OPInfusionHandler/closePunctureTableCall")
    Observable<Result> closePunctureTableCall(@Body PunctureTableParam punctureTableParam);

    /**
     * 开启穿刺台叫号	(POST)
     *
     * @param punctureTableParam 穿刺台开关参数
     * @return
     */
    @POST("mobileNurse/OPInfusionHandler/openPunctureTableCall")
    Observable<Result> openPunctureTableCall(@Body PunctureTableParam punctureTableParam);

    /**
     * 获取门诊输液患者基础信息和医嘱列表（POST）
     * @param orderListQuery
     * @return
     */
    @POST("mobileNurse/OPInfusionHandler/getOPInfusionOrderInfoAndPatientInfo")
    Observable<Result<PatientPerformOrdersBean>> getOPInfusionOrderInfoAndPatientInfo(@Body OrderListQuery orderListQuery);

    /**
     * 执行门诊输液所有医嘱（POST）
     * @param ordersExecutes
     * @return
     */
    @POST("mobileNurse/OPInfusionHandler/performOPInfusionOrder")
    Observable<Result<List<OrdersExecute>>> performOPInfusionOrder(@Body List<OrdersExecute> ordersExecutes);
}
