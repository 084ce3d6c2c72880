/*
 * Supplies tour input data to the presenter, either over the network or, offline, from local
 * greenDAO tables. saveQuaneNia fetches the tour layout from the server and replaces the cached
 * rows for the query's group code. queryQuaneNiaRecords reads those rows back when offline, so the
 * offline path has data only after an online fetch for the same group code. submitRoundItems posts
 * items online, or offline queues them under a new upload record. The local paths report missing
 * data as a failure Result code, not as a stream error.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

import android.text.TextUtils;

import app.api.QuaneNiaApi;
import component.AppComponentHolder;
import app.dao.DaoSession;
import app.quanenia.QuaneNiaModelApi;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.greendao.VelteZaTypeBeanDao;
import com.drarodor.framework.common.greendao.TourRecordViewItemDao;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TourRecordListAndPatientBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import net.norvilor.ResultCodes;

import app.dictcache.AppConstants;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Contract协议相关类：模型持有者
 */
@ActivityScope
public class QuaneNiaInputModel extends BaseModel implements QuaneNiaModelApi {

    public QuaneNiaInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> saveQuaneNia(QuaneNiaInputQuery query) {
        // The server reply is mapped on the emitting thread, so the cache writes in
        // cacheTourRecords run off the main thread when the caller subscribes on an IO scheduler.
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class)
                .getPatrolStyleDictOffLine(query)
                .map(result -> {
                    return cacheTourRecords(query, result);
                });
    }

    /**
     * Copies a server failure's code and message into a fresh Result. Otherwise it replaces the
     * cached tour items and document types for the group code and returns a success Result with no
     * data. A DAO exception propagates out of map as a stream error.
     */
    private static Result cacheTourRecords(QuaneNiaInputQuery query, Result result) throws Exception {
        Result returnResult = new Result();
        if (!result.isSuccessful()) {
            returnResult.setCode(result.getCode());
            returnResult.setMessage(result.getMessage());
            return returnResult;
        }

        TourRecordListAndPatientBean bean = (TourRecordListAndPatientBean) result.getData();
        List<TourRecordViewItem> tourRecordPOJOList = null;
        if (bean != null) {
            tourRecordPOJOList = bean.getMnPatrolStylePOJOList();
        }
        // An empty or missing item list fails before anything is deleted, so the previous cache
        // for this group code stays intact.
        if (bean == null || tourRecordPOJOList == null || tourRecordPOJOList.isEmpty()) {
            returnResult.setCode(ResultCodes.CODE_FAILURE);
            returnResult.setMessage("巡视界面样式数据为空，缓存失败！");
            return returnResult;
        }

        DaoSession daoSession = AppComponentHolder.getInstance().getDaoSession();
        String appId = query.getGroupCode();

        AbstractDao itemDao = daoSession.getTourRecordViewItemDao();
        // With an empty group code the old rows are not removed, but the new items are still
        // inserted below.
        if (!TextUtils.isEmpty(appId)) {
            List<TourRecordViewItem> orgList = itemDao.queryBuilder().where(TourRecordViewItemDao.Properties.GroupCode.eq(appId)).list();
            if (orgList != null && !orgList.isEmpty()) {
                itemDao.deleteInTx(orgList);
            }
        }
        // Stamping each item with the group code is what lets loadCachedTourRecords find them
        // again by that code.
        for (TourRecordViewItem item : tourRecordPOJOList) {
            item.setGroupCode(appId);
        }
        // Insert-or-replace goes by primary key, so an item whose key already exists overwrites
        // that row.
        itemDao.insertOrReplaceInTx(tourRecordPOJOList);

        AbstractDao docTypeDao = daoSession.getVelteZaTypeBeanDao();
        if (!TextUtils.isEmpty(appId)) {
            List<VelteZaTypeBean> orgList = docTypeDao.queryBuilder().where(VelteZaTypeBeanDao.Properties.GroupCode.eq(appId)).list();
            if (orgList != null && !orgList.isEmpty()) {
                docTypeDao.deleteInTx(orgList);
            }
        }
        // Document types are optional: a null list still clears the old ones above, caches none,
        // and the call still succeeds.
        List<VelteZaTypeBean> docTypes = bean.getMnPatrolStyleVsNDPOJOList();
        if (docTypes != null) {
            for (VelteZaTypeBean docTypeBean : docTypes) {
                docTypeBean.setGroupCode(appId);
            }
            docTypeDao.insertOrReplaceInTx(docTypes);
        }

        returnResult.setCode(ResultCodes.CODE_SUCCESS);
        return returnResult;
    }

    @Override
    public Observable<Result> submitRoundItems(final List<SelsaTixItem> items, final boolean isOffline) {
        // Online, the server's Result is returned unchanged; the offline branch below never
        // touches the network.
        if (!isOffline) {
            return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class)
                    .savePatrolInfo(items);
        } else {
            // 离线时保存到本地数据库，待后续上传
            return Observable.create(new ObservableOnSubscribe<Result>() {
                @Override
                public void subscribe(ObservableEmitter<Result> e) throws Exception {
                    // The offline branch reports success even when items is null or empty, and in
                    // that case writes nothing.
                    Result result = new Result();

                    DaoSession daoSession = AppComponentHolder.getInstance().getDaoSession();
                    if (items != null && !items.isEmpty()) {
                        OfflineUploadRecord uploadRecord = new OfflineUploadRecord();
                        uploadRecord.setCreateTime(DateUtils.now().getTime());
                        uploadRecord.setHosId(AppConstants.getHospitalId());
                        uploadRecord.setUserId(AppConstants.getDoctorHisId());
                        uploadRecord.setUserName(AppConstants.getDoctorName());
                        // The record type code, type name and the upload status below are fixed
                        // values for every record written here.
                        uploadRecord.setRecordTypeCode("0045");
                        uploadRecord.setRecordTypeName("护理巡视");

                        // Builds the description from the first item's bed label and patient name,
                        // then every item's name. For items A, B, C it reads bed+name, a
                        // full-width comma, then A、B、C, with no separator after the last.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < items.size(); i++) {
                            SelsaTixItem item = items.get(i);
                            if (i == 0) {
                                sb.append(item.getBedLabel());
                                sb.append(item.getPatientName());
                                sb.append("，");
                            }
                            sb.append(item.getItemName());
                            if (i < items.size() - 1) {
                                sb.append("、");
                            }
                        }
                        uploadRecord.setRecordDesc(sb.toString());
                        uploadRecord.setUploadStatus("0");
                        // The record is inserted before the items so that its key can be read back
                        // and copied onto each item below.
                        daoSession.getOfflineUploadRecordDao().insert(uploadRecord);

                        for (SelsaTixItem item : items) {
                            item.setOfflineUploadPkId(uploadRecord.getOfflineUploadPkId());
                        }
                        // Items are written in one transaction after their upload key is set,
                        // which links them to the record inserted above.
                        daoSession.getSelsaTixItemDao().insertOrReplaceInTx(items);
                    }

                    result.setCode(ResultCodes.CODE_SUCCESS);
                    e.onNext(result);
                    e.onComplete();
                }
            });
        }
    }

    @Override
    public Observable<Result<QuaneNiaRecentBean>> queryRecentQuaneNia(QuaneNiaRecentlyQuery query) {
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class)
                .getRecentPatrolInfoOfPatient(query);
    }

    @Override
    public Observable<Result<TourRecordListAndPatientBean>> queryQuaneNiaRecords(QuaneNiaInputQuery query, boolean isOffline) {
        // Offline reads only what cacheTourRecords stored earlier; no patient data is filled in
        // locally.
        if (!isOffline) {
            return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class)
                    .getPatrolStyleDictAndPatientInfo(query);
        } else {
            return Observable.create(e -> {
                loadCachedTourRecords(query, e);
            });
        }
    }

    /**
     * Fills a fresh bean with the cached items and document types for the group code, then emits
     * exactly one Result and completes. A success Result carries the bean. An empty group code or
     * no cached items gives a failure Result with a message and no data.
     */
    private static void loadCachedTourRecords(QuaneNiaInputQuery query, ObservableEmitter e) throws Exception {
        TourRecordListAndPatientBean bean = new TourRecordListAndPatientBean();

        DaoSession daoSession = AppComponentHolder.getInstance().getDaoSession();
        AbstractDao itemDao = daoSession.getTourRecordViewItemDao();
        AbstractDao docTypeDao = daoSession.getVelteZaTypeBeanDao();

        String appId = query.getGroupCode();
        if (!TextUtils.isEmpty(appId)) {
            List<TourRecordViewItem> tourRecordViewItems = itemDao.queryBuilder().where(TourRecordViewItemDao.Properties.GroupCode.eq(appId)).list();
            List<VelteZaTypeBean> docTypes = docTypeDao.queryBuilder().where(VelteZaTypeBeanDao.Properties.GroupCode.eq(appId)).list();
            bean.setMnPatrolStylePOJOList(tourRecordViewItems);
            bean.setMnPatrolStyleVsNDPOJOList(docTypes);
        }

        Result result = new Result();
        // Only the item list decides success: cached document types with no items still give a
        // failure.
        if (bean.getMnPatrolStylePOJOList() == null || bean.getMnPatrolStylePOJOList().isEmpty()) {
            result.setCode(ResultCodes.CODE_FAILURE);
            result.setMessage("未找到本地缓存的巡视项目");
        } else {
            result.setCode(ResultCodes.CODE_SUCCESS);
            result.setData(bean);
        }
        e.onNext(result);
        e.onComplete();
    }
}
