/*
 * Runs a repeating offline-upload cycle on a Handler. start() checks three preference flags on a
 * background thread and, if they allow it, posts the first tick; every tick runs doUpload.
 * doUpload deletes records marked for deletion, loads pending records oldest first, sends their
 * linked SelsaTixItem rows through the savePatrolInfoOffLine API call, and writes each per-record
 * result back to the database. Whatever the outcome, doFinally posts the next tick 30 seconds
 * later, so the cycle continues until stop() cancels the running chain and removes the waiting
 * tick.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.util2.DateUtils;
import app.util2.LogUtil2;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.greendao.OfflineUploadRecordDao;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OfflineRecordQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.api.QuaneNiaApi;
import app.dao.DaoSession;
import component.AppComponentHolder;
import app.dictcache.DictCache;
import app.nurse.core.AppContextHolder;
import app.storage.UserPreferences;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 离线数据上传。
 * <p/>
 * 该类负责离线数据上传的任务调度。包括定时查询可以上传的离线数据、上传离线数据以及移除上传完成的离线数据记录。
 */
public class OfflineUploadManager {

    @SuppressLint("StaticFieldLeak")
    private static volatile OfflineUploadManager instance;

    /**
     * What-code shared by every posted tick and checked in handleMessage; messages with any other
     * code are ignored.
     */
    private final int uploadMessageWhat = 666;

    /**
     * 日志标签
     */
    private final String tag = getClass().getSimpleName();
    private final Context context;
    /**
     * Created with the looper of whichever thread first calls getInstance(), so that thread needs
     * a looper, and handleMessage and doUpload run on it.
     */
    private final Handler handler;
    private final OfflineUploadRecordDao uploadRecordDao;
    /**
     * Both QueryBuilders are made once in the constructor; build() is called on them each cycle,
     * so every run reads the current rows.
     */
    private final QueryBuilder<OfflineUploadRecord> pendingUploadQuery;
    private final QueryBuilder<OfflineUploadRecord> deleteTaskQuery;
    /**
     * Holds the subscription of each upload run so stop() can cancel it; clear() leaves the
     * container usable for later runs.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DaoSession bizManager;

    /**
     * 私有构造器。
     */
    private OfflineUploadManager() {
        // 初始化相关变量。
        handler = new Handler(this::handleMessage);
        context = AppContextHolder.getInstance().getContext();
        bizManager = AppComponentHolder.getInstance().getDaoSession();
        uploadRecordDao = bizManager.getOfflineUploadRecordDao();
        pendingUploadQuery = OfflineRecordQuery.createNurPatrolUploadTaskQuery().queryBuilder(uploadRecordDao)
                .orderAsc(OfflineUploadRecordDao.Properties.CreateTime);
        deleteTaskQuery = OfflineRecordQuery.createNurPatrolDeleteTaskQuery().queryBuilder(uploadRecordDao);
    }

    /**
     * 删除离线记录
     * <p/>
     * 移除待删除的离线记录，巡视记录关联的巡视项目也一并移除。
     */
    private void deleteOfflineRecords() {
        // Record type "0045" means patrol records, so the linked SelsaTixItem rows are deleted
        // before their parent records.
        List<OfflineUploadRecord> removeRecords = deleteTaskQuery.build().list();
        if (removeRecords != null && !removeRecords.isEmpty()) {
            for (OfflineUploadRecord record : removeRecords) {
                if ("0045".equals(record.getRecordTypeCode())) {
                    bizManager.getSelsaTixItemDao().deleteInTx(record.getSelsaTixItemList());
                }
            }
            // Removes all fetched records in one transaction after their items; with a null or
            // empty result nothing is deleted.
            uploadRecordDao.deleteInTx(removeRecords);
        }
    }

    public static OfflineUploadManager getInstance() {

        if (instance == null) {
            synchronized (OfflineUploadManager.class) {
                if (instance == null) {
                    instance = new OfflineUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 处理消息。
     *
     * @param msg 消息。
     * @return 是否已经处理。
     */
    private boolean handleMessage(Message msg) {

        if (msg.what == uploadMessageWhat) {
            doUpload();
        }
        // Returning false lets dispatch continue to Handler.handleMessage, which does nothing for
        // this plain Handler.
        return false;
    }

    /**
     * 查询待上传的记录
     *
     * @param emitter 发送分组后的离线记录。
     */
    private void queryPendingRecords(ObservableEmitter<Map.Entry<String, List<OfflineUploadRecord>>> emitter) throws Exception {

        // 删除待删除的离线记录。
        deleteOfflineRecords();
        // 加载可以上传的离线记录。
        List<OfflineUploadRecord> records = pendingUploadQuery.build().list();
        // With no pending rows nothing is emitted and the stream just completes, so flatMap never
        // calls uploadRecords and doFinally still schedules the next tick.
        if (records != null && !records.isEmpty()) {
            // 按巡视上传来分组。
            Map.Entry<String, List<OfflineUploadRecord>> group = new AbstractMap.SimpleEntry<>("0045", records);

            emitter.onNext(group);
        }
        // 完成后通知调用方。
        emitter.onComplete();
    }

    /**
     * 把分组的记录转换成可以上传的实体然后执行上传。
     *
     * @param group 属于同一类型的上传记录。
     */
    private ObservableSource<? extends Result> uploadRecords(Map.Entry<String, List<OfflineUploadRecord>> group) throws Exception {
        List<OfflineUploadRecord> records = group.getValue();
        if (records != null && !records.isEmpty()) {
            String recordType = group.getKey();
            // Only the "0045" key produces an upload; any other key yields an empty Observable, so
            // no Result reaches updateUploadResults.
            if (recordType.equals("0045")) {

                // 要上传的巡视记录
                List<SelsaTixItem> items = new ArrayList<>();
                // 把分组的记录转成巡视项目。
                for (OfflineUploadRecord record : records) {
                    // Records whose item list is null are skipped; for example, three records
                    // holding 2, 0 and 3 items produce one request with 5 items.
                    List<SelsaTixItem> temp = record.getSelsaTixItemList();
                    if (temp != null) {
                        items.addAll(temp);
                    }
                }

                // If no record had any items, the chain fails with this error, which reaches
                // onError and is only logged.
                if (items.isEmpty()) {
                    return Observable.error(new Exception("未找到需要上传的离线数据"));
                } else {
                    // 执行数据上传。
                    return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                            .obtainRetrofitService(QuaneNiaApi.class)
                            .savePatrolInfoOffLine(items);
                }
            } else {
                // 其它类型的上传。
                return Observable.empty();
            }
        } else {
            return Observable.error(new Exception("未找到需要上传的离线数据"));
        }
    }

    /**
     * 更新离线记录。
     * 如果上传成功则更新上传状态和上传时间，如果上传失败则更新错误信息和上传状态。
     *
     * @param result 上传结果，data为各离线记录的上传结果。
     */
    private Result updateUploadResults(Result result) throws Exception {
        // A Result that is unsuccessful or has null data is passed through untouched, leaving
        // every record's status as it was.
        if (result.isSuccessful() && result.getData() != null) {

            // One timestamp is taken per response, so all records marked successful in this batch
            // share the same upload time.
            Long now = DateUtils.getCurrentDate().getTime();
            // 每个OfflineUploadResultEntity对应一个离线记录的上传结果。
            for (OfflineUploadResultEntity item : ((List<OfflineUploadResultEntity>) result.getData())) {
                // Each entry is matched to its record by primary key; entries whose record no
                // longer exists are skipped.
                OfflineUploadRecord record = uploadRecordDao.load(item.getOfflineUploadPkId());
                if (record == null) {
                    continue;
                }
                if (item.isUploadSuccess()) {
                    record.setUploadStatus("1");
                    record.setUploadTime(now);
                    // 清除错误消息。
                    record.setErrorMessage("");
                } else {
                    record.setUploadStatus("-1");
                    record.setErrorMessage(item.getMessage());
                }
                uploadRecordDao.update(record);
            }
        }
        return result;

    }

    private void scheduleNextUpload() throws Exception {

        // 30 * 1000 ms, so the next tick fires 30 seconds after the previous run ends, not after
        // it started.
        handler.sendEmptyMessageDelayed(uploadMessageWhat, 30 * 1000);
    }

    /**
     * 启动上传任务。
     */
    public void start() {

        // Runs the checks off the calling thread; sendEmptyMessage then hands the first tick to
        // the handler's own thread.
        new Thread(this::startUploadIfOnline).start();
    }

    /**
     * 具体开启上传任务
     */
    private void startUploadIfOnline() {
        // The first tick is posted only when isOffline() and isUseOffline() are true and
        // isGlobalAllWord() is false; otherwise start() does nothing.
        if (UserPreferences.isOffline()
                && DictCache.getInstance().isUseOffline()
                && !HnaaBusiConstant.getInstance().isGlobalAllWord()) {

            LogUtil2.log(tag, "开启离线上传任务");

            handler.sendEmptyMessage(uploadMessageWhat);
        }
    }

    /**
     * 执行数据上传
     */
    private void doUpload() {

        LogUtil2.log(tag, "离线数据上传任务执行中......");

        // Because of subscribeOn, queryPendingRecords, including its deletions, runs on an io
        // thread. The map step runs on whatever thread the upload call emits on, and observeOn
        // moves only the subscriber callbacks back to io.
        Observable.create(this::queryPendingRecords)
                // 异步查询
                .subscribeOn(Schedulers.io())
                // 执行上传。
                .<Result>flatMap(this::uploadRecords)
                // 更新执行结果。
                .map(this::updateUploadResults)
                // 在io线程接收结果
                .observeOn(Schedulers.io())
                .doFinally(this::scheduleNextUpload)
                .subscribe(new ErrorHandleSubscriber<Result>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Result result) {
                        LogUtil2.log(tag, "离线数据上传任务执行成功......");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LogUtil2.log(tag, "离线数据上传任务执行完成......");
                    }

                    // Overrides without calling super, so a failed run is only logged; doFinally
                    // still schedules the next tick.
                    @Override
                    public void onError(Throwable t) {
                        LogUtil2.log(tag, "离线数据上传任务执行失败......");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    /**
     * 停止上传任务。
     */
    public void stop() {

        LogUtil2.log(tag, "关闭离线上传任务");

        // Cancels an upload already underway first, since its doFinally queues a new tick, and
        // then removes any tick that is waiting.
        if (disposables != null) {
            disposables.clear();
        }

        handler.removeMessages(uploadMessageWhat);
    }

}
