/*
 * Shows drug limit check results passed in the fragment arguments under "limitResultList" in a
 * dialog that cannot be cancelled. loadData reads the list, hides the ignore button when the
 * highest severity is exactly 8, binds the adapter and shows the content with an animation. After
 * the first layout pass, the list height is capped so a long list does not fill the screen. The
 * modify button posts MsgEvent 2130 and the ignore button posts MsgEvent 2129; both then dismiss.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.ScreenUtils;
import app.util2.AnimationUtil;
import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DrugLimitListAdapter;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitResult;

import java.util.ArrayList;
import java.util.List;

@Route("nethos://DrugLimitInfoFragment")
public class DrugLimitInfoFragment extends BaseDialogFragment {

    private View thisContentLayout;
    private View contentLayout;// 中部主要内容的layout
    private RecyclerView recyclerView; // 药品限制结果列表
    private List<CheckDrugLimitResult> limitResults; // 药品限制结果列表数据
    private DrugLimitListAdapter limitAdapter;

    private View midLineView;

    /**
     * 修改医嘱
     */
    private TextView modifyOrderText;

    /**
     * 忽略警告，继续下单
     */
    private TextView ignoreText;

    @Override
    public int getLayoutRes() {
        return R.layout.drug_limit_info_fragment;
    }

    @Override
    public void preInit() {
        ignoreText = (TextView) rootView.findViewById(R.id.ignore_text);
        modifyOrderText = (TextView) rootView.findViewById(R.id.modify_order_text);
        contentLayout = rootView.findViewById(R.id.content_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        midLineView = rootView.findViewById(R.id.button_mid_line_view);
        thisContentLayout = rootView.findViewById(R.id.this_content_layout);
    }

    @Override
    public void loadData() {
        // getArguments must be non-null; a missing key yields null, which is replaced by an empty
        // list.
        limitResults = (List<CheckDrugLimitResult>) getArguments().getSerializable("limitResultList");
        if (limitResults == null) {
            limitResults = new ArrayList<>();
        }

        // Runs before the adapter is bound, so button visibility is settled first.
        checkSeverity(limitResults);
        initRecycler();
        // Back presses and outside touches no longer dismiss the dialog, leaving the two buttons
        // as the way out.
        setCancelable(false);
        showContent();
    }

    // 最高严重程度为8时，隐藏忽略按钮
    private void checkSeverity(List<CheckDrugLimitResult> results) {
        // max starts at 0, so zero or negative severities never raise it.
        double max = 0;
        // An empty list returns early, leaving both buttons as the layout defines them.
        if (results == null || results.size() == 0) {
            return;
        } else {
            for (CheckDrugLimitResult limitResult : results) {
                double severity = limitResult.getSeverityDouble();
                if (severity > max) {
                    max = severity;
                }
            }
            // Exact comparison: severities 3.0 and 8.0 give max 8, which hides the ignore button,
            // while 9.0 gives max 9, which keeps it shown.
            if (max == 8) {
                setButtonsVisible(false);
            } else {
                setButtonsVisible(true);
            }
        }
    }

    private void initRecycler() {
        limitAdapter = new DrugLimitListAdapter(getActivity(), limitResults);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(limitAdapter);

    }

    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
    }

    @Override
    public void bindEvents() {
        modifyOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before dismiss, so listeners receive it while the dialog is
                // closing.
                sendModifyOrderEvent();
                dismiss();
            }
        });

        ignoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIgnoreEvent();
                dismiss();
            }
        });

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView == null) {
                    return;
                }
                // The listener removes itself on its first callback, so the height is measured and
                // capped only once.
                recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = recyclerView.getHeight();
                LogUtil2.log("recycler_view height=" + height);
                setRecyclerHeight(height);

            }
        });

    }

    private void setRecyclerHeight(int height) {
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        // Integer arithmetic in pixels; a 2000px screen gives 2000 * 4 / 5 - 50 = 1550.
        int maxHeight = screenHeight * 4 / 5 - 50;

        // Only shrinks the list; a list already shorter than the cap keeps its own height.
        if (height > maxHeight) {
            // New LinearLayout params replace the existing ones, so the RecyclerView's parent is
            // expected to be a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
            recyclerView.setLayoutParams(params);
        }
    }

    private void setButtonsVisible(boolean isVisible) {
        // The separator line is toggled together with the ignore button.
        midLineView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ignoreText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 发送忽略警告的消息，继续下单
     */
    private void sendIgnoreEvent() {
        MsgEvent msgEvent = new MsgEvent(2129);
        EventBusHelper.post(msgEvent);
    }

    /**
     * 发送修改医嘱的消息
     */
    private void sendModifyOrderEvent() {
        MsgEvent msgEvent = new MsgEvent(2130);
        EventBusHelper.post(msgEvent);
    }
}
