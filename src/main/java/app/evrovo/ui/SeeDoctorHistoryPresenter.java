/*
 * Drives the visit history screen. The constructor reads mode flags from the host intent, then
 * builds the history adapter with a click listener that opens detail dialogs, then chooses the
 * function grid. loadHistory fetches the cached patient's visits through the scheduling
 * repository, and showHistory optionally narrows them to previously checked visit numbers before
 * refilling the adapter's list in place. In share or select mode the function grid gets an empty
 * list and the fragment area is disabled. When a selection is confirmed on the share bar, the
 * chosen visit numbers are saved for the patient and the share flow is finished.
 */
package app.evrovo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.PatientHomeFunctions;
import app.router.RouterNavigator;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;
import com.drarodor.framework.common.widget.ShareSelectBar;
import com.drarodor.ysz.patient.adapter.PatientHomepageFunctionAdapter;
import com.drarodor.ysz.scheduling.adapter.SeeADoctorHistoryAdapter;
import com.drarodor.ysz.scheduling.adapter.SeeADoctorHistorySubAdapter;
import com.drarodor.ysz.scheduling.models.GetSeeADoctorHistoryArgs;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.ui.app.DiagnosticInformationFragment;
import com.drarodor.ysz.scheduling.ui.app.DocAdviceFragment;
import com.drarodor.ysz.scheduling.ui.app.MedicalRecordFragment;
import com.drarodor.ysz.scheduling.ui.app.OperationFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ui.helper.DensityUtils;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pagecontract.view.ActivityFragmentView;

import scheduling.api.SchedulingRepository;

import share.ShareHelper;

import app.network4.ApiObserver;

public class SeeDoctorHistoryPresenter implements DoctorHistoryContract {
    protected SeeADoctorHistoryAdapter historyAdapter;
    /**
     * Created once in the constructor and handed to the adapter; showHistory clears and refills
     * this same object so the adapter keeps seeing it.
     */
    protected List<SeeADoctorHistoryBean> historyList;
    /**
     * Starts as "IP" but is overwritten by the intent extra whenever an intent exists, so it can
     * become null; loadHistory only checks it for "OP" or "1".
     */
    private String visitType = "IP";
    /**
     * True when the screen is opened for sharing; setRecyclerView then leaves the function grid
     * without a layout manager or adapter.
     */
    private boolean isShared;
    /**
     * Visit numbers passed in as "checkedItemIds"; when non-empty, showHistory keeps only visits
     * whose number is in this list.
     */
    private List<String> checkedVisitNos;
    /**
     * Must be read before the adapter is built, since the adapter takes it at construction; it
     * also empties the function list and hides the fragment area in initRecycler.
     */
    private boolean selectMode = false;
    private List<CommonFunctionBean> functions;
    private PatientHomepageFunctionAdapter functionAdapter;
    /**
     * The latest history stream, kept so onAction can reach it; onAction sets it back to null.
     */
    private Observable subscription;
    private Context context;

    protected ActivityFragmentView view;


    public SeeDoctorHistoryPresenter(ActivityFragmentView view, Context context) {
        this.context = context;
        historyList = new ArrayList();

        this.view = view;
        // Created after context is assigned, because the listener copies the context from this
        // presenter in its constructor.
        ItemClickListener itemClickListener = new ItemClickListener(this, context);
        // Runs before the adapter and initFunctions because both depend on selectMode and
        // isShared.
        readIntentArgs();
        historyAdapter = new SeeADoctorHistoryAdapter(context, historyList,
                com.example.calendarnew.R.layout.see_adoctor_history_item, selectMode, itemClickListener);
        initFunctions();
    }

    /**
     * Returns the input unchanged when there is no filter or the input is null or empty; otherwise
     * returns a new list of only the beans whose non-empty visit number is in checkedVisitNos.
     * Example: checked ["V1","V3"] over visits V1, V2, V3 gives V1 and V3, while a filter that
     * matches nothing gives an empty list, which showHistory reports as no data.
     */
    private List<SeeADoctorHistoryBean> filterCheckedHistory(List<SeeADoctorHistoryBean> list) {
        List<SeeADoctorHistoryBean> historyBeans = new ArrayList();
        if ((checkedVisitNos != null) && (checkedVisitNos.size() != 0) && (list != null) && (list.size() != 0)) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SeeADoctorHistoryBean seeADoctorHistoryBean = (SeeADoctorHistoryBean) iterator.next();
                String s = seeADoctorHistoryBean.getVisitNo();
                // Beans with an empty visit number are dropped whenever a filter is active, since
                // they cannot match any checked number.
                if (!StringUtils.isEmpty(s)) {
                    if (checkedVisitNos.contains(s)) {
                        historyBeans.add(seeADoctorHistoryBean);
                    }
                }
            }
            list = historyBeans;
        }

        return list;
    }

    /**
     * With no intent the field defaults stand. With an intent, a missing visitType extra sets the
     * field to null, the two flags default to false and a missing checkedItemIds extra leaves
     * checkedVisitNos null, so nothing is filtered.
     */
    private void readIntentArgs() {
        Intent localIntent = view.getIntent();
        if (localIntent != null) {
            visitType = localIntent.getStringExtra("visitType");
            isShared = localIntent.getBooleanExtra("isShared", false);
            selectMode = localIntent.getBooleanExtra("selectMode", false);
            // Unchecked cast: the extra is treated as a serialized list of visit-number strings.
            checkedVisitNos = (List) localIntent.getSerializableExtra("checkedItemIds");
        }
    }

    private void initFunctions() {

        PatientHomeFunctions localPatientHomeFunctions = new PatientHomeFunctions();
        // Share and select modes get an empty function list and a disabled fragment area;
        // otherwise the public patient home functions are built and the area is enabled.
        if ((isShared) || (selectMode)) {
            view.setFragmentEnabled(false);
            functions = new ArrayList();
        } else {
            view.setFragmentEnabled(true);
            functions = localPatientHomeFunctions.buildPublicFunctions();
        }

        // The adapter wraps whichever list was chosen above, so in share or select mode it shows
        // no items.
        functionAdapter = new PatientHomepageFunctionAdapter(functions);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        // In share mode the grid is left untouched; in select mode it still gets the four-column
        // layout but with the empty function adapter.
        if (!isShared) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(functionAdapter);
        }
    }

    @Override
    public void refresh() {
        // Re-runs the full history request; the refresh indicator is stopped in the observer's
        // callbacks, not here.
        loadHistory();
    }

    /**
     * Three outcomes: a null list shows the failure label, an empty list after filtering shows the
     * no-data label, and a non-empty list replaces the rows in historyList in place.
     */
    protected void showHistory(List<SeeADoctorHistoryBean> list) {
        // Filtering runs before the empty check, so a non-empty response whose visits all fall
        // outside the checked list is reported as no data.
        list = filterCheckedHistory(list);
        if (list != null) {
            if (list.size() == 0) {
                view.showFragmentLabel("暂无数据");
            } else {
                view.showFragment();
                historyList.clear();
                historyList.addAll(list);
                // Redraws the rows and drops the checked positions, which belonged to the old list.
                historyAdapter.checkAll(false);
            }
        } else {
            view.showFragmentLabel("请求失败");
        }
    }

    /**
     * Requires a cached patient, since its dept code and patient id are read without a null check.
     * Shows the loading dialog, then subscribes to the repository's history stream; both callbacks
     * stop the refresh indicator and close the dialog before showing the rows or an error label.
     */
    @Override
    public void loadHistory() {
        GetSeeADoctorHistoryArgs getSeeADoctorHistoryArgs = new GetSeeADoctorHistoryArgs();
        HospitalizedPatient hospitalizedPatient = PatientCache.getInstance().getPatient();
        view.showMyLoadingDialog();
        // Only the "OP" and "1" visit types add the patient's department code; any other value,
        // null included, queries without it.
        if (("OP".equals(visitType) || "1".equals(visitType))) {
            getSeeADoctorHistoryArgs.setDeptCode(hospitalizedPatient.getDeptCode());
        }

        // The request's visit type is always sent empty; visitType here only decides whether the
        // dept code is set.
        getSeeADoctorHistoryArgs.setVisitType("");
        getSeeADoctorHistoryArgs.setPatientId(hospitalizedPatient.getPatientId());
        // Stored so onAction can later reach this stream.
        this.subscription = SchedulingRepository.getInstance().getSeeADoctorHistory(getSeeADoctorHistoryArgs);
        this.subscription.subscribe(new ApiObserver<List<SeeADoctorHistoryBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                // A null throwable leaves the current label as it is; a null or empty message
                // falls back to the generic failure text.
                if (e != null) {
                    String str = TextUtils.isEmpty(e.getMessage()) ? "加载失败" : e.getMessage();
                    view.showFragmentLabel(str);
                }
            }

            @Override
            public void onNext(List<SeeADoctorHistoryBean> list) {
                super.onNext(list);
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                // Runs after the loading dialog is closed, so the label or rows appear with no
                // dialog over them.
                showHistory(list);
            }
        });
    }

    /**
     * Binds the share bar to the history adapter and handles its confirm action. Nothing is wired
     * when the adapter is null. A null or empty selection saves nothing and does not finish the
     * share flow.
     */
    @Override
    public void setListener(ShareSelectBar shareSelectBar) {
        SeeADoctorHistoryAdapter seeADoctorHistoryAdapter = historyAdapter;
        if (seeADoctorHistoryAdapter != null) {
            shareSelectBar.bindAdapter(seeADoctorHistoryAdapter);
            shareSelectBar.setConfirmListener(new ShareSelectBar.ShareConfirmListener<SeeADoctorHistoryBean>() {
                @Override
                public void onConfirm(List<SeeADoctorHistoryBean> selected) {
                    List<String> list = new ArrayList();
                    if ((selected != null) && (selected.size() != 0)) {
                        Iterator iterator = selected.iterator();

                        while (iterator.hasNext()) {
                            // Visit numbers are collected in the order the selection list gives
                            // them.
                            list.add(((SeeADoctorHistoryBean) iterator.next()).getVisitNo());
                        }

                        // The cached patient is read again at confirm time and its id, with the
                        // visit history function key, identifies the saved selection; a missing
                        // patient here would throw.
                        ShareHelper.saveCheckedItems(PatientCache.getInstance().getPatient().getPatientId(),
                                PatientHomeFunc.SEE_DOCTOR_HISTORY, list);
                        ShareHelper.finish(context);
                    }

                }
            });
        }

    }

    @Override
    public void showTitle() {
        view.showFragmentText("就诊记录");
    }


    /**
     * Sets up the history list: vertical layout, a 300 ms change animation, the shared history
     * adapter and one 8 dp divider in the common background colour.
     */
    @Override
    public void initRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        defaultItemAnimator.setChangeDuration(300L);
        recyclerView.setItemAnimator(defaultItemAnimator);
        recyclerView.setAdapter(historyAdapter);
        // Adds the divider only if none exists, so calling this again on the same RecyclerView
        // does not stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new RecycleViewDividerItemDecoration(context, 0, DensityUtils.dp2px(context,
                            8.0F), context.getResources().getColor(R.color.common_ui_bg_color), false));
        }
        // Select mode hides the fragment area once the list is set up.
        if (selectMode) {
            view.hideFragment();
        }
    }

    /**
     * Passes the stored stream to unsubscribeOn and drops the reference; a second call finds null
     * and does nothing.
     */
    @Override
    public void onAction() {
        Observable observable = this.subscription;
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }


    /**
     * Handles taps on the sub-items of a history row. Each handler packs the row's visit number,
     * plus whatever that screen also needs, into a Bundle, creates the dialog from its router path
     * and shows it on the host fragment manager of the outer presenter's view. Each router result
     * is cast to a concrete fragment type, so a route that yields another type throws
     * ClassCastException.
     */
    class ItemClickListener implements SeeADoctorHistorySubAdapter.SubItemClickListener {
        private Context context;
        private SeeDoctorHistoryPresenter presenter;

        /**
         * Used only in the constructor to obtain the presenter and its context.
         */
        private WeakReference<SeeDoctorHistoryPresenter> presenterWeakReference;

        public ItemClickListener(SeeDoctorHistoryPresenter historyPresenter, final Context context) {
            this.presenterWeakReference = new WeakReference<>(historyPresenter);
            // The context is taken from the presenter, not from the parameter, so the presenter's
            // context field must already be set.
            this.context = presenterWeakReference.get().context;
            presenter = presenterWeakReference.get();
        }

        @Override
        public void onDiagnosisClick(SeeADoctorHistoryBean bean) {
            // Passes visit number and visit type for the diagnosis dialog.
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            DiagnosticInformationFragment dialog = (DiagnosticInformationFragment)
                    RouterNavigator.createFragmentObjectWithBundle("scheduling://DiagnosticInformationFragment",
                            bundle, context);
            dialog.show(view.getHostFragmentManager(), "diagnosticInformationFragment");
        }

        @Override
        public void onTransferRecordClick(SeeADoctorHistoryBean bean) {
            // Transfer records need only the visit number and go through
            // createFragmentFromRouteWithBundle rather than createFragmentObjectWithBundle.
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            ((BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("scheduling://PatTransferRecordDialogFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "PatTransferRecordDialogFragment");
        }

        @Override
        public void onChiefComplaintClick(SeeADoctorHistoryBean bean) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            ((DialogFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://ComplainFragment", bundle, context)).show(view.getHostFragmentManager(), "complainFragment");
        }


        @Override
        public void onPathologyReportClick(SeeADoctorHistoryBean bean) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            // Opens the same route as onExamReportClick but adds report class "F" under the key
            // "reprotClass", which onExamReportClick leaves out.
            bundle.putString("reprotClass", "F");
            ((BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicCheckReportDialogFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "ClinicCheckReportDialogFragment");
        }

        @Override
        public void onExternalMaterialClick(SeeADoctorHistoryBean bean) {
            // Like transfer records, external materials pass only the visit number and use
            // createFragmentFromRouteWithBundle.
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            ((BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("scheduling://ExtenalFileDialogFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "ExtenalFileDialogFragment");
        }

        @Override
        public void onLabReportClick(SeeADoctorHistoryBean bean) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            // Lab reports use their own test-report route.
            bundle.putString("visitType", bean.getVisitType());
            ((BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicTestReportDialogFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "diagnosticInformationFragment");
        }

        @Override
        public void onSurgeryInfoClick(SeeADoctorHistoryBean bean) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            ((OperationFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://OperationFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "operationFragment");
        }

        @Override
        public void onDoctorAdviceClick(SeeADoctorHistoryBean bean) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            // Every row passes the same fixed advice type.
            bundle.putInt("doctorAdviceType", 249);
            ((DocAdviceFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://DocAdviceFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "docAdviceFragment");
        }

        @Override
        public void onPrecheckAssessmentClick(SeeADoctorHistoryBean bean) {
            // A null or empty pre-exam record id opens no dialog; a short toast is shown instead.
            if (StringUtils.isEmpty(bean.getPreExamRecordId())) {
                ToastUtils.showShortToast("患者未做预检评估");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("visitNo", bean.getVisitNo());
                bundle.putString("preExamRecordId", bean.getPreExamRecordId());
                ((BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle("emergencydept://EmePreExamFragment",
                        bundle, context)).show(view.getHostFragmentManager(), "preExamFragment");
            }
        }

        @Override
        public void onMedicalRecordClick(SeeADoctorHistoryBean bean) {
            Bundle bundle = new Bundle();
            HospitalizedPatient hospitalizedPatient = PatientCache.getInstance().getPatient();
            // The medical record dialog needs the patient's sex and id, so with no cached patient
            // the tap does nothing.
            if (hospitalizedPatient == null) {
                return;
            }

            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            bundle.putString("encounterNo", bean.getEncounterNo());
            bundle.putString("sex", hospitalizedPatient.getSex());
            bundle.putString("patientId", hospitalizedPatient.getPatientId());
            ((MedicalRecordFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://MedicalRecordFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "medicalRecordFragment");
        }

        @Override
        public void onDiseaseCertificateClick(SeeADoctorHistoryBean bean) {
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            // Unlike the other handlers, this one also passes the visit date as a long.
            bundle.putLong("visitDate", bean.getVisitDate());
            ((BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicMedicalRecordInstrumentsFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "diagnosticInformationFragment");

        }

        @Override
        public void onExamReportClick(SeeADoctorHistoryBean bean) {
            // Opens the check-report route without a report class.
            Bundle bundle = new Bundle();
            bundle.putString("visitNo", bean.getVisitNo());
            bundle.putString("visitType", bean.getVisitType());
            ((BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle("scheduling://ClinicCheckReportDialogFragment",
                    bundle, context)).show(view.getHostFragmentManager(), "diagnosticInformationFragment");
        }
    }
}
