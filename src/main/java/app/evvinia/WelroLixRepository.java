/*
 * Builds every request in the same way. It wraps the argument object with its interface code in
 * CommonBaseArgs, serializes it to JSON, and sends it through the matching EvviNia method on the
 * primary Retrofit service. It then applies the BaseRepository schedulers and maps the
 * BaseResponse to its payload with ResponseMapper. The EvviNia proxy is created once per
 * repository instance, in the constructor.
 */
package app.evvinia;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.welrolix.bean.AntibioticUsedBean;
import com.drarodor.ysz.welrolix.bean.FollowedIndexSubject;
import com.drarodor.ysz.welrolix.bean.InoutSubject;
import com.drarodor.ysz.welrolix.bean.LatestTestBean;
import com.drarodor.ysz.welrolix.bean.OperationEndBean;
import com.drarodor.ysz.welrolix.bean.SaveIndexSubject;
import com.drarodor.ysz.welrolix.bean.VitalSignBean;
import com.drarodor.ysz.welrolix.models.GetAntibioticUsedArgs;
import com.drarodor.ysz.welrolix.models.GetFollowIndexArgs;
import com.drarodor.ysz.welrolix.models.GetInoutArgs;
import com.drarodor.ysz.welrolix.models.GetLatestTestArgs;
import com.drarodor.ysz.welrolix.models.GetOperationEndTimeArgs;
import com.drarodor.ysz.welrolix.models.GetVitalSignArgs;
import com.drarodor.ysz.welrolix.models.HypoglycemicRemarkArgs;
import com.drarodor.ysz.welrolix.models.SaveMyFollowedIndexArgs;
import com.drarodor.ysz.welrolix.models.SetdownRemarkArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

/**
 * Process-wide singleton. It wraps every WelroLix endpoint and converts each call into an
 * Observable of the unwrapped payload.
 */
public class WelroLixRepository extends BaseRepository {

    /**
     * Created lazily by getInstance and replaced outright by resetInstance.
     */
    private static WelroLixRepository instance;

    /**
     * Built at construction from RetrofitManager's primary service, so this instance keeps
     * whatever service was returned at that moment.
     */
    private EvviNia api;

    /**
     * Private, so instances come only from getInstance or resetInstance.
     */
    private WelroLixRepository() {
        api = RetrofitManager.getInstance().createPrimaryService(EvviNia.class);
    }

    public static WelroLixRepository getInstance() {
        if (instance == null) {
            instance = new WelroLixRepository();
        }
        return instance;
    }

    /**
     * Builds a new instance even when none existed, so the next getInstance returns one with a
     * freshly created api proxy. Callers that still hold the old instance keep using its old
     * proxy.
     */
    public static void resetInstance() {
        instance = new WelroLixRepository();
    }

    public Observable<List<AntibioticUsedBean>> queryAntibioticUsed(GetAntibioticUsedArgs requestParam){
        // The code given here must match the EvviNia path, for example HRD200059 for
        // postAntibioticUsed, since the server sees it both in the URL and in the body.
        String body = new CommonBaseArgs(requestParam, "HRD200059")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        // applySchedulers wraps the raw Observable first; map then runs ResponseMapper on each
        // BaseResponse, so subscribers get only the payload. With Retrofit's RxJava adapter,
        // nothing is sent until subscription, and each new subscription sends the request again.
        return applySchedulers(api.postAntibioticUsed(requestBody)).map(new ResponseMapper<>());
    }


    public Observable<FollowedIndexSubject> queryFollowedIndex(GetFollowIndexArgs requestParam){
        String body = new CommonBaseArgs(requestParam, "HRD200065")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        // Same pipeline as queryAntibioticUsed, but the emitted payload is one
        // FollowedIndexSubject, not a list.
        return applySchedulers(api.postFollowIndex(requestBody)).map(new ResponseMapper<>());
    }

    // HRD200077-低血糖备注请求
    public Observable<List<AntibioticUsedBean>> queryHypoglycemicRemark(HypoglycemicRemarkArgs requestParam){
        // The result uses AntibioticUsedBean, the same bean as HRD200059.
        String body = new CommonBaseArgs(requestParam, "HRD200077")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        return applySchedulers(api.postHypoglycemicRemark(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<InoutSubject> queryInout(GetInoutArgs requestParam){
        // The payload is a single InoutSubject.
        String body = new CommonBaseArgs(requestParam, "HRD200060")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        return applySchedulers(api.postInout(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<List<LatestTestBean>> queryLatestTest(GetLatestTestArgs requestParam){
        // Emits the list of LatestTestBean unwrapped from the HRD200064 response.
        String body = new CommonBaseArgs(requestParam, "HRD200064")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        return applySchedulers(api.postLatestTest(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<List<OperationEndBean>> queryOperationEndTime(GetOperationEndTimeArgs requestParam){
        // Emits the list of OperationEndBean unwrapped from the HRD200070 response.
        String body = new CommonBaseArgs(requestParam, "HRD200070")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        return applySchedulers(api.postOperationEndTime(requestBody)).map(new ResponseMapper<>());
    }

    // HRD200078-下降标签备注请求
    public Observable<List<AntibioticUsedBean>> querySetdownRemark(SetdownRemarkArgs requestParam){
        // Like HRD200077, this decodes into AntibioticUsedBean.
        String body = new CommonBaseArgs(requestParam, "HRD200078")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        return applySchedulers(api.postSetdownRemark(requestBody)).map(new ResponseMapper<>());
    }

    public Observable<List<VitalSignBean>> queryVitalSign(GetVitalSignArgs requestParam){
        // Emits the list of VitalSignBean unwrapped from the HRD200056 response.
        String body = new CommonBaseArgs(requestParam, "HRD200056")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        return applySchedulers(api.postVitalSign(requestBody)).map(new ResponseMapper<>());
    }


    // HRD200066-保存我关注的指标
    public Observable<SaveIndexSubject> saveFollowedIndex(SaveMyFollowedIndexArgs requestParam){
        // Although it is named as a save, this call runs the same query pipeline and emits the
        // decoded SaveIndexSubject.
        String body = new CommonBaseArgs(requestParam, "HRD200066")
                .convert2JsonParams();
        RequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), body);

        return applySchedulers(api.postSaveFollowedIndex(requestBody)).map(new ResponseMapper<>());
    }
}
