/*
 * Asks the server whether there are unread reserve events and publishes the answer as a shared
 * true/false flag. The check runs only when the adverse event report URL is non-empty and the
 * session cache holds both a doctor id and a hospital id. Any non-empty result list sets the flag
 * to true, a null reply or empty list sets it to false, and a failed request leaves it unchanged.
 */
package app.clinic2;

import app.util2.StringUtils;

import app.home.HospitalFeatureFlags;
import app.follow.ReserveCheckContract;
import app.network4.ApiObserver;
import hospital.cache.DoctorSessionCache;
import hospital.cache.PrimaryFlagEventPublisher;
import app.api2.NurseApiService;

import com.drarodor.framework.common.commonbusiness.bean.ReserveEventSubject;
import com.drarodor.framework.common.commonbusiness.models.GetUnreadReserveEventArgs;

import io.reactivex.Observable;

public class ReserveEventChecker implements ReserveCheckContract {
    private Observable reserveTask;

    private void updateReserveFlag(boolean b) {
        PrimaryFlagEventPublisher.getInstance().setFlag(b);
    }

    @Override
    public void checkUnreadReserve() {
        String adverseEventReportUrl = HospitalFeatureFlags.getAdverseEventReportUrl();
        if (adverseEventReportUrl.isEmpty()) {
            return;
        }
        GetUnreadReserveEventArgs args = new GetUnreadReserveEventArgs();
        args.setState(0);
        String docId = DoctorSessionCache.getInstance().getDocId();
        String hostId = DoctorSessionCache.getInstance().getHosId();
        // The two ids act only as a guard here; the request arguments carry just state 0.
        if (StringUtils.isEmpty(docId) || StringUtils.isEmpty(hostId)) {
            return;
        }
        reserveTask = NurseApiService.getInstance().getUnreadReserveEvents(args);
        reserveTask.subscribe(new ApiObserver<ReserveEventSubject>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ReserveEventSubject reserveEventSubject) {
                super.onNext(reserveEventSubject);
                // A reply whose result list is null counts the same as an empty one and clears the
                // flag.
                if (reserveEventSubject != null && reserveEventSubject.getResults() != null && reserveEventSubject.getResults().size() != 0) {
                    //提示已有新的预约请求
                    updateReserveFlag(true);
                } else {
                    //无新的预约请求
                    updateReserveFlag(false);
                }
            }
        });
    }
}
