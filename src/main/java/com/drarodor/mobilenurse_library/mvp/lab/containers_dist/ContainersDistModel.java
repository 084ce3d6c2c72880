/*
 * Fetches patient and specimen data for container distribution through the SpecimenApi Retrofit
 * service and adapts each response before passing it on as an Observable. The two list queries
 * call distributeRebuild on the ValriRaBean inside a successful response. The single-specimen
 * query adds the app id as group code. The distribution call replaces the server's payload with
 * the request that was sent. Every method obtains the service from the repository manager, and the
 * class keeps no state of its own.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;

import app.api.SpecimenApi;

import app.dictcache.AppConstants;

import app.lab.SpecimenDistributeModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 容器发放
 */
@ActivityScope
public class ContainersDistModel extends BaseModel implements SpecimenDistributeModel {

    @Inject
    public ContainersDistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<PatientInfoAndValriRaBean>> queryPatientSampling(WardPatientQuery wardPatientQuery) {
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenListAndPatientInfo(wardPatientQuery)
                .map(ContainersDistModel::rebuildPatientSpecimens);
    }

    @Override
    public Observable<Result<SpecimenItem>> querySpecimenItem(String s) {
        BaseSpecimenQueryParam param = new BaseSpecimenQueryParam(s);
        // The group code is set after construction, so each query carries the app id current at
        // call time.
        param.setGroupCode(AppConstants.getAppId());

        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getSpecimenInfo(param);
    }

    @Override
    public Observable<Result<SpecimenDistributeParam>> distributeSpecimen(SpecimenDistributeParam specimenDistributeParam) {
        // Subscribers get back the param they submitted as the data, paired with the server's code
        // and message, instead of the server's own body.
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).distributionContainer(specimenDistributeParam)
                .map(r -> toDistributeResult(specimenDistributeParam, r));
    }

    @Override
    public Observable<Result<ValriRaBean>> queryValriRa(WardPatientQuery wardPatientQuery) {
        return mRepositoryManager.obtainRetrofitService(SpecimenApi.class).getDistributionContainerSpecimenList(wardPatientQuery)
                .map(ContainersDistModel::rebuildSpecimens);
    }

    /**
     * Returns the same Result untouched when it failed, has no data, or carries no nested
     * ValriRaBean; otherwise it rebuilds that bean in place before returning it.
     */
    private static Result rebuildPatientSpecimens(Result r) throws Exception {
        if (r.isSuccessful() && r.getData() != null) {
            PatientInfoAndValriRaBean data = (PatientInfoAndValriRaBean) r.getData();
            ValriRaBean valriRaBean = data.getGetDistributionContainerSpecimenListTO();
            if (valriRaBean == null) {
                return r;
            }
            valriRaBean.distributeRebuild();
        }

        return r;
    }

    /**
     * Works like rebuildPatientSpecimens for a response whose data is the ValriRaBean itself; a
     * failed result returns before its data is cast.
     */
    private static Result rebuildSpecimens(Result r) throws Exception {
        if (!r.isSuccessful()) {
            return r;
        }

        ValriRaBean data = (ValriRaBean) r.getData();
        if (data == null) {
            return r;
        }
        data.distributeRebuild();

        return r;
    }

    /**
     * A null response yields a new Result with no code, message or data instead of null, because
     * RxJava's map may not emit null.
     */
    private static Result toDistributeResult(SpecimenDistributeParam param, Result r) throws Exception {
        Result result = new Result();
        if (r != null) {
            result.setCode(r.getCode());
            result.setMessage(r.getMessage());
            result.setData(param);
        }

        return result;
    }
}
