/*
 * Loads one type of a patient's reports and shows them in a list grouped under sticky headers.
 * load and clear take the patient from ReportCache, or from PatientCache when ReportCache has
 * none. They build request arguments from the patient's visit type and the page's search scope,
 * then send them with a ReportCallback. The callback stores the parsed list as ReportCache's
 * primary reports and calls showReports. showReports copies the cached reports for reportType into
 * the one list that both the adapter and the group-title provider read. load skips the request
 * when primary reports are already cached, while clear always sends it.
 */
package app.patient.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientDataApi;
import hospital.cache.PatientCache;
import app.patient.view.ListController;
import com.gavin.com.library.listener.GroupListener;
import app.ui.helper.DensityUtils;
import app.network3.JsonCallback;
import data.store.ReportCache;
import app.view2.ContentView;
import app.util2.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gavin.com.library.StickyDecoration;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.CheckReportAdapter;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.bean.ReportBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CheckReportPresenter2 implements ListController {
    private Context context;
    protected ContentView view;
    /**
     * The same list instance goes to the adapter and to ReportTitleProvider, and it is only
     * cleared and refilled, never replaced, so both always read the current data.
     */
    private ArrayList<ReportBean> reports;
    protected int reportType;
    protected String searchScope;
    private CheckReportAdapter adapter;
    protected String reportClass;

    public CheckReportPresenter2(ContentView view, Context context) {
        this.context = context;
        this.view = view;
        reports = new ArrayList<>();
        // The keys are read with their spelling as written; without page arguments, reportType
        // stays 0 and searchScope and reportClass stay null.
        if (view.getPageArguments() != null) {
            reportType = view.getPageArguments().getInt("reprotType");
            searchScope = view.getPageArguments().getString("searchScope");
            reportClass = view.getPageArguments().getString("reprotClass");
        }

        // Built after reportType is read, because the adapter takes the type when it is
        // constructed.
        adapter = new CheckReportAdapter(reports, context, reportType);

    }

    /**
     * searchScope and reportClass stay null in this constructor, so for visit types other than 2,
     * 16 and 8 the request always sends the visit number with dateFlag "2".
     */
    public CheckReportPresenter2(ContentView view, Context context, int type) {
        this.context = context;
        this.view = view;
        reports = new ArrayList<>();
        reportType = type;

        adapter = new CheckReportAdapter(reports, context, reportType);

    }

    private void stopLoading() {
        if (view != null) {
            view.dismissLoading();
        }

    }

    private static class ReportTitleProvider implements GroupListener {
        private List<ReportBean> reports;

        public ReportTitleProvider(List<ReportBean> reports) {
            this.reports = reports;
        }

        @Override
        public String getGroupName(int index) {
            if (reports != null) {
                // A null list gives an empty group name; the index is used on the list as given.
                return reports.get(index).getCheckGroupTimeStr();

            }
            return "";
        }
    }

    private void showReports() {
        // Reads from ReportCache by type rather than from the fields, so it shows whatever the
        // last stored response holds for reportType.
        List<ReportBean> reports = ReportCache.getInstance().getReportsByType(reportType);
        if (reports != null) {
            if (reports.size() != 0) {

                this.reports.clear();
                this.reports.addAll(reports);
                this.adapter.notifyDataSetChanged();
                view.showContent();
            } else {
                // Types 249 and 246 each have their own empty-list message, and every other type
                // gets a general one.
                if (reportType == 249) {
                    view.showNoContent("暂无已出报告");

                } else if (reportType == 246) {
                    view.showNoContent("暂无未出报告");

                } else {
                    view.showNoContent("暂无报告数据");

                }

            }
        } else {
            // A null result from the cache shows the same request-failed text that the callback
            // uses.
            view.showNoContent("请求失败");
        }
    }

    /**
     * 根据患者信息进行最近的报告查询
     */
    private GetReprotArgs buildReportArgs(HospitalizedPatient patient) {
        GetReprotArgs args = new GetReprotArgs();
        args.setPatientId(patient.getPatientId());
        args.setOrderClass(reportClass);
        if (patient.isBaby()) {
            args.setBabyNo(patient.getBabyNo());
        }
        // dateFlag starts as an empty string, and only the final branch below sets it to anything
        // else.
        args.setDateFlag("");
        int patientType = patient.getLocalVisitType();
        int inPatientType = 2;
        int inHospitalPatientType = 16;
        int outPatientType = 8;
        // Example: visit type 8 sends the patient's visit number with an empty dateFlag, while
        // visit type 2 or 16 sends no visit number and an empty dateFlag.
        if (patientType == inPatientType || patientType == inHospitalPatientType) {
            args.setDateFlag("");

        } else if (patientType == outPatientType) {
            args.setDateFlag("");
            args.setVisitNo(patient.getVisitNo());

        } else {
            // For any other visit type, searchScope decides. "ALL" sends an empty visit number and
            // dateFlag; any other value, including null, sends the visit number with dateFlag "2".
            if ("ALL".equals(searchScope)) {
                args.setVisitNo("");
                args.setDateFlag("");
            } else {
                args.setVisitNo(patient.getVisitNo());
                args.setDateFlag("2");
            }
        }
        return args;
    }

    /**
     * 查询患者的检验报告，并且将其进行缓存，如果检验报告已经存在，则查询已经保存过的报告缓存
     */
    @Override
    public void load() {
        HospitalizedPatient patient = ReportCache.getInstance().getPatient();
        if (patient == null) {
            patient = PatientCache.getInstance().getPatient();
        }
        // If neither cache holds a patient, nothing is requested and the view is left unchanged.
        if (patient != null) {
            // A null or empty primary list triggers a request; otherwise the cached reports are
            // shown straight away, with no loading dialog.
            if(ReportCache.getInstance().getPrimaryReports()==null || ReportCache.getInstance().getPrimaryReports().size() == 0) {
                GetReprotArgs args = buildReportArgs(patient);

                ReportCallback callback = new ReportCallback(this);
                showLoading();
                PatientDataApi.getInstance().getReport(args, callback);
            }else{
                showReports();
            }
        }
    }

    /**
     * 强制刷新患者的检验报告信息，将会直接查询新的检验报告，替换已有的报告
     */
    @Override
    public void clear() {
        HospitalizedPatient patient = ReportCache.getInstance().getPatient();
        if (patient == null) {
            patient = PatientCache.getInstance().getPatient();
        }
        if (patient != null) {
            GetReprotArgs args = buildReportArgs(patient);

            ReportCallback callback = new ReportCallback(this);
            // Unlike load, this sends the request even when reports are cached, and a successful
            // response stores the new list through setPrimaryReports.
            showLoading();
            PatientDataApi.getInstance().getReport(args, callback);
        }
    }

    protected void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }

    }

    /**
     * 检验报告请求处理器
     */
    public static class ReportCallback implements JsonCallback {
        private WeakReference<ListController> presenterRef;

        public ReportCallback(ListController view) {
            this.presenterRef = new WeakReference<>(view);
        }

        /**
         * 请求成功时保存报告缓存并刷新视图
         */
        @Override
        public void onResult(JSONObject json, int resp) {
            // The presenter is held weakly, so nothing is updated once it has been released.
            CheckReportPresenter2 presenter = (CheckReportPresenter2) presenterRef.get();
            if (presenter == null) {
                return;
            }
            // The loading and refresh indicators are stopped before the response is checked, so
            // they end on every path.
            presenter.stopLoading();
            presenter.view.stopRefresh();

            // A non-success response, a missing data array and a list that fails to parse all end
            // in the same request-failed message.
            if (JsonUtils.isSuccess(json)) {
                JSON data = JsonUtils.getArraySafe("data", json);

                if (data != null) {
                    ArrayList<ReportBean> getReports = JsonUtils.parseList(data.toJSONString(), ReportBean.class);

                    if (getReports != null) {
                        // Only a parsed list is stored; showReports then reads the entries for
                        // reportType back from the cache.
                        ReportCache.getInstance().setPrimaryReports(getReports);
                        presenter.showReports();
                    } else {
                        presenter.view.showNoContent("请求失败");
                    }
                } else {
                    presenter.view.showNoContent("请求失败");
                }

            } else {
                presenter.view.showNoContent("请求失败");
            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
            // The presenter is held weakly, so nothing is updated once it has been released.
            CheckReportPresenter2 presenter = (CheckReportPresenter2) presenterRef.get();
            if (presenter == null) {
                return;
            }
            // The same cleanup as onResult, in the opposite order, followed by the request-failed
            // message.
            presenter.view.stopRefresh();
            presenter.stopLoading();
            presenter.view.showNoContent("请求失败");


        }
    }

    @Override
    public void setupRecycler(RecyclerView recyclerView) {

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Header text comes from each report's check-group time string, read through the shared
        // list. Margins and header height are converted from dp with DensityUtils.
        recyclerView.addItemDecoration(StickyDecoration.Builder.init(new ReportTitleProvider(reports))
                        .setGroupBackground(context.getResources().getColor(R.color.common_ui_bg_color))
                        .setTextSideMargin(DensityUtils.dpToPx(context, 10))
                        .setGroupTextColor(context.getResources().getColor(R.color.common_default_text_black))
                        .setGroupTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_14))
                        .setDivideColor(context.getResources().getColor(R.color.common_gray_line)).setDivideHeight(1)
                        .setGroupHeight(DensityUtils.dpToPx(context, 30)).build());
        // The adapter is attached only here, but showReports notifies it whether or not it has
        // been attached.
        recyclerView.setAdapter(adapter);

    }


}
