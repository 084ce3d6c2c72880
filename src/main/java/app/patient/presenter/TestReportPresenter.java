/*
 * Shows a patient's test reports of one type in a list with sticky time-group headers. The type
 * and search scope come from the fragment arguments, or only the type from the second constructor.
 * loadReports reuses reports already held in ReportCache and requests them only when the cache is
 * empty, while refreshReports requests whenever a patient is found. ReportCallback stores the
 * parsed list in ReportCache. renderReports then takes this type's reports from the cache, copies
 * them into the list shared by the adapter and the group provider, and shows either the content or
 * a matching empty message.
 */
package app.patient.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientDataApi;
import app.patient.view.TestReportContract;
import app.ui.helper.DensityUtils;
import app.util2.JsonUtils;
import app.view2.EmptyView;
import data.store.ReportCache;
import hospital.cache.PatientCache;
import com.gavin.com.library.listener.GroupListener;
import app.network3.JsonCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gavin.com.library.StickyDecoration;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.TestReportAdapter;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TestReportPresenter implements TestReportContract {

    private EmptyView view;
    private Context context;
    /**
     * Set only in the constructors. The adapter reads it when built, and renderReports uses it to
     * filter the cached reports.
     */
    protected int reportType;
    /**
     * Only "ALL" is checked in buildRequestArgs; this stays null when the second constructor is
     * used.
     */
    private String searchScope;
    /**
     * Shared by the adapter and GroupTimeProvider, so it is refilled in place and never
     * reassigned.
     */
    private ArrayList<ReportBean> reports;
    private TestReportAdapter adapter;

    public TestReportPresenter(EmptyView view, Context context) {
        this.context = context;
        this.view = view;
        reports = new ArrayList<>();
        // Without fragment arguments, reportType stays 0 and searchScope stays null.
        if (view.getFragmentArguments() != null) {
            reportType = view.getFragmentArguments().getInt("reprotType");
            searchScope = view.getFragmentArguments().getString("searchScope");
        }
        // The adapter must be created after reportType is read, since it receives the value at
        // construction.
        adapter = new TestReportAdapter(reports, context, reportType);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The group provider gets the same reports list, so the headers follow the rows after each
        // refill. A row's header text is its test group time string.
        recyclerView.addItemDecoration(StickyDecoration.Builder.init(new GroupTimeProvider(reports))
                .setGroupBackground(context.getResources().getColor(R.color.common_ui_bg_color))
                .setTextSideMargin(DensityUtils.dp2px(context, 10.0F))
                .setGroupTextColor(context.getResources().getColor(R.color.common_default_text_black))
                .setGroupTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_14))
                .setDivideColor(context.getResources().getColor(R.color.common_gray_line))
                .setDivideHeight(1)
                .setGroupHeight(DensityUtils.dp2px(context, 30.0F))
                .build());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshReports() {
        // With no patient in either cache, nothing happens and no loading dialog appears.
        HospitalizedPatient patient = ReportCache.getInstance().getPatient();
        if (patient == null)
            patient = PatientCache.getInstance().getPatient();

        if (patient != null) {
            GetReprotArgs args = buildRequestArgs(patient);
            ReportCallback callback = new ReportCallback(this);
            showLoading();
            PatientDataApi.getInstance().getReport(args, callback);
        }
    }

    @Override
    public void loadReports() {
        HospitalizedPatient patient = ReportCache.getInstance().getPatient();
        if (patient == null)
            patient = PatientCache.getInstance().getPatient();

        if (patient != null) {
            // The request arguments do not depend on reportType and the cache is a singleton, so
            // one fetch can serve every report type. renderReports filters the result by type.
            if (ReportCache.getInstance().getSecondaryReports() == null ||
                    ReportCache.getInstance().getSecondaryReports().size() == 0) {
                GetReprotArgs args = buildRequestArgs(patient);
                ReportCallback callback = new ReportCallback(this);
                showLoading();
                PatientDataApi.getInstance().getReport(args, callback);
            } else {
                renderReports();
            }
        }
    }

    /**
     * Always sets order class "C" and a blank date flag, and adds the baby number only for a baby.
     * For example, a visit type outside 2, 8 and 16 with scope "ALL" sends a blank visit number.
     * With any other scope, that visit type sends the visit number and date flag "2".
     */
    private GetReprotArgs buildRequestArgs(HospitalizedPatient patient) {
        GetReprotArgs getReprotArgs = new GetReprotArgs();
        getReprotArgs.setPatientId(patient.getPatientId());
        getReprotArgs.setOrderClass("C");
        getReprotArgs.setDateFlag("");

        //如果是婴儿，传婴儿的babyNo
        if (patient.isBaby())
            getReprotArgs.setBabyNo(patient.getBabyNo());

        int visitType = patient.getLocalVisitType();
        // Visit types 2 and 16 leave the visit number unset and ignore the search scope. Type 8
        // sends the visit number with a blank date flag.
        if (visitType == 2
                || visitType == 16) {
            getReprotArgs.setDateFlag("");
        } else if (visitType == 8) {
            getReprotArgs.setDateFlag("");
            getReprotArgs.setVisitNo(patient.getVisitNo());
        } else if ("ALL".equals(searchScope)) { //查询所有的报告
            getReprotArgs.setVisitNo("");
            getReprotArgs.setDateFlag("");
        } else { //查询本次住院的报告
            getReprotArgs.setVisitNo(patient.getVisitNo());
            getReprotArgs.setDateFlag("2");
        }
        return getReprotArgs;
    }

    protected void showLoading() {
        if (view != null)
            view.showMyLoadingDialog();
    }

    private void hideLoading() {
        if (view != null)
            view.hideLoading();

    }

    private void renderReports() {
        // A null result from the cache counts as a failed request. An empty result shows a message
        // chosen for types 249, 246 and 243, with a generic message for any other type.
        List<ReportBean> reportList = ReportCache.getInstance().getSecondaryReportsByType(reportType);
        if (reportList == null) {
            view.showNoContent("请求失败");
        } else {
            if (reportList.size() == 0) {
                if (reportType == 249)
                    view.showNoContent("暂无已出报告");
                else if (reportType == 246)
                    view.showNoContent("暂无未出报告");
                else if (reportType == 243)
                    view.showNoContent("暂无异常报告");
                else
                    view.showNoContent("暂无报告数据");
            } else {
                reports.clear();
                reports.addAll(reportList);
                adapter.notifyDataSetChanged();
                view.showContent();
            }
        }
    }

    /**
     * Reads no fragment arguments, so searchScope stays null. buildRequestArgs therefore sends the
     * current-visit arguments unless the visit type is 2, 8 or 16.
     */
    public TestReportPresenter(EmptyView view, Context context, int reportType) {
        this.reportType = reportType;
        this.context = context;
        this.view = view;
        reports = new ArrayList<>();
        this.reportType = reportType;
        adapter = new TestReportAdapter(reports, context, reportType);
    }

    private static class GroupTimeProvider implements GroupListener {

        private  List<ReportBean> reportList;

        public GroupTimeProvider(List<ReportBean> reportList) {
            this.reportList = reportList;
        }

        @Override
        public String getGroupName(int position) {
            // The position must index the shared list, and a null list gives an empty group name.
            return reportList != null ? reportList.get(position).getTestGroupTimeStr() : "";
        }
    }

    public static class ReportCallback implements JsonCallback {

        private WeakReference<TestReportContract> viewRef;

        public ReportCallback(TestReportContract view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onResult(JSONObject request, int errorCode) {
            // The presenter is held weakly, so nothing is updated once it has been released.
            TestReportPresenter presenter = (TestReportPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            // Loading is hidden and refresh stopped before the response is checked, so each
            // outcome clears both.
            presenter.hideLoading();

            presenter.view.stopRefresh();
            if (JsonUtils.isSuccess(request)) {
                JSON data = JsonUtils.getArraySafe("data", request);
                if (data != null) {
                    ArrayList<ReportBean> reports =
                            JsonUtils.parseList(data.toJSONString(), ReportBean.class);
                    // The parsed list replaces the cached reports before rendering. Later
                    // loadReports calls reuse it, unless it is empty, in which case they request
                    // again.
                    ReportCache.getInstance().setSecondaryReports(reports);
                    presenter.renderReports();
                } else {
                    // A missing data array and a non-success response both show the same failure
                    // text.
                    presenter.view.showNoContent("请求失败");
                }
            } else {
                presenter.view.showNoContent("请求失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // The presenter is held weakly, so nothing is updated once it has been released.
            TestReportPresenter presenter = (TestReportPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.stopRefresh();
            presenter.hideLoading();
            presenter.view.showNoContent("请求失败");
        }
    }

}
