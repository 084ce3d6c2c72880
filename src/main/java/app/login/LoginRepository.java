/*
 * Builds the login-related network calls as RxJava Observables over the Retrofit LoginService.
 * Each method turns its args into a JSON string, either inside a CommonBaseArgs envelope that
 * names the server handler or directly through fastjson for the CA params. It then wraps that
 * string in a JsonRequestBody of type application/json and calls the service. Most calls go
 * through BaseRepository.applySchedulers and a ResponseMapper. getSystemConfig sets its own
 * threads and falls back to a locally cached configuration. One shared instance exists, and reset,
 * triggered by an EventBus MsgEvent of type 4101, swaps it for a new one built with a fresh
 * service.
 */
package app.login;

import app.util2.EventBusHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.GetSystemConfigArgs;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonBean.login.YszLoginArgs;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.hrd.zljy.bean.ysz.HospitalDataArgs;
import com.drarodor.hrd.zljy.bean.ysz.ThirdPartSignInArgs;
import com.drarodor.mobilenurse_library.criteria.entity.ca.DalsaVexWebUrlEntity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.GetDalsaVexWebUrlParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.GetQrtDalsaVexCodeParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.cache2.SystemConfigLoader;

import hospital.cache.FunctionConfigCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class LoginRepository extends BaseRepository{

    /**
     * Created when the class loads. A caller that keeps a reference across a reset keeps using the
     * old instance and its old service, so fetch it through getInstance each time.
     */
    private static LoginRepository instance = new LoginRepository();

    /**
     * Built once per instance by RetrofitManager.createPrimaryService, so each reset also gets a
     * newly created service.
     */
    private LoginService service;

    private LoginRepository() {
        // Registers on the event bus so that a type 4101 message can replace the singleton. Each
        // new instance registers again, and reset unregisters the old one.
        EventBusHelper.register(this);
        service = RetrofitManager.getInstance().createPrimaryService(LoginService.class);
    }

    public static LoginRepository getInstance() {
        if (instance == null) {
            instance = new LoginRepository();
        }
        return instance;
    }

    /**
     * The replacement is built, and so registers itself, before the old instance is unregistered.
     * The field is never null in between.
     */
    public static void reset() {
        LoginRepository old = LoginRepository.instance;
        LoginRepository.instance = new LoginRepository();
        if (old != null) {
            EventBusHelper.unregister(old);
        }
    }
    /**
     * 登录
     */
    public Observable<UserInfo> login(YszLoginArgs args) {
        // The envelope carries the handler path "loginHandler/hiNurseLogin", which matches the
        // last part of the hiNurseLogin URL in LoginService.
        String json = new CommonBaseArgs<>(args, "loginHandler/hiNurseLogin").convert2JsonParams();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = new JsonRequestBody(mediaType, json);

        // ResponseMapper turns the BaseResponse<UserInfo> from the service into the UserInfo the
        // subscriber receives.
        return applySchedulers(service.hiNurseLogin(requestBody))
                .map(new ResponseMapper<UserInfo>());
    }

    /**
     *获取二维码ID (CA)
     */
    public Observable<Result> getQrtDalsaVexCode(GetQrtDalsaVexCodeParam param){
        // CA params are serialized as they are, without a CommonBaseArgs envelope, and the Result
        // is returned without a ResponseMapper, so the caller checks the Result itself.
        String json = JSON.toJSONString(param);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = new JsonRequestBody(mediaType, json);
        return applySchedulers(service.getCaQrCode(requestBody));
    }
    /**
     * 获得CA签名网页地址 (CA)
     */
    public Observable<Result<DalsaVexWebUrlEntity>> getDalsaVexWebUrl(GetDalsaVexWebUrlParam param){
        String json = JSON.toJSONString(param);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = new JsonRequestBody(mediaType, json);
        return applySchedulers(service.getCaUrl(requestBody));
    }
    /**
     * 查询院区
     */
    public Observable<List<Hospital>> getHospitalList(HospitalDataArgs args) {
        // Same envelope pattern as login, with handler path "loginHandler/getHospitalList".
        String json = new CommonBaseArgs<>(args, "loginHandler/getHospitalList").convert2JsonParams();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = new JsonRequestBody(mediaType, json);

        return applySchedulers(service.getHospitalList(requestBody))
                .map(new ResponseMapper<List<Hospital>>());
    }

    /**
     * 获取系统配置列表
     */
    public Observable<SystemFunctionConfigSubject> getSystemConfig(GetSystemConfigArgs args) {
        String json = new CommonBaseArgs<>(args, "loginHandler/getConfigurationParameter").convert2JsonParams();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = new JsonRequestBody(mediaType, json);

        // This chain does not use applySchedulers. It subscribes on io and observes on the main
        // thread explicitly. Any error from the request, the mapping or checkSystemConfig falls
        // through to the fallback below.
        return service.getConfigurationParameter(requestBody)
                .map(new ResponseMapper<SystemFunctionConfigSubject>())
                .map(LoginRepository::checkSystemConfig)  // 成功时保存配置，配置为空时读取本地缓存
                .onErrorResumeNext(new Observable<SystemFunctionConfigSubject>() {  // 如果失败，加载本地缓存配置
                    @Override
                    protected void subscribeActual(Observer<? super SystemFunctionConfigSubject> observer) {
                        // The fallback reads the cached configuration. It emits that
                        // configuration, or fails with "getSystemConfig failed!" when the cache
                        // has nothing.
                        SystemFunctionConfigSubject result = FunctionConfigCache.getInstance().loadConfig();
                        if (result != null) {
                            observer.onNext(result);
                        } else {
                            observer.onError(new Throwable("getSystemConfig failed!"));
                        }
                        observer.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取服务器时间
     */
    public Observable<Long> getSystemTime() {
        // A GET with no request body, so no JSON is built here; the mapper unwraps the Long server
        // time.
        return applySchedulers(service.getSystemTime())
                .map(new ResponseMapper<Long>());
    }


    /**
     * 获取HOMA的登录信息
     */
    public Observable<UserInfo> thirdPartSignIn(ThirdPartSignInArgs args) {
        // Here the envelope carries the service code "HRD10200002" instead of a handler path; the
        // same code ends the homaThirdPartSignIn URL.
        String json = new CommonBaseArgs<>(args, "HRD10200002").convert2JsonParams();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = new JsonRequestBody(mediaType, json);

        return applySchedulers(service.homaThirdPartSignIn(requestBody))
                .map(new ResponseMapper<UserInfo>());
    }

    /**
     * 检查系统配置，为空时读取本地缓存，否则保存配置
     */
    private static SystemFunctionConfigSubject checkSystemConfig(SystemFunctionConfigSubject systemFunctionConfigSubject) throws Exception {
        // When the server sends no configuration, the cache is read instead. If the cache is also
        // empty this returns null, which RxJava 2 rejects inside map. That sends the chain to the
        // onErrorResumeNext fallback, which then reports failure.
        if (systemFunctionConfigSubject == null) {
            systemFunctionConfigSubject =  FunctionConfigCache.getInstance().loadConfig();
        } else {
            // A non-null configuration is wrapped as {"code":"0","data":config}, and its JSON text
            // is passed to SystemConfigLoader.load. The configuration object itself is returned
            // unchanged to the subscriber.
            JSONObject objSystemFunctionConfigSubject = new JSONObject();
            objSystemFunctionConfigSubject.put("code", "0");
            objSystemFunctionConfigSubject.put("data", systemFunctionConfigSubject);
            SystemConfigLoader.load(objSystemFunctionConfigSubject.toJSONString());
        }
        return systemFunctionConfigSubject;
    }
    /**
     * 消息接收事件
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMsgReceve(MsgEvent mMsgEvent){
        // Runs on the main thread, as the annotation requests. Only type 4101 acts; every other
        // type and a null event are ignored.
        if(mMsgEvent != null){
            switch (mMsgEvent.getMsgType()){
                case 4101:
                    LoginRepository.reset();
                    break;
                default:
                    break;
            }
        }
    }
}
