/*
 * Builds the request objects for ward patrol reads and forwards them, with the submissions, to the
 * Retrofit services WardPatrolApi and QuaneNiaApi obtained from the repository manager. Each
 * method returns its Observable unsubscribed, so no request is made until the caller subscribes
 * and picks the threads. Every query this class builds itself carries the group code from
 * AppConstants.getAppId(); objects passed in by the caller are sent unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolQuery;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;

import io.reactivex.Observable;

import app.api.WardPatrolApi;
import app.api.QuaneNiaApi;

import java.util.ArrayList;
import java.util.List;

import app.dictcache.AppConstants;

import meltalia.factory.NursingRoundModelContract;

@ActivityScope
public class WardRoundModel extends BaseModel implements NursingRoundModelContract {

    public WardRoundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> submitWardRoundMode(WardRoundMode wardRoundMode) {
        // The caller's WardRoundMode is sent as is; in this module the presenter stamps nurse,
        // time and group code on it before calling here.
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).batchSaveWardPatrolInfo(wardRoundMode);
    }

    /**
     * 查询关联巡视记录 by zalroLiaId
     */
    @Override
    public Observable<Result<WardRoundMode>> queryWardRoundMode(String zalroLiaId) {
        // The query carries only the patrol id and the group code; its room list stays unset.
        WardRoundQuery query = new WardRoundQuery();
        query.setZalroLiaId(zalroLiaId);
        query.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).getWardPatrolInfo(query);
    }

    /**
     * 查询巡视信息 by RoomNo
     */
    @Override
    public Observable<Result<WardRoundMode>> queryWardRoundModeDetail(String roomNo) {
        WardRoundQuery query = new WardRoundQuery();
        // The service takes a list of rooms, so the single room is wrapped: roomNo "301" becomes
        // ["301"], and a null roomNo gives a one-element list holding null.
        List<String> roomNoList = new ArrayList<>();
        roomNoList.add(roomNo);
        query.setRoomNoList(roomNoList);
        query.setGroupCode(AppConstants.getAppId());
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).getWardPatrol(query);
    }

    @Override
    public Observable<Result> submitSelsaTixItems(List<SelsaTixItem> selsaTixItems, boolean needUploadNormal) {
        // The items go to QuaneNiaApi rather than WardPatrolApi, and the list is sent unchanged.
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).savePatrolInfo(selsaTixItems);
    }

    @Override
    public Observable<Result<List<RoomPatrolStyleBean>>> queryRoomPatrolStyles(String roomNo) {
        RoomPatrolQuery query = new RoomPatrolQuery();
        // Scoped by group code, the nurse HIS id held by AppConstants and the room, so the same
        // room can give different results for different nurse ids.
        query.setGroupCode(AppConstants.getAppId());
        query.setNurse(AppConstants.getDoctorHisId());
        query.setRoomNo(roomNo);
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class).getRoomPatrolStyleDictAndPatientInfo(query);
    }

    @Override
    public Observable<Result<QuaneNiaRecentBean>> queryRecentQuaneNia(QuaneNiaRecentlyQuery query) {
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class).getRecentPatrolInfoOfPatient(query);
    }

    @Override
    public IRepositoryManager getRepositoryManager() {
        // Returns the manager given to the constructor, which the presenter passes on through its
        // own getRepositoryManager.
        return this.mRepositoryManager;
    }
}
