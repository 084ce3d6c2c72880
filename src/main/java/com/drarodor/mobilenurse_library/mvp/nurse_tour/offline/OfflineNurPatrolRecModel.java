/*
 * Reads and updates offline patrol upload records in the local DAO table and sends pending patrol
 * items to the server. fetchUploadResults gathers the items of every record of type "0045" with
 * status "0" or "-1" and posts them in one Retrofit request. It then writes each record's outcome
 * back: "1" with the upload time on success, or "-1" with the server message on failure.
 * fetchUploadRecords runs the caller's query newest first and wraps the rows in a successful
 * Result. Both flows use the one DAO taken from the app-wide DaoSession when the model is built.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.offline;

import app.api.QuaneNiaApi;
import app.util2.DateUtils;
import net.norvilor.ResultCodes;
import offline.OfflineUploadModelApi;
import component.AppComponentHolder;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.framework.common.greendao.OfflineUploadRecordDao;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OfflineRecordQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：护理巡视离线上传相关数据请求对象
 */
@ActivityScope
public class OfflineNurPatrolRecModel extends BaseModel implements OfflineUploadModelApi {

    private final OfflineUploadRecordDao recordDao;

    public OfflineNurPatrolRecModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The DAO comes from the app-wide DaoSession, not from the repository manager, and serves
        // both the query flow and the upload flow.
        this.recordDao = AppComponentHolder.getInstance().getDaoSession().getOfflineUploadRecordDao();
    }

    @Override
    public Observable<Result<List<OfflineUploadResultEntity>>> fetchUploadResults() {
        // When nothing is pending, the source completes without a value, so no request is sent and
        // subscribers receive only onComplete. An exception thrown while collecting, uploading or
        // applying results reaches subscribers as onError.
        return Observable.create(this::collectUnuploadedItems)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(objects -> uploadItems(objects))
                .map(result -> applyUploadResults(result));
    }

    /**
     * 获取未上传及上传失败记录中的巡视项目，无记录时不发送数据
     */
    private void collectUnuploadedItems(ObservableEmitter<List<SelsaTixItem>> emitter) throws Exception{
        OfflineRecordQuery query = new OfflineRecordQuery();
        query.setRecordType("0045");
        // Both pending "0" and failed "-1" records are picked up, so every upload retries earlier
        // failures.
        query.setUploadStatus("0", "-1");
        List<OfflineUploadRecord> records = query.queryBuilder(recordDao).build().list();
        if (records != null && !records.isEmpty()){
            List<SelsaTixItem> offlineItems = new ArrayList<>();
            for (OfflineUploadRecord record: records){
                // Items from all matching records are merged into one flat list and sent as a
                // single request; a record whose item list is null adds nothing.
                List<SelsaTixItem> items = record.getSelsaTixItemList();
                if (items != null){
                    offlineItems.addAll(items);
                }
            }
            emitter.onNext(offlineItems);
        }
        emitter.onComplete();
    }

    /**
     * 对上传的记录信息进行上传操作
     */
    private ObservableSource<Result<List<OfflineUploadResultEntity>>> uploadItems(List<SelsaTixItem> offlineItems) throws Exception{
        return mRepositoryManager.obtainRetrofitService(QuaneNiaApi.class)
                .savePatrolInfoOffLine(offlineItems);
    }

    /**
     * 对上传操作返回结果进行处理：结果为成功且数据不为空时，将上传操作结果更新到上传记录表内
     */
    private Result<List<OfflineUploadResultEntity>> applyUploadResults(Result<List<OfflineUploadResultEntity>> result) throws Exception{
        if (result.isSuccessful() && result.getData() != null) {
            List<OfflineUploadResultEntity> resultRows = result.getData();
            // One timestamp is taken for the whole batch, so every record marked successful in
            // this call gets the same upload time.
            Long uploadTime = DateUtils.getCurrentDate().getTime();
            OfflineUploadRecord record;
            for (OfflineUploadResultEntity offlineUploadResult: resultRows){
                // Each returned entity is matched to its local row by primary key; ids with no
                // local row are skipped.
                record = recordDao.load(offlineUploadResult.getOfflineUploadPkId());
                if (record != null){
                    if (offlineUploadResult.isUploadSuccess()){
                        record.setUploadStatus("1");
                        record.setUploadTime(uploadTime);
                        // A success clears any error message left from an earlier failed attempt.
                        record.setErrorMessage("");
                    }else {
                        record.setUploadStatus("-1");
                        record.setErrorMessage(offlineUploadResult.getMessage());
                    }
                    recordDao.update(record);
                }
            }
        }
        // The server result is returned unchanged, so the view's success check reflects the
        // server's answer, not the local updates.
        return result;
    }

    @Override
    public Observable<Result<List<OfflineUploadRecord>>> fetchUploadRecords(OfflineRecordQuery query) {
        // No schedulers are set here; the presenter subscribes this source on the io scheduler.
        return Observable.create(emitter -> queryRecords(query, emitter));
    }

    /**
     * 查询上传记录
     */
    private void queryRecords(OfflineRecordQuery query, ObservableEmitter<Result<List<OfflineUploadRecord>>> emitter) throws Exception{
        // The caller's query builds the filter, and the rows are ordered by CreateTime descending,
        // so the newest records come first.
        List<OfflineUploadRecord> records = query.queryBuilder(recordDao)
                .orderDesc(OfflineUploadRecordDao.Properties.CreateTime).build().list();
        Result<List<OfflineUploadRecord>> result = new Result<>();
        result.setData(records);
        // The result is always marked successful; an exception from the query reaches subscribers
        // through onError instead.
        result.setCode(ResultCodes.CODE_SUCCESS);
        emitter.onNext(result);
        emitter.onComplete();
    }
}
