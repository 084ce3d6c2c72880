/*
 * Drives the CA authorization screen. startPushSign sends a push request; depending on whether
 * password-free signing is on, it then shows a sign prompt or a waiting message and polls the sign
 * status until that reads 3. At that point it posts a result event and closes the page. Polls come
 * either from PollTask, posted 5 seconds apart on the shared handler, or from pollSignStatus's own
 * delayed post; both reach getPlatCaInfo and then handleSignStatus. The request callbacks and
 * lifecycle hooks share polling, failed, pollCount, paused and pauseCount, which decide whether to
 * keep polling or offer a retry. initView must run first to create PollTask, and onAction clears
 * view, handler and pollTask so later callbacks return early.
 */
package com.drarodor.ysz.ca.presenterI;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ActivityStackManager;
import app.util2.BuildEnvUtil;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.HttpFault;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ca.bean.GetDalsaVexStatusArgs;
import com.drarodor.ysz.ca.bean.PushCaArgs;
import com.drarodor.ysz.ca.bean.PushCaResult;

import presenters.CaCheckContract;
import digitalsign.CaRepository;
import app.network4.ApiObserver;
import views.CaCheckView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 *
 * 功能说明：处理通过他CA授权的逻辑
 *
 */

public class ShanghaiCaCheckPI extends BasePI<CaCheckView> implements CaCheckContract {

    /**
     * The latest status-query and push Observables, kept so onAction can release them.
     */
    private Observable statusObservable;
    private Observable pushObservable;
    /**
     * Shared handler for PollTask runs; schedulePoll and stopPolling skip it once onAction sets it
     * to null.
     */
    private Handler handler = new Handler();

    private PollTask pollTask;

    /**
     * True while further PollTask runs may be queued; schedulePoll posts nothing when it is false.
     */
    private boolean polling = false;

    /**
     * Result of the last push request; its id goes into every status query, and pollSignStatus
     * does nothing while this is null.
     */
    private PushCaResult pushResult;
    /**
     * Status queries sent since the last push or resume; handleSignStatus gives up only once this
     * reaches 2 while failed is set.
     */
    private int pollCount = 0;
    //是否是请求失败
    private boolean failed = false;

    /**
     * Counts pauses, so a resume can tell whether the screen was left before.
     */
    private int pauseCount = 0;
    /**
     * 操作类型
     */
    private String operateType;

    /**
     * True between pause and resume; for operate type 1, onSignAuthorized posts event 2323 only
     * while this is set.
     */
    private boolean paused = false;


    public ShanghaiCaCheckPI(LifecycleOwner lifecycleOwner, CaCheckView view, Context context) {
        super(lifecycleOwner, view, context);
    }

    /**
     * A status of 3 stops polling and completes authorization. Any other status queues another
     * PollTask run, unless pollCount has reached 2 and failed is set; then polling stops and a
     * retry is offered. After a resume, pollCount is 0 and failed is true: the first non-3 answer
     * brings pollCount to 1 and reschedules, and the second brings it to 2 and shows the retry.
     */
    private void handleSignStatus(PushCaResult signStatusResult) {
        if (signStatusResult != null ) {
            String status = signStatusResult.getSignStatus()+"";
            //返回3代表成功
            if ("3".equalsIgnoreCase(status)) {
                //终止轮询
                stopPolling();
                onSignAuthorized(signStatusResult.getUrId());
            } else {
                //状态没有返回成功，所以进行轮询
                if (pollCount >= 2) {
                    // After a fresh push failed is false, so this branch keeps polling however
                    // high pollCount gets.
                    if (failed) {
                        stopPolling();
                        showRetry("获取签名结果失败，请重试");
                    } else {
                        polling = true;
                        schedulePoll();
                    }
                } else {
                    polling = true;
                    schedulePoll();
                }
            }
        } else {
            stopPolling();
            // Set before showRetry so that method's failed check lets the retry view through.
            failed = true;
            showRetry("获取签名结果失败");
        }
    }
    /**
     * Queues one PollTask run five seconds later, only while polling is on and the handler has not
     * been cleared.
     */
    private void schedulePoll() {
        if (handler != null && polling) {
            handler.postDelayed(pollTask, 5000);
        }
    }

    /**
     * Hides and disables the bottom button, so the user cannot act until a result or error changes
     * the view.
     */
    private void showSigningWait() {
        if (view == null) {
            return;
        }
        view.setButtonVisible(false);
        view.setBottomButtonEnabled(false);
        view.showNoContent("CA自动签名中，请稍后...");
    }
    /**
     * Shows the message with a retry button only when failed is true; a caller that has not set
     * failed gets no visible change.
     */
    private void showRetry(String content) {
        if (view != null && failed) {
            //显示没有内容
            view.showNoContent(content);
            //显示底部按钮事件
            view.setButtonVisible(true);
            view.setBottomButtonEnabled(true);
            view.setButtonText("重试");
        }
    }

    /**
     * Offers a sign button while PollTask polling keeps running in the background.
     */
    private void showSignNotEnabled() {
        if (view == null) {
            return;
        }
        view.showNoContent("检测到您未开启免密签名，请前往云医签APP进行签名，若已操作，请耐心等待签名结果");
        view.setButtonVisible(true);
        view.setBottomButtonEnabled(true);
        view.setButtonText("去签名");
    }

    /**
     * Shows an error with an acknowledge button; it leaves failed and polling untouched.
     */
    private void showErrorOk(String content) {
        if (view == null) {
            return;
        }
        view.showNoContent(content);
        view.setButtonVisible(true);
        view.setBottomButtonEnabled(true);
        view.setButtonText("知道了");
    }

    /**
     * Disables the button, posts a result event chosen by operateType, then always closes the
     * page. Types 4 and 5 send the doctor id with events 2371 and 2373. Type 1 shows a toast and
     * posts 2323 only while paused. Any other type posts nothing.
     */
    private void onSignAuthorized(String docID) {
        if(view == null){
            return;
        }
        view.setBottomButtonEnabled(false);
        view.showNoContent("CA授权成功");
        MsgEvent msgEvent = new MsgEvent();
        if ( "1".equals(operateType)) {
            ToastUtils.showShortToast("CA授权成功");
            if (paused) {
                msgEvent.setMsgType(2323);
                EventBusHelper.post(msgEvent);
            }
        } else if ("4".equals(operateType)) {
            msgEvent.setMsgBean(docID);
            msgEvent.setMsgType(2371);
            EventBusHelper.post(msgEvent);
        } else if ("5".equals(operateType)) {
            msgEvent.setMsgBean(docID);
            msgEvent.setMsgType(2373);
            EventBusHelper.post(msgEvent);
        }
        view.closePage();
    }

    private void stopPolling() {
        polling = false;
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
    }


    /**
     * Clears failed, stops queued PollTask runs and resets pollCount before storing operateType,
     * so an earlier attempt's state cannot end the new attempt's polling.
     */
    @Override
    public void startPushSign(String operateType, String docName) {
        if(view == null){
            return;
        }
        failed = false;
        //先停止轮询
        stopPolling();
        pollCount = 0;
        this.operateType = operateType;
        PushCaArgs pushCaArgs = new PushCaArgs();
        // Doctor id, hospital id and user name are read from CommonBusiConstant at call time.
        String docId = CommonBusiConstant.getInstance().getDoctorHisId();
        String hosId = CommonBusiConstant.getHosId();
        String userName = CommonBusiConstant.getInstance().getUserName();
        // An empty operate type or document name leaves the matching request field null.
        if (!StringUtils.isEmpty(operateType)) {
            pushCaArgs.setOperateType(operateType);
        }
        if(!StringUtils.isEmpty(docName)){
            pushCaArgs.setInData(docName);
        }
        pushCaArgs.setDocId(docId);
        pushCaArgs.setHosId(hosId);
        //调试或测试环境下，这两个账号统一传 admin888
        if ("admin".equalsIgnoreCase(userName) && (BuildEnvUtil.isDebugEnv() || BuildEnvUtil.isTestEnv())) {
            pushCaArgs.setId("admin888");
        }
        else if ("9999895".equalsIgnoreCase(userName) && (BuildEnvUtil.isDebugEnv() || BuildEnvUtil.isTestEnv())) {
            pushCaArgs.setId("admin888");
        }else {
            // Any other user, or any build outside debug and test, sends the login user name as
            // the id.
            pushCaArgs.setId(userName);
        }

        // The dialog is dismissed in both onNext and onError once the view is still present.
        view.showMyLoadingDialog();

        pushObservable = CaRepository.getInstance().getCaInfo(pushCaArgs);
        pushObservable.subscribe(new ApiObserver<PushCaResult>(false) {
            @Override
            public void onNext(PushCaResult signResultBean) {
                super.onNext(signResultBean);
                if(view == null){
                    return;
                }
                view.cancelMyLoadingDialog();
                if (signResultBean != null ) {
                    pushResult = signResultBean;
                    String status = signResultBean.getIsTrust();
                    //未开启免密签名
                    if ("1".equals(status)) {
                        showSignNotEnabled();
                        //开始定时器轮询等待免密状态
                        polling = true;
                        failed = false;
                        schedulePoll();
                        //签名中，已开启免密签名，等待结果
                    } else if ( "2".equals(status)){
                        // Password-free signing is on, so the first status query goes out after 2
                        // seconds. An isTrust other than 1 or 2 gets no view change and no
                        // polling.
                        showSigningWait();
                        pollSignStatus(false, 2000);
                    }
                } else {
                    failed = true;
                    showRetry("请求失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if(view == null){
                    return;
                }
                //取消加载中hud显示调
                view.cancelMyLoadingDialog();
                //获取错误信息，如果不是正确的错误信息，那么给客户端的错误信息
                String errorMsg = "";
                if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                    errorMsg = t.getMessage();
                } else {
                    errorMsg = "请求失败";
                }
                //处理签名相关错误
                if (t != null && t instanceof HttpFault) {
                    HttpFault httpFault = (HttpFault)t;
                    String errorCode = httpFault.getCode();
                    if ("-2".equals(errorCode)) {
                        //尚未注册
                        showErrorOk("检测到您还未注册CA签名，有需要可以联系院内获取");
                    } else if ("-3".equals(errorCode)) {
                        //尚未实名
                        showErrorOk("检测到您还未实名CA签名，有需要可以联系院内获取");
                    } else if ("-4".equals(errorCode)) {
                        //CA异常
                        showErrorOk("检测到您的ca异常，有需要可以联系院内"+errorCode);
                    } else {
                        //这里客户端显示错误码信息
                        showErrorOk(errorMsg + errorCode);
                    }
                } else {
                    showErrorOk(errorMsg);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The only place PollTask is created, so this must run before anything calls schedulePoll.
        pollTask =  new PollTask(this);
    }

    @Override
    public void onEventComming(MsgEvent msgEvent){
    }



    /**
     * Leaving the screen stops queued PollTask runs, marks the screen paused and counts the pause
     * for the next resume.
     */
    @Override
    public void onLifecyclePause() {
        super.onLifecyclePause();
        //终止轮询
        stopPolling();
        paused = true;
        pauseCount += 1;
    }

    /**
     * Each resume queries the status once after 1 second with the loading dialog; this does
     * nothing until a push has stored pushResult. After an earlier pause it resets pollCount and
     * sets failed, so polling ends after two answers that are not 3.
     */
    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        if (pauseCount > 0) {
            pollCount = 0;
            failed = true;
        }

        paused = false;

        pollSignStatus(true, 1000);
    }


    /**
     * Asks for confirmation, and on confirm exits the whole app through ActivityStackManager.
     */
    @Override
    public void onExitRequested() {
        AlertDialogUtil.showConfirm(context, "尚未完成签名授权，点击确认将会退出应用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityStackManager.getInstance().exitApp(context);
            }
        });
    }

    /**
     * Drops the stored Observables and clears view, handler and pollTask. Afterwards every
     * callback's view check returns early, and schedulePoll and stopPolling skip their handler
     * calls.
     */
    @Override
    public void onAction() {
        if (statusObservable != null) {
            statusObservable.unsubscribeOn(Schedulers.io());
            statusObservable = null;
        }

        if (pushObservable != null) {
            pushObservable.unsubscribeOn(Schedulers.io());
            pushObservable = null;
        }
        view = null;
        handler = null;
        pollTask = null;
    }

    /**
     * 轮询签名状态接口
     * @param status          如果是true 显示加载中
     * @param delayMillisTime 延迟时间
     */
    @Override
    public void pollSignStatus(final boolean status,final long delayMillisTime) {
        // Without a view or a stored push result there is nothing to update and no id to query.
        if(view == null ||  pushResult == null){
            return;
        }
        if (status) {
            view.showMyLoadingDialog();
        }
        // Posted on a new Handler rather than the handler field, so stopPolling does not remove
        // it; the view check inside makes it return after onAction.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(view == null){
                    return;
                }
                // Counted when the query is sent, so handleSignStatus sees this query included in
                // pollCount.
                pollCount += 1;
                GetDalsaVexStatusArgs getDalsaVexStatusArgs = new GetDalsaVexStatusArgs();
                getDalsaVexStatusArgs.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
                getDalsaVexStatusArgs.setHosId(CommonBusiConstant.getHosId());
                getDalsaVexStatusArgs.setId(pushResult.getId());

                // Replaces the stored Observable each run, so onAction holds only the latest
                // query.
                statusObservable = CaRepository.getInstance().getPlatCaInfo(getDalsaVexStatusArgs);
                statusObservable.subscribe(new ApiObserver<PushCaResult>() {
                    @Override
                    public void onNext(PushCaResult signStatusBean) {
                        super.onNext(signStatusBean);
                        if(view == null){
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        // A null answer queues no further poll and changes no view.
                        if (signStatusBean != null) {
                            handleSignStatus(signStatusBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(view == null){
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        String errorMsg = "";
                        if (t == null || StringUtils.isEmpty(t.getMessage())) {
                            errorMsg = "请求失败";
                        } else {
                            errorMsg = t.getMessage();
                        }
                        // An error queues no further poll; failed is set so showRetry displays the
                        // message.
                        failed = true;
                        showRetry(errorMsg);
                    }
                });
            }
        }, delayMillisTime);
    }


    /**
     * 定时触发一次签名状态查询
     */
    private static class PollTask implements Runnable {
        private WeakReference<CaCheckContract> viewRef;
        private CaCheckContract view;
        public PollTask(CaCheckContract view) {
            viewRef = new WeakReference<>(view);
            this.view  = viewRef.get();
        }
        /**
         * Sends one query without a dialog or extra delay; the 5-second spacing comes from
         * schedulePoll.
         */
        @Override
        public void run() {
            if (view != null) {
                view.pollSignStatus(false,0);
            }
        }

    }
}
