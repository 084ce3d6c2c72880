/*
 * Turns each monitor-page data request into a Retrofit call obtained from the inherited repository
 * manager. It returns the RxJava Observable unsubscribed, so the caller picks the threads and
 * subscribes. No state is kept beyond that manager, and every method obtains its service anew on
 * each call.
 */
package com.drarodor.mobilenurse_library.mvp.monitor;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MonitorBind;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientMonitorInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MonitorViewerWebUrlQuery;

import io.reactivex.Observable;

import app.api.AppDownloadApi;
import app.api.DeviceMonitorApi;

import monitor.factory.MonitorModelContract;

import okhttp3.ResponseBody;

@ActivityScope
public class MonitorModel extends BaseModel implements MonitorModelContract {
    public MonitorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> fetchMonitorViewerPage() {
        // Returns the raw response body so the caller can stream the downloaded package to disk
        // itself.
        return mRepositoryManager.obtainRetrofitService(AppDownloadApi.class).downloadAppPackage();
    }

    @Override
    public Observable<Result<PatientMonitorInfoBean>> queryPatientMonitorInfo(WardPatientQuery query) {
        return mRepositoryManager.obtainRetrofitService(DeviceMonitorApi.class).getMonitorInfo(query);
    }

    @Override
    public Observable<Result<String>> queryMonitorViewerUrl(MonitorViewerWebUrlQuery query) {
        return mRepositoryManager.obtainRetrofitService(DeviceMonitorApi.class).getMonitorViewUrl(query);
    }



    /**
     * Binding goes through DeviceMonitorApi.checkMonitor and returns a Result wrapping a
     * MonitorBind. The unbind method below sends its bean to DeviceMonitorApi.bindMonitor and gets
     * back an untyped Result.
     */
    @Override
    public Observable<Result<MonitorBind>> bindMonitor(MonitorBind bean) {
        return mRepositoryManager.obtainRetrofitService(DeviceMonitorApi.class).checkMonitor(bean);
    }

    @Override
    public Observable<Result> unbindMonitor(MonitorBind bean) {
        return mRepositoryManager.obtainRetrofitService(DeviceMonitorApi.class).bindMonitor(bean);
    }


}
