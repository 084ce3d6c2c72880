/*
 * Builds the feeding screen's requests against NorneRelApi and returns them as Observables without
 * subscribing; the presenter chooses the threads and consumes them. Both queries stamp the group
 * code from AppConstants.getAppId(). The order query is keyed by the feed record id and the milk
 * query by the record id. The milk reply is reshaped into a Result holding only the milk bean,
 * with the baby's name and patient id copied onto it.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.feed;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import app.api.NorneRelApi;

import app.dictcache.AppConstants;

import rendanex.mvp.RendaNexModelContract;

@ActivityScope
public class RendaNexModel extends BaseModel implements RendaNexModelContract {

    public RendaNexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Code and message are always copied. Data is set only when the result is successful and both
     * the outer bean and its milk bean are non-null; otherwise callers get a Result with null
     * data, which showNorneRel reports as empty. Data of any other type fails the cast and ends
     * the stream with an error.
     */
    private static Result toMilkBeanResult(Result result) throws Exception {
        Result toReturn = new Result();
        toReturn.setCode(result.getCode());
        toReturn.setMessage(result.getMessage());

        if (!toReturn.isSuccessful()) {
            return toReturn;
        }

        NorneRelAndPatientBean data = (NorneRelAndPatientBean) result.getData();
        if (null == data) {
            return toReturn;
        }

        NorneRelBean milkBean = data.getGetMilkListTO();
        if (null == milkBean) {
            return toReturn;
        }

        toReturn.setData(milkBean);

        Soldevik baby = data.getMnBedPatVPOJO();
        // Without a baby, the milk bean keeps whatever baby fields the server returned.
        if (null != baby) {
            milkBean.setBabyName(baby.getPatientName());
            milkBean.setBabyPatientId(baby.getPatientId());
        }

        return toReturn;
    }

    @Override
    public Observable<Result> submitNorneRelStatus(NorneRelStatusUpdateParam param) {
        // The parameter is sent as given.
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class)
                .manageMilk(param);
    }

    @Override
    public Observable<Result<NorneRelBean>> loadNorneRel(String milkSource) {
        NorneRelQuery param = new NorneRelQuery();
        param.setGroupCode(AppConstants.getAppId());
        param.setRecordId(milkSource);

        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class)
                .fetchMilkInfo(param)
                .map(result -> toMilkBeanResult(result));
    }

    @Override
    public Observable<Result<RendaNexOrderStyleAndPatient>> loadRendaNexOrder(String barCode) {
        NorneRelQuery param = new NorneRelQuery();
        param.setFeedRecordId(barCode);
        param.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class)
                .fetchFeedStyleDict(param);
    }

}
