/*
 * Loads the patients registered to one clinic session into a RecyclerView. Two bottom popups
 * filter the list, one by charge type and one by department scope. refreshData reads the session
 * from the intent, sets the title and sets the starting department scope. After that,
 * loadPatientList, refreshPatientList and a pick in either popup all call loadPatients, passing
 * the deptCode and chargeType fields as the current filters. Each reply either refills the patient
 * list or puts the view in its empty or failed state.
 */
package app.evrovo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.scheduling.adapter.ClinicPlanDetailsAdapter;
import com.drarodor.ysz.scheduling.models.ChargeType;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.drarodor.ysz.scheduling.models.GetClinicDetailsArgs;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;
import pagecontract.view.TitleView;
import scheduling.api.SchedulingRepository;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClinicPlanDetailsPresenter implements DoctorAdviceListContract {


    private Context context;
    private TitleView view;
    private List<PatientClinicBean> patients;
    private ClinicPlanDetailsAdapter patientAdapter;

    private ClinicPlanBean clinicPlanBean;
    private OptionPopup chargeTypePopup;//收费类型选择弹框
    private OptionPopup deptPopup;//科室类型选择弹框
    private String deptCode = "";//科室类型选项，本科室还是全科室

    private String chargeType = "";//收费类型选项
    private Observable subscription;
    /**
     * Read once in the constructor from the "lookClinicPatient" intent extra, and false when
     * absent. ClinicPlanPresenter.openPlanDetail puts true here for a new plan and false for a
     * listed one. applyDeptScope uses it to choose the starting department scope.
     */
    private boolean lookClinicPatient;

    public ClinicPlanDetailsPresenter(TitleView view, Context context) {
        this.view = view;
        this.context = context;

        patients = new ArrayList<>();
        patientAdapter = new ClinicPlanDetailsAdapter(patients, context);

        lookClinicPatient = view.getIntent().getBooleanExtra("lookClinicPatient", false);
    }

    /**
     * The list handed to the adapter in the constructor is refilled in place rather than replaced,
     * then the adapter is told to redraw. A null result counts as a failed request and keeps the
     * old rows. An empty result clears the rows and shows the no-patients message.
     */
    private void showPatients(List<PatientClinicBean> result) {
        if (result != null) {
            patients.clear();
            patients.addAll(result);
            patientAdapter.notifyDataSetChanged();
            if(result.size() == 0){
                view.showNoContent("暂无挂号患者");
            }else{
                view.showContent();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    /**
     * 创建收费类型选择框
     */
    private void createChargeTypePopup() {
        // Built only once; later calls return here, so the options and listeners are never
        // attached twice.
        if (chargeTypePopup != null) {
            return;
        }
        final String[] types = {"全部费别", "自费", "医保"};
        chargeTypePopup = new OptionPopup(context);
        final Resources resources = context.getResources();
        chargeTypePopup.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        chargeTypePopup.setOptions(types);
        chargeTypePopup.setCancelTextColor(resources.getColor(R.color.common_default_text_gray));
        chargeTypePopup.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {

                // Indexes 0, 1 and 2 follow the order of types, so the banner label and the charge
                // type sent to the server always match.
                if(index == 0){
                    chargeType = ChargeType.allPayType;
                }else if(index == 1){
                    chargeType = ChargeType.selfPay;
                }else if(index == 2){
                    chargeType = ChargeType.unSelfPay;
                }

                // The reload runs before the banner and the dismiss. It does nothing when no
                // session was read, but the banner still changes.
                loadPatients(deptCode,chargeType);
                view.showBanner(types[index]);
                chargeTypePopup.dismiss();

            }
        });
        chargeTypePopup.setDismissListener(new OptionPopup.DismissListener() {
            @Override
            public void onDismiss() {
                view.hideContent();
            }
        });
    }

    /**
     * 设置 科室范围
     */
    private void applyDeptScope() {
        // clinicPlanBean may be null here, since refreshData calls this right after reading the
        // extra; without a session the dept code stays empty.
        if (lookClinicPatient) {
            view.showFooter("全科患者");
            deptCode = clinicPlanBean != null ? clinicPlanBean.getClinicDeptCode() : "";
        } else {
            view.showFooter("我的患者");
            deptCode = "";
        }
    }

    /**
     * Uses the same build-once pattern as the charge popup, but for department scope. A pick
     * changes deptCode and keeps the current chargeType.
     */
    private void createDeptPopup() {
        if (deptPopup != null) {
            return;
        }
        final String[] types = {"我的患者", "全科患者"};
        deptPopup = new OptionPopup(context);
        final Resources resources = context.getResources();
        deptPopup.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        deptPopup.setOptions(types);
        deptPopup.setCancelTextColor(resources.getColor(R.color.common_default_text_gray));
        deptPopup.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Index 0 clears the dept code and index 1 takes the session's clinic dept code.
                // With no session held, deptCode keeps its previous value, yet the footer still
                // shows the picked label.
                if(index == 0){
                    deptCode = "";
                }else if(index == 1){
                    if(clinicPlanBean != null) {
                        deptCode = clinicPlanBean.getClinicDeptCode();
                    }
                }
                loadPatients(deptCode,chargeType);
                view.showFooter(types[index]);
                deptPopup.dismiss();
            }
        });
        deptPopup.setDismissListener(new OptionPopup.DismissListener() {
            @Override
            public void onDismiss() {
                view.clearContent();
            }
        });

    }

    /**
     * Title example: label A with time description B gives "A（B）" in full-width brackets, and
     * label A with no time description gives just A. A missing session or an empty label falls
     * back to the default title. This must run before any load, since loadPatients returns early
     * while clinicPlanBean is null.
     */
    @Override
    public void refreshData() {
        clinicPlanBean = view.getIntent().getParcelableExtra("clinicPlanBean");
        String title = "";
        if(clinicPlanBean != null && !TextUtils.isEmpty(clinicPlanBean.getClinicLabel())){
            String timeDesc = clinicPlanBean.getTimeDesc();
            title = clinicPlanBean.getClinicLabel()+(TextUtils.isEmpty(timeDesc) ? "":"（"+timeDesc+"）");
        }
        view.setShownTitle(TextUtils.isEmpty(title) ? "门诊患者" : title);
        // Runs after the session is read, so the all-department scope can take the session's dept
        // code.
        applyDeptScope();
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(patientAdapter);
    }

    @Override
    public void loadPatientList() {
        loadPatients(deptCode,chargeType);
    }

    @Override
    public void showChargeTypePopup() {
        // Built lazily on first show; the second null check guards showBottom.
        if(chargeTypePopup == null){
            createChargeTypePopup();
        }

        if(chargeTypePopup != null){
            chargeTypePopup.showBottom();
        }
    }

    /**
     * The parameters shadow the fields. The request sends the deptCode argument as the dept code.
     */
    public void loadPatients(String deptCode,String chargeType) {

        // With no session, nothing is requested, and neither the loading dialog nor the refresh
        // stop is triggered.
        if(clinicPlanBean == null){
            return;
        }

        view.showMyLoadingDialog();
        GetClinicDetailsArgs parameter = new GetClinicDetailsArgs();
        // The doctor id comes from the CommonBusiConstant singleton. Time, date and clinic code
        // come from the held session.
        parameter.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());//获取医生编码
        parameter.setChargeType(chargeType);
        parameter.setDeptCode(deptCode);//科室编码
        parameter.setTimeDesc(clinicPlanBean.getTimeDesc());
        parameter.setQueryDate(clinicPlanBean.getClinicDate());
        parameter.setClinicCode(clinicPlanBean.getClinicCode());
        //获取患者列表
        subscription = SchedulingRepository.getInstance().getPatientClinics(parameter);
        // Both callbacks close the loading dialog and stop the refresh indicator. On error the old
        // rows stay and the failure message is shown.
        subscription.subscribe(new ApiObserver<List<PatientClinicBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.cancelMyLoadingDialog();
                view.showNoContent("请求失败");
                view.stopRefresh();
            }

            @Override
            public void onNext(List<PatientClinicBean> value) {
                super.onNext(value);
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                showPatients(value);
            }

        });

    }



    /**
     * Drops the stored request reference, so a second call does nothing until the next load.
     */
    @Override
    public void onAction() {

        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }


    }

    @Override
    public void showDeptPopup() {
        if(deptPopup == null){
            createDeptPopup();
        }
        if(deptPopup != null){
            deptPopup.showBottom();
        }
    }

    /**
     * Sends the same request as loadPatientList, using the filters last picked in the popups or
     * set by applyDeptScope.
     */
    @Override
    public void refreshPatientList() {
        loadPatients(deptCode,chargeType);
    }

}
