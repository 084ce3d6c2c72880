package com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import ui.datepicker.TimePickerBuilder;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chenenyu.router.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.todotask.TodoTaskStatisticsBean;
import com.drarodor.framework.common.commonbusiness.dict.TodoTaskRemindDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.CustomRemindTodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskAlarmClockBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonConditionMultiSelectAdapter;

import app.adapter2.TodoTaskAlarmClockAdapter;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import app.di.component2.DaggerCustomRemindTaskComponent;

import app.ui.helper.DensityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import scan2.ScanResultMsg;

import todotask.TodoTaskView;

/**
 * 新增或编辑自定义待办任务界面
 */
@Route("mobilenurse://CustomRemindTaskActivity")
public class CustomRemindTaskActivity extends BasicBusinessActivity<CustomRemindTaskPresenter> implements TodoTaskView {

    @BindView(R2.id.rl_customRemindTask_planToDoTime)
    RelativeLayout rv_planToDoTime;
    @BindView(R2.id.tv_customRemindTask_planToDoTime)
    TextView tv_planToDoTime;
    @BindView(R2.id.et_customRemindTask_content)
    EditText et_taskDesc;
    @BindView(R2.id.smlv_customRemindTask_alarmClockList)
    SwipeMenuListView lv_alarmClockList;
    @BindView(R2.id.tv_customRemindTask_addAlarmClock)
    TextView tv_addAlarmClock;
    @BindView(R2.id.tv_customRemindTask_delete)
    TextView tv_delete;
    /**
     * alarmClocks is handed to this adapter once and is afterwards only mutated in place (clear,
     * add, remove) followed by notifyDataSetChanged; the field itself is never reassigned.
     */
    TodoTaskAlarmClockAdapter alarmClockAdapter;
    List<TodoTaskAlarmClockBean> alarmClocks = new ArrayList<>();
    BottomSheetDialog bottomSheetDialog;
    CommonConditionMultiSelectAdapter<TodoTaskRemindDict> remindSelectAdapter;
    /**
     * Local list filled once from the dictionary cache in initAlarmClockList; it feeds the
     * selector grid and is the lookup that matches an alarm's remind code against an entry's
     * getZjid().
     */
    List<TodoTaskRemindDict> remindDicts = new ArrayList<>();
    /**
     * Starts as the default from initPlanTime; saveTodoTask stops while it is null, and both alarm
     * rebuild paths compute new alarms from it.
     */
    private Date planDate;
    /**
     * Null in create mode and set only by showCustomRemindTask in edit mode; its nullness decides
     * in saveTodoTask whether a new task is built, and in onRemindSelectorSure whether new alarms
     * get a task id.
     */
    private CommonToDoTaskItem todoItem;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_custom_remind_task;
    }

    /**
     * initPlanTime and initAlarmClockList run first so the default plan date, the adapter and the
     * dictionary exist before an edit-mode query result can overwrite them.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        //初始化计划提醒时间
        initPlanTime();
        //初始化提醒时间列表
        initAlarmClockList();
        //获取待办任务id
        String id = getIntent().getStringExtra("id");
        // A missing or empty id means create mode, where the description is editable and there is
        // nothing to delete.
        if (TextUtils.isEmpty(id)) {
            //新增待办任务
            et_taskDesc.setEnabled(true);
            et_taskDesc.setText("");
            //隐藏删除按钮
            tv_delete.setVisibility(View.GONE);
        } else {
            //编辑待办任务
            et_taskDesc.setEnabled(false);
            tv_planToDoTime.setEnabled(false);
            //显示删除按钮
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setOnClickListener(this::onDeleteClick);
            //查询待办任务信息
            mPresenter.queryTask(id);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_todoTaskRemind));
        //设置标题右侧按钮
        setTitleRightText(ArmsUtils.getString(context, R.string.btn_save));
        setTitleRightClickListener(this::onSaveClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveTodoTask();
    }

    private void initPlanTime() {
        //设置默认计划时间
        setPlanDate(DateUtils.getDateFromNow(30));
        // The listener sits on the whole row layout, so tapping anywhere on the row opens the
        // picker.
        rv_planToDoTime.setOnClickListener(this::onPlanDateClick);
    }

    private void onPlanDateClick(View v) {
        Calendar timeCalendar = DateUtils.newCalendar();
        // The picker opens on the current plan time, or on now if planDate is null.
        timeCalendar.setTime(planDate == null ? DateUtils.getCurrentDate() : planDate);
        new TimePickerBuilder(context, this::onPlanDatePicked)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(timeCalendar)
                .setRange(DateUtils.toCalendar(DateUtils.getCurrentDate()), null)
                .isDialog(false)
                .build()
                .show();
    }

    private void onPlanDatePicked(Date date, View v) {
        setPlanDate(date);
        //按新的计划时间重建已选提醒
        List<TodoTaskAlarmClockBean> oldClocks = new ArrayList<>(alarmClocks);
        alarmClocks.clear();
        for (TodoTaskAlarmClockBean clock : oldClocks) {
            TodoTaskAlarmClockBean rebuilt = clock;
            for (TodoTaskRemindDict dict : remindDicts) {
                if (dict.getZjid().equals(clock.getRemindTimeCode())) {
                    rebuilt = TodoTaskAlarmClockBean.create(clock.getId(), date, dict);
                    break;
                }
            }
            alarmClocks.add(rebuilt);
        }
        alarmClockAdapter.notifyDataSetChanged();
    }

    private void initAlarmClockList() {
        alarmClockAdapter = new TodoTaskAlarmClockAdapter(context, alarmClocks);
        lv_alarmClockList.setAdapter(alarmClockAdapter);
        lv_alarmClockList.setMenuCreator(this::createDeleteMenu);
        lv_alarmClockList.setOnMenuItemClickListener(this::onMenuItemClick);
        //设置手势方向
        lv_alarmClockList.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        // The cache may return null; remindDicts then stays empty, the selector shows no entries
        // and no alarm can be rebuilt.
        List<TodoTaskRemindDict> dictList = DictCache.getInstance().getTodoTaskReminds();
        if (dictList != null) {
            remindDicts.addAll(dictList);
        }
        // Tapping a row opens the same selector as the add button; the tapped position is not
        // used.
        lv_alarmClockList.setOnItemClickListener(this::onAlarmClockItemClick);
        tv_addAlarmClock.setOnClickListener(this::onAddAlarmClockClick);
    }

    private void onAddAlarmClockClick(View v) {
        showRemindSelector();
    }

    private void onAlarmClockItemClick(AdapterView<?> parent, View view, int position, long id) {
        showRemindSelector();
    }

    private void onDeleteClick(View v) {
        mPresenter.deleteTask(todoItem);
    }

    /**
     * 构建删除菜单
     */
    private void createDeleteMenu(SwipeMenu menu) {
        SwipeMenuItem delete = new SwipeMenuItem(context);
        delete.setBackground(R.color.red);
        delete.setTitleColor(ArmsUtils.getColor(context, R.color.white));
        delete.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
        delete.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
        delete.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_68));
        // This is the only item added per row, which is why onMenuItemClick treats index 0 as
        // delete.
        menu.addMenuItem(delete);
    }

    /**
     * 侧边菜单项点击事件
     */
    private boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // Deleting only removes the alarm from the local list; the server sees the change when the
        // task is saved, because saveTodoTask sends the whole alarmClocks list.
        if (index == 0) {
            //删除提醒
            lv_alarmClockList.smoothCloseMenu();
            alarmClocks.remove(position);
            alarmClockAdapter.notifyDataSetChanged();
        }
        return false;
    }

    /**
     * Builds a new bottom sheet on each call, with a three-column grid over remindDicts in which
     * entries already used by an alarm are preselected. Example: dictionary [A, B, C, D] and
     * alarms coded B and D give selected positions [1, 3]. Selections stay in the adapter until
     * Sure copies them into alarmClocks; Cancel discards them.
     */
    private void showRemindSelector() {
        //如果提醒任务选择器已打开,则直接返回
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return;
        }
        View contentView = View.inflate(context, R.layout.dialog_todo_task_remind_selector, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        final TextView tv_bottomTwoButton_cancel = contentView.findViewById(R.id.tv_bottomTwoButton_cancel);
        final TextView tv_bottomTwoButton_sure = contentView.findViewById(R.id.tv_bottomTwoButton_sure);
        final TextView tv_addTodoTaskAlarmClockLimitTip = contentView.findViewById(R.id.tv_addTodoTaskAlarmClockLimitTip);
        tv_bottomTwoButton_cancel.setOnClickListener(this::onRemindSelectorCancel);
        tv_bottomTwoButton_sure.setOnClickListener(this::onRemindSelectorSure);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        remindSelectAdapter = new CommonConditionMultiSelectAdapter<>(context, remindDicts);
        List<Integer> validPositionList = new ArrayList<>();
        //查询已选中的提醒时间
        for (int i = 0; i < remindDicts.size(); i++) {
            TodoTaskRemindDict dict = remindDicts.get(i);
            for (TodoTaskAlarmClockBean clock : alarmClocks) {
                if (dict.getZjid().equals(clock.getRemindTimeCode())) {
                    validPositionList.add(i);
                    break;
                }
            }
        }
        remindSelectAdapter.setSelectedPositions(validPositionList);
        recyclerView.setAdapter(remindSelectAdapter);
        remindSelectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a selected entry deselects it and hides the limit tip; tapping an
                // unselected entry is ignored once three are selected, otherwise it is added and
                // the tip shows when the count reaches three. Example: with two selected, tapping
                // a third shows the tip, and tapping a fourth changes nothing.
                if (remindSelectAdapter.isSelected(position)) {
                    remindSelectAdapter.removeSelectedPosition(position);
                    tv_addTodoTaskAlarmClockLimitTip.setVisibility(View.INVISIBLE);
                } else {
                    if (remindSelectAdapter.getSelectedCount() >= 3) {
                        return;
                    }
                    remindSelectAdapter.addSelectedPosition(position);
                    if (remindSelectAdapter.getSelectedCount() > 2) {
                        //已达提醒数量上限，显示提示
                        tv_addTodoTaskAlarmClockLimitTip.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Kept in a field so the open-guard above and the Sure and Cancel handlers reach the same
        // dialog.
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.show();
    }

    /**
     * Replaces the alarm list with one new bean per selected entry, built from the current
     * planDate; unlike onPlanDatePicked, existing alarm ids are not carried over, and the first
     * argument is the loaded task's id, or null in create mode.
     */
    private void onRemindSelectorSure(View v) {
        bottomSheetDialog.dismiss();
        List<TodoTaskRemindDict> dicts = remindSelectAdapter.getSelectedItems();
        CommonToDoTaskItem todoItem = this.todoItem;
        //更新提醒时间列表
        alarmClocks.clear();
        for (TodoTaskRemindDict dict : dicts) {
            alarmClocks.add(TodoTaskAlarmClockBean.create(todoItem == null ? null : todoItem.getId(), planDate, dict));
        }
        alarmClockAdapter.notifyDataSetChanged();
    }

    private void onRemindSelectorCancel(View v) {
        bottomSheetDialog.dismiss();
    }

    private void saveTodoTask() {
        if (planDate == null) {
            showErrorToast("您还未选择待办提醒任务时间！");
            return;
        }
        CustomRemindTodoTaskBean param = new CustomRemindTodoTaskBean();
        param.setMnToDoTaskRemindPOJOList(alarmClocks);
        CommonToDoTaskItem todoItem = this.todoItem;
        if (todoItem == null) {
            //若是新增，则创建待办对象
            String taskDesc = et_taskDesc.getText().toString();
            if (TextUtils.isEmpty(taskDesc)) {
                showErrorToast("您还未填写待办提醒内容！");
                return;
            }
            //获取待办类型
            TodoTaskStatisticsBean taskStatistics = (TodoTaskStatisticsBean)
                    getIntent().getSerializableExtra("todoTaskType");
            if (taskStatistics == null) {
                return;
            }
            //组织参数
            todoItem = new CommonToDoTaskItem();
            // Plan and creation times are stored as epoch milliseconds from Date.getTime().
            todoItem.setPlanToDoTime(planDate.getTime());
            todoItem.setTaskDesc(taskDesc);
            todoItem.setCreateDateTime(DateUtils.getCurrentDate().getTime());
            todoItem.setCreateNurseId(AppConstants.getDoctorHisId());
            // The custom flag is stored as the string form of BooleanConvertEnum.TRUE's code.
            todoItem.setCustomFlag(BooleanConvertEnum.TRUE.getCode() + "");
            todoItem.setGroupCode(AppConstants.getAppId());
            todoItem.setTaskTypeId(taskStatistics.getId());
            todoItem.setTaskTypeName(taskStatistics.getName());
            param.setMnToDoTaskPOJO(todoItem);
        } else {
            todoItem.setPlanToDoTime(planDate.getTime());
            param.setMnToDoTaskPOJO(todoItem);
        }
        mPresenter.saveTask(param);
    }

    /**
     * 设置计划待办时间
     */
    public void setPlanDate(Date date) {
        // Keeps the field and the displayed text in step; every plan-time change in this class
        // goes through here.
        this.planDate = date;
        tv_planToDoTime.setText(DateUtils.formatDateTime(date));
    }

    /**
     * 展示自定义待办任务提醒
     */
    @Override
    public void showCustomRemindTask(Result<CustomRemindTodoTaskBean> result) {
        // A failed or empty answer only shows a toast, leaving the default plan time and an empty
        // alarm list on screen.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        if (result.getData() == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            return;
        }
        //保存待办对象
        todoItem = result.getData().getMnToDoTaskPOJO();
        if (todoItem != null) {
            et_taskDesc.setText(todoItem.getTaskDesc());
            // A task without a plan time keeps the default from initPlanTime.
            if (todoItem.getPlanToDoTime() != null) {
                setPlanDate(new Date(todoItem.getPlanToDoTime()));
            }
        }
        //只有在查询成功后，才刷新闹钟列表
        alarmClocks.clear();
        // The server's alarms replace the local list; in CustomRemindTaskModel the query stream
        // has already filled their remind descriptions.
        if (result.getData().getMnToDoTaskRemindPOJOList() != null) {
            alarmClocks.addAll(result.getData().getMnToDoTaskRemindPOJOList());
        }
        alarmClockAdapter.notifyDataSetChanged();
    }


    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_TV;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as module input,
        // then injects this activity.
        DaggerCustomRemindTaskComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showDeleteTodoTaskResult(Result result) {
        // On success RESULT_OK goes back to the caller before finishing; on failure the screen
        // stays open with the server message.
        if (result.isSuccessful()) {
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_deleteSuccess));
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showErrorToast(result.getMessage());
        }
    }

    @Override
    public void showSaveCustomRemindResult(Result result) {
        if (result.isSuccessful()) {
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showErrorToast(result.getMessage());
        }
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {
    }
}
