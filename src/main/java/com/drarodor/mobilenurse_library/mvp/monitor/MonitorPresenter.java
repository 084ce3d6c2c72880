/*
 * Drives the monitor page. It asks the model for a patient's monitor info, the viewer address,
 * binding and unbinding, and it downloads and installs the viewer app, handing each result to the
 * view. The query and bind methods share one RxJava shape: network work on io, loading shown on
 * subscribe and hidden in doFinally on the main thread, the stream tied to the view lifecycle, and
 * errors routed to the injected RxErrorHandler. mErrorHandler and mApplication are filled by
 * member injection after construction, so the presenter needs the factory to finish before use.
 */
package com.drarodor.mobilenurse_library.mvp.monitor;

import android.app.Application;
import android.util.Log;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MonitorBind;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientMonitorInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MonitorViewerWebUrlQuery;
import com.drarodor.progressmanager.body.ProgressInfo;
import app.progress2.ProgressListener;
import progress.ProgressRegistry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import app.dictcache.AppConstants;
import app.nurse.core.ApkInstaller;
import app.ui.helper.FileUtils;

import monitor.factory.MonitorModelContract;
import monitor.factory.MonitorViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.norvilor.NurseUrls;

import logging.ErrorLogger;

import okhttp3.ResponseBody;

@ActivityScope
public class MonitorPresenter extends BasePresenter<MonitorModelContract, MonitorViewContract> {
    private static final String TAG = "MonitorPresenter";
    /**
     * Filled by MonitorPresenter_MembersInjector. Every ErrorHandleSubscriber in this class is
     * built with it, so request failures are handed to it.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Also injected after construction. It is used only to resolve the download-finished and
     * installing message strings.
     */
    Application mApplication;

    MonitorPresenter(MonitorModelContract model, MonitorViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Registered against the download URL in downloadMonitorViewer. It forwards each progress
     * percent to the view, and once the transfer reports finished, it switches the view to its
     * no-monitor state.
     */
    ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(ProgressInfo progressInfo) {
            int progress = progressInfo.getPercent();
            mRootView.showMonitorStatus(progress);
            if (progressInfo.isFinish()) {
                mRootView.showNoMonitor();
            }
        }

        @Override
        public void onError(long id, Exception e) {

        }
    };

    /**
     * == 安装已下载的App安装包 ==
     */
    private void installDownloadedApk() {
        Log.i(TAG, "下载完成,准备安装.");
        // Uses the same fixed file name in the download directory that the download step writes
        // to, so the two names must stay in step.
        File theFile = new File(FileUtils.getDownloadDir(), "MobileViewer.apk");
        // Whether the package is installed at once or a permission request comes first is decided
        // inside ApkInstaller.
        ApkInstaller.getInstance().installOrRequestPermission(theFile);
    }

    public void downloadMonitorViewer() {
        String baseUrl = NurseUrls.getBaseUrl();
        // The progress listener is keyed by this URL, which is the base URL with the app-download
        // path appended.
        String downloadUrl = baseUrl + "mobileNurse/monitorHandler/getApp";
        ProgressRegistry.getInstance().addResponseListener(downloadUrl, progressListener);
        ErrorLogger.log("开始下载安装包......");

        // The body becomes its byte stream, is written to the download directory on the
        // computation scheduler, and is then delivered on the main thread, where onNext shows the
        // message and starts installation. doFinally resets the view when the stream ends, whether
        // it succeeded or failed.
        mModel.fetchMonitorViewerPage()
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) throws Exception {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        File theFile = new File(FileUtils.getDownloadDir(), "MobileViewer.apk");
                        // 将文件流写入到本地指定文件夹
                        FileUtils.writeStreamToFile(inputStream, theFile);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.showNoMonitor();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<InputStream>(mErrorHandler) {
                    @Override
                    public void onNext(InputStream inputStream) {
                        mRootView.showLoading();
                        mRootView.showMessage(
                                ArmsUtils.getString(mApplication, R.string.message_download_finish) + ","
                                        + ArmsUtils.getString(mApplication, R.string.message_Installing));
                        ErrorLogger.log("安装包下载完成，开始安装App......");
                        installDownloadedApk();
                    }

                });
    }

    /**
     * @param patientId 患者ID
     * @param silent    是否静默加载,不显示加载进度信息
     */

    public void queryPatientMonitorInfo(String patientId, final boolean silent) {
        // The query carries the app id as its group code along with the patient id.
        WardPatientQuery query = new WardPatientQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setPatientId(patientId);
        // When silent is true, both showLoading and hideLoading are skipped, so a background
        // refresh updates the page without a loading indicator. The whole Result wrapper goes to
        // the view unchanged.
        mModel.queryPatientMonitorInfo(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent)
                            mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //showLoading及hideLoading在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //使用Rxlifecycle使Disposable和Activity/Fragment同步
                .compose(RxLifecycleUtils.<Result<PatientMonitorInfoBean>>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!silent)
                            mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<PatientMonitorInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<PatientMonitorInfoBean> result) {
                        mRootView.showPatientMonitorInfo(result);
                    }
                });
    }

    public void queryMonitorViewerUrl(MonitorViewerWebUrlQuery query) {
        // Unlike the patient query, this always shows and hides the loading indicator. It forwards
        // the Result holding the viewer address to the view.
        mModel.queryMonitorViewerUrl(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //showLoading及hideLoading在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //使用Rxlifecycle使Disposable和Activity/Fragment同步
                .compose(RxLifecycleUtils.<Result<String>>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<String> result) {
                        mRootView.showMonitorViewerUrl(result);
                    }
                });
    }


    /**
     * Sends the bean through the model's unbindMonitor. The view receives the same bean alongside
     * the result, so it can match the reply to the monitor it concerns.
     */
    public void bindOrUnbind(final MonitorBind bean) {
        // A null bean is still passed to the model. Only a non-null bean is stamped with the app
        // id and an operating time taken from DateUtils.getCurrentTime().getTime().
        if (bean != null) {
            bean.setGroupCode(AppConstants.getAppId());
            bean.setOperatingDateTime(DateUtils.getCurrentTime().getTime());
        }
        mModel.unbindMonitor(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //showLoading及hideLoading在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //使用Rxlifecycle使Disposable和Activity/Fragment同步
                .compose(RxLifecycleUtils.<Result>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showMonitorUnbindResult(result, bean);
                    }
                });
    }

    /**
     * The view is asked first whether binding is allowed for messageId; if it refuses, nothing is
     * sent and no loading indicator appears. Otherwise the bean gets the app id, but unlike
     * bindOrUnbind no operating time, and goes to the model's bindMonitor. messageId is handed
     * back with the result so the view can tell which action triggered it.
     */
    public void checkBindOrUnbind(final MonitorBind bean, final Integer messageId) {
        if (!mRootView.checkMonitorBindable(messageId)) {//检查未通过则直接返回
            return;
        }

        if (bean != null) {
            bean.setGroupCode(AppConstants.getAppId());
        }
        mModel.bindMonitor(bean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //showLoading及hideLoading在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //使用Rxlifecycle使Disposable和Activity/Fragment同步
                .compose(RxLifecycleUtils.<Result<MonitorBind>>bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<MonitorBind>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<MonitorBind> result) {
                        mRootView.showMonitorBindResult(result, messageId);
                    }
                });
    }

}
