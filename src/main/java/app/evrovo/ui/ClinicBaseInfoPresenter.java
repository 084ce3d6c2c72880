/*
 * Fetches an outpatient's basic clinic information and shows it in a text display view. The
 * patient is read from the shared cache once, at construction, and loadClinicBaseInfo builds the
 * request from that patient's id, visit number and outpatient number. The observer then does one
 * of three things: fills the view's text slots, shows an empty state, or shows the error message.
 */
package app.evrovo.ui;

import android.content.Context;

import app.util2.DataMaskUtils;
import app.util2.StringUtils;
import hospital.cache.PatientCache;
import pagecontract.view.TextDisplayView;

import com.drarodor.framework.common.commonbusiness.bean.ClinicBaseInfo;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.models.GetClinicBaseInfoArgs;

import app.api2.NurseApiService;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 门诊患者详细信息展示界面的Presenter实现类
 * 负责处理门诊患者基础信息的加载和展示逻辑
 */
public class ClinicBaseInfoPresenter implements ClinicBaseInfoContract {
    private Observable subscription; // 网络请求对象
    private Context context; // 上下文对象
    private TextDisplayView view; // 患者详情展示视图的引用
    private HospitalizedPatient patient; // 当前患者信息

    /**
     * 构造函数，初始化Presenter实例
     *
     * @param view    患者详情展示视图实例
     * @param context Android上下文对象
     */
    public ClinicBaseInfoPresenter(TextDisplayView view, Context context) {
        this.context = context;
        this.view = view;
        // Read only here, so if the cache holds no patient yet, every later load shows the retry
        // prompt until a new presenter is created.
        this.patient = PatientCache.getInstance().getPatient(); // 从缓存获取患者信息
    }

    /**
     * 加载门诊患者详细信息
     */
    private void loadClinicInfo() {
        // Without a cached patient no request is built, and the view is told only when a view
        // reference is held.
        if (patient == null) {
            if (view != null) {
                view.showNoContent("请重试");
            }
            return;
        }

        // 显示加载动画
        view.showMyLoadingDialog();

        // 构建请求参数对象
        GetClinicBaseInfoArgs getClinicBaseInfoArgs = new GetClinicBaseInfoArgs();
        getClinicBaseInfoArgs.setPatientId(patient.getPatientId());    // 设置患者ID
        getClinicBaseInfoArgs.setVisitNo(patient.getVisitNo());        // 设置就诊号
        getClinicBaseInfoArgs.setOutPatientNo(patient.getOutPatientNo()); // 设置门诊号

        // 调用API获取患者基础信息
        subscription = NurseApiService.getInstance().getClinicBaseInfo(getClinicBaseInfoArgs);
        // Results arrive through the ApiObserver callbacks, and each callback returns early when
        // the view reference is null, so nothing is drawn into a missing view.
        subscription.subscribe(new ApiObserver<ClinicBaseInfo>() {
            @Override
            public void onNext(ClinicBaseInfo patientDetail) {
                super.onNext(patientDetail);
                if (view == null) {
                    return;
                }

                // 根据返回结果更新视图
                if (patientDetail != null) {
                    view.showContent(); // 显示内容
                    showClinicInfo(patientDetail); // 展示患者信息
                } else {
                    view.showNoContent("暂无数据"); // 显示无数据状态
                }
                // The loading dialog is dismissed after both branches, so a filled result and an
                // empty result each end the spinner.
                view.cancelMyLoadingDialog(); // 取消加载动画
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog(); // 取消加载动画

                // 处理错误信息
                String msg = e != null && !StringUtils.isEmpty(e.getMessage())
                        ? e.getMessage()
                        : "请求失败";
                // msg falls back to the generic failure text when e is null or its message is
                // empty, so the view never receives a blank error.
                view.showNoContent(msg); // 显示错误信息
            }
        });
    }

    /**
     * 展示患者详细信息到视图中
     *
     * @param t 患者详细信息数据
     */
    private void showClinicInfo(ClinicBaseInfo t) {
        // 设置诊断描述
        view.showHeaderText(t.getDiagnosisDescr());

        // 设置电话号码
        String phone = t.getPhone();

        view.showCaption(phone); // 显示电话

        // 设置身份证号（脱敏处理）
        view.showTip(DataMaskUtils.maskIdCard(t.getIdCard()));

        // 设置地址信息
        view.showSummary(t.getAddress());

        // 设置费别名称
        view.showSubtitle(t.getChargeTypeName());

        // 设置科室信息（如果接口未返回则使用缓存中的科室信息）
        String deptName = t.getDeptName();
        // An empty department in the response falls back to the department of the patient cached
        // at construction; that patient is always non-null here, because loadClinicInfo returns
        // early otherwise.
        if (StringUtils.isEmpty(deptName)) {
            if (patient != null) {
                view.showFooterText(patient.getDeptName());
            }
        } else {
            view.showFooterText(deptName);
        }
    }

    @Override
    public void loadClinicBaseInfo(String patientId) {
        loadClinicInfo();
    }

    @Override
    public void onAction() {
        // 释放请求对象
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }
}
