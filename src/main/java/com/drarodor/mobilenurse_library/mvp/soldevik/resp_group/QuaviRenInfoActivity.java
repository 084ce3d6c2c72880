/*
 * Screen for creating, editing or only viewing one bed group and choosing its beds in a
 * five-column grid. initData picks the mode from the NurResBedGroup extra of the launching intent.
 * initView then enables or disables the name field and grid and shows the matching buttons, and
 * the presenter loads the beds into bedEntities. In the two editable modes a touch listener lets
 * the user tap or drag across the grid to check or uncheck beds, unless the press starts in a 30dp
 * strip at its right edge. On success, showQuaviRen, showUpdateResult and showDeleteResult each
 * return the group to the caller under that same extra key with their own result code, then close
 * the screen.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.DialogCallback;
import app.quaviren.di.DaggerQuaviRenInfoComponent;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;
import app.util2.DateUtils;
import app.util2.LogUtil2;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenBedAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.SickedSpacesItemDecoration;

import app.ui.helper.DensityUtils;

import java.util.List;

import lf.QuaviRenBedView;

import scan2.ScanResultMsg;

public class QuaviRenInfoActivity extends BasicBusinessActivity<QuaviRenInfoPresenter> implements QuaviRenBedView {
    @BindView(R2.id.ll_quaviRenInfo_bottomLayout)
    LinearLayout mLl_bottomLayout;

    @BindView(R2.id.rv_quaviRenInfo_quaviRenBedList)
    RecyclerView mRv_quaviRenBedList;
    @BindView(R2.id.et_quaviRenInfo_quaviRenName)
    EditText mEt_quaviRenName;

    @BindView(R2.id.cl_quaviRenInfo_bottomCreateLayout)
    ConstraintLayout mCl_bottomCreateLayout;
    @BindView(R2.id.tv_quaviRenInfo_create)
    TextView mTv_create;
    @BindView(R2.id.tv_quaviRenInfo_createAndUse)
    TextView mCl_createAndUse;

    @BindView(R2.id.cl_quaviRenInfo_bottomEditLayout)
    ConstraintLayout mCl_bottomEditLayout;
    @BindView(R2.id.tv_quaviRenInfo_save)
    TextView mTv_save;
    @BindView(R2.id.tv_quaviRenInfo_saveAndUse)
    TextView mTv_saveAndUse;

    @BindView(R2.id.ll_quaviRenInfo_createInfo)
    LinearLayout mLl_createInfo;
    @BindView(R2.id.tv_quaviRenInfo_createInfo)
    TextView mTv_createInfo;
    QuaviRenBedAdapter bedAdapter;

    /**
     * The touch listener indexes this list by adapter position, so it must hold the adapter's
     * items in the same order; showQuaviRenBeds clears and refills it in place rather than
     * replacing it.
     */
    List<QuaviRenBedEntity> bedEntities;


    // 1028：新建，1012：编辑，1014：仅查看
    private int mode = 1014;
    /**
     * Null in create mode; otherwise the group from the intent, used for the name, the creator
     * line and the save and delete calls.
     */
    private NurResBedGroup bedGroup;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_resp_group_info;
    }

    /**
     * initData must run first because initView branches on the mode and reads the bedGroup it
     * sets. The bed load then passes that same bedGroup, which is null when creating.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initData();
        initView();
        mPresenter.loadGroupBeds(bedGroup);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.drawable.common_titlebar_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        setTitleRightText(ArmsUtils.getString(context, R.string.btn_delete));
        setTitleRightTextColor(R.color.color_ff5040);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_TV;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects into this
        // activity.
        DaggerQuaviRenInfoComponent.builder().setComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorNoticeToast(message);
        // Besides the toast, this overload plays the error sound; the result callbacks below use
        // it for failures.
        SoundPlayUtils.getInstance().playExecuteError();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent the mode keeps its initial 1014.
        if (intent != null) {
            bedGroup = (NurResBedGroup) intent.getSerializableExtra("NurResBedGroup");
            // A missing extra means a new group; otherwise canEdit chooses between editing and
            // read-only.
            if (bedGroup == null) {
                mode = 1028;
            } else {
                if (bedGroup.canEdit()) {
                    //可以编辑
                    mode = 1012;
                } else {
                    //仅查看
                    mode = 1014;
                }
            }
        }
        // The bounds need the grid's measured size, so they are computed after a 200 ms delay. A
        // press before then is tested against an empty rect, which contains no point, so it never
        // counts as the right strip.
        mRv_quaviRenBedList.postDelayed(() -> {
            updateRightAreaBounds();
        }, 200);
    }


    private void initView() {

        mRv_quaviRenBedList.setAdapter(bedAdapter);
        // Five beds per row: adapter position 7 sits in row 2, column 3.
        mRv_quaviRenBedList.setLayoutManager(new GridLayoutManager(context, 5));
        mRv_quaviRenBedList.addItemDecoration(new SickedSpacesItemDecoration(1, 1));
        // Create mode enables both inputs and installs drag selection, hides the creator line and
        // delete action, and shows the create pair; the two create buttons differ only in the flag
        // passed to createNewGroup.
        if (mode == 1028) {
            ViewUtils.setEnabledWithAlpha(mEt_quaviRenName, true);
            ViewUtils.setEnabledWithAlpha(mRv_quaviRenBedList, true);

            setupTouchHandling();
            bindCreateInfo(false);

            mLl_bottomLayout.setVisibility(View.VISIBLE);
            setTitleRightTextVisible(false);

            mCl_bottomCreateLayout.setVisibility(View.VISIBLE);
            mCl_bottomEditLayout.setVisibility(View.GONE);
            mTv_create.setOnClickListener(v -> {
                mPresenter.createNewGroup(mEt_quaviRenName.getText().toString(), false);
            });
            mCl_createAndUse.setOnClickListener(v -> {
                mPresenter.createNewGroup(mEt_quaviRenName.getText().toString(), true);
            });
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_addBedGroup));
        } else if (mode == 1012) {

            // Edit mode also fills the name and creator line from the group, wires the save pair
            // the same way, and lets the title action open the delete confirmation.
            ViewUtils.setEnabledWithAlpha(mEt_quaviRenName, true);
            ViewUtils.setEnabledWithAlpha(mRv_quaviRenBedList, true);
            setupTouchHandling();
            bindCreateInfo(true);
            mEt_quaviRenName.setText(bedGroup.getBedGroupName());

            mLl_bottomLayout.setVisibility(View.VISIBLE);
            setTitleRightTextVisible(true);
            mCl_bottomCreateLayout.setVisibility(View.GONE);
            mCl_bottomEditLayout.setVisibility(View.VISIBLE);
            mTv_save.setOnClickListener(v -> {
                mPresenter.saveEditedGroup(bedGroup, mEt_quaviRenName.getText().toString(), false);
            });
            mTv_saveAndUse.setOnClickListener(v -> {
                mPresenter.saveEditedGroup(bedGroup, mEt_quaviRenName.getText().toString(), true);
            });
            setTitleRightClickListener(v -> {
                showDeleteConfirm();
            });
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_updateOrDeleteBedGroup));
        } else {

            // Read-only mode disables both inputs, installs no touch or check listener and hides
            // the whole bottom bar.
            ViewUtils.setEnabledWithAlpha(mEt_quaviRenName, false);
            ViewUtils.setEnabledWithAlpha(mRv_quaviRenBedList, false);
            bindCreateInfo(true);
            mEt_quaviRenName.setText(bedGroup.getBedGroupName());
            mLl_bottomLayout.setVisibility(View.GONE);
            setTitleRightTextVisible(false);
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_bedGroupInfo));
        }
    }

    private void showDeleteConfirm() {
        NoticeDialog noticeDialog = createNoticeDialog(ArmsUtils.getString(context, R.string.title_dialog_notice),
                "确定要删除当前责任组？");
        // Cancelling only closes the dialog; confirming closes it and passes the current group to
        // the presenter's useBedGroup.
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                mPresenter.useBedGroup(bedGroup);
            }
        });
        noticeDialog.showDialog();
    }


    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void onScanResult(ScanResultMsg message) {

    }


    @Override
    public void showQuaviRen(Result<NurResBedGroup> quaviRenResult) {
        // On failure the screen stays open with the message; on success it returns code 20306 with
        // the group from the result.
        if (!quaviRenResult.isSuccessful()) {
            showError(quaviRenResult.getMessage());
            return;
        }
        showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataDeleteSuccess));
        Intent intent = new Intent();
        intent.putExtra("NurResBedGroup", quaviRenResult.getData());
        QuaviRenInfoActivity.this.setResult(20306, intent);
        finish();
    }

    @Override
    public void showQuaviRenBeds(Result<List<QuaviRenBedEntity>> listResult) {
        if (!listResult.isSuccessful()) {
            showError(listResult.getMessage());
            return;
        }
        // A successful result with null data empties the grid instead of keeping the old beds.
        bedEntities.clear();
        if (listResult.getData() != null) {
            bedEntities.addAll(listResult.getData());
        }

        bedAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUpdateResult(Result<NurResBedGroup> result, boolean goUse) {
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
        Intent intent = new Intent();
        intent.putExtra("NurResBedGroup", result.getData());
        // goUse selects result code 20305, otherwise 20304.
        QuaviRenInfoActivity.this.setResult(goUse ? 20305 : 20304, intent);
        finish();

    }

    @Override
    public void showDeleteResult(Result<NurResBedGroup> result, boolean goUse) {
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataUpdateSuccess));
        Intent intent = new Intent();
        intent.putExtra("NurResBedGroup", result.getData());
        // goUse selects result code 20303, otherwise 20302, in the same way as showUpdateResult.
        QuaviRenInfoActivity.this.setResult(goUse ? 20303 : 20302, intent);
        finish();
    }

    /**
     * Rectangle of the right strip in grid-relative pixels; it stays empty until
     * updateRightAreaBounds runs.
     */
    private Rect rightAreaBounds = new Rect();

    /**
     * 在 布局加载完后手动计算
     *
     */
    private void updateRightAreaBounds() {
        // Spans the last 30dp inside the right padding and the full height inside the vertical
        // padding. For example, a 1080 px grid with no padding at density 3 gives dp2px 90, so
        // left is 990 and right is 1080.
        rightAreaBounds.left = mRv_quaviRenBedList.getWidth() - mRv_quaviRenBedList.getPaddingRight() - DensityUtils.dp2px(this, 30);
        rightAreaBounds.top = mRv_quaviRenBedList.getPaddingTop();
        rightAreaBounds.right = mRv_quaviRenBedList.getWidth() - mRv_quaviRenBedList.getPaddingRight();
        rightAreaBounds.bottom = mRv_quaviRenBedList.getHeight() - mRv_quaviRenBedList.getPaddingBottom();
    }

    public boolean isInRightArea(View v, MotionEvent ev) {
        if (v == null || ev == null) {
            return false;
        }
        // The coordinates are relative to the grid, the same space as rightAreaBounds.
        float x = ev.getX();
        float y = ev.getY();
        boolean isInRightArea = rightAreaBounds.contains((int) x, (int) y);
        LogUtil2.debug("在右侧区域==" + isInRightArea);
        return isInRightArea;
    }

    private void setupTouchHandling() {
        mRv_quaviRenBedList.addOnItemTouchListener(
                new RecyclerView.SimpleOnItemTouchListener() {
                    // 滑动开始的位置
                    private int pressedPosition = RecyclerView.NO_POSITION;
                    // 滑动时要设置的勾选状态
                    private boolean targetChecked = false;
                    // 当前是否正在拖动
                    private boolean dragging = false;

                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        // 滑动过程中可能会频繁执行该方法，所以这里将事件拦截后会将通过 onTouchEvent方法执行后续事件，
                        // 减少 RecyclerView 的事件响应
                        // 返回true 则拦截后的事件通过 rv.onTouchEvent(event) 处理
                        // 返回false，事件会继续传递给 RecyclerView默认的方式处理
                        LogUtil2.debug("onInterceptTouchEvent");
                        View child = rv.findChildViewUnder(e.getX(), e.getY());
                        // Only ACTION_DOWN can start interception; any other action reaching here
                        // returns false.
                        switch (e.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                LogUtil2.debug("onInterceptTouchEvent=ACTION_DOWN=");
                                // 按下：记录开始位置和状态
                                boolean isInRightArea = isInRightArea(rv, e);
                                // A press on empty space, or at a position outside bedEntities, is
                                // not intercepted, so the grid scrolls normally.
                                if (child != null) {
                                    int position = rv.getChildAdapterPosition(child);
                                    if (position < 0 || position >= bedEntities.size()) {
                                        return false;
                                    }


                                    QuaviRenBedEntity entity = bedEntities.get(position);
                                    // A press on a checkable bed outside the right strip starts a
                                    // drag. Its target is the opposite of that bed's state, so
                                    // pressing a checked bed unchecks every bed swept afterwards.
                                    if (entity.isCanChecked() && !isInRightArea) {
                                        dragging = true;
                                        pressedPosition = position;
                                        targetChecked = !entity.isChecked();
                                        return true; // 核心：拦截普通滑动
                                    }
                                }
                                return false;
                        }

                        return false;
                    }

                    @Override
                    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                        LogUtil2.debug("onTouchEvent==" + e.getAction());
                        // Events are ignored unless this listener started a drag on ACTION_DOWN.
                        if (!dragging) {
                            return;
                        }

                        View child = rv.findChildViewUnder(e.getX(), e.getY());
                        switch (e.getAction()) {

                            case MotionEvent.ACTION_MOVE:
                                // Passing over a gap between items or outside the list changes
                                // nothing.
                                if (pressedPosition < 0 || child == null) return;
                                int movePos = rv.getChildAdapterPosition(child);
                                if (movePos < 0 || movePos >= bedEntities.size()) return;

                                // Every checkable bed between the pressed and current positions,
                                // both included, is set to the target. Pressing at 2 and moving to
                                // 7 sets positions 2 to 7 and refreshes 6 items, and moving back
                                // toward 2 does not undo them.
                                if (movePos != pressedPosition) {
                                    int start = Math.min(pressedPosition, movePos);
                                    int end = Math.max(pressedPosition, movePos);
                                    boolean changed = false;

                                    // 批量更新所有被扫过的项
                                    for (int i = start; i <= end; i++) {
                                        QuaviRenBedEntity entity = bedEntities.get(i);
                                        if (entity.isCanChecked() && entity.isChecked() != targetChecked) {
                                            entity.setChecked(targetChecked);
                                            changed = true;
                                        }
                                    }

                                    if (changed) {
                                        // 只刷新变化范围，提升性能
                                        bedAdapter.notifyItemRangeChanged(start, end - start + 1);
                                        refreshCheckedState();
                                    }
                                }
                                break;

                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // 结束滑动：恢复普通滚动
                                if (pressedPosition >= 0 && pressedPosition < bedEntities.size()) {
                                    QuaviRenBedEntity startEntity = bedEntities.get(pressedPosition);
                                    if (startEntity.isCanChecked() && startEntity.isChecked() != targetChecked) {
                                        startEntity.setChecked(targetChecked);
                                        bedAdapter.notifyItemChanged(pressedPosition);
                                        refreshCheckedState();
                                    }
                                }
                                dragging = false;
                                pressedPosition = RecyclerView.NO_POSITION;
                                break;
                        }
                    }
                }
        );

        // Checks changed through the adapter itself also call refreshCheckedState.
        bedAdapter.setCheckListener((position, checked) -> {
            refreshCheckedState();
        });
    }


    private void bindCreateInfo(boolean visibility) {
        // Hidden in create mode, and shown empty when there is no group.
        if (!visibility) {
            mLl_createInfo.setVisibility(View.GONE);
            return;
        }

        mLl_createInfo.setVisibility(View.VISIBLE);
        if (bedGroup == null) {
            mTv_createInfo.setText("");
            return;
        }
        // The line is the creator's name, followed by " | " and the formatted creation time only
        // when a creation time is set.
        String info = bedGroup.getCreateNurseName();
        if (bedGroup.getCreateDateTime() != null) {
            info += " | " + DateUtils.formatDateTime(bedGroup.getCreateDateTime());
        }
        mTv_createInfo.setText(info);
    }

    private void refreshCheckedState() {
        if (bedEntities != null) {
            for (QuaviRenBedEntity entity : bedEntities) {
                entity.isChecked();
            }
        }
    }

}
