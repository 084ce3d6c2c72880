/*
 * Shows the current doctor's mobile-access status and keeps polling while a decision is pending.
 * queryAccessStatus waits one second, queries the home service for this doctor and hospital, and
 * passes the results to handleAccessResult. That method chooses the message from the first record:
 * no record asks for an application, status 1 keeps polling, 2 closes the page and 3 shows the
 * refusal reason in red. The polling flag and delayHandler are shared by the result handler and
 * the retry runnable, and onAction clears the view and the handler so that scheduled retries stop.
 */
package app.home.presenter;

import android.content.Context;
import android.os.Handler;

import app.home.view.AccessStatusDisplay;
import app.homeapi.HomeService;
import app.network4.ApiObserver;
import app.util2.ActivityStackManager;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.GetRequestArgs;
import com.drarodor.ysz.home.bean.QueryAccessBean;
import com.drarodor.ysz.home.bean.QueryAccessSubject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AccessStatusPresenter implements AccessStatusView {

    private Context context;
    private AccessStatusDisplay view;
    private QueryAccessBean accessBean;
    private Handler delayHandler = new Handler();
    /**
     * Set to true only by a pending (status 1) result, and the retry runnable checks it before it
     * queries again.
     */
    private boolean polling = false;

    private Observable queryObservable;

    public AccessStatusPresenter(Context context, AccessStatusDisplay view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A null list is ignored, which leaves the screen as it was.
     */
    private void handleAccessResult(List<QueryAccessBean> queryAccessBeans) {
        if (queryAccessBeans != null) {
            if (queryAccessBeans.size() == 0) {
                polling = false;
                view.showNoContent("当前为移动网络访问，请进行访问权限申请");
                view.setRequestEntryVisible(true);
            } else {
                // Only the first record decides the status, and any later records are ignored.
                accessBean = queryAccessBeans.get(0);
                if (accessBean != null) {
                    // Concatenating with an empty string turns the status into text, so a numeric
                    // 1 becomes "1", while a null status becomes "null" and matches no branch.
                    String status = accessBean.getStatus() + "";
                    //返回申请结果: 1申请待审批；2启用权限；3停用权限
                    if ("1".equalsIgnoreCase(status)) {
                        view.showNoContent("访问权限申请中，请等待审核结果");
                        polling = true;
                        view.setRequestEntryVisible(false);
                        // Each pending result schedules one retry, so polling runs as a chain:
                        // response, a 5-second wait, then a 1-second wait inside
                        // queryAccessStatus, giving roughly six seconds between queries.
                        scheduleRetry();
                    } else if ("2".equalsIgnoreCase(status)) {
                        polling = false;
                        view.showNoContent("审批通过");
                        view.setRequestEntryVisible(false);
                        Handler delayHandler = new Handler();
                        view.closePage();
                    } else if ("3".equalsIgnoreCase(status)) {
                        // A refusal stops polling but leaves the request entry's visibility as it
                        // was.
                        polling = false;
                        String reason = accessBean.getRefuseReason();
                        view.showNoContent("您的访问申请未通过，请联系管理员。未通过理由：" + reason);
                        view.setPermissionImageColor(context.getResources().getColor(R.color.cal_color_red));
                        view.setPermissionTextColor(context.getResources().getColor(R.color.cal_color_red));
                    }
                }
            }
        }
    }

    /**
     * Posts a single query 5 seconds later, and does nothing once onAction has set delayHandler to
     * null.
     */
    private void scheduleRetry() {
        if (delayHandler != null) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both conditions are checked again because either can change during the wait.
                    // A retry scheduled by onError therefore queries only while polling is true,
                    // so if the very first query fails (polling still false) no retry follows.
                    if (null != delayHandler && polling) {
                        queryAccessStatus(false);
                    }
                }
            }, 5 * 1000L);
        }
    }

    @Override
    public void registerActivity() {
        // Adds this page's context to ActivityStackManager's stack.
        ActivityStackManager.getInstance().addActivity(context);
    }

    public void queryAccessStatus(final boolean showProgress) {

        // Returns without querying after onAction has cleared the view.
        if (view == null) {
            return;
        }
        if (showProgress) {
            view.showMyLoadingDialog();
        }
        //延迟1秒后发起查询
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GetRequestArgs args = new GetRequestArgs();
                args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
                args.setHosId(CommonBusiConstant.getHosId());
                args.setQueryStatus("");
                queryObservable = HomeService.getInstance().queryAccess(args);
                queryObservable.subscribe(new ApiObserver<QueryAccessSubject>() {
                    @Override
                    public void onNext(QueryAccessSubject queryAccessSubject) {
                        super.onNext(queryAccessSubject);
                        if (view != null) {
                            view.cancelMyLoadingDialog();
                            if (queryAccessSubject != null) {
                                handleAccessResult(queryAccessSubject.getResults());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.cancelMyLoadingDialog();
                            // The error message is shown, and then a retry is requested, which
                            // still depends on the polling check in scheduleRetry.
                            view.showNoContent("请求失败");
                            //请求失败，重试
                            scheduleRetry();
                        }
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onAction() {
        if (queryObservable != null) {
            queryObservable.unsubscribeOn(Schedulers.io());
            queryObservable = null;
        }
        view = null;
        // Once delayHandler is null, scheduleRetry does nothing and any retry runnable still
        // waiting skips its query.
        delayHandler = null;
    }


}
