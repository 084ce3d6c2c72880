package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseFunctionParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the description text the server keeps for an app function (by its function
 * code), shown to the nurse beside that function.
 */
public interface FunctionalDescriptionApi {

    @POST("mobileNurse/functionalDescriptionHandler/getFunctionalDescription")
    Observable<Result<String>> getFunctionalDescription(@Body BaseFunctionParam param);
}
