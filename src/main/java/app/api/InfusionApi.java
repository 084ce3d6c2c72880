/*
 * Declares two Retrofit POSTs under infusionHandler. getInfusionInformation returns MCUMessage
 * entries for an MCUQuery, and startInfusion posts one MCUMessage back.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MCUQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InfusionApi {

    @POST("mobileNurse/infusionHandler/getInfusionInformation")
    Observable<Result<List<MCUMessage>>> getInfusionInformation(@Body MCUQuery param);


    /**
     * Sends a single MCUMessage, the element type listed by getInfusionInformation, and gets an
     * untyped Result.
     */
    @POST("mobileNurse/infusionHandler/startInfusion")
    Observable<Result> startInfusion(@Body MCUMessage param);

}
