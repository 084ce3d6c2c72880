package app.zallenix.data;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;
import app.util2.JsonParamsConverter;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.ysz.zallenix.bean.ZalleNixBean;
import com.drarodor.ysz.zallenix.models.GetZalleNixListArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

/**
 * Singleton wrapper around ZalleNixApi: builds the JSON POST body and unwraps the BaseResponse.
 * The service is made from the current RetrofitManager on each call, so a changed server applies.
 */
public class ZalleNixRepository extends BaseRepository {
    private static ZalleNixRepository instance;

    public static ZalleNixRepository getInstance() {
        if (instance == null) {
            instance = new ZalleNixRepository();
        }
        return instance;
    }

    /**
     * The department's health-education files.
     */
    public Observable<List<ZalleNixBean>> getZalleNixList(GetZalleNixListArgs requestParams) {
        RequestParams args = new RequestParams(requestParams.getBaseArgs());
        args.putDataArgs("deptCode", requestParams.getDeptCode());
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), JsonParamsConverter.toJson(args));
        return wrap(RetrofitManager.getInstance().createPrimaryService(ZalleNixApi.class).fetchZalleNixList(body))
                .map(new ResponseMapper<>());
    }
}
