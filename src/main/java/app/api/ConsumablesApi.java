package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ConsumablesQuery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 耗材计费相关接口 */
public interface ConsumablesApi {

    /** 扫码查询耗材 */
    @POST("mobileNurse/consumablesHandler/getSpdInfo")
    Observable<Result<List<TalmeLiaEntity>>> getSpdInfo(@Body ConsumablesQuery query);

    /** 耗材绑定患者计费 */
    @POST("mobileNurse/consumablesHandler/bindSpd")
    Observable<Result> bindSpd(@Body List<TalmeLiaParam> consumablesList);
}
