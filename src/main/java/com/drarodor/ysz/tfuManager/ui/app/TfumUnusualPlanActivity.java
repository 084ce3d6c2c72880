/*
 * Lists the abnormal tasks of one follow-up plan for one patient and lets the doctor mark a task
 * done. processDatas reads the plan and patient ids from the launching intent, binds the adapter
 * and starts the first load. Tapping a row opens a confirmation dialog. Confirming sends a status
 * update with the logged-in doctor as operator. After a successful update the screen posts a bus
 * event and reloads. Both network calls are tied to this activity's lifecycle through RxLife.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import android.content.DialogInterface;

import app.util2.EventBusHelper;
import app.util2.ErrorHandler;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.ui.app.CommonListActivity;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.adapter.UnusualTaskAdapter;
import com.drarodor.ysz.tfuManager.bean.TaskBean;
import com.drarodor.ysz.tfuManager.constants.TfumPlanType;
import com.drarodor.ysz.tfuManager.models.GetUnusualPlanArgs;
import com.drarodor.ysz.tfuManager.models.UpdateSubPlanStatusArgs;
import app.syralin.api.TfumRepository;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

@Route("tfuManager://TfumUnusualPlanActivity")
public class TfumUnusualPlanActivity extends CommonListActivity {

    private String planId;
    private String patientId;
    private List<TaskBean> tasks;
    private UnusualTaskAdapter adapter;

    /**
     * Takes the dialog click-listener arguments so the positive button can hand the tapped task to
     * completeTask.
     */
    private void confirmComplete(TaskBean tBean, DialogInterface dialog, int which) {
        completeTask(tBean);
    }

    private void showConfirmDialog(final TaskBean tBean) {
        // Builds the prompt from the task's day number, the display name of its type and its
        // content; for example day 3 and content X give "第3天的[<type name>:X]". The negative button
        // has no listener, so it only closes the dialog.
        AlertDialogUtil.showDialog(TfumUnusualPlanActivity.this, String.format("确认完成第%s天的[%s:%s]任务吗", tBean.getNumDay(), TfumPlanType.getTypeNameByType(tBean.getType()), tBean.getContent()), "确定", "取消", (dialog, which) -> confirmComplete(tBean, dialog, which), null);
    }

    private void completeTask(TaskBean tBean) {
        // A null task returns before the loading dialog is shown, so no dialog is left open.
        if (tBean == null) {
            return;
        }

        showMyLoadingDialog();

        // Sends the status string "1" for this task's plan and item ids, with the current doctor's
        // HIS id and name as operator.
        UpdateSubPlanStatusArgs args = new UpdateSubPlanStatusArgs();
        args.setStatus("1");
        args.setPlanId(tBean.getPlanId());
        args.setItemId(tBean.getItemId());
        args.setOperatorId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setOperatorName(CommonBusiConstant.getInstance().getDoctorName());

        // RxLife.as(this) ends the subscription with the activity, so these callbacks do not run
        // after it is destroyed.
        TfumRepository.getInstance().updateSubPlanStatus(args).as(RxLife.as(this)).subscribe(new ApiObserver<Object>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                cancelMyLoadingDialog();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                cancelMyLoadingDialog();
                ToastUtils.showShortToast("操作成功");
                // Broadcasts event code 2453 so other subscribers can react to the change.
                // loadData then fetches the list again to show the new state.
                EventBusHelper.post(new MsgEvent<>(2453));
                loadData();
            }
        });
    }

    @Override
    protected void processDatas() {
        setShownTitle("异常事件");
        // getStringExtra returns null when an extra is missing, and that null is sent on in the
        // query.
        planId = getIntent().getStringExtra("planId");
        patientId = getIntent().getStringExtra("patientId");
        tasks = new ArrayList<>();
        // The adapter must exist before loadData runs, because onNext writes results into it.
        adapter = new UnusualTaskAdapter(this, tasks, R.layout.unusual_task_layout);
        adapter.setItemClickListener((tBean) -> showConfirmDialog(tBean));
        bindAdapter(adapter);
        loadData();
    }

    @Override
    public void loadData() {
        GetUnusualPlanArgs args = new GetUnusualPlanArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        args.setPatientId(patientId);
        args.setQuerySource("");
        args.setPlanId(planId);
        // Each load shows the loading dialog, including the reload that follows a completed task.
        showMyLoadingDialog();
        TfumRepository.getInstance().queryUnusualPlanTasks(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<TaskBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Both callbacks close the loading dialog and stop the pull-to-refresh indicator,
                // so the list is not left in a loading state.
                TfumUnusualPlanActivity.this.cancelMyLoadingDialog();
                TfumUnusualPlanActivity.this.stopRefresh();
                ErrorHandler.handleLoadError(TfumUnusualPlanActivity.this, throwable);
            }

            @Override
            public void onNext(List<TaskBean> list) {
                super.onNext(list);
                TfumUnusualPlanActivity.this.cancelMyLoadingDialog();
                TfumUnusualPlanActivity.this.stopRefresh();
                adapter.setDataAndState(TfumUnusualPlanActivity.this, list, true);
            }
        });
    }
}
