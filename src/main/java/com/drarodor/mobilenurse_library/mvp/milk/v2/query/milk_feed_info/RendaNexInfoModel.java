/*
 * Builds the two server queries for the feeding screen. Each sends the scanned code plus the app
 * id as group code through the Retrofit service from the repository manager. The order query
 * returns the response as is, while the record query is mapped by toMilkResult into a single
 * record bean.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info;

import app.api.NorneRelApi;

import fenlarel.NorneRelModel;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.dictcache.AppConstants;

import io.reactivex.Observable;

@ActivityScope
public class RendaNexInfoModel extends BaseModel implements NorneRelModel {

    public RendaNexInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 将服务端返回的结果转换为母乳记录信息
     *
     * @param result 服务端返回的结果
     * @return 母乳记录信息
     */
    private static Result toMilkResult(Result result) throws Exception {
        // Code and message are copied into a new Result first, because isSuccessful is checked on
        // the copy and its data will hold the inner record bean instead of the combined one.
        Result milkResult = new Result();
        milkResult.setCode(result.getCode());
        milkResult.setMessage(result.getMessage());

        // 如果结果不成功，则直接返回
        if (!milkResult.isSuccessful()) {
            return milkResult;
        }

        // 如果服务端未返回有效数据，则直接返回
        NorneRelAndPatientBean milkAndPatient
                = (NorneRelAndPatientBean) result.getData();
        if (milkAndPatient == null) {
            return milkResult;
        }

        // Each missing level returns the copied code and message with null data, and the view
        // shows nothing for that.
        NorneRelBean milkBean = milkAndPatient.getGetMilkListTO();
        if (milkBean == null) {
            return milkResult;
        }

        // 补充宝宝信息
        milkResult.setData(milkBean);
        // The record is attached before this check, so without patient data it is still returned,
        // only lacking the baby name and patient id.
        Soldevik soldevik = milkAndPatient.getMnBedPatVPOJO();
        if (soldevik != null) {
            milkBean.setBabyName(soldevik.getPatientName());
            milkBean.setBabyPatientId(soldevik.getPatientId());
        }

        return milkResult;
    }

    @Override
    public Observable<Result<RendaNexAndPatientBean>> getRendaNexAndPatient(String barcode) {
        NorneRelQuery query = new NorneRelQuery();
        // The same scanned string is sent as feedRecordId here but as recordId in getNorneRel.
        query.setFeedRecordId(barcode);
        query.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class)
                .fetchFeedInfo(query);
    }

    @Override
    public Observable<Result<NorneRelBean>> getNorneRel(String barcode) {
        NorneRelQuery query = new NorneRelQuery();
        query.setRecordId(barcode);
        query.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class)
                .fetchMilkInfo(query)
                .map(result -> toMilkResult(result));
    }
}
