/*
 * Declares Retrofit endpoints under mobileNurse/caregiverHandler for caregiver escort deliveries.
 * A select dictionary is fetched with a UserGroup, the delivery list is queried with
 * IxreVelEscortQuery, and an execution is posted back as an IxreVelEscortEntity.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CaregiverEscortApi {

    @POST("mobileNurse/caregiverHandler/getCaregiverDeliveryList")
    Observable<Result<List<IxreVelEscortEntity>>> getCaregiverDeliveryList(@Body IxreVelEscortQuery param);

    @POST("mobileNurse/caregiverHandler/getCaregiverDeliverySelectDict")
    Observable<Result<IxreVelEscortDict>> getCaregiverDeliverySelectDict(@Body UserGroup param);

    /**
     * Takes the same IxreVelEscortEntity type that the list call returns, and the reply is an
     * untyped Result.
     */
    @POST("mobileNurse/caregiverHandler/deliveryExecution")
    Observable<Result> deliveryExecution(@Body IxreVelEscortEntity param);
}
