/*
 * Loads reports for the patient in PatientCache, narrowed to the visit set through setVisitNo. It
 * reuses the loading display and ReportCallback from TestReportPresenter.
 */
package app.evrovo.ui;

import android.content.Context;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.bean.GetReprotArgs;

import app.patient.api.PatientDataApi;
import app.patient.presenter.TestReportPresenter;
import app.view2.EmptyView;
import hospital.cache.PatientCache;

/**
 * 报告
 */
public class ReportPresenter extends TestReportPresenter {

    private String dateFlag;
    private String visitNo;

    public ReportPresenter(EmptyView emptyView, Context context, int reportType) {
        super(emptyView, context, reportType);
    }

    @Override
    public void loadReports() {
        // The first load and a refresh send the same request.
        refreshReports();
    }
    @Override
    public void refreshReports() {
        GetReprotArgs argument = new GetReprotArgs();
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        // Without a cached patient nothing is requested and no loading is shown.
        if(patient == null){
            return;
        }else{
            argument.setPatientId(patient.getPatientId());
        }
        argument.setOrderClass("C");
        argument.setDateFlag("");

        // Passes the value from setVisitNo, or null if it was never called.
        argument.setVisitNo(visitNo);

        ReportCallback callback = new ReportCallback(this);

        showLoading();

        // The reply goes to a ReportCallback built around this presenter.
        PatientDataApi.getInstance().getReport(argument, callback);
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

}
