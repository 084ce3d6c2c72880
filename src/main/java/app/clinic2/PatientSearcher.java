/*
 * Looks up hospitalized patients for a search text through the nurse API, asking for the first
 * page of up to 50 within hospital scope under the current doctor's id. The caller's loading
 * dialog is shown for the request and closed on either result. The callback then gets a list or a
 * failure. Clearing the view through onAction silences any result still in flight.
 */
package app.clinic2;

import android.text.TextUtils;

import app.api2.NurseApiService;
import app.follow.HintView;
import app.network4.ApiObserver;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.models.GetPatientListArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PatientSearcher implements HintView {
    private Observable patientTask;
    private BaseView loadingView;
    private LoadCallback<List<HospitalizedPatient>> patientCallback;

    public PatientSearcher(BaseView loadingView, LoadCallback<List<HospitalizedPatient>> patientCallback) {
        this.loadingView = loadingView;
        this.patientCallback = patientCallback;
    }

    @Override
    public void onAction() {
        // After this call, pending results are dropped and no callback fires. searchPatients would
        // then throw on the null view.
        loadingView = null;
    }

    @Override
    public void searchPatients(final String patientName) {
        // Empty text returns before any dialog shows or any request goes out.
        if (StringUtils.isEmpty(patientName)) return;
        loadingView.showMyLoadingDialog();
        GetPatientListArgs args = new GetPatientListArgs();
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setPageIndex("1");
        args.setPageSize("50");
        args.setPatientName(patientName);
        args.setScope("HOSPITAL");
        patientTask = NurseApiService.getInstance().getHospitalizedPatients(args);
        patientTask.subscribe(new ApiObserver<List<HospitalizedPatient>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The loading dialog is cancelled on error and the failure callback is
                // invoked.
                if (loadingView == null) return;
                loadingView.cancelMyLoadingDialog();
                if (patientCallback != null) {
                    // The failure callback always carries an empty message.
                    patientCallback.loadFailed("");
                }

            }

            @Override
            public void onNext(List<HospitalizedPatient> patients) {
                super.onNext(patients);
                if (loadingView == null) return;
                loadingView.cancelMyLoadingDialog();
                if (patientCallback != null) {
                    // Only patients whose patient id exactly equals the search text are kept; with
                    // no match, or with a null or empty reply, the callback still gets an empty
                    // list.
                    List<HospitalizedPatient> list = new ArrayList<>();
                    if (patients != null && patients.size() != 0) {
                        for (HospitalizedPatient patient : patients) {
                            if (TextUtils.equals(patient.getPatientId(), patientName)) {
                                list.add(patient);
                            }
                        }
                    }
                    patientCallback.loadSucess(list);
                }
            }
        });
    }
}
