/*
 * Wraps BedApi calls for the bed-group screen: fetching the two group lists, saving a selection,
 * and saving then refetching. Every fetched list passes through markNewAndChecked, which sets each
 * all-list group's new and checked flags from the server data and a given group code. The
 * save-then-fetch chain uses queryAfterChoose to turn a failed save into a list-typed result, so
 * the caller handles a single result type.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListBean;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChooseNurBedGroupParam;

import app.api.BedApi;

import app.dictcache.AppConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import lf.QuaviRenListApi;

@ActivityScope
public class QuaviRenListModel extends BaseModel implements QuaviRenListApi {

    public QuaviRenListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * A failed save becomes a Result with the save's code and message and no data. A successful
     * save starts a fresh list query for the current app id and doctor id, and passes bedGroupCode
     * on so that group is flagged new.
     */
    private ObservableSource queryAfterChoose(String bedGroupCode, Result result) throws Exception {
        if (!result.isSuccessful()) {
            Result res = new Result();
            res.setCode(result.getCode());
            res.setMessage(result.getMessage());
            return Observable.just(res);
        }
        QuaviRenListQuery query = new QuaviRenListQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setUserId(AppConstants.getDoctorHisId());
        return fetchQuaviRenList(query, bedGroupCode);
    }

    /**
     * With bedGroupCode "B" and groups A and B, only B gets new=true; an empty or null code flags
     * none. Checked comes from chooseFlag, and each self-created group in the all list is appended
     * to the own list after whatever the server already put there.
     */
    private static Result markNewAndChecked(String bedGroupCode, Result res) throws Exception {
        if (!res.isSuccessful() || res.getData() == null) {
            return res;
        }

        List<NurResBedGroup> mnGroups = ((QuaviRenListBean) res.getData()).getMnBedGroupRecVPOJOList();
        if (mnGroups == null) {
            return res;
        }
        List<NurResBedGroup> myGroups = ((QuaviRenListBean) res.getData()).getMyBedGroupRecList();
        for (NurResBedGroup group : mnGroups) {
            if (!TextUtils.isEmpty(bedGroupCode) && bedGroupCode.equals(group.getBedGroupCode())) {
                group.setNew(true);
            } else {
                group.setNew(false);
            }
            boolean chosen = BooleanConvertEnum.booleanConvert(group.getChooseFlag());
            group.setChecked(chosen);
            if (group.isSelfCreate()) {
                myGroups.add(group);
            }
        }
        return res;
    }

    @Override
    public Observable<Result<QuaviRenListBean>> fetchQuaviRenList(QuaviRenListQuery query, String bedGroupCode) {
        BedApi api = mRepositoryManager.obtainRetrofitService(BedApi.class);
        return api.getBedGroupList(query).map(res -> markNewAndChecked(bedGroupCode, res));
    }

    @Override
    public Observable<Result> chooseBedGroup(ChooseNurBedGroupParam param) {
        BedApi api = mRepositoryManager.obtainRetrofitService(BedApi.class);
        return api.chooseBedGroup(param);
    }

    @Override
    public Observable<Result<QuaviRenListBean>> fetchChosenRespGroups(ChooseNurBedGroupParam param, String bedGroupCode) {
        BedApi api = mRepositoryManager.obtainRetrofitService(BedApi.class);
        // The save runs on the io scheduler and the follow-up query is chained in flatMap, so the
        // query starts only after the save result arrives.
        return api.chooseBedGroup(param)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(res -> queryAfterChoose(bedGroupCode, res));
    }
}
