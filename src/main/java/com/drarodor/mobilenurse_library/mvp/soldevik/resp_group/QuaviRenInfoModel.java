/*
 * Builds the bed-group requests sent through BedApi and reshapes their replies for the presenter.
 * Fetching beds fills a query from AppConstants and the optional group, then marks each returned
 * bed as checked when its bed number appears in the group's stored list. The update and delete
 * calls wrap the server's code and message around the group object that was sent, so the caller
 * gets back its own group. The add call returns the server reply unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.text.TextUtils;

import app.api.BedApi;
import lf.QuaviRenBedModel;
import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedListQuery;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

@ActivityScope
public class QuaviRenInfoModel extends BaseModel implements QuaviRenBedModel {
    public QuaviRenInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 界面效果需要，选中床位与查询床位结果（状态为未选中）比对，如果包含则为选中状态
     */
    private static Result markCheckedBeds(final NurResBedGroup group, Result result) throws Exception {
        // Beds are re-marked only when the call succeeded, a group is given, its bed list is
        // non-empty and data came back; otherwise the result is returned untouched.
        if(result.isSuccessful() && group != null) {
            String bedList = group.getBedList();
            List<QuaviRenBedEntity> bedEntityList = (List<QuaviRenBedEntity>) result.getData();
            if (!TextUtils.isEmpty(bedList) && bedEntityList != null && bedEntityList.isEmpty() == false) {
                //床位号以"|"分隔，按完整床位号比对
                List<String> bedNos = Arrays.asList(bedList.split("\\|"));
                for (QuaviRenBedEntity bedEntity : bedEntityList) {
                    // The match is on whole strings: with a bed list of "3|12", beds numbered "3"
                    // and "12" become checked, while "1" or "2" become unchecked.
                    if (bedNos.contains(bedEntity.getBedNo())) {
                        bedEntity.setChecked(true);
                    } else {
                        bedEntity.setChecked(false);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public Observable<Result<List<QuaviRenBedEntity>>> fetchQuaviRenBeds(NurResBedGroup group) {
        // Group code and user id always come from AppConstants; the bed group code is set only
        // when a group is given, so a null group queries without it.
        QuaviRenBedListQuery query = new QuaviRenBedListQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setUserId(AppConstants.getDoctorHisId());//要查询的用户ID
        if(group != null) {
            query.setBedGroupCode(group.getBedGroupCode());
        }
        // The group is captured so the mapped reply can be compared against its stored bed list.
        return mRepositoryManager.
                obtainRetrofitService(BedApi.class).getBedRecList(query).map(result -> {
           return markCheckedBeds(group, result);
        });
    }

    @Override
    public Observable<Result<NurResBedGroup>> chooseQuaviRen(final NurResBedGroup group) {
        // The reply's own data is dropped; the group that was sent is returned as data with the
        // reply's code and message.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).updateBedGroup(group).map(result -> {
            return (toSavedGroupResult(group, result));
        });
    }

    @Override
    public Observable<Result<NurResBedGroup>> updateQuaviRen(NurResBedGroup group) {
        // Passed through as the server replies, with no reshaping.
        return mRepositoryManager.
                obtainRetrofitService(BedApi.class).addBedGroup(group);
    }

    @Override
    public Observable<Result<NurResBedGroup>> deleteQuaviRen(final NurResBedGroup group) {
        // As in chooseQuaviRen, the caller's group comes back as data beside the delete reply's
        // code and message.
        return mRepositoryManager.obtainRetrofitService(BedApi.class).deleteBedGroup(group).map(result -> {
            return (toUpdatedGroupResult(group, result));
        });
    }

    private static Result toSavedGroupResult(final NurResBedGroup group, Result result) throws Exception {
        Result<NurResBedGroup> groupResult = new Result<NurResBedGroup>();
        groupResult.setCode(result.getCode());
        groupResult.setMessage(result.getMessage());
        groupResult.setData(group);
        return groupResult;
    }

    /**
     * Builds the same result shape as toSavedGroupResult.
     */
    private static Result toUpdatedGroupResult(final NurResBedGroup group, Result result) throws Exception {
        Result<NurResBedGroup> groupResult = new Result<NurResBedGroup>();
        groupResult.setCode(result.getCode());
        groupResult.setMessage(result.getMessage());
        groupResult.setData(group);
        return groupResult;
    }
}
