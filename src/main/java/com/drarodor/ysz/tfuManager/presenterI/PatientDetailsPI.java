package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.core.SexConverter;
import app.home.HospitalFeatureFlags;
import app.router.RouterNavigator;
import app.syralin.api.TfumRepository;
import app.syralin.view.TfumDetailView;
import app.util2.AgeFormatter;
import app.util2.ErrorHandler;
import app.util2.LogUtil2;
import app.util2.RxEmitterHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import contract.PatientDetailsContract;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.RxStepBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.tfuManager.bean.TaskBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientBean;
import com.drarodor.ysz.tfuManager.bean.TfumPatientDetails;
import com.drarodor.ysz.tfuManager.bean.TfumVitalBean;
import com.drarodor.ysz.tfuManager.bean.VisitHistoryBean;
import com.drarodor.ysz.tfuManager.constants.TfumPlanType;
import com.drarodor.ysz.tfuManager.models.GetPatientDetailsArgs;
import com.drarodor.ysz.tfuManager.models.GetVisitHistoryArgs;
import com.drarodor.ysz.tfuManager.models.QueryPatVitalSignArgs;
import com.drarodor.ysz.tfuManager.models.UpdateSubPlanStatusArgs;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import navigator.PatientNavigator;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network4.ApiObserver;

/**
 * Presenter for the follow-up patient detail screen. Patient details and visit history load as
 * steps of one Rx chain. Each step stores its emitter in a field so that the matching network
 * callback can later complete or fail that step.
 */
public class PatientDetailsPI extends BasePI<TfumDetailView> implements PatientDetailsContract {
    private String planId;
    private TfumPatientDetails details;
    private RecentContact recentContact;
    private String from;
    /**
     * Each step bean is paired with the emitter of the step currently running. An emitter stays
     * null until its observable is subscribed in loadAllSteps.
     */
    private RxStepBean<String> vitalSignStep;
    private ObservableEmitter vitalSignEmitter;
    private RxStepBean<String> detailsStep;
    private ObservableEmitter detailsEmitter;
    private RxStepBean<String> visitHistoryStep;
    private ObservableEmitter visitHistoryEmitter;
    private LifecycleOwner lifecycleOwner;

    public PatientDetailsPI(LifecycleOwner owner, Context context, TfumDetailView tfumDetailView, boolean isRegister) {
        super(owner, context, tfumDetailView, isRegister);
        this.lifecycleOwner = owner;
        if (isDocChat()) {
            view.setOperateBarVisible(false);
        }
    }

    /**
     * Returns the loaded tasks whose type matches any of the given types, in their original order.
     * Example: for types (QUESTION) and tasks [QUESTION, phone, QUESTION], it returns the two
     * QUESTION tasks. With no details or no tasks it returns an empty list, never null.
     */
    private List<TaskBean> getTasksByType(String... types) {
        List<TaskBean> list = new ArrayList<>();
        if (details == null) {
            return list;
        }
        List<String> strings = Arrays.asList(types);
        List<TaskBean> allTaskBean = details.getAllTaskBean();
        if (allTaskBean == null || allTaskBean.size() == 0) {
            return list;
        }
        for (TaskBean taskBean : allTaskBean) {
            if (strings.contains(taskBean.getType())) {
                list.add(taskBean);
            }
        }
        return list;
    }

    /**
     * True only when the "from" extra equals "DocPatChat". A null "from" gives false.
     */
    private boolean isDocChat() {
        if (TextUtils.equals(from, "DocPatChat")) {
            return true;
        }
        return false;
    }

    /**
     * Runs when the details observable is subscribed. It passes false so loadPatientDetails shows
     * no dialog of its own, because loadAllSteps already shows one.
     */
    private void fetchDetailsStep(ObservableEmitter emitter) throws Exception {
        detailsEmitter = emitter;
        loadPatientDetails(false);
    }

    /**
     * Because of concat in loadAllSteps, this runs only after the details step has completed.
     */
    private void fetchVisitHistoryStep(ObservableEmitter emitter) throws Exception {
        visitHistoryEmitter = emitter;
        loadVisitHistory();
    }

    private void fetchVitalSignStep(ObservableEmitter emitter) throws Exception {
        vitalSignEmitter = emitter;
        loadVitalSigns();
    }

    /**
     * The dialog and button index are not used. Confirming always goes straight to completing the
     * task.
     */
    private void onTaskConfirmed(TaskBean taskBean, DialogInterface dialogInterface, int which) {
        completeTask(taskBean);
    }

    /**
     * Builds the record stored in PatientCache before case search opens. The in/outpatient flag is
     * left blank, the age is formatted and sex is converted to its display name.
     */
    private HospitalizedPatient toHospitalizedPatient(TfumPatientBean tfumPatientBean) {
        HospitalizedPatient hospitalizedPatient = new HospitalizedPatient();
        hospitalizedPatient.setIpOrOp("");
        hospitalizedPatient.setPatientId(tfumPatientBean.getPatientId());
        hospitalizedPatient.setName(tfumPatientBean.getPatientName());
        hospitalizedPatient.setAge(AgeFormatter.format(tfumPatientBean.getAge()));
        hospitalizedPatient.setSex(SexConverter.getSexName(tfumPatientBean.getSex()));
        return hospitalizedPatient;
    }

    /**
     * Marks one sub-plan item as done (status "1") on behalf of the signed-in doctor. On success
     * it reloads the details with its own loading dialog so the task lists show the change. A null
     * task does nothing.
     */
    private void completeTask(TaskBean taskBean) {
        if (taskBean == null) {
            return;
        }
        view.showMyLoadingDialog();
        UpdateSubPlanStatusArgs args = new UpdateSubPlanStatusArgs();
        args.setStatus("1");
        args.setPlanId(taskBean.getPlanId());
        args.setItemId(taskBean.getItemId());
        args.setOperatorId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setOperatorName(CommonBusiConstant.getInstance().getDoctorName());
        TfumRepository.getInstance().updateSubPlanStatus(args).as(RxLife.as(this)).subscribe(new ApiObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                ToastUtils.showShortToast("操作成功");
                loadPatientDetails(true);
            }
        });
    }

    @Override
    public void initView() {
        // The numbers 0, 1 and 2 are the step indices that each bean carries through the chain.
        detailsStep = new RxStepBean<>(0, "获取患者详情", false);
        visitHistoryStep = new RxStepBean<>(1, "获取就诊记录", false);
        vitalSignStep = new RxStepBean<>(2, "获取生命体征数据", false);
        // These intent extras must be read before any load. Every details query uses planId.
        planId = view.getIntent().getStringExtra("planId");
        from = view.getIntent().getStringExtra("from");
        recentContact = (RecentContact) view.getIntent().getSerializableExtra("RecentContact");
    }

    public void refreshUnreadCount() {
        if (recentContact != null) {
            int unread = recentContact.getUnreadCount();
            if (view != null) {
                view.showStep(unread);
            }
        }
    }

    /**
     * This needs loaded details, since the plan id for the query comes from details.getId(). A
     * failed request still completes the step as successful, so a missing vitals section does not
     * end the chain with an error.
     */
    public void loadVitalSigns() {
        if (details == null || view == null) {
            RxEmitterHelper.emitError(vitalSignEmitter, "查询患者详情失败");
            return;
        }
        QueryPatVitalSignArgs args = new QueryPatVitalSignArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        args.setPlanId(details.getId());
        TfumRepository.getInstance().queryVitalSigns(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<TfumVitalBean>>(false) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RxEmitterHelper.emitSuccessAndComplete(vitalSignEmitter, true, vitalSignStep);
            }

            @Override
            public void onNext(List<TfumVitalBean> tfumVitalBeans) {
                super.onNext(tfumVitalBeans);
                // A null response is treated as an empty list, so the view never receives null.
                // The flag is true only when at least one reading exists.
                if (tfumVitalBeans == null) {
                    tfumVitalBeans = new ArrayList<>();
                }
                if (tfumVitalBeans.size() != 0) {
                    view.showVitalList(true, tfumVitalBeans);
                } else {
                    view.showVitalList(false, tfumVitalBeans);
                }
                RxEmitterHelper.emitSuccessAndComplete(vitalSignEmitter, true, vitalSignStep);
            }
        });
    }

    @Override
    public void openPatientInfo() {
        if (details == null) {
            return;
        }
        PatientNavigator.navigateToPatientInfo(details, context);
    }

    @Override
    public void openTemplateDetails() {
        if (details == null || view == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("treatmentTempId", details.getTemplateId());
        bundle.putSerializable("TfumPatientDetails", details);
        RouterNavigator.navigateWithBundleReversed("tfuManager://TemplateDetailsActivity", bundle, context);
    }

    @Override
    public void openUnusualPlan() {
        if (details == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("planId", details.getId());
        bundle.putString("patientId", details.getPatientId());
        RouterNavigator.navigateWithBundleReversed("tfuManager://TfumUnusualPlanActivity", bundle, context);
    }

    /**
     * Fetches the visit history for the loaded patient. A failed request or an empty result still
     * completes the step as successful, with the section shown as empty.
     */
    @Override
    public void loadVisitHistory() {
        if (details == null || view == null) {
            RxEmitterHelper.emitError(detailsEmitter, "查询患者详情失败");
            return;
        }
        GetVisitHistoryArgs getVisitHistoryArgs = new GetVisitHistoryArgs();
        getVisitHistoryArgs.setPatientId(details.getPatientId());
        TfumRepository.getInstance().queryVisitHistory(getVisitHistoryArgs).as(RxLife.as(this)).subscribe(new ApiObserver<List<VisitHistoryBean>>(false) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.showVisitHistory(false, null);
                RxEmitterHelper.emitSuccessAndComplete(visitHistoryEmitter, true, visitHistoryStep);
            }

            @Override
            public void onNext(List<VisitHistoryBean> visitHistoryBeans) {
                super.onNext(visitHistoryBeans);
                if (visitHistoryBeans == null || visitHistoryBeans.size() == 0) {
                    view.showVisitHistory(false, null);
                    RxEmitterHelper.emitSuccessAndComplete(visitHistoryEmitter, true, visitHistoryStep);
                    return;
                }
                // Only the first record of the returned list is shown.
                VisitHistoryBean visitHistoryBean = visitHistoryBeans.get(0);
                view.showVisitHistory(true, visitHistoryBean);
                RxEmitterHelper.emitSuccessAndComplete(visitHistoryEmitter, true, visitHistoryStep);
            }
        });
    }

    @Override
    public void openTagDialog() {
        if (details == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The bundle needs a Serializable, so the label list must be an ArrayList at runtime. Any
        // other List type throws ClassCastException here.
        bundle.putSerializable("selectedLabel", (ArrayList) details.getLabelList());
        bundle.putString("planId", details.getId());
        ((BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("tfuManager://TfuTagDialogTfuTagDialogFragment", bundle, context))
                .show(view.getSupportFragmentManager(), "TfuTagDialogFragment");
    }

    @Override
    public void openWebPage() {
        // This navigates only when a plan URL is configured. The planId is appended with "&", so
        // the URL is expected to already have a query part. Example: "x?a=1" becomes
        // "x?a=1&planId=7".
        String url = HospitalFeatureFlags.getTreatmentFollowupPlanUrl();
        if (!StringUtils.isEmpty(url)) {
            if (details == null) {
                return;
            }
            url = url + "&planId=" + details.getId();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", details.getPatientName() + " " + details.getSex() + "  " + details.getAge());
            bundle.putBoolean("loadWebTitle", false);
            RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, context);
        }
    }

    @Override
    public void confirmTaskCompletion(TaskBean taskBean) {
        // The first %s is the task's day number and the second is its content.
        AlertDialogUtil.showConfirmDialog(context,
                String.format("确认完成第%s天的[%s]任务吗", taskBean.getNumDay(), taskBean.getContent()),
                "确定", "取消", (dialog, which) -> onTaskConfirmed(taskBean, dialog, which), null);
    }

    @Override
    public void openQuestionEditor(TaskBean taskBean) {
        if (taskBean == null || details == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", taskBean.getContent());
        bundle.putString("orderId", taskBean.getItemId());
        bundle.putString("questionCategoryId", taskBean.getSourceId());
        bundle.putString("mode", "cantEdit");
        RouterNavigator.navigateWithBundleReversed("question://CommonQuestionEditActivity", bundle, context);
    }

    @Override
    public void openCaseSearch() {
        if (details == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("patientId", details.getPatientId());
        bundle.putString("age", AgeFormatter.format(details.getAge()));
        bundle.putString("patientName", details.getPatientName());
        bundle.putString("sex", CommonSex.getSex(details.getSex()));
        HospitalizedPatient hospitalizedPatient = toHospitalizedPatient(details);
        PatientCache.getInstance().savePatient(hospitalizedPatient);
        RouterNavigator.navigateWithBundleReversed("casesearch://CaseDetailsActivity", bundle, context);
    }

    /**
     * Events 2449 and 2453 reload the details with a loading dialog. Event 2071 carries a list of
     * recent contacts: the held contact is replaced by the entry with the same contact id, and the
     * unread count is redrawn.
     */
    @Override
    public void onEventComming(MsgEvent msgEvent) {
        if (view == null) {
            return;
        }
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (msgType == 2449) {
            loadPatientDetails(true);
        } else if (2071 == msgType) {
            // This is an unchecked cast, so for event 2071 the message bean must be a
            // List<RecentContact>.
            List<RecentContact> recentContactList = (List<RecentContact>) msgEvent.getMsgBean();
            LogUtil2.logInfo("刷新最近联系人列表======recentContactList=" + recentContactList.size());
            if (recentContactList.size() == 0) {
                return;
            }
            if (recentContact == null) {
                return;
            }
            String id = recentContact.getContactId();
            for (RecentContact contact : recentContactList) {
                if (StringUtils.equalsSafe(contact.getContactId(), id)) {
                    recentContact = contact;
                    refreshUnreadCount();
                }
            }
        } else if (2453 == msgType) {
            loadPatientDetails(true);
        }
    }

    @Override
    public void loadAllSteps() {
        // concat subscribes to the visit-history observable only after the details observable
        // completes. An error in the details step ends the chain, and visit history never runs.
        Observable<RxStepBean<String>> fetchDetailsObservable = Observable.create(emitter -> fetchDetailsStep(emitter));
        Observable<RxStepBean<String>> fetchVisitHistoryObservable = Observable.create(emitter -> fetchVisitHistoryStep(emitter));
        // the vital sign step is created but not part of the chain below
        Observable<RxStepBean<String>> fetchVitalSignObservable = Observable.create(emitter -> fetchVitalSignStep(emitter));
        // The dialog is dismissed in either onComplete or onError of the chain.
        view.showMyLoadingDialog();
        Observable.concat(fetchDetailsObservable, fetchVisitHistoryObservable).
                subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(new Observer<RxStepBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull RxStepBean rxStepBean) {
                if (view == null) {
                    return;
                }
                if (rxStepBean == null) {
                    return;
                }
                int step = rxStepBean.getStep();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }
        });
    }

    /**
     * When isLoading is true, this call shows and hides its own dialog. That is the case for
     * refreshes; the chain step passes false.
     */
    public void loadPatientDetails(boolean isLoading) {
        GetPatientDetailsArgs args = new GetPatientDetailsArgs();
        args.setPlanId(planId);
        if (isLoading) {
            view.showMyLoadingDialog();
        }
        TfumRepository.getInstance().queryPatientDetails(args).as(RxLife.as(this)).subscribe(new ApiObserver<TfumPatientDetails>() {
            @Override
            public void onNext(TfumPatientDetails tfumPatientDetails) {
                super.onNext(tfumPatientDetails);
                if (view == null) {
                    return;
                }
                if (isLoading) {
                    view.cancelMyLoadingDialog();
                }
                // Details must be stored before the task lists are built, because getTasksByType
                // reads this field.
                PatientDetailsPI.this.details = tfumPatientDetails;
                view.showContent();
                view.showPatientDetails(tfumPatientDetails);
                List<TaskBean> timeTaskList = getTasksByType(TfumPlanType.DIANHUASUIFANG.getType());
                List<TaskBean> tasks = getTasksByType(TfumPlanType.QUESTION.getType());
                view.showTasks(timeTaskList);
                view.showTaskList(tasks);
                refreshUnreadCount();
                RxEmitterHelper.emitSuccessAndComplete(detailsEmitter, true, detailsStep);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                if (isLoading) {
                    view.cancelMyLoadingDialog();
                }
                ErrorHandler.handleLoadError(view, e);
                // This fallback text is used when the exception is null or has no message.
                String message = "查询患者详情失败";
                if (e != null && (!StringUtils.isEmpty(e.getMessage()))) {
                    message = e.getMessage();
                }
                RxEmitterHelper.emitError(detailsEmitter, message);
            }
        });
    }
}
