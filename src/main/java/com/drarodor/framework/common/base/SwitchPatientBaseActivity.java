/*
 * Base activity that lets a subclass screen switch its current patient, either by picking one on a
 * selection screen or by scanning a wristband code. Both routes end in loadPatientDetails, which
 * fetches the details, builds a HospitalizedPatient (a baby patient when the details carry a baby
 * entry), stores it in the shared patient field and then calls the subclass's refreshPatientView.
 * The two header icons are shown unless the starting intent passes false for "common_boolean". The
 * request's Disposable is kept so onDestroy can cancel a fetch still in flight.
 */
package com.drarodor.framework.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api2.NurseApiService;
import app.cache2.PatientCache;
import app.network4.ApiObserver;
import app.router.RouterNavigator;
import scan2.ScanResultMsg;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonBean.patient.BabyInfo;
import com.drarodor.framework.common.commonBean.patient.DeptInfo;
import com.drarodor.framework.common.commonBean.patient.InHosInfo;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonBean.patient.PatientInfo;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.models.GetNursePatientDetailsArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 描述 ：带“切换病人”和“扫描患者腕带”功能的基类
 */
public abstract class SwitchPatientBaseActivity extends BaseActivity {
    /**
     * Both icons are looked up in onCreate, so setSwitchViewsVisible must not be called before
     * that.
     */
    private ImageView switchPatientIcon;
    private ImageView scanIcon;
    /**
     * 请求患者详情的Observable
     */
    private Observable requestObservable;
    /**
     * Captured in doOnSubscribe; each new request overwrites it, so onDestroy can only cancel the
     * latest fetch.
     */
    private Disposable requestDisposable;
    private LinearLayout switchPatientLayout;

    /**
     * 刷新内部view
     */
    protected abstract void refreshPatientView();

    @Override
    protected int contentViewLayoutResID() {
        return R.layout.common_activity_base_switch_patient_windows;
    }

    /**
     * 设置“切换病人”和“扫码”的View显示隐藏情况
     *
     * @param isVisible true显示，false不显示
     */
    protected void setSwitchViewsVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so hidden icons take no space in the layout.
        if (isVisible) {
            switchPatientIcon.setVisibility(View.VISIBLE);
            scanIcon.setVisibility(View.VISIBLE);
        } else {
            switchPatientIcon.setVisibility(View.GONE);
            scanIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Null until a load succeeds or the switch icon falls back to the cached patient; subclasses
     * read it in refreshPatientView.
     */
    protected HospitalizedPatient patient;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择患者页面返回的结果
        if (20101 == requestCode
                && 20102 == resultCode) {
            if (data == null) {
                return;
            }
            String patientId = data.getStringExtra("patientId");
            String visitId = data.getStringExtra("visitId");
            // An empty patient id ends here with no request; visitId is passed on as is, even when
            // null.
            if (TextUtils.isEmpty(patientId)) {
                return;
            }
            loadPatientDetails(patientId, visitId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups run after super.onCreate and use ids from the layout named in
        // contentViewLayoutResID.
        switchPatientLayout = findViewById(R.id.ll_switch_patient);
        switchPatientIcon = findViewById(R.id.iv_switch_patient);
        scanIcon = findViewById(R.id.iv_scan);
        // 判断是否需要显示切换病人和扫码View
        boolean isShowSwitchPatient = getIntent().getBooleanExtra("common_boolean", true);
        setSwitchViewsVisible(isShowSwitchPatient);

        switchPatientIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The current patient's ids go along so the selection screen has them; both are
                // null when there is no patient here or in the cache.
                bundle.putInt("operationType", 1);
                // 没有当前患者时取缓存中的患者
                if (patient == null) {
                    // The cached patient is stored into the field, so later clicks reuse it even
                    // when nothing has been loaded.
                    patient = PatientCache.getInstance().getCurrentPatient();
                }
                bundle.putString("patientId", patient == null ? null : patient.getPatientId());
                bundle.putString("visitId", patient == null ? null : patient.getVisitId());
                RouterNavigator.navigateForResult("mobilenurse://SelectPatientDialogActivity", bundle, mContext, 20101);
            }
        });

        // 点击扫码
        scanIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                swip();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 把进行在RxJava也取消订阅
        if (requestObservable!=null) {
            if (requestDisposable != null) {
                requestDisposable.dispose();
                requestDisposable = null;
            }
            requestObservable = null;
        }
    }

    /**
     * 请求患者详情
     *
     * @param patientId 患者Id
     * @param visitId   就诊Id
     */
    private void loadPatientDetails(String patientId, String visitId) {
        GetNursePatientDetailsArgs getNursePatientDetailsArgs = new GetNursePatientDetailsArgs();
        getNursePatientDetailsArgs.setPatientId(patientId);
        getNursePatientDetailsArgs.setVisitId(visitId);
        // The group code comes from the nurse app id, so each request is scoped to that id.
        getNursePatientDetailsArgs.setGroupCode(CommonBusiConstant.getInstance().getNurseAppId());
        // The dialog is shown before subscribing and closed in both onNext and onError, so it does
        // not stay open after either outcome.
        showLoadingDialog();
        requestObservable = NurseApiService.getInstance().getPatientDetails(getNursePatientDetailsArgs);
        requestObservable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                requestDisposable = disposable;
            }
        }).subscribe(new ApiObserver<PatientDetails>() {
            @Override
            public void onNext(@NonNull PatientDetails patientDetails) {
                super.onNext(patientDetails);
                cancelLoadingDialog();
                onPatientDetailsLoaded(patientDetails);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
            }
        });
    }

    /**
     * 当加载完病人详情
     */
    private void onPatientDetailsLoaded(PatientDetails patientDetails) {
        // 如果病人的详细信息为空
        if (patientDetails == null) {
            ToastUtils.showShortToast("请求患者详情失败");
            return;
        }
        //如果有婴儿患者
        List<BabyInfo> babyInfo = patientDetails.getBabyInfo();
        BabyInfo blongToBabyInfo = null;
        // Only the first baby entry is used: with two babies, babyInfo.get(0) builds the patient
        // and the second is ignored; a null or empty list builds an ordinary patient.
        if (babyInfo != null && babyInfo.size() != 0) {
            blongToBabyInfo = babyInfo.get(0);
        }
        if (blongToBabyInfo == null) {
            this.patient = buildPatient(patientDetails);
        } else {
            this.patient = buildBabyPatient(patientDetails, blongToBabyInfo);
        }
        // 刷新内部的view
        refreshPatientView();
    }

    /**
     * 构造婴儿患者
     */
    public static HospitalizedPatient buildBabyPatient(PatientDetails patientDetails,BabyInfo blongToBabyInfo) {
        if (patientDetails != null) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo babyPatientInfo = patientDetails.getPatientInfo();
            HospitalizedPatient inPatient = new HospitalizedPatient();
            // 月子模式
            inPatient.setMaternityMode(patientDetails.getMaternityMode());
            if (deptInfo != null) {
                inPatient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
                inPatient.setDeptName(deptInfo.getDeptName());
                inPatient.setDeptCode(deptInfo.getDeptCode());
                inPatient.setPatientCondition(deptInfo.getPatientCondition());
                inPatient.setDiagnosis(deptInfo.getDiagnosis());
                inPatient.setAttendingDoctor(deptInfo.getAttendingDoctor());
                inPatient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());

            }
            if (babyPatientInfo != null) {
                //母亲信息
                inPatient.setMotherId(babyPatientInfo.getPatientId());
                inPatient.setChargeType(babyPatientInfo.getChargeType());
                //孩子信息
                if(blongToBabyInfo != null){
                    inPatient.setPatientId(blongToBabyInfo.getBabyId());
                    inPatient.setName(blongToBabyInfo.getBabyName());
                    inPatient.setAge(blongToBabyInfo.getAge());
                    inPatient.setSex(blongToBabyInfo.getSex());
                    inPatient.setBabyNo(blongToBabyInfo.getBabyNo());
                }

                inPatient.setIdCard(babyPatientInfo.getIdNo());
            }
            inPatient.setInpNo(patientDetails.getInpNo());
            inPatient.setBedNo(patientDetails.getBedLabel());
            inPatient.setAdmissionDateCount(patientDetails.getAdmissionDateCount());
            inPatient.setVisitId(patientDetails.getVisitId());
            inPatient.setVisitNo(patientDetails.getVisitNo());
            // Local visit type 4 and attending type 2 are set the same way as in buildPatient.
            inPatient.setLocalVisitType(4);

            inPatient.setCanStopDocAdvice(false);

            //添加护理职务
            inPatient.setAttendingType(2);

            inPatient.setBaby(true);

            return inPatient;
        }
        return null;
    }

    /**
     * 构造一般患者
     */
    public static HospitalizedPatient buildPatient(PatientDetails patientDetails) {
        if (patientDetails != null) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo patientInfo = patientDetails.getPatientInfo();
            InHosInfo inHosInfo = patientDetails.getInHosInfo();
            HospitalizedPatient inPatient = new HospitalizedPatient();
            // 月子模式
            inPatient.setMaternityMode(patientDetails.getMaternityMode());
            if (deptInfo != null) {
                inPatient.setDeptName(deptInfo.getDeptName());
                inPatient.setDeptCode(deptInfo.getDeptCode());
                inPatient.setNursingClass(deptInfo.getNursingClass());
                inPatient.setPatientCondition(deptInfo.getPatientCondition());
                inPatient.setDiagnosis(deptInfo.getDiagnosis());
                inPatient.setAttendingDoctor(deptInfo.getAttendingDoctor());
                inPatient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());

            }

            if (inHosInfo != null) {
                inPatient.setAdmissionDatetime(inHosInfo.getAcceptDateTime());
                inPatient.setDeptCode(inHosInfo.getVisitDeptCode());
                //病情，有时会传回空
                String patientCondition = inHosInfo.getPatientCondition();
                // Patient condition is the one exception: an empty in-hospital value keeps the
                // dept value, so dept "X" with in-hospital "" stays "X".
                if(!StringUtils.isEmpty(patientCondition)){
                    inPatient.setPatientCondition(patientCondition);
                }

                inPatient.setDiagnosis(inHosInfo.getDiagnosis());
                inPatient.setAttendingDoctor(inHosInfo.getChiefDoctor());
            }
            if (patientInfo != null) {
                inPatient.setPatientId(patientInfo.getPatientId());
                inPatient.setChargeType(patientInfo.getChargeType());
                inPatient.setName(patientInfo.getPatientName());
                inPatient.setAge(patientInfo.getAge());
                inPatient.setSex(patientInfo.getSex());
                inPatient.setIdCard(patientInfo.getIdNo());
            }
            inPatient.setInpNo(patientDetails.getInpNo());
            inPatient.setBedNo(patientDetails.getBedLabel());
            inPatient.setAdmissionDateCount(patientDetails.getAdmissionDateCount());
            inPatient.setVisitId(patientDetails.getVisitId());
            inPatient.setVisitNo(patientDetails.getVisitNo());
            inPatient.setLocalVisitType(4);

            inPatient.setCanStopDocAdvice(false);

            //添加护理职务
            inPatient.setAttendingType(2);

            return inPatient;
        }
        return null;
    }

    /**
     * Each check shows a toast and stops, so only a recognised patient code starts a details
     * request.
     */
    @Override
    protected void onScanResult(ScanResultMsg scanResultMsg) {
        super.onScanResult(scanResultMsg);
        if (scanResultMsg == null || scanResultMsg.isUnknownCode()) {
            ToastUtils.showShortToast("未识别的二维码/条码！");
            return;
        }
        // 如果不是患者二维码，就提示
        if (!scanResultMsg.isPatientCode()) {
            ToastUtils.showShortToast("请扫描患者腕带！");
            return;
        }
        // The scan supplies both ids directly, so the selection screen is not opened.
        loadPatientDetails(scanResultMsg.getPatientId(), scanResultMsg.getVisitId());
    }
}
