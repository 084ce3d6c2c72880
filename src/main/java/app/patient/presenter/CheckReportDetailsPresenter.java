/*
 * Presents one check report on a detail page by reading a ReportBean and a CheckReportDetails from
 * the view's page arguments and pushing their fields to the view and to two recycler lists.
 * loadReportInfo fills the header with doctor, status and patient line, and stores the report.
 * showDetails later reads that report for the check content row, so loadReportInfo must run before
 * loadDetails. showDetails builds the main rows and the basic rows, copies them into the lists the
 * two adapters were built around, and notifies each adapter.
 */
package app.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.view.RecyclerController;
import app.view2.DetailView;
import data.store.ReportCache;
import hospital.cache.PatientCache;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.ysz.patient.adapter.CheckReportDetailsAdapter;
import com.drarodor.ysz.patient.adapter.CheckReportDetailsBasicAdapter;
import com.drarodor.ysz.patient.bean.CheckReportDetails;
import com.drarodor.ysz.patient.bean.CheckReportDetailsItem;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.util.ArrayList;

public class CheckReportDetailsPresenter implements RecyclerController {

    private DetailView view;
    private Context context;
    private ReportBean report;
    private CheckReportDetails details;
    /**
     * Both row lists are created once and handed to the adapters in the constructor. They are only
     * cleared and refilled in place, so each adapter keeps seeing the same list object.
     */
    private ArrayList<CheckReportDetailsItem> items;
    private ArrayList<CheckReportDetailsItem> basicItems;
    private CheckReportDetailsAdapter adapter;
    private CheckReportDetailsBasicAdapter basicAdapter;

    public CheckReportDetailsPresenter(DetailView view, Context context) {
        this.view = view;
        this.context = context;
        this.items = new ArrayList<>();
        this.basicItems = new ArrayList<>();
        adapter = new CheckReportDetailsAdapter(items);
        basicAdapter = new CheckReportDetailsBasicAdapter(basicItems);
    }

    /**
     * Returns without any change when details or the view is null. Otherwise it shows the time and
     * verifier, keeps details, and turns the fields into seven main rows in fixed order and two or
     * three basic rows. It requires report to be set already, because the check content row reads
     * its order text.
     */
    private void showDetails(CheckReportDetails details) {
        if (details == null || view == null)
            return;

        view.showReportTime(details.getVerifyDateTime());
        view.showVerifyDoctor(details.getVerifier());
        this.details = details;

        String reponsePara = details.getExamPara();
        String description = details.getDescription();
        String impression = details.getImpression();
        String suggestion = details.getRecommendation();
        String isPositive = details.getIsAbnormal();
        // "1" maps to "是" and "0" to "否". Null and anything else map to "未知", which the check
        // further down filters out.
        if ("0".equals(isPositive))
            isPositive = "否";
        else if ("1".equals(isPositive))
            isPositive = "是";
        else
            isPositive = "未知";

        String device = details.getDevice();
        ArrayList<CheckReportDetailsItem> links = new ArrayList<>();
        ArrayList<CheckReportDetailsItem> apparatus = new ArrayList<>();



        String concept = report.getOrderTxt();
        String title = "诊断";
        String visitType = details.getVisitType();

        // Only a visit type of exactly "2" changes the diagnosis label; any other value, null
        // included, keeps the default.
        if ("2".equals(visitType))
            title = "入院诊断";

        // The diagnosis row carries the recommendation field, while the separate advice row added
        // last reads getSuggestion.
        CheckReportDetailsItem reportDiagnosis = new CheckReportDetailsItem(title, suggestion);

        // Reusing title is safe because each row captures the current label when it is
        // constructed, so later reassignments leave earlier rows unchanged.
        title = "检查内容";
        CheckReportDetailsItem checkContent = new CheckReportDetailsItem(title, concept);

        title = "检查所见";
        CheckReportDetailsItem checkFind = new CheckReportDetailsItem(title, description);

        // Only the label depends on the hospital check; the row's value is the impression in both
        // cases.
        if (HospitalCode.isShaoyifu())
            title = "检查结论";
        else
            title = "印象";
        CheckReportDetailsItem diagnosticProcess = new CheckReportDetailsItem(title, impression);


        CheckReportDetailsItem parameters = new CheckReportDetailsItem("检查参数", reponsePara);

        CheckReportDetailsItem deviceItem = new CheckReportDetailsItem("使用仪器", device);


        // No value is filtered here, so a null or empty field still produces a main row.
        links.add(new CheckReportDetailsItem("检查目的", details.getExamCause()));
        links.add(reportDiagnosis);
        links.add(new CheckReportDetailsItem("执行科室", details.getPerformedBy()));
        links.add(checkContent);
        links.add(checkFind);
        links.add(diagnosticProcess);
        links.add(new CheckReportDetailsItem("建议", details.getSuggestion()));


        apparatus.add(parameters);
        // For a flag of "1", for example, the basic list becomes parameters, the positive row with
        // "是", then the instrument row. For "0" it holds the same three rows with "否".
        if (!"未知".equals(isPositive) && !TextUtils.isEmpty(isPositive))
            apparatus.add(new CheckReportDetailsItem("是否阳性", isPositive));
        apparatus.add(deviceItem);


        // Both updates replace the previous rows, so calling showDetails again fully redraws both
        // lists.
        updateItems(links);
        updateBasicItems(apparatus);
    }

    @Override
    public void loadReportInfo() {
        // When the arguments hold no report, nothing below runs and the view is not touched.
        report = getReportBean();
        if (report != null) {
            String showDoctor = report.getDoctor();
            String showStatus = report.getResultStatusName();
            // The date layout stays visible only for a result status of exactly "4"; any other
            // value, null included, hides it.
            if (!"4".equals(report.getResultStatus()))
                view.hideDateLayout();
            view.showReportDoctorName(showDoctor);

            // The report cache's patient takes precedence over the general patient cache. If
            // neither cache has a patient, the patient line is skipped.
            HospitalizedPatient patient = ReportCache.getInstance().getPatient();
            if (patient == null)
                patient = PatientCache.getInstance().getPatient();
            if (patient != null) {
                String name = patient.getDesensitizedName();
                String id = patient.getPatientId();
                view.showPatientInfo("姓名:" + name + "    ID:" + id);
            }

            view.showReportStatus(showStatus);
        }
    }

    @Override
    public void setupBasicRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turning nested scrolling off makes this list move with its scrolling parent rather than
        // scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(basicAdapter);
    }

    @Override
    public void loadDetails() {
        // A missing bundle or key gives null, which showDetails ignores. The cast requires the
        // stored Serializable to be a CheckReportDetails.
        Bundle bundle = view.getPageArguments();
        CheckReportDetails details = null;
        if (bundle != null)
            details = (CheckReportDetails) bundle.getSerializable("checkReportDetails");
        showDetails(details);
    }

    @Override
    public void setupDetailsRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    private ReportBean getReportBean() {
        Bundle bundle = view.getPageArguments();
        ReportBean reportBean = null;
        if (bundle != null)
            reportBean = (ReportBean) bundle.getSerializable("reportBean");
        return reportBean;
    }

    /**
     * A null argument keeps the current rows, while an empty list clears them.
     */
    private void updateBasicItems(ArrayList<CheckReportDetailsItem> items) {
        if (items != null) {
            this.basicItems.clear();
            this.basicItems.addAll(items);
            basicAdapter.notifyDataSetChanged();
        }
    }

    private void updateItems(ArrayList<CheckReportDetailsItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }
}
