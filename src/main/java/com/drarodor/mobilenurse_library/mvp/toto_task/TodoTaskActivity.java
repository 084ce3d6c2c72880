/*
 * Shows a row of to-do labels and, below it, the tasks of the checked label, and lets the user
 * open, add, select and delete tasks. Choosing a label calls the presenter's loadTodoTasks with
 * the label id. The answer comes back through onTodoTaskLoaded, which refills both lists in place
 * and redraws the bottom bar. setupActivityComponent must set the two lists and the label adapter
 * before initBusinessData runs, because they are cleared without a null check. Edit mode is
 * toggled by the edit icon, by back or by a long press, and it swaps the bottom bar from
 * add-remind to select-all and delete.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component2.DaggerTodoTaskComponent;
import app.router.FunctionRouteMapper;
import app.router.RouterNavigator;

import butterknife.BindView;

import todotask2.ActivityHost;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskItemAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.TodoTaskStatisticsAdapter;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskActivity;

import hospital.cache.FunctionConfigCache;

import java.util.List;

import scan2.ScanResultMsg;

/**
 * <p>描述：待办任务列表activity</p>
 */
@Route(value = "mobilenurse://TodoTaskActivity")
public class TodoTaskActivity extends BasicBusinessActivity<TodoTaskPresenter> implements ActivityHost {
    @BindView(R2.id.rv_todoTask_statistics)
    RecyclerView rv_statistics;
    List<TodoTaskStatisticsBean> statisticsList;
    TodoTaskStatisticsAdapter statisticsAdapter;
    @BindView(R2.id.rl_todoTask_bottom)
    RelativeLayout rv_bottomLayout;
    @BindView(R2.id.tv_todoTask_addRemind)
    TextView tv_addRemind;
    @BindView(R2.id.ll_todoTask_deleteLayout)
    LinearLayout ll_deleteLayout;
    @BindView(R2.id.cb_todoTask_selectAll)
    CheckBox cb_selectAll;
    @BindView(R2.id.tv_todoTask_delete)
    TextView tv_delete;
    @BindView(R2.id.rv_todoTask_todoTaskList)
    RecyclerView rv_todoTaskItemList;
    TodoTaskItemAdapter todoTaskItemAdapter;
    /**
     * The item adapter built in initTodoTaskList wraps this exact instance, so updates must change
     * its contents and must not reassign the field.
     */
    List<CommonToDoTaskItem> todoTaskItemList;

    /**
     * 标题栏类型
     */
    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20211 is the request code that startCustomRemind uses. A RESULT_OK from the remind
        // screen reloads the tasks of the checked label.
        if (requestCode == 20211 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadTodoTasks(this.statisticsAdapter.getCheckedStatistics().getId());
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode; a second back then finishes the activity.
        if (todoTaskItemAdapter.isEditMode()) {
            refreshSelectMode();
        } else {
            finish();
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleRight1Icon(R.mipmap.ic_title_editor);
        setTitleRight1ClickListener(this::onEditClick);
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_todoTask));

        // Sends dispatcher back events to the onBackPressed override above, so system back also
        // gets the edit-mode check. That override never calls super, so it does not re-enter the
        // dispatcher.
        OnBackPressedCallback onBackPressed = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                TodoTaskActivity.this.onBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(onBackPressed);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_todo_task;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Order matters here. initStatistics may start a load, initTodoTaskList creates the item
        // adapter that onTodoTaskLoaded and updateBottomLayout read, and bindListeners calls
        // updateBottomLayout, so bindListeners must run last.
        initStatistics();
        initTodoTaskList();
        bindListeners();
    }

    @Override
    public void onTodoTaskLoaded(Result<TodoTaskBean> response) {
        // On a failed result or null data only a toast is shown, and both lists keep their
        // previous contents.
        if (!response.isSuccessful()) {
            showErrorToast(response.getMessage());
            return;
        }

        if (response.getData() == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            return;
        }

        // Labels are refreshed first because updateStatistics also redraws the bottom bar, which
        // depends on the checked label.
        updateStatistics(response.getData().getMnToDoTaskLabelDictPOJOList());
        updateTodoTaskItems(response.getData().getMnToDoTaskPOJOList());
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
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    public void startCustomRemind(String remindTaskId) {
        Intent intent = new Intent(context, CustomRemindTaskActivity.class);
        if (!TextUtils.isEmpty(remindTaskId)) {
            intent.putExtra("id", remindTaskId);
        }

        if (TextUtils.isEmpty(remindTaskId)) {
            intent.putExtra("todoTaskType", statisticsAdapter.getCheckedStatistics());
        }
        // Uses the same request code that onActivityResult checks, so a RESULT_OK reply triggers a
        // reload.
        startActivityForResult(intent, 20211);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTodoTaskComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg result) {
    }

    /**
     * 这里是返回键事件，待办任务有一个编辑模式的概念
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void updateTodoTaskItems(List<CommonToDoTaskItem> todoTaskItems) {
        // Cleared and refilled in place because the item adapter holds this instance; a null input
        // leaves the list empty.
        todoTaskItemList.clear();

        if (todoTaskItems != null) {

            todoTaskItemList.addAll(todoTaskItems);
        }

        todoTaskItemAdapter.notifyDataSetChanged();
    }

    private void updateStatistics(List<TodoTaskStatisticsBean> statistics) {
        // Refilled in place like the task list. The bottom bar is then recomputed because the
        // checked label may now be custom or not.
        statisticsList.clear();

        if (statistics != null) {
            statisticsList.addAll(statistics);
        }

        statisticsAdapter.notifyDataSetChanged();
        updateBottomLayout();
    }

    private void selectStatistic(int position) {
        // Only the horizontal layout used for more than three labels scrolls, so the grid case
        // skips the scroll.
        if (statisticsAdapter.hasMoreThanThreeItems()) {
            rv_statistics.smoothScrollToPosition(position);
        }

        statisticsAdapter.setCheckedPosition(position);
        FilterStatisticsBean checkedStatistics = statisticsAdapter.getCheckedStatistics();
        // If no label is checked, a null label id goes to the presenter. For example, clicking
        // position 2 checks that label and loads the tasks for its id.
        String labelId = checkedStatistics == null ? null : checkedStatistics.getId();
        mPresenter.loadTodoTasks(labelId);
    }

    /**
     * 根据选中的待办事宜筛选项，确定底部条要不要显示，及显示什么内容
     */
    private void updateBottomLayout() {
        TodoTaskStatisticsBean checkedStatistics = statisticsAdapter.getCheckedStatistics();
        boolean editMode = todoTaskItemAdapter.isEditMode();

        // In edit mode the bar shows select-all and delete, and every item ends up unchecked. If
        // the box is checked, unchecking it fires onSelectAllChanged(false), which calls
        // uncheckAll; otherwise uncheckAll is called directly, so it runs once either way.
        if (editMode) {
            rv_bottomLayout.setVisibility(View.VISIBLE);
            tv_addRemind.setVisibility(View.GONE);
            ll_deleteLayout.setVisibility(View.VISIBLE);

            if (cb_selectAll.isChecked()) {
                cb_selectAll.setChecked(false);
            } else {
                todoTaskItemAdapter.uncheckAll();
            }
        } else {
            // Outside edit mode the bar is hidden unless the checked label is custom; in that case
            // only add-remind shows.
            if (checkedStatistics == null || !checkedStatistics.isCustom()) {
                rv_bottomLayout.setVisibility(View.GONE);
                tv_addRemind.setVisibility(View.GONE);
                ll_deleteLayout.setVisibility(View.GONE);
            } else {
                rv_bottomLayout.setVisibility(View.VISIBLE);
                tv_addRemind.setVisibility(View.VISIBLE);
                ll_deleteLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在进入跟退出编辑模式的时候需要刷新当前数据列表(切换编辑模式或执行正常)，同时刷新底部条状态
     */
    private void refreshSelectMode() {
        // Returns early if the item adapter has not been created yet.
        if (todoTaskItemAdapter == null) {
            return;
        }

        // An empty list cannot enter edit mode: edit mode is forced off instead of toggled.
        if (todoTaskItemList.isEmpty()) {
            todoTaskItemAdapter.setEditMode(false);
        } else {
            todoTaskItemAdapter.toggleEditMode();
        }
        updateBottomLayout();
    }

    /**
     * 监听器绑定在此处
     */
    private void bindListeners() {
        // Draws the first bar before the select-all listener is attached, so this first pass
        // cannot fire onSelectAllChanged.
        updateBottomLayout();

        tv_addRemind.setOnClickListener(this::onAddRemindClick);
        cb_selectAll.setOnCheckedChangeListener(this::onSelectAllChanged);
        tv_delete.setOnClickListener(this::onDeleteClick);
    }

    /**
     * 待办事宜筛选部分 初始化
     */
    private void initStatistics() {
        statisticsList.clear();
        List<TodoTaskStatisticsBean> statistics = (List<TodoTaskStatisticsBean>) getIntent()
                .getSerializableExtra("todoTaskStatisticsList");
        if (statistics != null) {

            statisticsList.addAll(statistics);
        }

        rv_statistics.setAdapter(statisticsAdapter);
        // A label click checks that label and reloads; long clicks are not consumed.
        statisticsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectStatistic(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Up to three labels fill one grid row with one column each; more scroll horizontally with
        // 9dp spacing. An empty list uses a grid with one column.
        if (!statisticsAdapter.hasMoreThanThreeItems()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, Math.max(1, statisticsList.size()));
            rv_statistics.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            rv_statistics.setLayoutManager(layoutManager);
            rv_statistics.addItemDecoration(new SpacesItemDecoration(
                    ArmsUtils.getDimens(context, R.dimen.dp_9), 0));
        }

        // The first label flagged as checked is selected and loaded. For example, flags false,
        // true, true give position 1. If no label is flagged, the row is only redrawn, and no
        // tasks load until a label is clicked.
        int checkedPosition = -1;
        if (!statisticsList.isEmpty()) {
            for (int i = 0; i < statisticsList.size(); i++) {
                TodoTaskStatisticsBean statisticsItem = statisticsList.get(i);
                if (statisticsItem.isChecked()) {
                    checkedPosition = i;
                    break;
                }
            }
        }

        if (checkedPosition >= 0) {
            selectStatistic(checkedPosition);
        } else {
            statisticsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 待办事宜列表 设置布局管理器，
     */
    private void initTodoTaskList() {
        rv_todoTaskItemList.setLayoutManager(new LinearLayoutManager(context));
        todoTaskItemAdapter = new TodoTaskItemAdapter(context, todoTaskItemList);
        rv_todoTaskItemList.setAdapter(todoTaskItemAdapter);
        todoTaskItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In edit mode a tap flips the pressed item's check flag, which is read from the
                // adapter's data.
                if (todoTaskItemAdapter.isEditMode()) {
                    boolean isChecked = !todoTaskItemAdapter.getDatas().get(position).isChecked();
                    todoTaskItemAdapter.setItemChecked(position, isChecked);
                } else {
                    CommonToDoTaskItem todoTaskItem = todoTaskItemList.get(position);

                    // Custom items open the remind editor for their id. Other items open the
                    // screen routed by their function code, passing the item, the cached home
                    // function entry and, when present, the patient id.
                    if (todoTaskItem.isCustom()) {
                        startCustomRemind(todoTaskItem.getId());
                    } else {
                        String functionCode = todoTaskItem.getFunctionCode();
                        String activityPath = FunctionRouteMapper.resolveActivityUrl(functionCode);
                        CommonFunctionBean homeFunction = FunctionConfigCache.getInstance().findHomeFunction(functionCode);
                        Bundle extra = new Bundle();
                        extra.putSerializable("todoTask", todoTaskItem);
                        extra.putSerializable("CommonFunctionBean", homeFunction);
                        if (!TextUtils.isEmpty(todoTaskItem.getPatientId())) {
                            extra.putString("patientId", todoTaskItem.getPatientId());
                        }
                        RouterNavigator.navigateWithBundle(activityPath, context, extra);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Outside edit mode, a long press enters edit mode and then checks the pressed
                // item. The check must come after refreshSelectMode, because its
                // updateBottomLayout call unchecks every item. Returning true reports the press as
                // handled.
                if (todoTaskItemAdapter.isEditMode()) {
                    return false;
                } else {
                    refreshSelectMode();
                    todoTaskItemAdapter.setItemChecked(position, true);
                    return true;
                }
            }
        });
    }

    private void onAddRemindClick(View view) {
        // A null id makes startCustomRemind pass the checked label instead of a task id.
        startCustomRemind(null);
    }

    /**
     * 全选按钮改变
     */
    private void onSelectAllChanged(CompoundButton view, boolean isChecked) {
        // Fires both on user taps and when updateBottomLayout unchecks the box in code.
        if (todoTaskItemAdapter != null) {
            if (isChecked) {
                todoTaskItemAdapter.checkAll();
            } else {
                todoTaskItemAdapter.uncheckAll();
            }
        }
    }

    /**
     * 删除按钮
     */
    private void onDeleteClick(View view) {
        // An empty or null selection shows an error and sends nothing. Otherwise the presenter
        // deletes the checked items and then reloads the checked label.
        List<CommonToDoTaskItem> checkedList = todoTaskItemAdapter.getCheckedItems();

        if (checkedList == null || checkedList.isEmpty()) {
            showErrorToast(ArmsUtils.getString(context, R.string.error_emptySelectedList));
            return;
        }

        mPresenter.deleteTodoTasks(checkedList, statisticsAdapter.getCheckedStatistics().getId());
    }

    /**
     * 编辑按钮
     */
    private void onEditClick(View view) {
        // Toggles edit mode, or keeps it off when the list is empty.
        refreshSelectMode();
    }
}
