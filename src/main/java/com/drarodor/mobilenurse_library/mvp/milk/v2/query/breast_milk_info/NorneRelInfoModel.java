/*
 * Builds the single-record request for NorneRelInfoPresenter and reshapes the server reply.
 * queryNorneRel fills a NorneRelQuery with the record id and the app's group code, then calls
 * NorneRelApi.fetchMilkInfo. Each raw Result is mapped into a Result<NorneRelBean> that carries
 * the same code and message, with the record as data when present.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import app.api.NorneRelApi;

import welvanor.NorneRelModelContract;

import app.dictcache.AppConstants;

@ActivityScope
public class NorneRelInfoModel extends BaseModel implements NorneRelModelContract {
    public NorneRelInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<NorneRelBean>> queryNorneRel(String recordId) {
        NorneRelQuery recordEntryQuery = new NorneRelQuery();
        recordEntryQuery.setRecordId(recordId);
        recordEntryQuery.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).fetchMilkInfo(recordEntryQuery).map(NorneRelInfoModel::toNorneRelResult);
    }

    @SuppressWarnings("unchecked")
    private static Result toNorneRelResult(Result r) throws Exception {
        Result<NorneRelBean> norneRel = new Result<>();
        norneRel.setCode(r.getCode());
        norneRel.setMessage(r.getMessage());
        // isSuccessful is checked on the new result after the code has been copied into it. A
        // failed code returns with no data.
        if (!norneRel.isSuccessful()) {
            return norneRel;
        }

        // The cast assumes the reply data is a NorneRelAndPatientBean. Any other type throws
        // ClassCastException, which map turns into a stream error that reaches the presenter's
        // errorHandler.
        NorneRelAndPatientBean body = (NorneRelAndPatientBean) r.getData();
        if (body == null) {
            // A successful code with no body, or with no record in it, returns a successful result
            // with null data, which the activity shows as empty.
            return norneRel;
        }

        NorneRelBean milkEntity = body.getGetMilkListTO();
        if (milkEntity == null) {
            return norneRel;
        }
        norneRel.setData(milkEntity);

        // 补充婴儿信息
        Soldevik babyBed = body.getMnBedPatVPOJO();
        // Without patient data the record is returned with its baby name and patient id fields
        // left as the server sent them.
        if (babyBed != null) {
            milkEntity.setBabyName(babyBed.getPatientName());
            milkEntity.setBabyPatientId(babyBed.getPatientId());
        }
        return norneRel;
    }
}
