/*
 * Lists the hospital's access applications for an approver and refreshes them periodically.
 * loadRequests queries the home service for the current hospital and copies the results into the
 * list shared with RequestItemAdapter. When scheduleNext is true, it posts another load five
 * seconds after each response or error, so one such call starts a chain that runs until onAction
 * clears the handler. Tapping a row opens the approval page with the bean in a Bundle, and the
 * 2182 event posted after an approval triggers a single reload.
 */
package app.home.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.homeapi.HomeService;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;
import app.router.RouterNavigator;
import app.util2.EventBusHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.adapter.RequestItemAdapter;
import com.drarodor.ysz.home.bean.GetRequestArgs;
import com.drarodor.ysz.home.bean.QueryAccessBean;
import com.drarodor.ysz.home.bean.QueryAccessSubject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestListPresenter implements RequestListView {
    private Context context;
    private access.RequestListView view;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and not
     * reassigned.
     */
    private List<QueryAccessBean> requestBeans;
    private RequestItemAdapter adapter;
    private Handler handler;
    private Observable observable;

    public RequestListPresenter(Context context, access.RequestListView view) {

        this.context = context;
        this.view = view;
        requestBeans = new ArrayList<>();
        adapter = new RequestItemAdapter(context, requestBeans);
        //点击
        adapter.setOnItemClickListener(new RequestClickListener(this));
        EventBusHelper.register(this);
        handler = new Handler();
    }

    private void applyRequests(List<QueryAccessBean> queryAccessBeans) {
        if (view == null) {
            return;
        }
        // A null list counts as a failure. An empty list shows the no-data message and leaves the
        // previous rows in the adapter's list.
        if (queryAccessBeans == null) {
            view.showNoContent("请求失败");
        } else {
            if (queryAccessBeans.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                view.showContent();
                // Clearing and then adding keeps the list reference that the adapter holds, and
                // notifyDataSetChanged redraws it.
                requestBeans.clear();
                requestBeans.addAll(queryAccessBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void bindRequestList(RecyclerView lv) {
        lv.setLayoutManager(new LinearLayoutManager(context));
        lv.setAdapter(adapter);
    }

    /**
     * 查询申请列表
     */
    public void loadRequests(boolean showProgress, boolean scheduleNext) {
        if (view == null) {
            return;
        }
        if (showProgress) {
            view.showMyLoadingDialog();
        }
        GetRequestArgs args = new GetRequestArgs();
        // Only the hospital id is set here, with no doctor id as the status query uses.
        args.setHosId(CommonBusiConstant.getHosId());
        args.setQueryStatus("");
        observable = HomeService.getInstance().queryAccess(args);
        observable.subscribe(new ApiObserver<QueryAccessSubject>() {
            @Override
            public void onNext(QueryAccessSubject queryAccessSubject) {
                super.onNext(queryAccessSubject);
                // The next load is scheduled before the view check, so the chain depends only on
                // the handler, and a load that runs after onAction returns at the view check.
                if (scheduleNext) {
                    scheduleRefresh();
                }
                List<QueryAccessBean> queryAccessBeans;
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    if (queryAccessSubject != null) {
                        queryAccessBeans = queryAccessSubject.getResults();
                        applyRequests(queryAccessBeans);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors also schedule the next load, so a failed request does not end the
                // periodic refresh.
                if (scheduleNext) {
                    scheduleRefresh();
                }
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.showNoContent("请求失败");
                    view.stopRefresh();
                }
            }
        });
    }

    @Override
    public void openRequestDetail(QueryAccessBean accessBean) {
        if (accessBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("queryAccessBean", accessBean);
            // The bundle key matches the one AccessApprovalPresenter.readIntentBean reads from its
            // Intent.
            RouterNavigator.navigateWithBundleReversed("home://MobilePermReplayActivity", bundle, context);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // Only event 2182, posted by AccessApprovalPresenter after a successful approval or
        // refusal, triggers a reload. The reload passes false for scheduleNext, so it does not
        // start a second refresh chain.
        if (2182 == msgEvent.getMsgType()) {
            reloadRequests();
        }
    }

    private void scheduleRefresh() {
        // The handler is null after onAction, so no further loads are posted.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRequests(false, true);
                }
            }, 5 * 1000L);
        }
    }

    @Override
    public void onAction() {
        if (observable != null) {
            observable.unsubscribeOn(Schedulers.io());
            observable = null;
        }
        view = null;
        // Ends the registration made in the constructor, after which 2182 events no longer reload
        // the list.
        EventBusHelper.unregister(this);
        handler = null;
    }

    /**
     * Holds the presenter and passes a clicked row's bean to openRequestDetail, which ignores null
     * beans.
     */
    private static class RequestClickListener implements ObjectClickListener<QueryAccessBean> {
        private WeakReference<RequestListView> weakView;
        private RequestListView view;

        public RequestClickListener(RequestListView view) {
            weakView = new WeakReference<>(view);
            this.view = weakView.get();
        }

        @Override
        public void onItemClick(QueryAccessBean queryAccessBean) {
            if (view != null) {
                view.openRequestDetail(queryAccessBean);
            }
        }
    }

    @Override
    public void reloadRequests() {
        loadRequests(false, false);
    }


}
