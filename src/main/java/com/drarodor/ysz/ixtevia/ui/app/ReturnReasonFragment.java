/*
 * Builds a dialog that loads the reasons once in loadData and keeps the latest server result in
 * the list it shares with the adapter. A tap on a row stores that reason's content in
 * selectedReason. The confirm button reads only that field, so nothing is posted until a row has
 * been tapped. Both the success path and the error path cancel the loading dialog. An empty or
 * failed result makes the notice layout visible with a message.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.ReturnReasonAdapter;
import com.drarodor.ysz.ixtevia.bean.ReturnReasonBean;
import com.drarodor.ysz.ixtevia.models.GetReturnReasonArgs;

import java.util.ArrayList;
import java.util.List;

import api.NethosApiClient;
import app.network4.ApiObserver;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

/**
 * The reason a doctor gives for returning a registration and its fee: the reasons come from the
 * doctor's common words, one is picked and confirmed, and message 2179 hands it to the
 * registration detail, which cancels the registration with it.
 */
@Route("nethos://ReturnReasonFragment")
public class ReturnReasonFragment extends BaseDialogFragment {

    /** The common words kept as registration return reasons ("1" are the chat's, "3" the nursing home's). */
    private static final String RETURN_REASON_WORDS = "2";

    private View contentLayout;
    private View noContentLayout;
    private TextView noticeText;
    private RecyclerView reasonRecycler;
    /**
     * This is the one list handed to the adapter. onNext clears and refills it in place instead of
     * assigning a new list, then calls notifyDataSetChanged.
     */
    private final List<ReturnReasonBean> reasons = new ArrayList<>();
    /**
     * Holds the content of the last tapped reason. It stays null until a row is tapped, and while
     * it is null the confirm button only shows a toast.
     */
    private String selectedReason;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_return_reason;
    }

    @Override
    public void preInit() {
        contentLayout = rootView.findViewById(R.id.content_layout);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        noticeText = rootView.findViewById(R.id.notice_text);
        reasonRecycler = rootView.findViewById(R.id.reason_recycler);
    }

    @Override
    public void bindEvents() {
        rootView.findViewById(R.id.cancel_img).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // A null or empty value means no row has been tapped, or the tapped reason had no
            // content. Nothing is posted and the dialog stays open.
            if (StringUtils.isEmpty(selectedReason)) {
                ToastUtils.showShortToast("请选择退号理由");
                return;
            }
            // The event is posted before dismiss, and its bean is only the reason text.
            MsgEvent msgEvent = new MsgEvent(2179);
            msgEvent.setMsgBean(selectedReason);
            EventBusHelper.post(msgEvent);
            dismiss();
        });
    }

    @Override
    public void loadData() {
        ReturnReasonAdapter adapter = new ReturnReasonAdapter(getActivity(), reasons);
        // Each tap overwrites the earlier pick, so the last tapped row is the one confirmed.
        adapter.setOnItemClickListener(bean -> selectedReason = ((ReturnReasonBean) bean).getContent());
        reasonRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        reasonRecycler.setAdapter(adapter);
        GetReturnReasonArgs args = new GetReturnReasonArgs();
        args.setCommonWordsType(RETURN_REASON_WORDS);
        showLoadingDialog();
        NethosApiClient.getInstance().fetchReturnReasons(args).subscribe(new ApiObserver<List<ReturnReasonBean>>() {
            @Override
            public void onNext(List<ReturnReasonBean> data) {
                super.onNext(data);
                cancelLoadingDialog();
                // A null or empty list leaves the reasons from any earlier load untouched.
                // showNoContent only shows the notice and does not change contentLayout.
                if (data == null || data.isEmpty()) {
                    showNoContent("暂无数据");
                    return;
                }
                reasons.clear();
                reasons.addAll(data);
                // Shows the list and hides the notice, which an earlier empty or failed response
                // may have made visible.
                contentLayout.setVisibility(View.VISIBLE);
                noContentLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                // Falls back to the generic failure text when the error is null or carries no
                // message, for example an exception built without one.
                showNoContent(e == null || StringUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage());
            }
        });
    }

    private void showNoContent(String text) {
        // Returns without any change when the notice layout was not found or has not been looked
        // up yet.
        if (noContentLayout == null) {
            return;
        }
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(text);
    }
}
