/*
 * Lets a doctor apply for mobile access, or lets an approver approve or refuse an application, by
 * sending the status change to the home service and closing the page on success. The constructor
 * reads the application bean from the host view's Intent and shows it straight away, so the view
 * must already hold its Intent when this presenter is built. submitAccessAction builds the
 * arguments according to the action code and subscribes to the response. onAction drops the
 * observable and the view, so callbacks that arrive later skip all UI work.
 */
package app.home.presenter;

import android.content.Context;
import android.content.Intent;

import access.PermRequestView;
import app.homeapi.HomeService;
import app.network4.ApiObserver;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.bean.ModifyAccessStatusArgs;
import com.drarodor.ysz.home.bean.ModifyAccessStatusSubject;
import com.drarodor.ysz.home.bean.QueryAccessBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AccessApprovalPresenter implements AccessApprovalView {
    private QueryAccessBean accessBean;
    private PermRequestView view;
    private Context context;
    private Observable observable;

    public AccessApprovalPresenter(Context context, PermRequestView view) {
        this.context = context;
        this.view = view;
        readIntentBean();
    }

    /**
     * 获取申请单数据
     */
    private void readIntentBean() {
        // When there is no Intent, or it carries no bean under this key, accessBean stays null and
        // nothing is shown.
        Intent intent = view.getIntent();
        if (intent != null) {
            //获取bean
            accessBean = (QueryAccessBean) intent.
                    getSerializableExtra("queryAccessBean");
            if (accessBean != null) {
                //界面初始化数据
                view.showAccessInfo(accessBean);
            }
        }
    }

    @Override
    public void submitAccessAction(final int action, String reason) {
        // Action 1 is a new application and cannot be sent without a reason, while actions 2 and 3
        // accept an empty reason and send it as an empty string.
        if (action == 1 && StringUtils.isEmpty(reason)) {
            ToastUtils.showShortToast("请填写申请理由");
        } else {
            view.showMyLoadingDialog();
            ModifyAccessStatusArgs args = new ModifyAccessStatusArgs();
            if (action == 1) {
                args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
                args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
                args.setApplicationReason(reason);
            } else if (action == 2 || action == 3) {
                // Actions 2 and 3 take the id from the bean read in the constructor, so they
                // depend on the Intent having carried one.
                args.setId(accessBean.getId());
                args.setRefuseReason(StringUtils.isEmpty(reason) ? "" : reason);
            }
            // The hospital id and the status are set for every action code, so any code other than
            // 1, 2 or 3 sends only these two fields.
            args.setHosId(CommonBusiConstant.getHosId());
            args.setStatus(action);
            observable = HomeService.getInstance().modifyAccessStatus(args);
            observable.subscribe(new ApiObserver<ModifyAccessStatusSubject>() {
                @Override
                public void onNext(ModifyAccessStatusSubject modifyAccessStatusSubject) {
                    super.onNext(modifyAccessStatusSubject);
                    // The view is null once onAction has run, so a response that arrives after the
                    // page has gone does nothing.
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                        if (action == 1) {
                            ToastUtils.showShortToast("申请成功，请等待审核");
                        } else if (action == 2 || action == 3) {
                            ToastUtils.showShortToast("审批成功");
                            // Event 2182 is received by RequestListPresenter.onMsgReceived, which
                            // reloads the request list once.
                            EventBusHelper.post(new MsgEvent<>(2182));
                        }
                        view.finishActivityWithAnim();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.cancelMyLoadingDialog();
                        // On failure the page stays open and shows a request-failed message
                        // instead of closing.
                        view.showNoContent("请求失败");
                    }
                }
            });
        }
    }


    @Override
    public void onAction() {
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
            observable = null;
        }
        // The callbacks above check this field before they touch the UI, so clearing it cuts them
        // off from the page.
        view = null;
    }
}
