/*
 * Declares the RxJava calls for patient monitors: binding and unbinding a MonitorBind, querying a
 * ward patient's monitor info, and getting the monitor viewer either as a raw page or as a URL.
 */
package monitor.factory;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MonitorBind;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientMonitorInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MonitorViewerWebUrlQuery;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface MonitorModelContract extends IModel {
    Observable<Result<MonitorBind>> bindMonitor(MonitorBind MonitorBind);

    Observable<Result> unbindMonitor(MonitorBind MonitorBind);

    Observable<Result<PatientMonitorInfoBean>> queryPatientMonitorInfo(WardPatientQuery patientQuery);

    /**
     * Unlike the other calls this yields the raw OkHttp body, not a Result, so the subscriber
     * reads and closes it itself.
     */
    Observable<ResponseBody> fetchMonitorViewerPage();

    Observable<Result<String>> queryMonitorViewerUrl(
            MonitorViewerWebUrlQuery monitorViewerWebUrlQuery);

}
