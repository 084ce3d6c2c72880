/*
 * Builds a patient-list request from the page arguments, sends it through PatientDataApi and puts
 * the results into one shared `patients` list that the grid-card adapter or the simple-list
 * adapter shows. The constructor runs initArgs, which reads the arguments from the LoadingView.
 * bindItem then creates an adapter over that same list, so refreshPatients only changes its
 * contents and notifies. setChecked and selectPatient apply a sub-scope filter and then request.
 * ListRequestCallback holds the presenter weakly and handles paging, empty states and appending
 * results. In FLOAT mode pages of 200 go into PatientListCache and can be shown again without a
 * network call.
 */
package app.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.DateUtils2;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.storage.PrefsHelper;
import app.patient.api.PatientDataApi;
import app.patient.view.PatientListController;
import app.view2.LoadingView;
import app.home.HospitalFeatureFlags;
import hospital.cache.PatientCache;
import data.store.PatientListCache;
import app.ui.helper.DensityUtils;
import app.network3.JsonCallback;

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
import com.drarodor.ysz.patient.constant.PatientShowMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * 我的患者列表的Presenter
 */

public class PatientListPresenter implements PatientListController {

    /**
     * Used by bindItem to build layout managers and to read colors and dimensions.
     */
    private Context context;

    /**
     * 查询范围
     */
    private String scope;

    /**
     * 病区code
     */
    private String wardCode;

    /**
     * 组code
     */
    private String groupCode;

    /**
     * 患者类型
     */
    private int patientType;

    /**
     * 页码，buttom的时候+1
     */
    private int pageIndex = 1;

    /**
     * 列表展示方式
     */
    private String listViewType;

    /**
     * 患者展示模式
     */
    private String showMode;

    /**
     * 请求参数
     */
    private GetPatientListArgs listArgs;

    /**
     * 患者集合
     */
    private List<HospitalizedPatient> patients;

    /**
     * 卡片模式适配器
     */
    private PatientInfoCardAdapter cardAdapter;

    /**
     * list type view
     */
    private PatientSimpleListAdapter listAdapter;

    /**
     * Supplies the page arguments and shows the loading dialog, refresh and load-more states,
     * content and empty states.
     */
    private LoadingView view;
    /**
     * 是否已成功加载过数据
     */
    private boolean dataLoaded = false;

    /**
     * `view` must be assigned before initArgs runs, because initArgs reads every argument through
     * view.getArguments().
     */
    public PatientListPresenter(Context context, LoadingView controller) {
        this.context = context;
        view=controller;
        patients = new ArrayList<>();
        initArgs();
    }

    /**
     * Does not load anything: it asks ActivityStackManager to finish the activity registered as
     * "HospitalizedPatientsActivity".
     */
    @Override
    public void loadPatients() {
        ActivityStackManager.getInstance().finishActivity("HospitalizedPatientsActivity");
    }

    /**
     * 搜索不同的患者范围
     *
     */
    @Override
    public void selectPatient(int type) {
        // Unlike setChecked, this keeps the current pageIndex. applySubScopeFilter sets only one
        // field, so filters set by earlier calls stay on listArgs.
        applySubScopeFilter(type);
        listArgs.setPageIndex("" + pageIndex);
        requestPatients();
    }

    /**
     * If the tab is checked and a request has already succeeded, nothing happens. Otherwise the
     * list restarts from page 1 with the tab's filter. Example: isChecked=true, dataLoaded=false,
     * FLOAT mode → requestFloatPatients tries the cache before the network.
     */
    @Override
    public void setChecked(int number, boolean isChecked) {
        if (isChecked) {
            if (dataLoaded) {   // 已有数据，不用再次刷新
                return;
            }
        } else {
            pageIndex = 1;
        }
        pageIndex = 1;
        applySubScopeFilter(number);
        // The request always asks for page 1 here, and pageIndex is reset to match it.
        listArgs.setPageIndex("" + 1);
        // Load-more is switched on before the request; ListRequestCallback switches it off again
        // if the page comes back short.
        showFullPage();
        if (PatientShowMode.FLOAT.getTypeCode().equals(showMode)) {
            if (isChecked) {    // 判断是否需要重新请求数据
                requestFloatPatients();
            } else {
                requestPatients();
            }
        } else {
            requestPatients();
        }
    }

    /**
     * 请求患者列表
     *
     */
    private void requestPatients() {
        // The dialog shown here is dismissed by ListRequestCallback in both onResult and
        // onFailure.
        view.showMyLoadingDialog();
        // The callback keeps only a weak reference, so a pending request does not keep the
        // presenter alive, and a collected presenter makes the response be dropped.
        JsonCallback callback = new ListRequestCallback(this);
        PatientDataApi.getInstance().getPatientList(listArgs, callback, "");
    }

    /**
     * Replays cached FLOAT-mode patients from a local copy and goes to the network only when the
     * cache is empty. Worked numbers: 450 cached → 450 % 200 = 50, a short last page, so load-more
     * is disabled. 400 cached → load-more stays on and pageIndex = 400 / 200 + 1 = 3.
     */
    private void requestFloatPatients() {
        List<HospitalizedPatient> patients = new ArrayList<>();
        patients.addAll(PatientListCache.getInstance().getPatients());
        int patientCount = patients.size();
        if (patientCount == 0) {
            requestPatients();
        } else {
            if (patientCount % 200 != 0) {  // 最后一页不足200条，没有更多数据
                showPartialPage();
            } else {
                showFullPage();
                pageIndex = patientCount / 200 + 1;
            }
            refreshPatients(patients);
        }
    }

    private void showPartialPage() {
        view.disableLoadMore();
    }

    private void showFullPage() {
        view.enableLoadMore();
    }

    static class ListRequestCallback implements JsonCallback {

        private WeakReference<PatientListController> controllerWeakReference;

        public ListRequestCallback(PatientListController controller) {
            controllerWeakReference = new WeakReference<>(controller);
            // The presenter is read from the weak reference in each callback and not held here.
        }

        @Override
        public void onResult(JSONObject object, int length) {
            // The cast assumes the controller is a PatientListPresenter; requestPatients always
            // passes `this`.
            PatientListPresenter presenter = (PatientListPresenter) controllerWeakReference.get();
            if (presenter == null) {
                return;
            }
            // pageIndex still holds the page just requested, so this picks which indicator to
            // stop: pull-to-refresh for page 1, load-more for later pages.
            if (presenter.pageIndex == 1) {
                presenter.view.stopRefresh();
            } else {
                presenter.view.stopLoadMore();
            }
            presenter.view.dismissLoadingDialog();
            // A response without a "data" array shows the empty state on any page, and dataLoaded
            // stays unchanged.
            JSON info = JsonUtils.getArraySafe("data", object);
            if (info != null) {
                presenter.dataLoaded = true;
                List<HospitalizedPatient> patients = JsonUtils.parseList(info.toJSONString(), HospitalizedPatient.class);
                // Fewer than 50 rows disables load-more. Example: 49 rows → disabled; 50 rows →
                // stays enabled. A null parse result counts as "more".
                if (!presenter.hasMorePages((ArrayList<HospitalizedPatient>) patients)) {
                    // 处理没有更多数据时的数据展示
                    presenter.showPartialPage();
                }

                // An empty later page keeps the rows already shown; only an empty first page
                // switches to the empty layout.
                if (patients == null || patients.size() == 0) {
                    if (presenter.pageIndex == 1) { // 只有第一页时，请尝试显示空布局
                        presenter.showEmptyState(0);
                    }
                } else {
                    presenter.onPatientsLoaded();
                    // refreshPatients runs before any pageIndex increment, so page 1 replaces the
                    // list and later pages append.
                    presenter.refreshPatients(patients);
                    // pageIndex advances only when the callback's length argument is exactly 51;
                    // any other value keeps it unchanged.
                    if (length == 51) {
                        presenter.pageIndex++;
                    }
                }
            } else {
                presenter.showEmptyState(0);
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            PatientListPresenter presenter = (PatientListPresenter) controllerWeakReference.get();
            if (presenter == null) {
                return;
            }
            presenter.view.dismissLoadingDialog();
            // Clearing dataLoaded makes the next setChecked(…, true) request again instead of
            // returning early.
            presenter.dataLoaded = false;
            if (presenter.pageIndex == 1) {
                presenter.view.stopRefresh();
            } else {
                presenter.view.stopLoadMore();
            }
            // The failure text appears only when the exception carries a non-empty message;
            // otherwise the current content stays visible.
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                presenter.view.showNoContent("加载失败");
            }
        }
    }

    private boolean hasMorePages(ArrayList<HospitalizedPatient> pageData) {
        // The threshold 50 equals the non-FLOAT page size set in initArgs; a full page is taken to
        // mean another may follow.
        return pageData == null || pageData.size() >= 50;
    }

    /**
     * 显示空页面时
     *
     * @param status
     */
    private void showEmptyState(int status) {
        // TODO 后期区分几种情况时再加上代码
        view.showNoContent("暂无患者数据");
    }

    /**
     * 患者数据加载成功后显示内容
     */
    private void onPatientsLoaded() {
        view.showContent();
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public void bindSearch(RecyclerView rvList, String scope) {

    }


    /**
     * 点击RecyclerView的某项进入患者首页
     *
     * @param patient
     */
    @Override
    public void showPatient(HospitalizedPatient patient) {
        if (patient == null || view == null) {
            return;
        }
        // The visit type is set before caching, so the stored patient carries it.
        patient.setLocalVisitType(4);
        PatientCache.getInstance().savePatient(patient);
        Bundle bundle = new Bundle();
        // The bundle is empty, so the patient reaches the home page only through PatientCache.
        view.openPage("hospitalizedpatient://PatientHomePageActivity", bundle);
    }

    /**
     * 初始化从Fragment传递过来的参数，并初始化接口所有的请求参数
     */
    private void initArgs() {
        // Keys are read exactly as the caller writes them. Defaults: scope "MY", grid view type,
        // PIN show mode.
        scope = view.getArguments().getString("scop", "MY");
        wardCode = view.getArguments().getString("WardCode", "");
        groupCode = view.getArguments().getString("groupCode", "");
        patientType = view.getArguments().getInt("PatientType");

        listViewType = view.getArguments().getString("PatientListViewType", PatientListViewType.GRID_TYPE.getTypeCode());
        showMode = view.getArguments().getString("PatientShowMode", PatientShowMode.PIN.getTypeCode());

        listArgs = new GetPatientListArgs();
        listArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        listArgs.setScope(scope);
        // The ward filter is added only when a ward code was passed.
        if (!TextUtils.isEmpty(wardCode)) {
            listArgs.setWardCode(wardCode);
        }
        listArgs.setPageIndex("1");

        // 患者列表每页50条
        // 患者列表展示模式 - 悬浮模式时，一次性获取200条数据
        if (PatientShowMode.FLOAT.getTypeCode().equals(showMode)) {
            // 200 in FLOAT mode matches the % 200 and / 200 arithmetic in requestFloatPatients; 50
            // matches the hasMorePages threshold.
            listArgs.setPageSize("200");
        } else {
            listArgs.setPageSize("50");
        }

        listArgs.setPatientName("");

        // Group scope takes the group code from the arguments, falling back to the logged-in
        // doctor's group from CommonBusiConstant.
        if (PatientScope.GROUP.getScopeCode().equals(scope)) {
            if (!StringUtils.isEmpty(groupCode)) {
                listArgs.setGroupCode(groupCode);
            } else {
                String transportGroupCode = CommonBusiConstant.getInstance().getGroupCode();
                listArgs.setGroupCode(transportGroupCode);
            }
        }
    }


    private void markLastViewedPatient(List<HospitalizedPatient> hospitalizedPatients) {
        if (hospitalizedPatients == null || hospitalizedPatients.size() == 0) {
            return;
        }
        // The key includes the doctor HIS id, so each doctor keeps a separate last-viewed patient.
        String lastViewPatientId = PrefsHelper.getString("lastViewPatientId" + CommonBusiConstant.getInstance().getDoctorHisId(), "");
        if (TextUtils.isEmpty(lastViewPatientId)) {
            return;
        }
        // Every patient is set explicitly, so an old highlight is cleared when the last-viewed id
        // changes. With no stored id, the flags are left as they were.
        for (HospitalizedPatient hospitalizedPatient : hospitalizedPatients) {
            if (lastViewPatientId.equals(hospitalizedPatient.getPatientId())) {
                hospitalizedPatient.setSelected(true);
            } else {
                hospitalizedPatient.setSelected(false);
            }
        }
    }

    /**
     * 根据子范围类型设置查询条件
     *
     * @param number
     */

    private void applySubScopeFilter(int number) {
        // Maps a tab code to one request field. Codes not listed leave listArgs unchanged. For 21
        // the date is today's date formatted "yyyy-MM-dd".
        if (number == 17) { // 危重-根据临床等级判断
            listArgs.setCriticalLevel("");
        } else if (number == 18) { // 病重
            listArgs.setCriticalLevel("3");
        } else if (number == 21) { // 今日出院
            String todayDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
            listArgs.setDischargedDate(todayDate);
        } else if (number == 20) { // 今日入院
            listArgs.setAdmissionDatetime("0");
        } else if (number == 19) { // 近30天入院
            listArgs.setAdmissionDatetime("30");
        } else if (number == 24) {
            listArgs.setSubScope("CV");
        } else if (number == 25) {
            listArgs.setSubScope("CT");
        } else if (number == 22) {
            listArgs.setSubScope("WARD");
        } else if (number == 23) {
            listArgs.setSubScope("SIO");
        } else if (number == 33) {
            listArgs.setSubScope("PREHOS");
        }
    }

    /**
     * 请求成功后刷新适配器
     *
     * @param patients
     */
    private void refreshPatients(List<HospitalizedPatient> patients) {
        if (patients == null) {
            return;
        }
        // pageIndex
        if (pageIndex == 1) {
            // clear and addAll are used instead of reassigning, because both adapters were built
            // on this exact list object; a new list would not be seen by them.
            this.patients.clear();
            this.patients.addAll(patients);
        } else {
            this.patients.addAll(patients);
        }

        if (PatientShowMode.FLOAT.getTypeCode().equals(showMode)) {
            // 部分医院按排序关键字排列列表
            if (HospitalFeatureFlags.isZjsymHospital()
                    || HospitalFeatureFlags.isShaoyifuHospital()
                    || HospitalFeatureFlags.isXy3Hospital()) {
                // sortPatientsByKeyword removes keyed patients from the list it is given, so
                // this.patients is emptied and refilled from the returned list.
                List<HospitalizedPatient> sortedPatients = sortPatientsByKeyword(this.patients);
                this.patients.clear();
                this.patients.addAll(sortedPatients);
            }
            // The cache receives only the incoming page, not the merged and sorted list.
            PatientListCache.getInstance().putPatients(patients);
        }

        if (PatientListViewType.LIST_TYPE.getTypeCode().equals(listViewType)) {
            // Selection flags are set only in list mode, before notifying, so the adapter draws
            // the highlight. A null adapter means bindItem has not run yet; the data is kept and
            // shown once it binds.
            markLastViewedPatient(this.patients);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }

        } else {
            if (cardAdapter != null) {
                cardAdapter.notifyDataSetChanged();
            }
        }
    }

    /*
     * 按排序关键字分组排列患者，没有关键字的患者排在最后
     *
     * @param [patients]
     **/
    private List<HospitalizedPatient> sortPatientsByKeyword(List<HospitalizedPatient> patients) {

        // Groups patients by sort keyword, in order of first appearance, and puts patients without
        // a keyword last; order within a group is kept. Example: P1(B), P2(A), P3(B), P4(none),
        // P5(A) → keywords [B, A] → P1, P3, P2, P5, P4. Matched patients are removed from the
        // caller's list, so only P4 is left in it.
        List<HospitalizedPatient> sortedPatients = new ArrayList<>();
        if (patients == null || patients.size() == 0) {
            return sortedPatients;
        }
        List<String> keywords = new ArrayList<>();
        for (HospitalizedPatient hospitalizedPatient : patients) {
            String keyword = hospitalizedPatient.getSimpleListSortKeyword();
            if (!TextUtils.isEmpty(keyword) && !keywords.contains(keyword)) {
                keywords.add(keyword);
            }
        }
        List<HospitalizedPatient> temp = null;
        for (String keyword : keywords) {
            // `temp` is the same list as `patients`, not a copy, so iterator.remove changes the
            // caller's list.
            temp = patients;
            Iterator<HospitalizedPatient> iterator = temp.iterator();
            while (iterator.hasNext()) {
                HospitalizedPatient hospitalizedPatient = iterator.next();
                if (keyword.equals(hospitalizedPatient.getSimpleListSortKeyword())) {
                    sortedPatients.add(hospitalizedPatient);
                    iterator.remove();
                }
            }
        }
        // 最后拼接
        for (HospitalizedPatient hospitalizedPatient : patients) {
            // After the keyword passes, only unkeyed patients remain, so this check passes them
            // all through in their original order.
            if (!TextUtils.isEmpty(hospitalizedPatient.getSimpleListSortKeyword())) {
                continue;
            }
            sortedPatients.add(hospitalizedPatient);
        }

        return sortedPatients;
    }

    @Override
    public void bindItem(RecyclerView view, int scope) {
        // The RecyclerView parameter hides the `view` field inside this method. Both adapters are
        // created over `patients`, the list that refreshPatients fills.
        if (PatientListViewType.GRID_TYPE.getTypeCode().equals(listViewType)) {

            cardAdapter = new PatientInfoCardAdapter(patients, this, this.scope);

            // Grid mode shows cards in two columns with 16dp transparent sticky group headers.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            view.setLayoutManager(layoutManager);

            if (HospitalFeatureFlags.isShaoyifuDisabled()
                    || HospitalFeatureFlags.isZjsymDisabled()) {
                view.addItemDecoration(PowerfulStickyDecoration.Builder
                        .init(new FloorLabelProvider(patients, context, listViewType))
                        .setGroupBackground(context.getResources().getColor(R.color.transparent))
                        .resetSpan(view, layoutManager)
                        .setGroupHeight(DensityUtils.dp2px(context, 16))
                        .build());
            } else {
                view.addItemDecoration(PowerfulStickyDecoration.Builder
                        .init(new FloorLabelProvider(patients, context, listViewType))
                        .setGroupBackground(context.getResources().getColor(R.color.transparent))
                        .resetSpan(view, layoutManager)
                        .setGroupHeight(DensityUtils.dp2px(context, 16))
                        .build());
            }
            view.setAdapter(cardAdapter);
        } else {
            LogUtil2.d("我的患者的简单列表模式");
            // The same color resource is used as the list background and as the sticky header
            // background.
            int grayColorResId = R.color.common_white;
            view.setBackgroundResource(grayColorResId);
            listAdapter = new PatientSimpleListAdapter(patients, this);
            view.setLayoutManager(new LinearLayoutManager(context));

            // 部分医院使用悬浮分组标题
            if (HospitalFeatureFlags.isShaoyifuHospital()
                    || HospitalFeatureFlags.isXy3Hospital()
                    || HospitalFeatureFlags.isZjsymHospital()) {
                view.addItemDecoration(PowerfulStickyDecoration.Builder
                        .init(new FloorLabelProvider(patients, context, listViewType))
                        .setGroupBackground(context.getResources().getColor(grayColorResId))
                        .setGroupHeight(DensityUtils.dp2px(context, 36))
                        .build());
            }
            view.setAdapter(listAdapter);
        }
    }

    @Override
    public void searchPatients(String content, boolean isFind) {

    }

    @Override
    public void showSearchHint(String content) {

    }
}
