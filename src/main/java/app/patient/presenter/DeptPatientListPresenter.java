/*
 * Loads a department's inpatients for a ward code, 50 per page, and shows them in a RecyclerView
 * as either a two-column card grid or a linear simple list, chosen once from the view's arguments
 * Bundle. bindSearch builds the adapter over the shared patients list, so later results only need
 * a notify call. searchPatients and showSearchHint send requests with queryArgs, and
 * PatientListCallback feeds each parsed page back through applyPatients. pageIndex decides whether
 * a page replaces or extends the list, and the callback advances it. Tapping a patient caches it
 * and opens the patient home page.
 */
package app.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HospitalFeatureFlags;
import app.network3.JsonCallback;
import app.patient.api.PatientDataApi;
import app.patient.view.PatientListController;
import app.ui.helper.DensityUtils;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.view2.LoadingView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.PatientInfoCardAdapter;
import com.drarodor.ysz.patient.adapter.PatientSimpleListAdapter;
import com.drarodor.ysz.patient.bean.GetPatientListArgs;
import com.drarodor.ysz.patient.constant.PatientListViewType;

import hospital.cache.PatientCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Presenter for the department patient list.
 *
 * Loads the patients of a ward page by page and shows them either as cards
 * or as a simple list.
 */
public class DeptPatientListPresenter implements PatientListController {

    private Context context;
    private LoadingView view;
    private PatientSimpleListAdapter listAdapter;
    private PatientInfoCardAdapter cardAdapter;
    private boolean loaded;
    /**
     * Layout mode code: bindSearch compares it to GRID_TYPE and applyPatients to LIST_TYPE, so any
     * other value builds the list adapter but notifies the card adapter.
     */
    private String viewType;
    private GetPatientListArgs queryArgs = new GetPatientListArgs();
    /**
     * Backing list handed to the adapters and to every FloorLabelProvider; it is only assigned in
     * the constructor and then changed in place, so those holders always see current data.
     */
    private ArrayList<HospitalizedPatient> patients;
    /**
     * While 1, the next applied page replaces the list; above 1, pages are appended.
     */
    private int pageIndex = 1;
    /**
     * Last ward code requested; scroll-triggered searches for the same code are skipped.
     */
    private String wardCode;

    public DeptPatientListPresenter(Context context, LoadingView view) {
        this.context = context;
        this.view = view;
        patients = new ArrayList<>();
        // Must run after view is assigned, because it reads the view's arguments.
        initQueryArgs();
    }

    // A page holds 50 patients; a shorter page is the last one
    private boolean isPageFull(ArrayList<HospitalizedPatient> temp) {
        // A null page counts as full so load-more stays on; the callback handles null separately.
        // Example: 50 items is full, 49 turns load-more off.
        if (temp == null) {
            return true;
        }
        if (temp.size() < 50) {
            return false;
        }
        return true;
    }

    private void showContentState() {
        view.showContent();
    }

    private void initQueryArgs() {
        queryArgs = new GetPatientListArgs();
        Bundle bundle = view.getArguments();
        // Falls back to the grid code when there are no arguments or the key is absent.
        viewType = bundle == null ? PatientListViewType.GRID_TYPE.getTypeCode()
                : bundle.getString("PatientListViewType", PatientListViewType.GRID_TYPE.getTypeCode());
        queryArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        queryArgs.setScope(PatientScope.DEPT.getScopeCode());
        queryArgs.setPageIndex("1");
        queryArgs.setCriticalLevel("");
        // Page size "50" matches the threshold in isPageFull.
        queryArgs.setPageSize("50");
        queryArgs.setPatientName("");
    }

    private void applyPatients(ArrayList<HospitalizedPatient> temp) {
        if (temp != null) {
            // First page: the list is cleared and refilled, and an empty page switches to the
            // empty-message state.
            if (pageIndex == 1) {
                patients.clear();
                patients.addAll(temp);
                if (temp.size() == 0)
                    showEmptyMessage("暂无患者数据");
                else
                    view.showContent();
            } else {
                patients.addAll(temp);
            }
            // Adapters are null until bindSearch runs; data received earlier is still stored and
            // shows once an adapter is bound.
            if (PatientListViewType.LIST_TYPE.getTypeCode().equals(viewType)) {
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                if (cardAdapter != null) {
                    cardAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void showNoMoreData() {
        view.disableLoadMore();
    }

    private void resetLoadingState() {
        view.enableLoadMore();
    }

    @Override
    public void bindItem(RecyclerView adapterLine, int position) {
    }

    private void showEmptyMessage(String msg) {
        view.showNoContent(msg);
    }

    @Override
    public void showPatient(HospitalizedPatient patient) {
        // A null view is also checked because showPatient can be reached after the screen is gone.
        if (null == patient || null == view)
            return;
        patient.setLocalVisitType(4);
        // The patient goes to PatientCache before navigation; the empty Bundle passed to openPage
        // carries no patient data.
        PatientCache.getInstance().savePatient(patient);
        view.openPage("hospitalizedpatient://PatientHomePageActivity",
                new Bundle());
    }

    @Override
    public void bindSearch(RecyclerView view, String code) {
        // Grid mode: two columns with sticky group headers from FloorLabelProvider over the same
        // patients list; resetSpan receives the grid manager, and the header height is 12dp or
        // 16dp depending on the feature flags.
        if (PatientListViewType.GRID_TYPE.getTypeCode().equals(viewType)) {
            cardAdapter = new PatientInfoCardAdapter(patients, this,PatientScope.DEPT.getScopeCode());
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            view.setLayoutManager(manager);
            if (HospitalFeatureFlags.isShaoyifuDisabled() ||HospitalFeatureFlags.isZjsymDisabled()){
                view.addItemDecoration(PowerfulStickyDecoration.Builder.init(new FloorLabelProvider(patients, context, viewType))
                        .setGroupBackground(context.getResources().getColor(R.color.transparent))
                        .resetSpan(view,manager)
                        .setGroupHeight(DensityUtils.dp2px(context, 12))
                        .build());
            }else {
                view.addItemDecoration(PowerfulStickyDecoration.Builder.init(new FloorLabelProvider(patients, context, viewType))
                        .setGroupBackground(context.getResources().getColor(R.color.transparent))
                        .resetSpan(view,manager)
                        .setGroupHeight(DensityUtils.dp2px(context, 16))
                        .build());
            }
            view.setAdapter(cardAdapter);
        } else {
            // List mode adds 38dp sticky headers only when one of the two hospital flags is true;
            // otherwise rows have no group headers.
            LogUtil2.debug("科室患者的简单列表模式");
            listAdapter = new PatientSimpleListAdapter(patients, this);
            view.setLayoutManager(new LinearLayoutManager(context));
            if (HospitalFeatureFlags.isShaoyifuHospital() || HospitalFeatureFlags.isZjsymHospital()) {
                view.addItemDecoration(PowerfulStickyDecoration.Builder.init(new FloorLabelProvider(patients, context, viewType))
                        .setGroupBackground(context.getResources().getColor(R.color.common_ui_bg_color))
                        .setGroupHeight(DensityUtils.dp2px(context, 38))
                        .build());
            }
            view.setAdapter(listAdapter);
        }
    }

    @Override
    public void selectPatient(int position) {
    }

    @Override
    public void loadPatients() {
    }

    @Override
    public void searchPatients(String queryString, boolean isScroller) {
        Bundle bundle = view.getArguments();
        if (null != bundle) {
            // Whenever arguments exist, the ward code in them replaces the queryString parameter,
            // even when that key is absent.
            queryString = bundle.getString("wardCode");
        }
        // A scroll-triggered call is ignored for an empty code or the code already loaded; any
        // other call resets pageIndex so the result replaces the list.
        if (isScroller) {
            if (TextUtils.isEmpty(queryString))
                return;
            else if (TextUtils.isEmpty(queryString) || queryString.equals(wardCode))
                return;
        } else {
            pageIndex = 1;
        }
        wardCode = queryString;
        // Load-more is turned back on because a short earlier page may have turned it off.
        resetLoadingState();
        view.showMyLoadingDialog();
        queryArgs.setCriticalLevel("");
        queryArgs.setPageIndex("" + 1);
        queryArgs.setWardCode(queryString);
        JsonCallback callback = new PatientListCallback(this);
        PatientDataApi.getInstance().getPatientList(queryArgs, callback, "");
    }

    @Override
    public void setChecked(int position, boolean isChecked) {
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public void showSearchHint(String code) {
        // Unlike searchPatients, this neither resets pageIndex nor re-enables load-more, so the
        // response is appended whenever pageIndex is above 1.
        int pageindex = pageIndex;
        view.showMyLoadingDialog();
        queryArgs.setCriticalLevel("");
        queryArgs.setPageIndex("" + pageindex);
        queryArgs.setWardCode(code);
        JsonCallback callback = new PatientListCallback(this);
        PatientDataApi.getInstance().getPatientList(queryArgs, callback, "");
    }

    /**
     * Static so it holds no implicit reference to the presenter; the controller is held only
     * through viewRef.
     */
    static class PatientListCallback implements JsonCallback {
        private WeakReference<PatientListController> viewRef;

        public PatientListCallback(PatientListController model) {
            // The presenter is held weakly and read again in each callback, so a released
            // presenter is not updated.
            viewRef = new WeakReference<>(model);
        }

        @Override
        public void onResult(JSONObject jsonObject, int what) {
            // The cast assumes the controller passed in is a DeptPatientListPresenter.
            DeptPatientListPresenter presenter = (DeptPatientListPresenter) viewRef.get();
            if (presenter == null)
                return;

            // All three loading indicators are stopped before parsing, so they end on every
            // response, including a failed parse.
            presenter.view.stopRefresh();
            presenter.view.dismissLoadingDialog();
            presenter.view.stopLoadMore();
            // A missing or non-array "data" field yields null and shows the load-failure message.
            JSON json = JsonUtils.getArraySafe("data", jsonObject);
            if (json != null) {
                presenter.loaded = true;
                ArrayList<HospitalizedPatient> temp = JsonUtils.parseList(json.toJSONString(), HospitalizedPatient.class);
                // A short page turns off load-more before it is applied.
                if (!presenter.isPageFull(temp))
                    presenter.showNoMoreData();
                if (temp != null) {
                    presenter.showContentState();
                    presenter.applyPatients(temp);
                    // pageIndex advances only for request code 51. Example: pageIndex 1, what 51,
                    // 50 items: the list is replaced and pageIndex becomes 2, so the next page
                    // appends.
                    if (what == 51) {
                        presenter.pageIndex++;
                    }
                } else {
                    // A null parse shows the empty message only on the first page; on later pages
                    // the list is left as it was.
                    if (presenter.pageIndex == 1)
                        presenter.showEmptyMessage("暂无科室患者数据");
                }
            } else {
                presenter.showEmptyMessage("加载失败");
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            DeptPatientListPresenter presenter = (DeptPatientListPresenter) viewRef.get();
            if (presenter == null)
                return;
            // Indicators stop on failure too; the failure message appears only when the exception
            // carries a non-empty message, otherwise earlier content stays on screen.
            presenter.loaded = false;
            presenter.view.stopRefresh();
            presenter.view.dismissLoadingDialog();
            presenter.view.stopLoadMore();
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                presenter.view.showNoContent("加载失败");
            }
        }
    }
}
