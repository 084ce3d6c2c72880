/*
 * Shows operation arrangements in a landscape screen with two row-aligned lists, filtered by date,
 * operating room and a row of status toggles. Control starts in initData, which wires the views
 * and then asks the presenter for the dictionary. showTordeNoDict seeds the status and room
 * choices into the injected query and starts the first list load, and every list reply lands in
 * showTordeNoList. The query object is shared state: the pickers edit it, requestArrangeList
 * resets its paging, and each reply writes the server's paging back into it. Editing the date,
 * room or statuses starts no load by itself.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import com.bigkoo.pickerview.view.TimePickerView;

import ui.datepicker.TimePickerBuilder;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.di.activity2.DaggerTordeNoLandWardComponent;
import app.ui.helper.SoundPlayUtils;
import app.popup.TordeNoPopup;
import scan2.ScanResultMsg;
import tordeno.TordeNoLandView;
import app.util2.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardRightAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoWardStatusAdapter;
import com.drarodor.mobilenurse_library.custom.widget.view.SyncHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 横屏病区手术安排
 */
@Route("mobilenurse://TordeNoLandWardActivity")
public class TordeNoLandWardActivity extends BasicCommonActivity<TordeNoLandWardPresenter>
        implements TordeNoLandView {

    @BindView(R2.id.ll_tordeNoLandWard_condition)
    LinearLayout mLlCondition;
    @BindView(R2.id.iv_tordeNoLandWard_back)
    ImageView mIvBack;
    @BindView(R2.id.ll_tordeNoLandWard_operationTime)
    LinearLayout mLlOperationTime;
    @BindView(R2.id.tv_tordeNoLandWard_operationTime)
    TextView mTvOperationTime;
    @BindView(R2.id.iv_tordeNoLandWard_operationTime)
    ImageView mIvOperationTime;
    @BindView(R2.id.ll_tordeNoLandWard_operationRoom)
    LinearLayout mLlOperationRoom;
    @BindView(R2.id.tv_tordeNoLandWard_operationRoom)
    TextView mTvOperationRoom;
    @BindView(R2.id.iv_tordeNoLandWard_operationRoom)
    ImageView mIvOperationRoom;
    @BindView(R2.id.rv_tordeNoLandWard_status)
    RecyclerView mRvStatus;
    @BindView(R2.id.tv_tordeNoLandOR_query)
    TextView mTvQuery;
    @BindView(R2.id.hsv_tordeNoLandWard_rightTitle)
    SyncHorizontalScrollView mHsvTitle;
    @BindView(R2.id.hsv_tordeNoLandWard_rightContent)
    SyncHorizontalScrollView mHsvContent;
    @BindView(R2.id.rv_tordeNoLandWard_left)
    RecyclerView mRvLeft;
    @BindView(R2.id.rv_tordeNoLandWard_right)
    RecyclerView mRvRight;
    @BindView(R2.id.srl_tordeNoLandWard)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 查询参数
     */
    @Inject
    TordeNoLandORQuery query;
    /**
     * 状态数据
     */
    @Inject
    List<CommonItemChoiceBean> statusItems;
    /**
     * 代码字典
     */
    private OperationPlanDict planDict;
    /**
     * 状态适配器
     */
    @Inject
    TordeNoWardStatusAdapter statusAdapter;
    /**
     * 手术安排列表
     */
    @Inject
    List<TordeNoBean> arrangeList;
    /**
     * 左侧适配器
     */
    @Inject
    TordeNoLandWardLeftAdapter leftAdapter;
    /**
     * 右侧适配器
     */
    @Inject
    TordeNoLandWardRightAdapter rightAdapter;
    /**
     * 选中的手术室
     */
    private CommonItemChoiceBean selectedRoom;
    /**
     * 选择手术室弹出框
     */
    private TordeNoPopup<CommonItemChoiceBean> roomPopup;
    /**
     * 下一页是否正在加载
     */
    private boolean isLoadingNextPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTordeNoLandWardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Pins fontScale to 1.0 on every lookup so the fixed-width landscape columns keep their size
     * whatever the system font setting is. The configuration is updated only when the scale
     * differs, so repeated calls cost little.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            //字体不随系统变化
            if (res.getConfiguration().fontScale != 1.0f) {
                Configuration config = res.getConfiguration();
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_surgery_arrange_land_ward;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();

        mPresenter.loadOperationPlanDict();
    }

    @Override
    public void showTordeNoDict(OperationPlanDict dict) {
        if (null == dict) {
            showError(ArmsUtils.getString(this.context, R.string.error_requestError));
            showErrorVoice();
            return;
        }

        this.planDict = dict;

        // The status list is cleared even when the new dictionary has no statuses. In that case
        // the query keeps its earlier status codes. Otherwise the checked entries become the
        // status filter; for example, checked codes A and C out of A, B, C give [A, C].
        statusItems.clear();
        List<CommonItemChoiceBean> statuses = dict.getOperationStatusDict();
        if (null != statuses && statuses.size() > 0) {
            statusItems.addAll(statuses);

            List<String> selectedCodes = new ArrayList<>();
            for (CommonItemChoiceBean v : statuses) {
                if (v.isChecked()) {
                    selectedCodes.add(v.getCode());
                }
            }
            this.query.setOperationStatusList(selectedCodes);
        }
        this.statusAdapter.notifyDataSetChanged();

        List<CommonItemChoiceBean> operationRoomDict = dict.getOperationRoomDict();
        if (null != operationRoomDict && operationRoomDict.size() > 0) {
            // Only the first checked room is applied. If no room is checked, selectedRoom stays
            // null and the query's room is not changed.
            for (CommonItemChoiceBean v : operationRoomDict) {
                if (v.isChecked()) {
                    this.selectOperationRoom(v);
                    break;
                }
            }
        }

        this.mPresenter.loadTordeNoList(this.query, true, false);
    }

    /**
     * 控件初始化
     */
    private void initView() {
        mIvBack.setOnClickListener(this::onBackClicked);

        mTvOperationTime.setText(DateUtils.formatDateMillis(this.query.getOperationDate()));
        mLlOperationTime.setOnClickListener(this::onOperationTimeClicked);

        mLlOperationRoom.setOnClickListener(this::onOperationRoomClicked);

        mRvStatus.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        mRvStatus.setAdapter(this.statusAdapter);
        //状态项点击事件
        statusAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A toggle only flips the item's checked flag; the query picks up the change in
                // requestArrangeList.
                CommonItemChoiceBean item = statusItems.get(position);
                item.setChecked(!item.isChecked());
                statusAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mTvQuery.setOnClickListener(this::onQueryClicked);

        //手术安排列表
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        //刷新监听
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // noMoreData is read from the paging values that showTordeNoList copies from the
                // server reply.
                if (query.noMoreData()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();

                    TordeNoLandWardActivity.this.showMessage(ArmsUtils.getString(TordeNoLandWardActivity.this.context, R.string.message_no_more_data));
                } else {
                    // Closes the footer after 10000 ms as a fallback; showTordeNoList closes it
                    // sooner when the reply arrives.
                    mRefreshLayout.finishLoadMore(10000, false, true);

                    mPresenter.loadTordeNoList(query, false, true);
                }
            }
        });

        mRvLeft.setLayoutManager(new LinearLayoutManager(this.context));
        mRvLeft.setAdapter(this.leftAdapter);
        mRvRight.setLayoutManager(new LinearLayoutManager(this.context));
        mRvRight.setAdapter(this.rightAdapter);

        mRvLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A scroll is copied only while this list is being dragged or flung. The partner's
                // scrollBy leaves the partner idle, so its listener does not echo the scroll back
                // into a loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRvRight.scrollBy(dx, dy);
                }

                //向下滑到最后一项时加载下一页
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRvLeft.getLayoutManager();
                    // findLastVisibleItemPosition returns -1 for an empty list. The > 0 test also
                    // skips a list whose only row is visible.
                    int lastItemPos = layoutManager.findLastVisibleItemPosition();

                    if (lastItemPos > 0) {
                        // For example, with 20 rows loaded a next page is requested once row 19
                        // shows. isLoadingNextPage blocks repeat requests until showTordeNoList
                        // clears it, and the page test stops requests after the server's last
                        // page.
                        boolean shouldLoadNext = (lastItemPos == arrangeList.size() - 1);
                        if (shouldLoadNext && !isLoadingNextPage && query.getPageIndex() <= query.getPageCount()) {
                            isLoadingNextPage = true;
                            mPresenter.loadTordeNoList(query, false, true);
                        }
                    }
                }
            }
        });
        mRvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Copies scrolls from the right list to the left list, with the same idle check as
                // the left list's listener.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRvLeft.scrollBy(dx, dy);
                }
            }
        });

        // Each header and body scroll view points at the other, so a horizontal scroll of the
        // columns keeps both aligned.
        mHsvTitle.setScrollView(mHsvContent);
        mHsvContent.setScrollView(mHsvTitle);
    }

    /**
     * 返回点击事件
     */
    private void onBackClicked(View v) {
        this.finish();
    }

    /**
     * 手术日期点击事件
     */
    private void onOperationTimeClicked(View v) {
        this.showOperationTimePicker();
    }

    /**
     * 手术室点击事件
     */
    private void onOperationRoomClicked(View v) {
        this.showOperationRoomPicker();
    }

    /**
     * 查询点击事件
     */
    private void onQueryClicked(View v) {
        this.requestArrangeList();
    }

    /**
     * 选中手术室
     */
    private void selectOperationRoom(CommonItemChoiceBean room) {
        // Updates the query and the label together. No reload happens here.
        this.selectedRoom = room;
        query.setOperationRoom(room.getCode());

        mTvOperationRoom.setText(this.selectedRoom.getName());
    }

    /**
     * 选择手术室回调
     */
    private void onOperationRoomSelected(CommonItemChoiceBean room) {
        this.selectOperationRoom(room);
    }

    private void resetOperationRoomIcon() {
        mIvOperationRoom.setSelected(false);
    }

    /**
     * 选择手术室
     */
    private void showOperationRoomPicker() {
        // A second tap while the popup is open does nothing, so only one popup exists at a time.
        if (null != this.roomPopup && this.roomPopup.isShowing()) {
            return;
        }

        // Without a dictionary the popup has no items. The dictionary is requested instead, and
        // its reply also reloads the list.
        if (null == planDict) {
            mPresenter.loadOperationPlanDict();
            return;
        }

        List<CommonItemChoiceBean> items = planDict.getOperationRoomDict();
        if (null == items) {
            TordeNoLandWardActivity.this.showMessage("暂无可选项");
            return;
        }

        //弹出显示选择手术室
        roomPopup = new TordeNoPopup<>(context, items, this.selectedRoom);
        roomPopup.setOnItemSelectListener(this::onOperationRoomSelected);
        roomPopup.setOnDismissListener(this::resetOperationRoomIcon);

        roomPopup.showAsDropDown(mLlCondition);

        mIvOperationRoom.setSelected(true);
    }

    /**
     * Stores the chosen day as epoch milliseconds in the query. The list is not reloaded here.
     */
    private void onOperationDateSelected(Date date, View view) {
        mTvOperationTime.setText(DateUtils.formatDate(date));

        query.setOperationDate(date.getTime());
    }

    private void resetOperationTimeIcon(Object view) {
        mIvOperationTime.setSelected(false);
    }

    /**
     * 选择手术日期
     */
    private void showOperationTimePicker() {
        // The picker opens on the query's current date, taken in the Shanghai calendar from
        // DateUtils.
        Calendar calendar = DateUtils.getShanghaiCalendar();
        calendar.setTime(new Date(query.getOperationDate()));

        //手术日期选择器
        TimePickerView timePickerView = new TimePickerBuilder(this.context, this::onOperationDateSelected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(calendar)
                .isDialog(true)
                .build();

        Dialog dialog = timePickerView.getDialog();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics d = this.getResources().getDisplayMetrics();
        // The dialog takes half the screen width and half the screen height. For example, a
        // 1920×1080 display gives a 960×540 dialog.
        layoutParams.width = (int) (d.widthPixels * 0.5);//设置宽
        layoutParams.height = (int) (d.heightPixels * 0.5);//设置高
        dialogWindow.setAttributes(layoutParams);

        mIvOperationTime.setSelected(true);

        timePickerView.setOnDismissListener(this::resetOperationTimeIcon);
        timePickerView.show();
    }

    /**
     * 发起数据查询
     */
    private void requestArrangeList() {
        // A new search starts again at page 1 with the page count unknown (0). The reply's paging
        // then replaces these values.
        query.setPageIndex(1);
        query.setPageCount(0);

        // Re-reads the toggles so status changes made since the last search apply. With no status
        // items, the query keeps its earlier codes.
        if (null != this.statusItems && this.statusItems.size() > 0) {
            List<String> codeList = new ArrayList<>();
            for (CommonItemChoiceBean item : this.statusItems) {
                if (item.isChecked()) {
                    codeList.add(item.getCode());
                }
            }
            query.setOperationStatusList(codeList);
        }

        mPresenter.loadTordeNoList(this.query, true, false);
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showNormalLandToast(message);
    }

    @Override
    public void showError(@NonNull String message) {
        super.showErrorLandToast(message);
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showTordeNoList(Result<List<TordeNoBean>> result, boolean shouldReset) {
        // Closes the footer and clears the paging guard before the success check, so a failed
        // reply cannot leave later page requests blocked.
        mRefreshLayout.finishLoadMore();
        isLoadingNextPage = false;

        if (!result.isSuccessful()) {
            showError(result.getMessage());
            showErrorVoice();
            return;
        }

        PageEntity page = result.getCommonPagePOJO();
        // The server's page count, size and index replace the query's values. The next-page check
        // and noMoreData both rely on them.
        if (null != page) {
            query.setPageCount(page.getPageCount());
            query.setPageSize(page.getPageSize());
            query.setPageIndex(page.getPageIndex());
        }
        // When shouldReset is false, earlier rows are dropped; when it is true, the new rows are
        // appended. The first load and the query button pass true; next-page loads pass false.
        if (!shouldReset) {
            this.arrangeList.clear();
        }

        List<TordeNoBean> data = result.getData();
        if (null != data) {
            this.arrangeList.addAll(data);
        }

        //显示数据
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();

        // Clears the footer's no-more-data state after every successful reply.
        mRefreshLayout.resetNoMoreData();
    }
}
