/*
 * Turns typed argument objects into JSON POST bodies, sends them through one of two HomeApiService
 * instances, and returns Observables of the unwrapped payload. The primary instance comes from
 * RetrofitManager and the secondary one from RetrofitFactory. Both are built once for each
 * HomeService object, and reset replaces that object so that later getInstance calls get newly
 * built services. Most methods follow one shape: serialize the arguments, wrap them in a
 * JsonRequestBody, run the call through BaseRepository's applySchedulers, then map with
 * ResponseMapper so that Observable<BaseResponse<X>> becomes Observable<X>. getSystemConfig
 * differs: it adds a local-cache fallback and sets its own schedulers.
 */
package app.homeapi;

import app.cache2.SystemConfigLoader;
import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitFactory;
import app.network4.RetrofitManager;
import app.util2.JsonUtils;
import app.util2.JsonParamsConverter;
import app.util2.LogUtil2;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.GetSystemConfigArgs;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonBean.login.YszLoginArgs;
import com.drarodor.framework.common.commonBean.operation.GetOperationStatisticsArgs;
import com.drarodor.framework.common.commonBean.operation.OperationStatisticsBean;
import com.drarodor.framework.common.commonBean.todotask.GetTodoTaskStatisticsArgs;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.ysz.home.bean.AntibioticBaseinfoBean;
import com.drarodor.ysz.home.bean.GetAntibioticInfoArgs;
import com.drarodor.ysz.home.bean.GetIOperationInfoArgs;
import com.drarodor.ysz.home.bean.GetNethosRegisterArgs;
import com.drarodor.ysz.home.bean.GetNurseInfoArgs;
import com.drarodor.ysz.home.bean.GetNursingOrderNumArgs;
import com.drarodor.ysz.home.bean.GetMeltaTecInfoArgs;
import com.drarodor.ysz.home.bean.GetRequestArgs;
import com.drarodor.ysz.home.bean.HosBranchDataArgs;
import com.drarodor.ysz.home.bean.ModifyAccessStatusArgs;
import com.drarodor.ysz.home.bean.ModifyAccessStatusSubject;
import com.drarodor.ysz.home.bean.NethosRegistInfoBean;
import com.drarodor.ysz.home.bean.NurseBedBaseInfo;
import com.drarodor.ysz.home.bean.OperationBaseinfoBean;
import com.drarodor.ysz.home.bean.MeltaTecInfo;
import com.drarodor.ysz.home.bean.QueryAccessSubject;

import hospital.cache.FunctionConfigCache;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.dictcache.DictCache;

/**
 * 比如一些网络处理的api接口
 */
public class HomeService extends BaseRepository {

    /**
     * Held statically and created lazily. reset overwrites it with a new object.
     */
    private static HomeService instance;
    /**
     * Serves the mobile-nurse handler paths and the HomaInterface codes.
     */
    private HomeApiService primaryHomeService;
    /**
     * Used by exactly four methods: getNethosRegistInfo, getNursingOrderNum, queryAccess and
     * modifyAccessStatus.
     */
    private HomeApiService secondaryHomeService;

    private HomeService() {
        primaryHomeService = RetrofitManager.getInstance().createPrimaryService(HomeApiService.class);
        // Both calls are named createPrimaryService, but they come from different builders, so the
        // two fields can be configured differently.
        secondaryHomeService = RetrofitFactory.getInstance().createPrimaryService(HomeApiService.class);
    }

    public static HomeService getInstance() {
        if (null == instance) {
            instance = new HomeService();
        }

        return instance;
    }

    public static void reset() {
        // Callers that still hold the old instance keep its old services; only later getInstance
        // calls see the rebuilt ones.
        instance = new HomeService();
    }

    public Observable<UserInfo> login(YszLoginArgs args) {
        // CommonBaseArgs pairs the arguments with a handler name before serialization. Every
        // mobile-nurse call passes the handler part of its endpoint path in the same way.
        String jsonParams = new CommonBaseArgs<>(args, "loginHandler/hiNurseLogin").convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(primaryHomeService.hiNurseLogin(body)).map(new ResponseMapper<>());
    }

    public Observable<AntibioticBaseinfoBean> getAntibioticInfo(GetAntibioticInfoArgs requestArgs) {
        // Built field by field instead of through CommonBaseArgs, so the server receives only the
        // base arguments and these five named fields.
        RequestParams params = new RequestParams(requestArgs.getBaseArgs());
        params.putDataArgs("startDate", requestArgs.getStartDate());
        params.putDataArgs("endDate", requestArgs.getEndDate());
        params.putDataArgs("applyDoctorCode", requestArgs.getApplyDoctorCode());
        params.putDataArgs("branchHosp", requestArgs.getBranchHosp());
        params.putDataArgs("consultationDeptCode", requestArgs.getConsultationDeptCode());
        String jsonParams = JsonParamsConverter.toJson(params);
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(primaryHomeService.getAntibioticInfo(body)).map(new ResponseMapper<>());
    }

    public Observable<List<Hospital>> getSwitchHospitalList(HosBranchDataArgs requestArgs) {
        String jsonParams = new CommonBaseArgs<>(requestArgs, "loginHandler/getSwitchHospitalList").convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(primaryHomeService.getSwitchHospitalList(body)).map(new ResponseMapper<>());
    }

    public Observable<NethosRegistInfoBean> getNethosRegistInfo(GetNethosRegisterArgs requestArgs) {
        // No handler name is given here, unlike the mobile-nurse calls.
        String jsonParams = new CommonBaseArgs<>(requestArgs).convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(secondaryHomeService.postOutRegistStatistics(body)).map(new ResponseMapper<>());
    }

    public Observable<NurseBedBaseInfo> getNurseBedInfo(GetNurseInfoArgs requestArgs) {
        // The flag is read on every call, so changing it in DictCache switches the endpoint for
        // the next request. Both branches return Observable<NurseBedBaseInfo>.
        final boolean isUseNewInterfaceToGetSoldevikStatistics = DictCache.getInstance().isUseNewInterfaceToGetSoldevikStatistics();
        if (isUseNewInterfaceToGetSoldevikStatistics) {
            String jsonParams = new CommonBaseArgs<>(requestArgs, "getWardBedNumber").convert2JsonParams();
            RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
            return applySchedulers(primaryHomeService.getWardBedNumber(body)).map(new ResponseMapper<>());
        } else {
            // The old branch passes the interface code as the name instead of a handler path.
            String jsonParams = new CommonBaseArgs<>(requestArgs, "HRD200047").convert2JsonParams();
            RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
            return applySchedulers(primaryHomeService.getNurseInfo(body)).map(new ResponseMapper<>());
        }
    }

    public Observable<NethosRegistInfoBean> getNursingOrderNum(GetNursingOrderNumArgs requestArgs) {
        String jsonParams = new CommonBaseArgs<>(requestArgs).convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(secondaryHomeService.postStatisticsDoctorNumber(body)).map(new ResponseMapper<>());
    }

    public Observable<OperationBaseinfoBean> getOperationInfo(GetIOperationInfoArgs requestArgs) {
        //获取手术统计的信息
        RequestParams params = new RequestParams(requestArgs.getBaseArgs());
        // Only the doctor id and app id go beside the base arguments, serialized by
        // JsonParamsConverter as in getAntibioticInfo.
        params.putDataArgs("doctorHisId", requestArgs.getDoctorHisId());
        params.putDataArgs("appId", requestArgs.getAppId());
        String jsonParams = JsonParamsConverter.toJson(params);
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(primaryHomeService.getOperationBaseInfo(body)).map(new ResponseMapper<>());
    }

    public Observable<List<OperationStatisticsBean>> getOperationStatistics(GetOperationStatisticsArgs requestArgs) {
        new CommonBaseArgs<>(requestArgs, "operationHandler/homepageOperationInfo");
        // The body is the JSON of requestArgs itself, written by JsonUtils and not by
        // convert2JsonParams.
        String jsonParams = JsonUtils.toJsonString(requestArgs);
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(primaryHomeService.homepageOperationInfo(body)).map(new ResponseMapper<>());
    }

    public Observable<List<MeltaTecInfo>> getMeltaTecInfo(GetMeltaTecInfoArgs requestArgs) {
        // Sent through the primary instance with the handler name
        // operationHandler/getPatientTransportStatusNumber.
        String jsonParams = new CommonBaseArgs<>(requestArgs, "operationHandler/getPatientTransportStatusNumber").convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(primaryHomeService.getPatientTransportStatusNumber(body)).map(new ResponseMapper<>());
    }

    public Observable<QueryAccessSubject> queryAccess(GetRequestArgs requestArgs) {
        // As in the other doctor-group call, no handler name is passed.
        String jsonParams = new CommonBaseArgs<>(requestArgs).convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(secondaryHomeService.queryDoctorGroupList(body)).map(new ResponseMapper<>());

    }

    /**
     * 1、先进行网络加载，服务器配置表
     * 2、成功之后，加载到本地，如果需要从缓存中，缓存中存储最新的数据
     * 3、如果服务器无法访问，从本地缓存中加载
     * @param requestArgs 网络请求参数
     * @return Observable<SystemFunctionConfigSubject>
     */
    public Observable<SystemFunctionConfigSubject> getSystemConfig(GetSystemConfigArgs requestArgs) {
        // The body is built as in the other calls; only the pipeline below differs.
        String jsonParams = new CommonBaseArgs<>(requestArgs, "loginHandler/getConfigurationParameter").convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        // No applySchedulers here. The subscribeOn, unsubscribeOn and observeOn at the end put the
        // request and the cache reads on the io scheduler and deliver results on the Android main
        // thread.
        return primaryHomeService.getConfigurationParameter(body)
                .map(new ResponseMapper<SystemFunctionConfigSubject>())
                .map(new Function<SystemFunctionConfigSubject, SystemFunctionConfigSubject>() {
                    @Override
                    public SystemFunctionConfigSubject apply(SystemFunctionConfigSubject systemFunctionConfigSubject) throws Exception {
                        // Every success is logged with the thread name before the null check.
                        LogUtil2.error("getSystemConfig" , Thread.currentThread().getName() + "：getSystemConfig Success result：" + systemFunctionConfigSubject);
                        if(systemFunctionConfigSubject == null){
                            //如果系统的信息是空的，比加载本地的数据系统
                            systemFunctionConfigSubject = FunctionConfigCache.getInstance().loadConfig();
                        }else{
                            // A non-null result is wrapped in a JSON object with code "0" and the
                            // result under data, serialized, and passed to
                            // SystemConfigLoader.load. The object itself is then returned
                            // unchanged.
                            JSONObject obj = new JSONObject();
                            obj.put("code" , "0");
                            obj.put("data" , systemFunctionConfigSubject);
                            SystemConfigLoader.load(obj.toJSONString());
                        }
                        return systemFunctionConfigSubject;
                    }
                })
                .onErrorResumeNext(new Observable<SystemFunctionConfigSubject>() {
                    @Override
                    protected void subscribeActual(Observer<? super SystemFunctionConfigSubject> observer) {
                        //失败之后，我们就从本地获取系统设置的配置
                        SystemFunctionConfigSubject systemFunctionConfigSubject = FunctionConfigCache.getInstance().loadConfig();
                        // If a cached config exists it is emitted; otherwise the subscriber gets
                        // an error with the message "getSystemConfig failed!".
                        if(systemFunctionConfigSubject != null) {
                            observer.onNext(systemFunctionConfigSubject);
                        }else{
                            observer.onError(new Throwable("getSystemConfig failed!"));
                        }
                        // Logged on both outcomes, with the cached value or null.
                        LogUtil2.error("getSystemConfig" , Thread.currentThread().getName() + "：getSystemConfig failed! Result：" + systemFunctionConfigSubject);
                        observer.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<TodoTaskStatisticsBean>> getTodoTaskStatistics(GetTodoTaskStatisticsArgs requestArgs) {
        new CommonBaseArgs<>(requestArgs, "toDoTaskHandler/homepageToDoTask");
        // As in getOperationStatistics, the body is the JSON of requestArgs itself, written by
        // JsonUtils.
        String jsonParams = JsonUtils.toJsonString(requestArgs);
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(primaryHomeService.homepageToDoTask(body)).map(new ResponseMapper<>());

    }

    public Observable<ModifyAccessStatusSubject> modifyAccessStatus(ModifyAccessStatusArgs requestArgs) {
        // Sent through the secondary instance with no handler name, like queryAccess.
        String jsonParams = new CommonBaseArgs<>(requestArgs).convert2JsonParams();
        RequestBody body = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return applySchedulers(secondaryHomeService.updateApplication(body)).map(new ResponseMapper<>());
    }
}
