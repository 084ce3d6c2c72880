/*
 * Dialog that lists the medical groups passed in its arguments, lets the user pick one and posts
 * the pick on the event bus. preInit binds the views and schedules a watermark. loadData builds
 * the list from the "DeptGroupBean" argument and preselects the entry at "index". bindEvents wires
 * the dismiss actions and the confirm button. Tapping the empty view, the background or close
 * dismisses with no result, while confirm requires a selection first.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.adapter.PreHosDialogGroupSelectAdapter;
import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;

import java.util.ArrayList;

@Route(value = "prehospitalization://PrehospitalizationSelectGroupDialogFragment")
public class PrehospitalizationSelectGroupDialogFragment extends BaseDialogFragment {

    private RecyclerView recyclerView;

    private View emptyView;

    private PreHosDialogGroupSelectAdapter adapter;

    private AppCompatTextView tvClose, tvSelect;

    private LinearLayout showLayout;

    private LinearLayout contentLayout;

    private View waterView;
    private WatermarkDrawer popup;


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pre_hos_group_select;
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        // Without arguments only a toast appears, and the method returns before contentLayout is
        // made visible or animated.
        if (bundle == null) {
            ToastUtils.showShortToast("无获取到医疗组信息");
            return;
        }
        ArrayList<DeptGroupBean> deptGroupBeans = (ArrayList<DeptGroupBean>) bundle.getSerializable("DeptGroupBean");
        // The default of -1 means no preselection. The index is used only inside the list: with 3
        // groups, 0 to 2 preselect an entry, while 3 or -1 preselect nothing.
        int selectIndex = bundle.getInt("index", -1);
        // A missing or empty list leaves the adapter null, yet the panel below still opens, and
        // confirm then shows only the "pick a group" toast.
        if (deptGroupBeans != null && deptGroupBeans.size() > 0) {

            //配置加载医疗组的适配器
            adapter = new PreHosDialogGroupSelectAdapter(getContext(), deptGroupBeans, R.layout.item_pre_hos_dialog_group);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider is added only once, so calling loadData again does not stack dividers.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecycleViewDividerItemDecoration(getContext(), 0, 1, getResources().
                        getColor(R.color.common_divider_color), false));
            }
            recyclerView.setAdapter(adapter);
            if (selectIndex >= 0 && selectIndex < deptGroupBeans.size()) {
                adapter.setSelected(deptGroupBeans.get(selectIndex));
            }
        }

        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.startAnimation(AnimationUtil.showAnimation());
    }

    @Override
    public void preInit() {
        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        emptyView = rootView.findViewById(R.id.view_empty);
        showLayout = rootView.findViewById(R.id.showLayout);
        tvClose = rootView.findViewById(R.id.tv_close);
        tvSelect = rootView.findViewById(R.id.tv_select);

        //显示水印
        waterView = rootView.findViewById(R.id.waterView);
        // Deferred so the view has been laid out first; getWidth and getHeight return zero before
        // the first layout pass.
        waterView.postDelayed(() -> showPopupAtWaterView() ,100);

        contentLayout = rootView.findViewById(R.id.layout);
    }


    @Override
    public void bindEvents() {
        //关闭重新选择界面
        emptyView.setOnClickListener(v -> onCloseClick(v));

        //点击区域外取消
        contentLayout.setOnClickListener(v ->onBackgroundClick(v));

        //拦截内容区域的点击
        showLayout.setOnClickListener(v -> onEmptyClick(v));

        //关闭界面按钮
        tvClose.setOnClickListener(v -> onCancelClick(v));

        //onClick选择被选中后选择的医疗组
        tvSelect.setOnClickListener(v -> onConfirmClick(v));
    }



    private  static void onEmptyClick(View view) {

    }


    private void onCloseClick(View view) {
        dismiss();
    }
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 根据选择的医疗组，返回显示在新增界面医疗组上
     */
    private void onConfirmClick(View view) {
        // One check covers both cases: no group list was loaded, or no group was chosen.
        if (adapter == null || adapter.getSelectedItem() == null) {
            ToastUtils.showShortToast("请选择一个医疗组");
            return;
        }
        // The chosen DeptGroupBean is wrapped in a MsgEvent with code 2326 and posted; the dialog
        // closes only after posting.
        MsgEvent<DeptGroupBean> msg = new MsgEvent<>(2326);
        msg.setMsgBean(adapter.getSelectedItem());
        EventBusHelper.post(msg);
        dismiss();
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void showPopupAtWaterView() {
        // The watermark is sized to the view's laid-out dimensions, read when the delayed post
        // runs.
        int width = waterView.getWidth();
        int height = waterView.getHeight();
        popup = new WatermarkDrawer();
        popup.applyWatermark(waterView, width, height);
    }
}
