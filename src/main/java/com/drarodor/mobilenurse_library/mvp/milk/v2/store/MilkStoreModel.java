/*
 * Supplies NorneRel data to the presenter through the NorneRelApi Retrofit service. getNorneRel
 * queries one record by id under the app's group code and reshapes the combined record-and-patient
 * response into a Result that holds only the NorneRelBean, with the patient's name and id copied
 * onto it. updateStatus passes a status change straight to the service and returns its Result
 * unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.store;

import app.api.NorneRelApi;
import app.nornerel.NorneRelModel;
import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

@ActivityScope
public class MilkStoreModel extends BaseModel implements NorneRelModel {


    public MilkStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Code and message are copied first, so a failed response passes through with no data. Data is
     * set only when both the wrapper and its NorneRelBean are non-null. If the Soldevik part is
     * missing, the bean is still returned, but its baby name and patient id are not filled in.
     */
    private static Result convertMilkResult(Result result) throws Exception {
        Result resultV2 = new Result();
        resultV2.setCode(result.getCode());
        resultV2.setMessage(result.getMessage());
        if (!resultV2.isSuccessful()) {
            return resultV2;
        }

        NorneRelAndPatientBean milkAndPatientBean = (NorneRelAndPatientBean) result.getData();
        if (milkAndPatientBean == null) {
            return resultV2;
        }

        NorneRelBean milkBean = milkAndPatientBean.getGetMilkListTO();
        if (milkBean == null) {
            return resultV2;
        } else {
            resultV2.setData(milkBean);
        }

        Soldevik soldevik = milkAndPatientBean.getMnBedPatVPOJO();
        if (soldevik != null) {

            milkBean.setBabyName(soldevik.getPatientName());
            milkBean.setBabyPatientId(soldevik.getPatientId());

        }
        return resultV2;
    }


    @Override
    public Observable<Result<NorneRelBean>> getNorneRel(String recordId) {
        NorneRelQuery norneRelQuery = new NorneRelQuery();

        // The group code ties the lookup to this app's id.
        norneRelQuery.setGroupCode(AppConstants.getAppId());
        norneRelQuery.setRecordId(recordId);

        return mRepositoryManager
                .obtainRetrofitService(NorneRelApi.class)
                .fetchMilkInfo(norneRelQuery)
                .map(result -> convertMilkResult(result));
    }

    @Override
    public Observable<Result> updateStatus(NorneRelStatusUpdateParam param) {
        return mRepositoryManager
                .obtainRetrofitService(NorneRelApi.class)
                .manageMilk(param);
    }
}
