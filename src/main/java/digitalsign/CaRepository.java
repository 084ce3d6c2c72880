/*
 * Lazily created singleton that turns CA argument beans into requests: each method wraps its args
 * in CommonBaseArgs together with the endpoint path, serialises them to JSON, posts them through
 * CaApi, passes the call through BaseRepository.execute and maps each BaseResponse to its payload
 * with ResponseMapper.
 */
package digitalsign;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ca.bean.DalsaVexArgs;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.ca.bean.GetDalsaVexStatusArgs;
import com.drarodor.ysz.ca.bean.GetOauthArgs;
import com.drarodor.ysz.ca.bean.PushCaArgs;
import com.drarodor.ysz.ca.bean.PushCaResult;

import io.reactivex.Observable;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class CaRepository extends BaseRepository {
    private CaApi api;

    private static CaRepository instance;

    private CaRepository(){
        super();
        // The API proxy is built once per instance, from whatever RetrofitManager's primary
        // service setup is at construction time.
        api = RetrofitManager.getInstance().createPrimaryService(CaApi.class);
    }

    public static CaRepository getInstance(){
        if(instance==null)
            instance = new CaRepository();
        return instance;
    }

    /**
     * Swaps in a fresh instance so a new CaApi proxy is built; references obtained earlier keep
     * the old one.
     */
    public static void reset(){
        instance = new CaRepository();
    }

    public Observable<DalsaVexResultBean> signMediData(DalsaVexArgs args){

        // The second argument mirrors the endpoint path of CaApi.signMediData.
        String json = new CommonBaseArgs<>(args, "rest/ca/medi-sign-data").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        // ResponseMapper turns each BaseResponse<DalsaVexResultBean> into the bare
        // DalsaVexResultBean for subscribers.
        return execute(api.signMediData(body)).map(new ResponseMapper<>());

    }

    public Observable<PushCaResult> getPlatCaInfo(GetDalsaVexStatusArgs args){
        String json = new CommonBaseArgs<>(args, "rest/ca/get-plat-ca-info").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return execute(api.getPlatCaInfo(body)).map(new ResponseMapper<>());
    }

    public Observable<CaOauthBean> getOauthByPassword(GetOauthArgs args){
        String json = new CommonBaseArgs<>(args, "rest/ca/get-oauth-by-pw").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return execute(api.getOauthByPassword(body)).map(new ResponseMapper<>());
    }

    public Observable<PushCaResult> getCaInfo(PushCaArgs args){
        String json = new CommonBaseArgs<>(args, "rest/ca/get-ca-info").convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), json);
        return execute(api.getCaInfo(body)).map(new ResponseMapper<>());
    }

}
