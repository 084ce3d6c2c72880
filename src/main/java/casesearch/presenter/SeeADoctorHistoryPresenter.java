/*
 * Drives a patient visit-history list plus a grid of function modules that can switch into a
 * selection mode for sharing a case. The constructor reads the Intent into caseInfo and the
 * shared-case fields, then builds the module list; whether that list grants access decides in
 * hideProgress if history is requested from SchedulingRepository. Results pass the visit-number
 * filter into historyList and its adapter. Module checks live on each CommonFunctionBean's local
 * flag and are counted to keep the confirm label and select-all control in step.
 * HistoryItemListener opens a detail fragment for each clicked visit action.
 */
package casesearch.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hospital.cache.ShareCaseFunctionCache;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;
import com.drarodor.ysz.casesearch.R;
import com.drarodor.ysz.casesearch.adapter.CaseSearchFunctionAdapter;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;
import com.drarodor.ysz.scheduling.adapter.SeeADoctorHistoryAdapter;
import com.drarodor.ysz.scheduling.adapter.SeeADoctorHistorySubAdapter;
import com.drarodor.ysz.scheduling.models.GetSeeADoctorHistoryArgs;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.ui.app.DiagnosticInformationFragment;
import com.drarodor.ysz.scheduling.ui.app.MedicalRecordFragment;
import com.drarodor.ysz.scheduling.ui.app.OperationFragment;

import home.view.HomeView;

import app.ui.helper.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.patient.PatientHomeFunctions;

import patient.report.ReportFunctionFactory;

import scheduling.api.SchedulingRepository;

import app.router.RouterNavigator;

import store.PatientFunctionStore;

import app.homeview.BaseActivityView;

import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

/**
 * 功能描述：患者就诊记录
 */
public class SeeADoctorHistoryPresenter implements HomeView {
    /**
     * historyList is the same list instance handed to historyAdapter, so it is only ever cleared
     * and refilled in place, never reassigned.
     */
    protected SeeADoctorHistoryAdapter historyAdapter;
    protected List<SeeADoctorHistoryBean> historyList;
    private BaseActivityView view;
    private CaseBaseInfo caseInfo;
    private Context context;
    private CaseSearchFunctionAdapter functionAdapter;
    private List<CommonFunctionBean> functionList;
    /**
     * True while the module grid is in share-selection mode; releaseResources toggles it, and
     * showEmptyView and loadFunctions reset it to false.
     */
    private boolean functionChecked = false;
    /**
     * True when the checked count equals the module count, which includes an empty list counted as
     * 0 of 0.
     */
    private boolean allChecked = false;

    /**
     * Built in readIntentExtras and appended to functionList only while selection mode is on, so
     * the visit-history module itself can be chosen for sharing.
     */
    private CommonFunctionBean doctorHistoryFunction;
    /**
     * False only in shared mode when the shared function set lacks the visit-history entry;
     * hideProgress then hides the list and sends no request.
     */
    private boolean hasAccess = true;
    private Observable historyObservable;
    private Observable pendingObservable;
    private boolean isShared;
    private ShareCaseFunctionBean shareCaseFunction;
    //分享病例：根据权限类型判断就诊记录过滤条件
    private List<String> visitNoFilter;

    /**
     * readIntentExtras must run before loadFunctionList, which reads isShared and
     * shareCaseFunction set there; functionAdapter exists only after loadFunctionList, so
     * attachRecyclerView depends on construction having finished.
     */
    public SeeADoctorHistoryPresenter(BaseActivityView view, Context context) {
        this.view = view;
        this.context = context;
        historyList = new ArrayList<SeeADoctorHistoryBean>();
        // The adapter is given functionChecked while it is still false.
        historyAdapter = new SeeADoctorHistoryAdapter(context, historyList
                , R.layout.see_adoctor_history_item, functionChecked,
                new HistoryItemListener(this));
        readIntentExtras();
        loadFunctionList();
        EventBusHelper.register(this);
    }

    /**
     * 全选功能点击
     *
     * @param isChecked
     */
    private void applyCheckAll(boolean isChecked) {
        // Every module's flag is set before the adapter is notified, so the grid, confirm label
        // and select-all control all redraw from the same state.
        setAllLocalChecked(isChecked);
        functionAdapter.notifyDataSetChanged();
        refreshSelection();
        updateSelectAllButton();
        updateConfirmButton();
    }

    private void updateConfirmText() {
        updateConfirmButton();
    }

    private List<SeeADoctorHistoryBean> filterByVisitNo(List<SeeADoctorHistoryBean> appHospitalSummaryBeans) {
        List<SeeADoctorHistoryBean> visitNoList = new ArrayList<>();

        // A null or empty filter, or a null or empty list, returns the input unchanged, so a null
        // list still reaches showHistory as null. Example: filter [A, B] with visits A, C and one
        // lacking a visit number keeps only A.
        if (visitNoFilter == null || visitNoFilter.size() == 0 || appHospitalSummaryBeans == null || appHospitalSummaryBeans.size() == 0) {
            return appHospitalSummaryBeans;
        }
        //分享病例：根据分享人传递进来的就诊号筛选
        for (SeeADoctorHistoryBean appHospitalSummaryBean : appHospitalSummaryBeans) {
            String visitNo = appHospitalSummaryBean.getVisitNo();
            if (!StringUtils.isEmpty(visitNo)
                    && visitNoFilter.contains(visitNo)) {
                visitNoList.add(appHospitalSummaryBean);
            }
        }
        appHospitalSummaryBeans = visitNoList;
        return appHospitalSummaryBeans;
    }

    /**
     * 保存选择的模块
     */
    private void saveSelectedFunctions() {
        // caseInfo must be non-null here. loadFunctions calls this after
        // setFunctionSelected(false), so doctorHistoryFunction is already out of functionList and
        // is passed as its own argument.
        PatientFunctionStore.saveFunctions(functionList, caseInfo.getPatientId(), false, doctorHistoryFunction);

    }

    private void setAllLocalChecked(boolean isChecked) {
        if (functionList == null || functionList.size() == 0) {
            return;
        }
        for (CommonFunctionBean taskFunction : functionList) {
            taskFunction.setLocalChecked(isChecked);
        }
    }

    /**
     * 刷新是否选中模块
     */
    private void refreshSelection() {
        updateConfirmText();
        updateAllCheckedState();
    }

    private void updateConfirmButton() {
        // Example: 3 of 8 modules checked gives the confirm label with (3) appended; none checked
        // leaves the bare label.
        int selectedCount = countCheckedItems();
        if (selectedCount == 0) {
            view.setConfirmText("确定");
        } else {
            view.setConfirmText("确定(" + selectedCount + ")");
        }
    }

    private int countCheckedItems() {
        if (functionList == null || functionList.size() == 0) {
            return 0;
        }
        int checkedItems = 0;
        for (CommonFunctionBean task : functionList) {
            if (task.isLocalChecked()) {
                checkedItems++;
            }
        }
        return checkedItems;
    }

    /**
     * 根据选中数量刷新全选状态
     */
    private void updateAllCheckedState() {
        // Example: 8 modules with 8 checked sets allChecked, and with 7 checked it clears it; a
        // null or empty list counts as 0 of 0 and sets it.
        int allModules = 0;
        if (functionList != null) {
            allModules += functionList.size();
        }
        int checkedItems = countCheckedItems();
        allChecked = checkedItems == allModules;
        updateSelectAllButton();
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        PatientFunctionStore.clearFunctions(context);
    }

    /**
     * 刷新全选按钮状态
     */
    private void updateSelectAllButton() {
        // The select-all control shows checked only while every module is checked.
        view.setSelectAllChecked(allChecked);
    }

    private void readIntentExtras() {
        Intent intent = view.getIntent();
        // A serialized CaseBaseInfo extra takes priority; the loose patient extras are used only
        // when it is absent and patientId is non-empty. Otherwise caseInfo stays null, which makes
        // hideProgress, releaseResources and onMedicalRecordClick return early.
        caseInfo = (CaseBaseInfo) intent.getSerializableExtra("CaseBaseInfo");
        String patientId = intent.getStringExtra("patientId");
        String deptName = intent.getStringExtra("deptName");
        String age = intent.getStringExtra("age");
        String patientName = intent.getStringExtra("patientName");
        String sex = intent.getStringExtra("sex");
        String outPatientNo = intent.getStringExtra("outPatientNo");
        // Shared mode needs both this flag and a ShareCaseFunctionBean extra; loadFunctionList
        // checks the two together.
        isShared = intent.getBooleanExtra("isShared", false);
        shareCaseFunction = (ShareCaseFunctionBean) intent.getSerializableExtra("ShareCaseFunctionBean");


        if (caseInfo != null) {
            view.setTitleText(caseInfo.getDesensitizationName());
        } else {
            if (!TextUtils.isEmpty(patientId)) {
                caseInfo = new CaseBaseInfo();
                caseInfo.setAge(age);
                caseInfo.setPatientId(patientId);
                caseInfo.setPatientName(patientName);
                caseInfo.setSex(sex);
                caseInfo.setOutPatientNo(outPatientNo);
                view.setTitleText(caseInfo.getDesensitizationName());
            }
        }

        // A missing deptName reaches setDeptName as null.
        view.setDeptName(deptName);

        // The visit-history module is built from the PatientHomeFunc entry and left unchecked,
        // ready for selection mode to append.
        doctorHistoryFunction = new CommonFunctionBean();
        doctorHistoryFunction.setFunctionCode(PatientHomeFunc.SEE_DOCTOR_HISTORY.getFunctionCode());
        doctorHistoryFunction.setFunctionName(PatientHomeFunc.SEE_DOCTOR_HISTORY.getFunctionName());
        doctorHistoryFunction.setFunctionType(PatientHomeFunc.SEE_DOCTOR_HISTORY.getFunctionType());
        doctorHistoryFunction.setOpenFlag("0");
        doctorHistoryFunction.setFunctionType("1");
        doctorHistoryFunction.setRouterUrl(PatientHomeFunc.SEE_DOCTOR_HISTORY.getRouteUrl());
        doctorHistoryFunction.setResId(R.mipmap.patient_seeadctor_icon);
        doctorHistoryFunction.setLocalChecked(false);


    }

    private void loadFunctionList() {
        ReportFunctionFactory factory = new ReportFunctionFactory();
        PatientHomeFunctions patientHomeFunction = new PatientHomeFunctions();
        if (isShared && shareCaseFunction != null) {

            functionList = new ArrayList<>();
            String accountType = "No";
            // The three lists are appended in the order main, shared, case; null or empty ones are
            // skipped.
            List<CommonFunctionBean> mainFuncs = patientHomeFunction.buildMainFunctions(accountType, shareCaseFunction);
            List<CommonFunctionBean> functionBeans = patientHomeFunction.buildSharedFunctions(accountType, shareCaseFunction);
            List<CommonFunctionBean> caseFuncs = patientHomeFunction.buildCaseFunctions(accountType, shareCaseFunction);
            if (mainFuncs != null && mainFuncs.size() != 0)
                functionList.addAll(mainFuncs);
            if (functionBeans != null && functionBeans.size() != 0)
                functionList.addAll(functionBeans);
            if (caseFuncs != null && caseFuncs.size() != 0)
                functionList.addAll(caseFuncs);

            //移除就诊记录
            CommonFunctionBean function = takeFunctionByCode(functionList, PatientHomeFunc.SEE_DOCTOR_HISTORY.getFunctionCode());
            if (function != null) {
                hasAccess = true;
                visitNoFilter = function.getCheckedItemIds();
            } else
                hasAccess = false;

        } else {
            hasAccess = true;
            // Outside shared mode the factory's report functions are shown and history access is
            // always granted.
            functionList = factory.getReportFunctions();
        }

        functionAdapter = new CaseSearchFunctionAdapter(functionList);
        //功能模块点击事件
        functionAdapter.setListener(new FunctionClickListener(this, 1));
        // An empty module list hides the grid.
        if (functionList.size() == 0) {
            view.setFunctionGridVisible(false);
        } else {
            view.setFunctionGridVisible(true);
        }
    }

    private void showHistory(List<SeeADoctorHistoryBean> histories) {
        // A null result shows the failure message and an empty one the no-data message; only a
        // non-empty filtered result replaces the contents of historyList.
        List<SeeADoctorHistoryBean> seeADoctorHistoryBeans = filterByVisitNo(histories);
        if (seeADoctorHistoryBeans != null) {
            if (seeADoctorHistoryBeans.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                view.showContent();
                historyList.clear();
                historyList.addAll(seeADoctorHistoryBeans);
                historyAdapter.notifyDataSetChanged();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    /**
     * @param functions
     * @param functionCode
     * @return CommonFunctionBean
     * @description 按功能编码查找模块并从列表中移除
     */
    private CommonFunctionBean takeFunctionByCode(List<CommonFunctionBean> functions, String functionCode) {

        // Only the first matching entry is removed, and the method returns at once, so iteration
        // never continues past the removal.
        if (StringUtils.isEmpty(functionCode))
            return null;
        if (functions == null || functions.size() == 0) {
            return null;
        }
        for (CommonFunctionBean item : functions) {
            if (TextUtils.equals(functionCode, item.getFunctionCode())) {
                functions.remove(item);
                return item;
            }
        }
        return null;
    }

    /**
     * @description 切换模块选择模式
     */
    private void setFunctionSelected(boolean isChecked) {
        // Entering selection mode records the source screen on the share function held by
        // ShareCaseFunctionCache, which must already be set, and appends doctorHistoryFunction.
        // Leaving removes it; removing it when it is absent changes nothing.
        if (isChecked) {
            ShareCaseFunctionCache.getInstance().getShareCaseFunction().setFromActivity("CaseDetailsActivity");
            functionList.add(doctorHistoryFunction);
        } else {
            functionList.remove(doctorHistoryFunction);
        }
        functionAdapter.setSelectMode(isChecked);
        functionAdapter.notifyDataSetChanged();
        view.setShareSelectMode(isChecked);
    }


    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        // Four-column grid bound to the module adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(functionAdapter);
    }

    @Override
    public void refreshView() {
        // Flips select-all without reading the modules first. Example: 5 modules, 2 checked,
        // allChecked false, so all 5 become checked and the confirm label shows (5).
        allChecked = !allChecked;
        applyCheckAll(allChecked);
    }

    @Override
    public void showEmptyView() {
        // Leaves selection mode and takes doctorHistoryFunction back out of the list.
        functionChecked = false;
        setFunctionSelected(functionChecked);
    }

    @Override
    public void updateFunctionItem(CommonFunctionBean item, int position) {
        if (item == null) {
            return;
        }
        // Toggles the clicked module, then recomputes the confirm label and the select-all state
        // from the whole list.
        item.setLocalChecked(!item.isLocalChecked());
        if (position == 1) {
            functionAdapter.notifyDataSetChanged();
        }
        updateConfirmButton();
        updateAllCheckedState();
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        // The 8dp divider is added only when the view has no decoration yet, so binding it again
        // does not stack spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleViewDividerItemDecoration(context,
                    0, DensityUtils.dp2px(context, 8.0F),
                    context.getResources().getColor(com.drarodor.framework.common.R.color.common_ui_bg_color), false));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void hideProgress() {
        // Without access the history is never requested and the history list is hidden. With no
        // caseInfo, nothing is requested either.
        if (!hasAccess) {
            view.setHistoryListVisible(false);
            return;
        }
        view.setHistoryListVisible(true);
        if (caseInfo == null) {
            return;
        }
        // Requests every visit for the patient, with empty dept code and visit type; the loading
        // dialog is shown before subscribing.
        GetSeeADoctorHistoryArgs args = new GetSeeADoctorHistoryArgs();
        view.showMyLoadingDialog();
        args.setDeptCode("");
        args.setVisitType("");
        args.setPatientId(caseInfo.getPatientId());
        historyObservable = SchedulingRepository.getInstance().getSeeADoctorHistory(args);
        // Success stops the refresh, cancels the loading dialog and shows the filtered list;
        // errors go to ErrorHandler.handleLoadError with the view.
        historyObservable.subscribe(new ApiObserver<List<SeeADoctorHistoryBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorHandler.handleLoadError(view, t);
            }

            @Override
            public void onNext(List<SeeADoctorHistoryBean> data) {
                super.onNext(data);
                if (view == null) {
                    return;
                }
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                showHistory(data);
            }
        });
    }

    @Override
    public void showProgress() {
        // Recomputes the confirm label and select-all state from the current checks.
        refreshSelection();
    }

    /**
     * EventBus delivers this on the main thread; only message type 2376, with a view present,
     * leaves selection mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        if (2376 == msgEvent.getMsgType()
                && view != null) {
            setFunctionSelected(false);
        }
    }

    @Override
    public void loadFunctions() {
        // Refuses with a toast when nothing is checked; otherwise it leaves selection mode, saves
        // the choice, then calls clearCache.
        if (countCheckedItems() == 0) {
            ToastUtils.showShortToast("请选择分享的模块");
            return;
        }
        functionChecked = false;
        setFunctionSelected(functionChecked);
        saveSelectedFunctions();
        //清空缓存
        clearCache();
    }

    @Override
    public void onAction() {
        // Clears both observable references and finally unregisters from the event bus the
        // constructor registered with.
        if (historyObservable != null) {
            historyObservable.unsubscribeOn(Schedulers.io());
            historyObservable = null;
        }

        if (pendingObservable != null) {
            pendingObservable.unsubscribeOn(Schedulers.io());
            pendingObservable = null;
        }
        EventBusHelper.unregister(this);
    }

    @Override
    public void releaseResources() {
        // Without caseInfo the selection-mode toggle is ignored; otherwise each call alternates
        // between entering and leaving it.
        if (caseInfo == null) {
            return;
        }
        functionChecked = !functionChecked;
        setFunctionSelected(functionChecked);
    }

    /**
     * Each click builds a Bundle around the item's visit number, asks RouterNavigator for the
     * fragment behind a route, casts it to the expected type and shows it on the view's fragment
     * manager; each cast relies on the route yielding that type.
     */
    class HistoryItemListener implements SeeADoctorHistorySubAdapter.SubItemClickListener {
        private WeakReference<SeeADoctorHistoryPresenter> presenterRef;
        private Context context;

        public HistoryItemListener(SeeADoctorHistoryPresenter presenter) {
            presenterRef = new WeakReference<SeeADoctorHistoryPresenter>(presenter);
            // presenterRef.get() is non-null here because the constructor receives the presenter
            // directly; only its context is kept.
            context = presenterRef.get().context;
        }

        @Override
        public void onDiagnosisClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://DiagnosticInformationFragment"
                    , args, context);
            DiagnosticInformationFragment diagnosticInformationFragment = (DiagnosticInformationFragment) object;
            diagnosticInformationFragment.show(view.getSupportFragmentManager(), "diagnosticInformationFragment");
        }

        @Override
        public void onTransferRecordClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            Object object = RouterNavigator.createFragmentFromRouteWithBundle("scheduling://PatTransferRecordDialogFragment"
                    , args, context);
            BaseDialogFragment fragment = (BaseDialogFragment) object;
            fragment.show(view.getSupportFragmentManager(), "PatTransferRecordDialogFragment");
        }

        @Override
        public void onChiefComplaintClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://ComplainFragment"
                    , args, context);
            DialogFragment complainFragment = (DialogFragment) object;
            complainFragment.show(view.getSupportFragmentManager(), "complainFragment");
        }

        @Override
        public void onPathologyReportClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            // The report-class key is the only difference from onExamReportClick, which opens the
            // same route.
            args.putString("reprotClass", "F");
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicCheckReportDialogFragment"
                    , args, context);
            BaseSwipeFragment fragment = (BaseSwipeFragment) object;
            fragment.show(view.getSupportFragmentManager(), "diagnosticInformationFragment");
        }

        @Override
        public void onExternalMaterialClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            Object object = RouterNavigator.createFragmentFromRouteWithBundle("scheduling://ExtenalFileDialogFragment"
                    , args, context);
            BaseDialogFragment fragment = (BaseDialogFragment) object;
            fragment.show(view.getSupportFragmentManager(), "ExtenalFileDialogFragment");
        }

        @Override
        public void onLabReportClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicTestReportDialogFragment"
                    , args, context);
            BaseSwipeFragment fragment = (BaseSwipeFragment) object;
            fragment.show(view.getSupportFragmentManager(), "diagnosticInformationFragment");
        }

        @Override
        public void onSurgeryInfoClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://OperationFragment"
                    , args, context);
            OperationFragment operationFragment = (OperationFragment) object;
            operationFragment.show(view.getSupportFragmentManager(), "operationFragment");
        }

        @Override
        public void onDoctorAdviceClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            args.putInt("doctorAdviceType", 249);

            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://DocAdviceFragment"
                    , args, context);
            BaseSwipeFragment fragment = (BaseSwipeFragment) object;
            fragment.show(view.getSupportFragmentManager(), "");
        }

        @Override
        public void onPrecheckAssessmentClick(SeeADoctorHistoryBean history) {
            String preExamRecordId = history.getPreExamRecordId();
            // Without a pre-exam record id only a toast is shown and no fragment opens.
            if (StringUtils.isEmpty(preExamRecordId)) {
                ToastUtils.showShortToast("患者未做预检评估");
                return;
            }
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("preExamRecordId", preExamRecordId);
            Object object = RouterNavigator.createFragmentObjectWithBundle("emergencydept://EmePreExamFragment"
                    , args, context);
            BaseSwipeFragment fragment = (BaseSwipeFragment) object;
            fragment.show(view.getSupportFragmentManager(), "preExamFragment");
        }

        @Override
        public void onMedicalRecordClick(SeeADoctorHistoryBean history) {
            // Needs caseInfo for the sex and patient id it adds to the arguments.
            if (caseInfo == null) {
                return;
            }
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            args.putString("encounterNo", history.getEncounterNo());
            args.putString("sex", caseInfo.getSex());
            args.putString("patientId", caseInfo.getPatientId());
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://MedicalRecordFragment"
                    , args, context);
            MedicalRecordFragment medicalRecordFragment = (MedicalRecordFragment) object;
            medicalRecordFragment.show(view.getSupportFragmentManager(), "medicalRecordFragment");
        }

        @Override
        public void onDiseaseCertificateClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            // visitDate is passed as a long, unlike the string extras.
            args.putLong("visitDate", history.getVisitDate());
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicMedicalRecordInstrumentsFragment"
                    , args, context);
            BaseSwipeFragment fragment = (BaseSwipeFragment) object;
            fragment.show(view.getSupportFragmentManager(), "diagnosticInformationFragment");
        }

        @Override
        public void onExamReportClick(SeeADoctorHistoryBean history) {
            Bundle args = new Bundle();
            args.putString("visitNo", history.getVisitNo());
            args.putString("visitType", history.getVisitType());
            Object object = RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicCheckReportDialogFragment"
                    , args, context);
            BaseSwipeFragment fragment = (BaseSwipeFragment) object;
            fragment.show(view.getSupportFragmentManager(), "diagnosticInformationFragment");
        }
    }

    /**
     * Forwards each grid click to updateFunctionItem with the position fixed at construction; the
     * presenter is read from the weak reference once, in the constructor, and kept in a field.
     */
    private static class FunctionClickListener implements ObjectClickListener<CommonFunctionBean> {
        private WeakReference<HomeView> presenterRef;
        private HomeView presenter;
        private int position;

        public FunctionClickListener(HomeView presenter, int position) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
            this.position = position;
        }

        @Override
        public void onItemClick(CommonFunctionBean item) {
            if (presenter != null) {
                presenter.updateFunctionItem(item, position);
            }
        }
    }

}
