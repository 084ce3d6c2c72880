package monitor.factory;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MonitorBind;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientMonitorInfoBean;

/**
 * View callbacks for monitor binding and viewing.
 */
public interface MonitorViewContract extends IView {
    /**
     * bindStatus is the bind status code the request was made with.
     */
    void showMonitorBindResult(Result<MonitorBind> monitorBind, Integer bindStatus);

    /**
     * The view decides whether a request with this bind status may go ahead.
     */
    boolean checkMonitorBindable(Integer bindStatus);

    /**
     * The unbound MonitorBind is passed along so the view can find what to update.
     */
    void showMonitorUnbindResult(Result result, MonitorBind monitorBind);

    void showMonitorStatus(int percentage);

    void showPatientMonitorInfo(Result<PatientMonitorInfoBean> patientMonitorInfo);

    void showNoMonitor();

    void showMonitorViewerUrl(Result<String> monitorViewerWebUrl);
}
