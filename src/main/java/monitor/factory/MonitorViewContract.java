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
     * The position identifies the list row the bind result belongs to.
     */
    void showMonitorBindResult(Result<MonitorBind> monitorBind, Integer position);

    /**
     * The view decides whether the row at this position may be bound.
     */
    boolean checkMonitorBindable(Integer position);

    /**
     * The unbound MonitorBind is passed along so the view can find what to update.
     */
    void showMonitorUnbindResult(Result result, MonitorBind monitorBind);

    void showMonitorStatus(int monitorSuccess);

    void showPatientMonitorInfo(Result<PatientMonitorInfoBean> patientMonitorInfo);

    void showNoMonitor();

    void showMonitorViewerUrl(Result<String> monitorViewerWebUrl);
}
