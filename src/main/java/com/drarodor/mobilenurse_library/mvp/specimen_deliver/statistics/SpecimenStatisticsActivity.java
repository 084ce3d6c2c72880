/*
 * Runs the specimen inspection statistics screen, which has a row of status tags with counts, a
 * time range, a set of chosen wards and a table with a section of rows per ward. On start the
 * presenter loads a dictionary of statuses and workstations. showInspectionDicts then selects a
 * status and restores the wards saved for this hospital and user, and that triggers the first
 * queryInspectionReport. Any later change of status, start time, end time or wards calls
 * queryInspectionReport again. Its result arrives in showInspectionReports, which refreshes tag
 * counts, header and table. selectedWardMap holds the chosen wards, selectedWards is the chip list
 * rebuilt from it, and the choice is saved in onDestroy.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.DateUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.widget.dynamictable.DynamicTableAdapter;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportQuery;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.StatStatusItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.TableHeaderConfigTO;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.WardStatisticsTO;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;

import app.storage.PrefsHelper;

import app.di.activity.SpecimenStatisticsComponentImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import nordalin.SpecimenStatisticsView;

import app.dictcache.AppConstants;

import ui.datepicker.TimePickerBuilder;

import ward.selector.WardSelectorPopup;

import scan2.ScanResultMsg;

/**
 * 标本查询统计
 */
public class SpecimenStatisticsActivity extends BasicBusinessActivity<SpecimenStatisticsPresenter> implements SpecimenStatisticsView {
    /**
     * Tag items in display order; getSelectedStatus returns the first one marked selected.
     * StatusAdapter holds this same list object, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<StatStatusItem> statusItems = new ArrayList<>();
    private StatusAdapter statusAdapter;

    private DynamicTableAdapter tableAdapter;

    private RecyclerView statusRecyclerView;
    private RecyclerView dataRecyclerView;
    private RecyclerView wardRecyclerView;

    private WardSelectorPopup wardSelectorPopup;
    private LinearLayout maskLayout;
    private TextView wardHintView;
    private LinearLayout fixHeaderLayout;
    private WardAdapter wardAdapter;

    /**
     * The query range defaults to the whole current day, from its start to its end; both ends are
     * sent as epoch millis.
     */
    private Date startDate = DateUtils.getDayStart(DateUtils.getCurrentTime());
    private Date endDate = DateUtils.getDayEnd(DateUtils.getCurrentTime());

    /**
     * Wards available to this user, taken from the dictionary response; restoreSelectedWards uses
     * their dept codes to drop saved wards that are no longer offered.
     */
    private List<CommonWorkspaceBean> workstations = new ArrayList<>();
    /**
     * WardAdapter's backing list, rebuilt in place by refreshWardSelection; the chip click handler
     * indexes it by adapter position.
     */
    private List<CommonWorkspaceBean> selectedWards = new ArrayList<>();
    /**
     * Chosen wards keyed by dept code, so choosing the same ward twice keeps one entry; the popup
     * listeners, the chip click and restoreSelectedWards all write here.
     */
    private Map<String,CommonWorkspaceBean> selectedWardMap = new HashMap<>();

    /**
     * Checks each map value's selected flag again rather than relying on map membership alone, so
     * entries whose flag is off are left out of the request.
     */
    private List<String> getSelectedWardCodes(){
        List<String> result = new ArrayList<>();
        for (CommonWorkspaceBean ward : selectedWardMap.values()) {
            if(ward.isSelected()){
                result.add(ward.getDeptCode());
            }
        }
        // Because of this fallback the report query never goes out with an empty ward list.
        if(result.isEmpty()){
            result.add(AppConstants.getDeptCode()); // 没有选中科室时，默认当前登录的科室
        }
        return result;
    }

    /**
     * Uses the same filter as getSelectedWardCodes but returns the beans and has no fallback, so
     * an empty selection is saved as an empty JSON array.
     */
    private List<CommonWorkspaceBean> getSelectedWards(){
        List<CommonWorkspaceBean> result = new ArrayList<>();
        for (CommonWorkspaceBean ward : selectedWardMap.values()) {
            if(ward.isSelected()){
                result.add(ward);
            }
        }
        return result;
    }

    private List<CommonWorkspaceBean> loadSavedWards(){
        List<CommonWorkspaceBean> locals = new ArrayList<>();
        // The key joins hospital id and user id in the same way as saveSelectedWards, giving each
        // user of each hospital a separate stored selection; a missing key yields an empty list.
        String jsonVal = PrefsHelper.getString("specimenStatistics" + AppConstants.getHospitalId() + "-" + AppConstants.getDoctorHisId());
        if(jsonVal != null) {
            locals.addAll(JSON.parseArray(jsonVal, CommonWorkspaceBean.class));
        }
        return locals;
    }

    /**
     * Stores the picked end time, shows it formatted and re-queries at once with the new range.
     */
    private void onEndTimePicked(Date date, View v) {
        endDate = date;
        String s = DateUtils.formatDate(date);

        TextView tvEndtime = (TextView) findViewById(R.id.tv_endtime);
        tvEndtime.setText(s);

        queryInspectionReport();
    }

    private void onStartTimePicked(Date date, View v) {
        startDate = date;

        String s = DateUtils.formatDate(date);
        TextView tvStarttime = (TextView) findViewById(R.id.tv_starttime);
        tvStarttime.setText(s);

        queryInspectionReport();
    }

    /**
     * Opens the picker preset to endDate in the Shanghai calendar, or to that calendar's current
     * time if endDate is null; the picked date goes to onEndTimePicked.
     */
    private void showEndTimePicker() {
        Calendar calendar = DateUtils.getShanghaiCalendar();
        if (endDate != null) {
            calendar.setTime(endDate);
        }

        new TimePickerBuilder(mContext, (date, v) -> onEndTimePicked(date, v))
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCyclic(true)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .build()
                .show();
    }

    /**
     * Mirrors showEndTimePicker for startDate and routes the pick to onStartTimePicked.
     */
    private void showStartTimePicker() {
        Calendar calendar = DateUtils.getShanghaiCalendar();
        if (startDate != null) {
            calendar.setTime(startDate);
        }

        new TimePickerBuilder(mContext, (date, v) -> onStartTimePicked(date, v))
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCyclic(true)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .build()
                .show();
    }

    /**
     * 更新病区 数据
     */
    private void refreshWardSelection() {
        // Cleared and refilled rather than replaced because WardAdapter holds this exact list;
        // both branches copy every map value, including any whose selected flag is off.
        selectedWards.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectedWards.addAll(selectedWardMap.values().stream().collect(Collectors.toList()));
        } else {
            selectedWards.addAll(selectedWardMap.values());
        }
        // With no wards chosen, the hint text takes the place of the empty chip grid.
        if(!selectedWards.isEmpty()){
            wardHintView.setVisibility(View.GONE);
            wardRecyclerView.setVisibility(View.VISIBLE);
        }else{
            wardHintView.setVisibility(View.VISIBLE);
            wardRecyclerView.setVisibility(View.GONE);
        }
        wardAdapter.notifyDataSetChanged();

        // 病区改变，请求新的统计数据
        queryInspectionReport();
    }

    /**
     * 加载表格数据
     */
    private void queryInspectionReport(){
        LogUtil2.d("queryInspectionReport");
        StatStatusItem selectedStatus = getSelectedStatus();
        if(selectedStatus == null){ // 初始阶段尚未获取到 字典数据
            return;
        }

        // Every trigger goes through this one builder, so each request reflects the whole current
        // state (wards, status and both times) and not only the field that changed.
        InspectionReportQuery query = new InspectionReportQuery();
        query.setWardCodeList(getSelectedWardCodes());
        query.setLabStatus(selectedStatus.getStatusValue());
        query.setStartTime(startDate.getTime());
        query.setEndTime(endDate.getTime());
        query.setNurseId(AppConstants.getDoctorHisId());

        mPresenter.loadInspectionReport(query);
    }

    /**
     * 保存用户选中的病区
     */
    private void saveSelectedWards(){
        // Called from onDestroy, so only the selection held when the screen is destroyed is kept
        // for the next visit.
        LogUtil2.d("saveSelectedWards " + JSON.toJSONString(getSelectedWards()));
        // key:  标本统计 + hospital + userId => 用户选中的 病区 value: 选中的病区列表
        PrefsHelper.commitString("specimenStatistics" + AppConstants.getHospitalId() + "-" + AppConstants.getDoctorHisId(),JSON.toJSONString(getSelectedWards()));
    }

    /**
     * 恢复用户之前选择的 病区
     */
    private void restoreSelectedWards(){
        // Keeps only saved wards whose dept code appears among the current workstations and adds
        // each to selectedWardMap; saved entries with a null code are dropped. Example: saved A
        // and B with workstations B and C leave only B. The map then holds the beans parsed from
        // the saved JSON, not the workstation entries.
        List<CommonWorkspaceBean> locals = loadSavedWards();
        LogUtil2.d("showLocalSelectedWards locals=" + locals.size());

        if(!locals.isEmpty()) {
            Set<String> wardSet = new HashSet<>();
            for (CommonWorkspaceBean workstation : workstations) {
                if(workstation.getDeptCode() != null) {
                    wardSet.add(workstation.getDeptCode());
                }
            }
            for (Iterator<CommonWorkspaceBean> iterator = locals.iterator(); iterator.hasNext(); ) {
                CommonWorkspaceBean next = iterator.next();
                String deptCode = next.getDeptCode();
                if(deptCode != null && wardSet.contains(deptCode)){
                    selectedWardMap.put(deptCode, next);
                }else{
                    iterator.remove();
                }
            }
        }

        // Runs even when nothing was restored, so the hint view is set and the first report query
        // is sent.
        refreshWardSelection();
    }

    /**
     * 请求报告成功后 刷新 统计标签
     *
     * @return -1: 没有找到之前选中的状态，其余 返回选中状态的个数
     */
    private int updateStatuses(List<StatStatusItem> dicts) {
        // Replaces the tag list with the new one and carries over the selection by status value.
        // Returns -1 when nothing was selected before, the new list is empty or no new item
        // matches; otherwise returns the matched item's quantity, which may be 0. Example:
        // selected value X and a new list W(5), X(3) mark X and return 3.
        StatStatusItem selectedStatusItem = getSelectedStatus();
        if (selectedStatusItem == null || dicts.isEmpty()) {
            statusItems.clear();
            statusItems.addAll(dicts);
            statusAdapter.notifyDataSetChanged();
            return -1; // 不需要更新统计值
        } else {
            int stateQuantity = -1;
            // Only the first item with an equal status value is marked. If none matches, nothing
            // in the new list is marked here, so getSelectedStatus can return null afterwards.
            for (StatStatusItem dict : dicts) {
                if (dict.getStatusValue().equals(selectedStatusItem.getStatusValue())) {
                    dict.setSelected(true);
                    stateQuantity = dict.getQuantity();
                    break;
                }
            }
            statusItems.clear();
            statusItems.addAll(dicts);
            statusAdapter.notifyDataSetChanged();
            return stateQuantity;
        }
    }

    private void showWardSelector() {
        // Built once on first open and reused after that; its size is half the window's measured
        // height by three quarters of its measured width.
        if (wardSelectorPopup == null) {
            View customView = LayoutInflater.from(this).inflate(R.layout.layout_statistics_ward_selector, null);
            wardSelectorPopup = new WardSelectorPopup(this, customView, 1 * getWindow().getDecorView().getMeasuredHeight() / 2, 3 * getWindow().getDecorView().getMeasuredWidth() / 4,
                    workstations,
                    new WardSelectorPopup.WardSelectionListener() {
                        @Override
                        public void onSelectAll(List<CommonWorkspaceBean> wards) {
                            // Adds every ward the popup passes, keyed by dept code, then refreshes
                            // once for the whole batch.
                            for (CommonWorkspaceBean ward : wards) {
                                selectedWardMap.put(ward.getDeptCode(), ward);
                            }
                            refreshWardSelection();
                        }

                        @Override
                        public void onClearAll(List<CommonWorkspaceBean> wards) {
                            // Removes each passed ward by dept code; codes that are not in the map
                            // are simply ignored.
                            for (CommonWorkspaceBean ward : wards) {
                                selectedWardMap.remove(ward.getDeptCode());
                            }
                            refreshWardSelection();
                        }

                        @Override
                        public void onWardSelected(CommonWorkspaceBean ward) {
                            // Puts or removes the ward according to its selected flag at the
                            // moment of the call, then refreshes and re-queries.
                            if(ward.isSelected()) {
                                selectedWardMap.put(ward.getDeptCode(), ward);
                            }else{
                                selectedWardMap.remove(ward.getDeptCode());
                            }
                            refreshWardSelection();
                        }
                    });
            wardSelectorPopup.setOutsideTouchable(true);
            wardSelectorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Hides the dimming mask whenever the popup closes, including after an outside
                    // touch.
                    maskLayout.setVisibility(View.GONE);
                }
            });
        }

        // Closes any open instance first, then shows the popup centred over the whole window and
        // makes the mask visible behind it.
        wardSelectorPopup.dismiss();
        wardSelectorPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        maskLayout.setVisibility(View.VISIBLE);
    }

    private void initView() {
        maskLayout = (LinearLayout) findViewById(R.id.ll_statistics_mask);
        fixHeaderLayout = (LinearLayout) findViewById(R.id.ll_fixheader);

        // 数据列表
        dataRecyclerView = (RecyclerView) findViewById(R.id.rv_statistics_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);   //纵向
        dataRecyclerView.setLayoutManager(layoutManager);
        tableAdapter = new DynamicTableAdapter(this);
        dataRecyclerView.setAdapter(tableAdapter);
        // A placeholder empty row keeps the table area drawn before any report arrives.
        tableAdapter.addEmptyRow();

        dataRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Once the first item has scrolled out of view, the copy of the header cells in
                // fixHeaderLayout is shown so column names stay visible; back at the top it is
                // hidden again.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    fixHeaderLayout.setVisibility(View.VISIBLE);
                } else {
                    fixHeaderLayout.setVisibility(View.GONE);
                }
            }
        });


        // 标签
        statusRecyclerView = (RecyclerView) findViewById(R.id.rv_statistics_status_selector);
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));//横向
        statusRecyclerView.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(mContext, R.dimen.dp_4), ArmsUtils.getDimens(mContext, R.dimen.dp_12))); // 这里为间隔的单位为px
        statusAdapter = new StatusAdapter(this, statusItems);
        statusRecyclerView.setAdapter(statusAdapter);
        statusAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single selection: the tapped item is marked and every other one is cleared, so
                // getSelectedStatus then returns the tapped status.
                for (int i = 0; i < statusItems.size(); i++) {
                    if (i == position) {
                        statusItems.get(i).setSelected(true);
                    } else {
                        statusItems.get(i).setSelected(false);
                    }
                }
                statusAdapter.notifyDataSetChanged();

                // 检查项目改变，请求新的统计数据
                queryInspectionReport();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        statusAdapter.notifyDataSetChanged();

        TextView tvStarttime = (TextView) findViewById(R.id.tv_starttime);
        tvStarttime.setText(DateUtils.formatDate(startDate));

        TextView tvEndtime = (TextView) findViewById(R.id.tv_endtime);
        tvEndtime.setText(DateUtils.formatDate(endDate));

        findViewById(R.id.ll_statistics_start_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartTimePicker();
            }
        });

        findViewById(R.id.ll_statistics_end_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndTimePicker();
            }
        });

       findViewById(R.id.rl_ward_selector).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showWardSelector();
           }
       });

        // 病区
        wardRecyclerView = (RecyclerView) findViewById(R.id.rv_ward_selector);
        // Two columns of chips, one for each chosen ward.
        wardRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        wardRecyclerView.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(mContext, R.dimen.dp_8), ArmsUtils.getDimens(mContext, R.dimen.dp_8))); // 这里为间隔的单位为px
        wardAdapter = new WardAdapter();
        wardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes selectedWards, the adapter's own list, so it matches the
                // tapped chip; removing that dept code deselects the ward and re-queries.
                CommonWorkspaceBean ward = selectedWards.get(position);
                selectedWardMap.remove(ward.getDeptCode());
                refreshWardSelection();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        wardRecyclerView.setAdapter(wardAdapter);

        // refreshWardSelection reads this view, and all of its callers run only after initView has
        // finished.
        wardHintView = (TextView) findViewById(R.id.tv_ward_hint);
    }

    /**
     * 渲染数据表格
     */
    private void renderTable(List<TableHeaderConfigTO> headerCodeList, List<WardStatisticsTO> dataMapList) {
        // Clears every row first. A null or empty list leaves only the placeholder row, which is
        // how callers blank the table by passing null, null.
        this.tableAdapter.clearRows();

        if (dataMapList == null || dataMapList.isEmpty()) {
            this.tableAdapter.addEmptyRow();
            return;
        }
        // Each ward adds a section label carrying its name and row count, then all of its rows in
        // a single addRows call.
        for (WardStatisticsTO wardStatistic : dataMapList) {
            List<List<String>> rowDatas = new ArrayList<>();

            // 添加 从属大科室 标签
            addWardSection(wardStatistic);

            // Each row is a list of key-value cells. They are indexed by key and then laid out in
            // header order, so the cell order from the server does not matter. Example: headers A,
            // B, C with cells C=3 and A=1 give 1, empty, 3. A repeated key keeps its last value.
            for (int i = 0; i < wardStatistic.getTableData().size(); i++) {
                List<WardStatisticsTO.TableData> valueList = wardStatistic.getTableData().get(i);
                List<String> headerValueList = new ArrayList<>();
                Map<String, WardStatisticsTO.TableData> keyValue = new HashMap<>();
                for (WardStatisticsTO.TableData tableData : valueList) {
                    keyValue.put(tableData.getKey(), tableData);
                }
                for (TableHeaderConfigTO header : headerCodeList) {
                    if (keyValue.containsKey(header.getCode())) {
                        headerValueList.add(keyValue.get(header.getCode()).getValue());
                    } else {
                        headerValueList.add(""); // 添加一个空格子
                    }
                }

                rowDatas.add(headerValueList);
            }
            this.tableAdapter.addRows(rowDatas);
        }
    }

    /**
     * Sets the table's header names and copies the adapter's header cells into fixHeaderLayout,
     * which the scroll listener shows as a pinned header. A null list leaves the previous header
     * in place.
     */
    private void renderHeader(List<TableHeaderConfigTO> headerCodeList) {
        // 渲染表格
        if (headerCodeList == null) {
            return;
        }
        List<String> headers = new ArrayList<>(headerCodeList.size());
        for (TableHeaderConfigTO headerName : headerCodeList) {
            headers.add(headerName.getName());
        }
        // 渲染表格头
        this.tableAdapter.setHeader(headers);

        List<TextView> headerCells = tableAdapter.getHeaderCells();
        // Old cells are removed first so that repeated reports do not stack header rows.
        fixHeaderLayout.removeAllViews();
        for (TextView headerCell : headerCells) {
            fixHeaderLayout.addView(headerCell);
        }
    }

    private void addWardSection(WardStatisticsTO ward) {
        // Passes the ward's row count along with its name for the section label.
        this.tableAdapter.addPartStatistics(ward.getWardName(),ward.getTableData().size());
    }

    /**
     * Returns the first selected tag, or null while the list is empty or nothing is selected; that
     * null is what makes queryInspectionReport stop before the dictionary has loaded.
     */
    private StatStatusItem getSelectedStatus() {
        for (int i = 0; i < statusItems.size(); i++) {
            if (statusItems.get(i).isSelected()) {
                return statusItems.get(i);
            }
        }
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_specimen_statistics;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Views and adapters must exist before the dictionary request, because its callback fills
        // them.
        initView();

        // 加载字典
        mPresenter.loadInspectionDict();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleCenterText("查询检验中心");
    }

    @Override
    public void showInspectionReports(Result<InspectionReportItem> reports) {
        // On failure only the message is shown, and counts, header and table stay as they were.
        if (!reports.isSuccessful()) {
            showNormalToast(reports.getMessage());
            return;
        }
        // 表头
        List<TableHeaderConfigTO> headerNames = reports.getData().getTableHeaderConfigs();

        // 1.更新左边的 标签统计值
        int stateQuantity = updateStatuses(reports.getData().getStatusList());

        // 2.渲染表头
        renderHeader(headerNames);

        // 3.渲染数据表格 List<List<TableData>>
        if (stateQuantity == 0 || stateQuantity == -1) { // 没有统计值，或者 不需要更新统计值时，全部 清除数据
            // The table is filled only when the selected status was found in the response with a
            // non-zero count. A result of -1 or 0 blanks it even if ward data came back.
            renderTable(null, null); // 没有数据，清除数据表格
        } else {
            renderTable(reports.getData().getTableHeaderConfigs(), reports.getData().getWardStatisticsList());
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void onDestroy() {
        // Saving before super.onDestroy stores the wards chosen in this session for the next
        // visit.
        saveSelectedWards();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component with this activity as its module,
        // and injects the activity's dependencies.
        SpecimenStatisticsComponentImpl.builder()
                .module(this)
                .component(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 字典数据加载完成时回调
     */
    @Override
    public void showInspectionDicts(Result<InspectionDictItem> inspectionDict) {
        // The loading dialog is closed before the success check, so it also closes on failure.
        hideLoading();
        if (!inspectionDict.isSuccessful()) {
            showNormalToast(inspectionDict.getMessage());
            return;
        }

        // 1.更新 头部 标签 区域
        workstations = inspectionDict.getData().getWorkStationPOJOList();
        // On first load nothing is selected yet, so this returns -1 and the first tag becomes the
        // default status; if the dictionary arrives again, an earlier selection with the same
        // value is kept.
        int statusQuantity = updateStatuses(inspectionDict.getData().getStatusList());
        if(statusQuantity == -1 && !statusItems.isEmpty()){ // 没有上次选中的状态，默认选中第一个
            statusItems.get(0).setSelected(true);
            statusAdapter.notifyDataSetChanged();
        }

        // 2.显示默认表格
        renderTable(null, null); // 没有查询，清除数据表格

        // 3.显示这个用户上一次 选中的病区
        restoreSelectedWards();
    }


    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
    }

    @Override
    public void showError(String errorMsg) {
        MvpViewHelper.showError(this, errorMsg);
    }

    @Override
    public void showError(String errorMsg, String errorCode) {
        MvpViewHelper.showError(this, errorMsg, errorCode);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    /**
     * Draws each status tag as its name plus its count in parentheses, so a count of 7 shows as
     * (7); the selected tag gets the filled background and white text, the others black text.
     */
    class StatusAdapter extends CommonAdapter<StatStatusItem> {
        StatusAdapter(Context context, List<StatStatusItem> list) {
            super(context, R.layout.item_statistics_status, list);
        }

        @Override
        protected void convert(ViewHolder holder, StatStatusItem s, int position) {
            holder.setText(R.id.tv_statistics_status, s.getStatusName());
            holder.setText(R.id.tv_statistics_quantity, String.format("(%s)", s.getQuantity()));
            if (s.isSelected()) {
                holder.setBackgroundRes(R.id.ll_statistics_status, R.drawable.bg_statistics_status_selected);
                holder.setTextColorRes(R.id.tv_statistics_status, R.color.white);
                holder.setTextColorRes(R.id.tv_statistics_quantity, R.color.white);
            } else {
                holder.setBackgroundRes(R.id.ll_statistics_status, R.drawable.bg_statistics_status_not_selected);
                holder.setTextColorRes(R.id.tv_statistics_status, R.color.black);
                holder.setTextColorRes(R.id.tv_statistics_quantity, R.color.black);
            }
        }

        @Override
        protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

        }
    }

    /**
     * Shows the chosen wards as chips backed by the shared selectedWards list, so each
     * refreshWardSelection change appears after notifyDataSetChanged; each chip's text is the
     * ward's application field.
     */
    class WardAdapter extends CommonAdapter<CommonWorkspaceBean> {
        public WardAdapter() {
            super(SpecimenStatisticsActivity.this, R.layout.item_statistics_workspace, selectedWards);
        }

        @Override
        protected void convert(ViewHolder holder, CommonWorkspaceBean w, int position) {
            holder.setText(R.id.tv_statistics_workspace, w.getApplication());
        }

        @Override
        protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

        }
    }
}
