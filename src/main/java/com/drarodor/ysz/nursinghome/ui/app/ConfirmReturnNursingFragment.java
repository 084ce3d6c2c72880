/*
 * Lets the user pick a reason for returning a nursing order from a server-loaded list and posts
 * that reason as a MsgEvent with code 2192. loadData creates the empty reason list and its adapter
 * and routes item clicks into selectedReason. onResume then waits 200 ms and requests the reasons,
 * but skips the request when the list already holds items, so later resumes do not refetch. A
 * non-empty response replaces the list and shows the info panel, while an empty or null response
 * switches to the no-content panel. Confirming is refused with a toast until a reason has been
 * tapped.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.adapter.ReturnReasonAdapter;
import com.drarodor.ysz.ixtevia.bean.ReturnReasonBean;
import com.drarodor.ysz.ixtevia.models.GetReturnReasonArgs;
import com.drarodor.ysz.nursinghome.R;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

import api.NethosApiClient;

import callbacks.ObjectClickListener;

@Route("nursingHome://ConfirmReturnNursingFragment")
public class ConfirmReturnNursingFragment extends BaseDialogFragment implements BaseView {
    private View blankView;
    private View blankLayout;
    private View contentLayoutView;

    private ImageView cancelImg;
    private Button confirmButton;
    private View markView;
    private WatermarkDrawer maskAnimator;

    private View noContentLayout;
    private View infoLayout;
    private RecyclerView reasonRecycler;
    private ReturnReasonAdapter reasonAdapter;
    /**
     * Passed to reasonAdapter at construction; showReasons clears and refills this same instance
     * and then calls notifyDataSetChanged.
     */
    private List<ReturnReasonBean> reasonList;
    /**
     * Null until a reason row is tapped; it then holds that row's content string, and the last tap
     * wins.
     */
    private String selectedReason;
    /**
     * Set each time loadReturnReasons actually sends a request, so onDestroy can reach it.
     */
    private Observable requestObservable;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_confirm_return_nursing;
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void loadData() {
        showMarkAnimation();
        reasonList = new ArrayList<>();
        reasonAdapter = new ReturnReasonAdapter(getActivity(), reasonList);
        reasonAdapter.setOnItemClickListener(new ReasonClickListener(this));
        setupRecycler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (maskAnimator != null) {
            maskAnimator.release();
        }

        confirmButton = null;

        if (requestObservable != null) {
            requestObservable.unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
            requestObservable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defers the request by 200 ms after resume; loadReturnReasons itself prevents repeat
        // fetches once the list is filled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadReturnReasons();
            }
        }, 200);
    }

    @Override
    public void preInit() {
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayoutView = rootView.findViewById(R.id.content_layout);
        markView = rootView.findViewById(R.id.mark_view);
        cancelImg = rootView.findViewById(R.id.cancel_img);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        reasonRecycler = rootView.findViewById(R.id.reason_recycler);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        infoLayout = rootView.findViewById(R.id.info_layout);
    }

    @Override
    public void showContent() {
        bindCloseListeners();
        contentLayoutView.setVisibility(View.VISIBLE);
        contentLayoutView.setAnimation(AnimationUtil.showAnimation());

        infoLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String des) {
        bindCloseListeners();
        contentLayoutView.setVisibility(View.VISIBLE);
        contentLayoutView.setAnimation(AnimationUtil.showAnimation());

        // des is not displayed; only the visibility of the two inner panels changes.
        infoLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {

    }

    private void bindCloseListeners() {
        blankLayout.setOnClickListener(v -> dismiss());
        blankView.setOnClickListener(v -> dismiss());
        cancelImg.setOnClickListener(v -> dismiss());
        // Consuming taps on the panel keeps them from reaching the blank areas that dismiss the
        // dialog.
        contentLayoutView.setOnClickListener(v -> {});
    }

    private void showMarkAnimation() {
        if (blankLayout == null) return;
        blankLayout.postDelayed(() -> {
            if (markView != null) {
                int w = markView.getWidth();
                int h = markView.getHeight();
                markView.getLayoutParams().height = h;
                maskAnimator = new WatermarkDrawer();
                maskAnimator.applyWatermark(markView, w, h);
            }
        }, 200);
    }

    @Override
    public void bindEvents() {
        confirmButton.setOnClickListener(v -> {
            // Only a non-empty selected reason is posted; otherwise the dialog stays open and a
            // toast asks the user to choose one.
            if (!StringUtils.isEmpty(selectedReason)) {
                sendReturnEvent();
                dismiss();
            } else {
                ToastUtils.showShortToast("请选择退单理由");
            }
        });

    }

    private void sendReturnEvent() {
        MsgEvent msgEvent = new MsgEvent(2192);
        // The event carries the reason text itself, not the bean, so subscribers receive a String.
        msgEvent.setMsgBean(selectedReason);
        EventBusHelper.post(msgEvent);
    }

    private void setupRecycler() {
        reasonRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        reasonRecycler.setAdapter(reasonAdapter);
    }

    private void loadReturnReasons() {
        if (reasonList != null && reasonList.size() != 0) {
            return;
        }
        showMyLoadingDialog();
        GetReturnReasonArgs args = new GetReturnReasonArgs();
        String SYS10003 = "3";
        args.setCommonWordsType(SYS10003);
        requestObservable = NethosApiClient.getInstance().fetchReturnReasons(args);
        requestObservable.subscribe(new ApiObserver<List<ReturnReasonBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Guards the UI work so it only runs when the views were looked up.
                if (reasonRecycler != null) {
                    String err = "请求失败";
                    // A non-null throwable's message, or the default when that message is empty,
                    // is passed to showNoContent; the loading dialog is closed in either case.
                    if (t != null) {
                        err = t.getMessage();
                        if (StringUtils.isEmpty(err)) {
                            err = "请求失败";
                        }
                        showNoContent(err);
                    }
                    cancelMyLoadingDialog();
                }
            }

            @Override
            public void onNext(List<ReturnReasonBean> data) {
                super.onNext(data);
                if (reasonRecycler != null) {
                    cancelMyLoadingDialog();
                    // Re-applies the watermark 200 ms later, after the loaded rows may have
                    // changed the panel's size.
                    showMarkAnimation();
                    if (data != null) {
                        // showContent runs first, and showReasons may then switch to the
                        // no-content panel. For example, an empty list ends with the info panel
                        // hidden and the no-content layout shown.
                        showContent();
                        showReasons(data);
                    } else {
                        showNoContent("qingqiu失败");
                    }
                }
            }
        });
    }

    /**
     * A non-empty list replaces reasonList's contents and refreshes the adapter, an empty list
     * shows the no-content panel, and null does the same with a failure message. selectedReason is
     * not cleared when rows are replaced.
     */
    private void showReasons(List<ReturnReasonBean> data) {
        if (data != null) {
            if (data.size() != 0) {
                reasonList.clear();
                reasonList.addAll(data);
                showContent();
                reasonAdapter.notifyDataSetChanged();
            } else {
                showNoContent("暂无数据");
            }
        } else {
            showNoContent("请求失败");
        }
    }
    /**
     * Item-click handler given to the adapter. It takes the fragment from the reference captured
     * at construction and writes the tapped bean's content into selectedReason; a null bean is
     * ignored.
     */
    private static class ReasonClickListener implements ObjectClickListener<ReturnReasonBean> {

        private WeakReference<ConfirmReturnNursingFragment> fragmentRef;
        private ConfirmReturnNursingFragment fragment;

        public ReasonClickListener(ConfirmReturnNursingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.fragment = fragmentRef.get();
        }

        @Override
        public void onItemClick(ReturnReasonBean bean) {
            if (fragment == null || bean == null) return;
            String content = bean.getContent();
            fragment.selectedReason = content;
        }
    }

}
