/*
 * Drives a screen that shows one microbiology test report, whose key fields arrive as a serialized
 * extra in the host intent. showReportHeader fills header text from that extra and from a cached
 * patient. requestReportDetail uses the same extra to ask the API for the report's detail items
 * and shows a loading dialog. The static DetailCallback hides the dialog and passes the parsed
 * items through showReports into updateReportList. updateReportList refills the one list shared
 * with the adapter and then tells the view that loading is complete.
 */
package app.patient.presenter;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.adapter.GermTestReportAdapter;
import com.drarodor.ysz.patient.bean.GermReportDetailsItem;
import com.drarodor.ysz.patient.bean.GetTestReprotDetailArgs;
import com.drarodor.ysz.patient.bean.ReportBean;

import app.patient.api.PatientDataApi;
import app.patient.view.LoadableListView;
import app.util2.DateUtils2;
import app.util2.JsonUtils;
import app.view2.ListPageView;
import data.store.ReportCache;
import hospital.cache.PatientCache;
import app.network3.JsonCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 微生物检验报告
 */
public class GermTestReportPresenter implements LoadableListView {
    private ListPageView view;
    private Context context;

    /**
     * Built once in the constructor around the reports list, so later changes to that list become
     * visible after notifyDataSetChanged.
     */
    private GermTestReportAdapter adapter;
    /**
     * Owned by this presenter and shared by reference with the adapter, so it is only ever changed
     * in place and never reassigned.
     */
    private ArrayList<GermReportDetailsItem> reports;

    public GermTestReportPresenter(ListPageView view, Context context) {
        this.view = view;
        this.context = context;
        reports = new ArrayList<>();
        adapter = new GermTestReportAdapter(reports, context);
    }

    private void hideLoading() {
        view.cancelMyLoadingDialog();
    }

    /**
     * Goes through updateReportList so an empty result shows the no-content state instead of
     * clearing the list.
     */
    private void showReports(ArrayList<GermReportDetailsItem> reports) {
        updateReportList(reports);
    }

    @Override
    public void initRecyclerView(RecyclerView refreshableRecyclerView) {
        refreshableRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the list does not take part in a scrolling parent's
        // nested-scroll handling.
        refreshableRecyclerView.setNestedScrollingEnabled(false);
        refreshableRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onReportsToggled(boolean flag) {
        if (flag) {
            reset();
        } else {
            // With flag false the current items are pushed through updateReportList again, so an
            // empty list shows the no-content state.
            updateReportList(reports);
        }
    }

    private void reset() {
    }

    @Override
    public void requestReportDetail() {
        GetTestReprotDetailArgs args = new GetTestReprotDetailArgs();
        ReportBean bean = getReportBean();
        if (bean != null) {
            args.setOrderId(bean.getOrderId());
            args.setLabClassCode(bean.getLabClassCode());
            // Only the presenter is handed over; the callback keeps it strongly after reading the
            // weak reference once.
            DetailCallback callback = new DetailCallback(GermTestReportPresenter.this);
            PatientDataApi.getInstance().getTestReportDetail(args, callback);
            // The dialog is shown only when a request was sent; DetailCallback hides it on either
            // result or failure. With no reportBean extra, neither happens.
            view.showMyLoadingDialog();
        }
    }

    @Override
    public void showReportHeader() {
        ReportBean bean = getReportBean();
        if (bean != null) {
            String doctor = bean.getDoctor();
            String resultStatusName = bean.getResultStatusName();
            String orderTxt = bean.getOrderTxt();

            // The report time is shown only when resultStatus is "4"; any other status hides it.
            if ("4".equals(bean.getResultStatus())) {
                // The report timestamp is joined into a string before formatting to year-month-day
                // and hours:minutes.
                String reportDateTxt = DateUtils2.formatTimestamp("" + bean.getReportDateTime(), "yyyy-MM-dd HH:mm");
                view.showReportTime(reportDateTxt);
            } else {
                view.hideReportTime();
            }
            view.setDoctor(doctor);
            view.setResultStatus(resultStatusName);
            view.setOrderText(orderTxt);
        }

        // ReportCache's patient is preferred; PatientCache is used only when ReportCache has none.
        HospitalizedPatient patient = ReportCache.getInstance().getPatient();
        if (patient == null) {
            patient = PatientCache.getInstance().getPatient();
        }
        if (patient != null) {
            String name = patient.getDesensitizedName();
            String patientId = patient.getPatientId();
            // Built from the desensitized name and the patient ID, separated by four spaces.
            String patientInfo = "姓名:" + name + "    " + "ID:" + patientId;
            view.setPatientInfo(patientInfo);
        }
    }

    private ReportBean getReportBean() {
        // Returns null when the intent carries no "reportBean" extra, which is why both callers
        // check for null before use.
        ReportBean bean = (ReportBean) view.getHostIntent().getSerializableExtra("reportBean");
        return bean;
    }

    /**
     * An empty or null list leaves the current items in the adapter and only switches to the
     * no-content state.
     */
    private void updateReportList(final ArrayList<GermReportDetailsItem> reportList) {
        // Guards calls that can arrive from the network callback.
        if (view == null) return;
        if (reportList == null || reportList.size() == 0) {
            view.showNoContent("");
            view.onNoReports();
        } else {
            // The copy is taken before reports is cleared because onReportsToggled passes reports
            // itself, and clearing first would empty the source.
            ArrayList<GermReportDetailsItem> items = new ArrayList<>(reportList);
            reports.clear();
            reports.addAll(items);
            adapter.notifyDataSetChanged();
            view.showContent();
            //告诉List View报告已加载完成
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.onLoadComplete();
                }
            }, 200);

        }

    }

    /**
     * The presenter is read from the weak reference once, in the constructor, and kept as a strong
     * field; the later viewRef check only tests the reference object, not its target.
     */
    static class DetailCallback implements JsonCallback {

        private WeakReference<LoadableListView> viewRef;
        private GermTestReportPresenter presenter;

        public DetailCallback(LoadableListView loadableListView) {
            viewRef = new WeakReference<>(loadableListView);
            presenter = (GermTestReportPresenter) viewRef.get();
        }

        @Override
        public void onResult(JSONObject body, int id) {
            // The loading dialog is hidden before any check, so it closes even when the body is
            // not a success.
            presenter.hideLoading();
            if (viewRef == null) {
                return;
            }
            if (JsonUtils.isSuccess(body)) {
                // When "data" is present but is an empty array, the parsed list is empty, and
                // showReports shows the no-content state while keeping the old items.
                JSON data = JsonUtils.getArraySafe("data", body);
                if (data != null) {
                    // A failed response or missing data only hides the loading dialog and leaves
                    // the list unchanged.
                    ArrayList<GermReportDetailsItem> list = JsonUtils.parseList(data.toJSONString(), GermReportDetailsItem.class);
                    presenter.showReports(list);
                }
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            // On failure the list and header stay unchanged, and no error state is shown.
            presenter.hideLoading();
        }
    }

}
