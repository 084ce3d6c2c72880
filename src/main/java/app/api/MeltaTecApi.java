/*
 * Declares the transport requests, all POSTs under mobileNurse/operationHandler. Two families sit
 * side by side: dispatch orders, queried with AssignTransferQuery and updated with
 * AssignTransferStatusUpdateParam, and patient transports, read with MeltaTecQuery or
 * MeltaTecDetailQuery and advanced with PatientTransportStatusChangeParam. Each returns an
 * Observable of Result that runs when subscribed.
 */
package app.api;

import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoAndNodeListBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecDetailInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecDetailQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientTransportStatusChangeParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 病人转运相关接口  */
public interface MeltaTecApi {

    /**
     * Yields one MeltaTecDetailInfoBean for the transport the query names.
     */
    @POST("mobileNurse/operationHandler/getPatientTransportDetail")
    Observable<Result<MeltaTecDetailInfoBean>> fetchPatientTransportDetail(@Body MeltaTecDetailQuery meltaTecDetailQuery);

    /**
     * Returns the order list; the node call below reuses the same AssignTransferQuery type.
     */
    @POST("mobileNurse/operationHandler/getOperationDispatchOrderList") //调运列表
    Observable<Result<List<AssignTransferInfoBean>>> fetchOperationDispatchOrderList(@Body AssignTransferQuery assignTransferQuery);

    /**
     * Returns a single bean holding the order and its node list for the query.
     */
    @POST("mobileNurse/operationHandler/getOperationDispatchOrderNodeInfo")
    Observable<Result<AssignTransferInfoAndNodeListBean>> fetchOperationDispatchOrderNodeInfo(@Body AssignTransferQuery assignTransferQuery);

    /**
     * Result has no type argument, so the caller gets success or failure only, with no typed
     * payload.
     */
    @POST("mobileNurse/operationHandler/updateOperationDispatchOrderStatus")
    Observable<Result> updateOperationDispatchOrderStatus(@Body AssignTransferStatusUpdateParam assignTransferStatusUpdateParam);

    /**
     * Filter choices come back as MeltaTecDict items selected by the posted UserGroup.
     */
    @POST("mobileNurse/operationHandler/getOperationDispatchOrderSelectDict")
    Observable<Result<List<MeltaTecDict>>> fetchOperationDispatchOrderSelectDict(@Body UserGroup userGroup);

    /**
     * Returns the MeltaTecInfoBean list for the posted MeltaTecQuery.
     */
    @POST("mobileNurse/operationHandler/getPatientTransportList")
    Observable<Result<List<MeltaTecInfoBean>>> fetchPatientTransportList(@Body MeltaTecQuery meltaTecQuery);

    /**
     * Untyped Result, so the new node state must be fetched again to be seen.
     */
    @POST("mobileNurse/operationHandler/updatePatientTransportTaskNode")  //病人转运状态更新
    Observable<Result> updatePatientTransportTaskNode(@Body PatientTransportStatusChangeParam patientTransportStatusChangeParam);

}
