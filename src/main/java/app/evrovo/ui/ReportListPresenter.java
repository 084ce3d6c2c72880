/*
 * Requests the report list for the cached patient. load builds the query from the page arguments
 * and a visit number set beforehand, shows the loading indicator and hands the query to the shared
 * patient data API with a callback built from the parent presenter. clear starts a new load
 * instead of emptying anything here.
 */
package app.evrovo.ui;

import android.content.Context;

import app.patient.api.PatientDataApi;
import app.patient.presenter.CheckReportPresenter2;
import app.util2.StringUtils;
import app.view2.ContentView;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.bean.GetReprotArgs;

import hospital.cache.PatientCache;

/**
 * 报告单列表
 *
 */

public class ReportListPresenter extends CheckReportPresenter2 {


    /**
     * Should be set through setVisitNo before load runs; otherwise the query carries a null visit
     * number.
     */
    private String visitNo;
    private String dateFlag;

    public ReportListPresenter(ContentView view, Context context, int type) {
        super(view, context, type);
    }

    @Override
    public void load() {
        GetReprotArgs getReportBeanByDepartmentArgs = new GetReprotArgs();
        final HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        // With no cached patient nothing is requested and no loading indicator is shown.
        if (patient == null) {
            return;
        }
        getReportBeanByDepartmentArgs.setPatientId(patient.getPatientId());
        // The key is read as spelled, "reprotClass", into the inherited reportClass field; a
        // missing or empty value falls back to "D".
        reportClass = this.view.getPageArguments().getString("reprotClass");
        if (StringUtils.isEmpty(reportClass)) {
            reportClass = "D";
        }
        getReportBeanByDepartmentArgs.setOrderClass(reportClass);
        getReportBeanByDepartmentArgs.setVisitNo(visitNo);
        getReportBeanByDepartmentArgs.setDateFlag("");
        // The callback is built around this presenter so the parent class can deliver the response
        // to it.
        CheckReportPresenter2.ReportCallback reportCallback = new CheckReportPresenter2.ReportCallback(this);
        // 加载框准备展示
        showLoading();
        // 调用接口
        PatientDataApi.getInstance().getReport(getReportBeanByDepartmentArgs, reportCallback);

    }

    @Override
    public void clear() {
        // Clearing re-queries with the current visit number and report class.
        load();
    }


    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }
}
