/*
 * Uploads a batch of external files for the current patient and reports the outcome through a
 * notification and an EventBus event. onCreate reads the pending UploadingArgs list from
 * UploadingArgsCache, the current patient and a random notification id, and onHandleIntent then
 * shows a progress notice and calls uploadAll. uploadAll merges the per-file uploads with flatMap,
 * counts successes in onNext and failures in onError, and once the counts reach the list size it
 * posts a summary MsgEvent and shows a done notice. The intent's contents are never read.
 */
package com.drarodor.ysz.patient.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.patient.api.PatientRecordRepository;
import app.util2.Analytics;
import app.util2.IntentHelper;
import app.util2.LogUtil2;
import app.util2.NotificationHelper;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.UploadingArgs;
import com.drarodor.ysz.patient.ui.app.ExternalDataActivity;

import data.store.CurrentPatientHolder;
import data.store.UploadingArgsCache;

import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.network4.ApiObserver;

import app.patient.upload.UnuploadedCountApi;

public class UploadingService extends IntentService {
    /**
     * Filled in onCreate; getPatient reloads it from CurrentPatientHolder only while it is still
     * null.
     */
    private HospitalizedPatient patient;
    /**
     * Random value in 0..99999 chosen once per service instance; both notices and the
     * PendingIntent request code use it, so the done notice targets the same id as the progress
     * notice.
     */
    private int notifyId;

    private Observable uploadObservable;

    private List<UploadingArgs> uploadArgs;

    private HospitalizedPatient getPatient() {
        if (this.patient == null) {
            this.patient = CurrentPatientHolder.getInstance().getPatient();
        }

        return this.patient;
    }

    /**
     * Maps one args object to its own upload stream so flatMap can run one request per file.
     */
    private Observable<ExternalBean> uploadFile(UploadingArgs fileObject) {
        return PatientRecordRepository.getInstance().uploadExternalFile(fileObject);
    }

    private void showUploadDoneNotice(String msg) {
        NotificationHelper helper = new NotificationHelper(this);
        Intent intent = new Intent(this, ExternalDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("currentPatient", getPatient());
        intent.putExtras(bundle);
        // FLAG_UPDATE_CURRENT lets an existing pending intent with the same request code take the
        // new patient extras, and FLAG_IMMUTABLE stops other apps from filling in the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        helper.withDefaults().withWhen(System.currentTimeMillis()).withContentTitle(getPatient().getDesensitizedName() + "的资料上传完成")
                .withContentText(msg).withTicker(getPatient().getDesensitizedName() + "的资料上传完成")
                .withContentIntent(pendingIntent).show(notifyId);
    }

    private void showUploadingNotice(String msg) {
        NotificationHelper helper = new NotificationHelper(this);
        helper.withoutSound().withoutVibrate().withWhen(System.currentTimeMillis())
                .withContentTitle("外部资料上传中").withContentText(msg).withTicker("正在上传" + getPatient().getDesensitizedName() + "的外部资料")
                .show(notifyId);
    }

    /**
     * With delayErrors true, flatMap subscribes to every upload and lets successful ones emit even
     * after another has failed, and results arrive in completion order, not list order. An empty
     * list emits nothing and completes, so neither branch posts an event or shows a done notice.
     */
    private void uploadAll(List<UploadingArgs> list) {
        uploadObservable = Observable.fromIterable(list).flatMap(new Function<UploadingArgs, Observable<ExternalBean>>() {
            @Override
            public Observable<ExternalBean> apply(@io.reactivex.annotations.NonNull UploadingArgs fileObject) throws Exception {
                return uploadFile(fileObject);
            }
        }, true);

        uploadObservable.subscribe(new ApiObserver<ExternalBean>() {
            // The counters live in the anonymous observer, so each uploadAll call starts from
            // zero.
            volatile int successCount = 0;
            volatile int failedCount = 0;
            volatile int allCount = 0;

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ExternalBean externalBean) {
                super.onNext(externalBean);
                Analytics.onEvent("android_external_file_upload", "上传外部资料");
                successCount++;
                LogUtil2.log("共 " + list.size() + " 个文件\n已上传" + successCount + "个");
                UnuploadedCountApi.getInstance().onUploaded(externalBean);
                // The result that completes the batch posts the summary event with msgType 17.
                // Example: 3 files, 2 ok, 1 failed gives allCount 3.
                if (successCount + failedCount == list.size()) {
                    // Failures are counted only in onError, so onNext reaches this branch only
                    // when every file succeeded: with 3 files, the third success makes 3 == 3.
                    LogUtil2.log("上传成功，共" + list.size() + "个文件。\n成功" + successCount + "个，失败" + failedCount + "个");

                    MsgEvent event = new MsgEvent();
                    event.setMsgType(MsgEvent.upload_sucess);
                    JSONObject object = new JSONObject();
                    object.put("sucessedCount", successCount);
                    object.put("failedCount", failedCount);

                    allCount = successCount + failedCount;

                    object.put("allCount", allCount);
                    event.setMsg(object.toJSONString());
                    showUploadDoneNotice("共" + allCount + "个文件，成功" + successCount + "个，失败" + failedCount + "个。");
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Errors are delayed until every upload has finished, then arrive here together.
                failedCount += e instanceof CompositeException ? ((CompositeException) e).size() : 1;
                // The done notice and the summary event are both posted on this path.
                if (successCount + failedCount == list.size()) {
                    // Example: 4 files, 3 successes, then a single error counted as 1 gives 3 + 1
                    // == 4; if the sum fell short, no summary would be posted.
                    allCount = successCount + failedCount;
                    MsgEvent event = new MsgEvent();
                    event.setMsgType(MsgEvent.upload_sucess);
                    JSONObject object = new JSONObject();
                    object.put("sucessedCount", successCount);
                    object.put("failedCount", failedCount);
                    object.put("allCount", allCount);
                    event.setMsg(object.toJSONString());
                    showUploadDoneNotice("共" + allCount + "个文件，成功" + successCount + "个，失败" + failedCount + "个。");
                    EventBus.getDefault().post(event);
                }

                // Runs after the summary, so ApiObserver's own error handling comes last, whether
                // or not the counts matched.
                super.onError(e);
            }
        });
    }

    public UploadingService() {
        super("UploadingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The list is read once here, so changes made to the cache later are not seen by intents
        // this instance handles.
        uploadArgs = UploadingArgsCache.getInstance().getUploadingArgs();
        patient = CurrentPatientHolder.getInstance().getPatient();
        notifyId = (int) (Math.random() * 100000);

        IntentHelper.keepAlive(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        showUploadingNotice("正在上传" + getPatient().getDesensitizedName() + "的外部资料");
        uploadAll(uploadArgs);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        IntentHelper.keepAlive(this);
        return super.onStartCommand(intent, flags, startId);
    }
}
