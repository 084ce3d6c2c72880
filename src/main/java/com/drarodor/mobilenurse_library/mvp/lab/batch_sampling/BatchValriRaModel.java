/*
 * Builds the network calls for batch specimen sampling: each public method obtains the SpecimenApi
 * Retrofit service from the repository manager and issues one request. Four of the five add an
 * RxJava map step that reshapes the Result before the subscriber sees it. List queries pass
 * through a rebuild step that calls samplingRebuild on the ValriRaBean inside the result. Collect
 * and cancel calls swap the server's data for the parameter that was sent, so the caller gets its
 * own request back with the server's code and message. The specimen detail query is returned
 * unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCancelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;

import app.api.SpecimenApi;
import app.dictcache.AppConstants;
import io.reactivex.Observable;
import valrira.ValriRaModelContract;

/**
 * Model
 */
@ActivityScope
public class BatchValriRaModel extends BaseModel implements ValriRaModelContract {

    /**
     * mRepositoryManager, used by every call below, is the one passed up to BaseModel here.
     */
    public BatchValriRaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 将传进来的param内容装进返回中去
     */
    private static Result attachParamToResult(SpecimenCollectionParam param, Result result) throws Exception {
        // A new Result is filled rather than editing the server's object; if the server result is
        // null, the fresh Result is returned with nothing set on it.
        Result targetResult = new Result();
        if (null != result) {
            targetResult.setCode(result.getCode());
            targetResult.setMessage(result.getMessage());
            // The server's data is dropped and replaced by the request parameter, so the
            // subscriber receives the param it sent.
            targetResult.setData(param);
        }

        return targetResult;
    }

    /**
     * 将传进来的param内容装进返回中去
     */
    private static Result attachCancelParamToResult(SpecimenCancelParam param, Result result) throws Exception {
        // Same shape as attachParamToResult, but for the cancel parameter type.
        Result targetResult = new Result();
        if (null != result) {
            targetResult.setCode(result.getCode());
            targetResult.setMessage(result.getMessage());
            targetResult.setData(param);
        }

        return targetResult;
    }

    /**
     * 重建了采集过的标本和待采集的标本
     *
     * @param result 待整形的参数
     */
    private static Result rebuildBatchSamplingResult(Result result) throws Exception {
        // The data is cast to PatientInfoAndValriRaBean; any other type throws ClassCastException,
        // which RxJava's map turns into an error emission. Failed or data-less results pass
        // through untouched.
        if (result.isSuccessful() && result.getData() != null) {//如果成功并且 data有使用的必要才修复
            ValriRaBean bean = ((PatientInfoAndValriRaBean) result.getData()).getGetBatchCollectionSpecimenListTO();
            if (bean == null) {//为null时不进行处理
                return result;
            } else {
                // Any return value of samplingRebuild is ignored and the same result object is
                // returned, so its effect must reach the caller through the bean itself.
                bean.samplingRebuild();
            }
        }
        return result;
    }

    /**
     * 重建了采集过的标本和待采集的标本
     *
     * @param result 待整形的参数
     */
    private static Result rebuildSamplingResult(Result result) throws Exception {
        // Unlike rebuildBatchSamplingResult, a failure returns at once, and null data is checked
        // only after the cast.
        if (!result.isSuccessful()) {
            return result;
        } else {
            // The cast assumes data is a ValriRaBean. Any other type throws inside map.
            ValriRaBean bean = (ValriRaBean) result.getData();
            if (null == bean) {//data为null时不进行处理
                return result;
            } else {
                bean.samplingRebuild();
            }
        }
        return result;
    }

    /**
     * 查询采集的标本数据列表
     */
    @Override
    public Observable<Result<PatientInfoAndValriRaBean>> queryPatientSampling(WardPatientQuery wardPatientQuery) {
        // The rebuild acts on the nested getGetBatchCollectionSpecimenListTO bean, not on the
        // top-level data.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenListAndPatientInfo(wardPatientQuery).map(BatchValriRaModel::rebuildBatchSamplingResult);
    }

    /**
     * 标本撤销
     */
    @Override
    public Observable<Result<SpecimenCancelParam>> cancelSpecimen(SpecimenCancelParam specimenParam) {
        // The lambda captures specimenParam so that the emitted Result carries the cancel request
        // as its data.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).cancelSample(specimenParam).map(result -> attachCancelParamToResult(specimenParam, result));
    }

    /**
     * 标本查询详情
     */
    @Override
    public Observable<Result<SpecimenItem>> querySpecimenItem(String specimenBarcode) {
        BaseSpecimenQueryParam baseSpecimenQueryParam = new BaseSpecimenQueryParam(specimenBarcode);
        // The group code comes from AppConstants.getAppId(), and the barcode goes in through the
        // constructor.
        baseSpecimenQueryParam.setGroupCode(AppConstants.getAppId());
        // No map step: the server's Result reaches the subscriber as is.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenInfo(baseSpecimenQueryParam);
    }

    /**
     * 标本采集
     */
    @Override
    public Observable<Result<SpecimenCollectionParam>> collectSpecimen(SpecimenCollectionParam param) {
        // The lambda captures param, so the emitted Result's data is the collection request, not
        // the server's payload.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).sample(param).map(result -> attachParamToResult(param, result));
    }

    /**
     * 查询标本采集数据列表
     */
    @Override
    public Observable<Result<ValriRaBean>> querySamplingList(WardPatientQuery wardPatientQuery) {
        // rebuildSamplingResult expects the data to be the ValriRaBean itself, not a nested bean.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getBatchCollectionSpecimenList(wardPatientQuery).map(BatchValriRaModel::rebuildSamplingResult);
    }

}
