/*
 * Shows a pageable list of ward round records, filtered by a date range, a set of rooms and an
 * optional current-nurse filter, using WardRoundRecordPresenter. Each filter control writes into
 * the injected WardRoundQuery and then asks the presenter to reload. Results come back through
 * showKeyValues and showWardRounds, which refill the injected lists and notify the adapters. The
 * date range arrives as an EventBus event, matched against an id stored in EventCenter when the
 * date dialog was opened. Tapping a record opens WardRoundActivity with that record.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.adapter.WardRoundRecordAdapter;
import app.adapter3.MultiSelectAdapter;
import app.dictcache.AppConstants;
import app.di.screen.WardRoundRecordComponent;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.listener.DialogCallback;
import app.ui.helper.EventCenter;
import app.util2.DateUtils;
import scan2.ScanResultMsg;
import le.WardRoundView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Description:查房记录
 */
public class WardRoundRecordActivity extends BasicBusinessActivity<WardRoundRecordPresenter> implements WardRoundView {

    // region 变量定义
    /**
     * 查询条件
     */
    WardRoundQuery query;
    /**
     * 病房列表
     */
    List<CommonKeyValue> roomList;
    /**
     * 病房适配器
     */
    MultiSelectAdapter<CommonKeyValue> roomAdapter;
    /**
     * 查房记录适配器
     */
    WardRoundRecordAdapter recordAdapter;

    /**
     * 查房记录列表
     */
    List<WardRoundMode> wardRounds;

    //初始化开始日期
    private Date startDate = DateUtils.getDayStart(DateUtils.getCurrentTime());
    //初始化结束日期
    private Date stopDate = DateUtils.getDayEnd(DateUtils.getCurrentTime());
    //Dialog 病房选择
    private ListDialog roomDialog;
    //endregion

    //region view
    @BindView(R2.id.srl_wardRoundRecord_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 时间区间
     */
    @BindView(R2.id.rl_wardRoundRecord_timeInterval)
    RelativeLayout mRl_timeInterval;
    /**
     * 开始时间
     */
    @BindView(R2.id.tv_wardRoundRecord_startDateTime)
    TextView mTv_startDateTime;

    /**
     * 结束时间
     */
    @BindView(R2.id.tv_wardRoundRecord_stopDateTime)
    TextView mTv_stopDateTime;

    /**
     * 病房
     */
    @BindView(R2.id.tv_wardRoundRecord_roomNo)
    TextView mTv_roomNo;

    /**
     * 仅看我的
     */
    @BindView(R2.id.cb_wardRoundRecord_myRecord)
    CheckBox mCb_myRecord;

    /**
     * 列表
     */
    @BindView(R2.id.lv_wardRoundRecord_recordList)
    SwipeMenuListView mLv_wardRoundRecordList;
    //endregion

    /***
     * 初始化视图
     */
    private void initView() {
        // Sets up the title bar, the list, the refresh callbacks, the room dialog and the filter
        // listeners. Everything here reads injected fields (query, roomList, roomAdapter,
        // recordAdapter, wardRounds), so it must run after injection.
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_roundRecord));

        // Pull-to-refresh reloads the first page silently, because the refresh header already
        // shows progress. finishRefresh(10000, false) ends the header as failed after ten seconds
        // unless showWardRounds finishes it sooner. That delayed call is what stops the header
        // when the request errors, because showWardRounds is not called on that path.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadWardRounds(true, false);
                mRefreshLayout.finishRefresh(10000, false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // noMoreData() is judged from the page values that showWardRounds copied from the
                // last response. When it is true, the footer switches to its no-more-data state
                // and no request is sent.
                if (query.noMoreData()) {
                    //加载完毕
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Requests the next page silently. The presenter advances the page index first
                    // and steps it back on error. The ten-second delayed finish is the fallback
                    // for the failure path, as with refresh.
                    mPresenter.loadWardRounds(false, true);
                    refreshlayout.finishLoadMore(10000, false, false);
                }
            }
        });
        mLv_wardRoundRecordList.setAdapter(recordAdapter);
        // position is used as an index into wardRounds, so the adapter must list records in that
        // list's order. Operation type 1014 and the chosen record travel as extras to
        // WardRoundActivity.
        mLv_wardRoundRecordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, WardRoundActivity.class);
                intent.putExtra("operationType", 1014);
                intent.putExtra("wardRound", wardRounds.get(position));
                launchActivity(intent);
            }
        });

        // One multi-select dialog is built over roomAdapter and reused. Its rows come from
        // roomList, which showKeyValues refills.
        roomDialog = createMultipleChoiceDialog(ArmsUtils.getString(context, R.string.title_dialog_selectRoom), roomAdapter);
        roomDialog.setCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                roomDialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                roomDialog.dismiss();

                // Without arguments the dialog just closes and the current room numbers in the
                // query stay unchanged.
                if (args == null) {
                    return;
                }
                // args[0] is taken as the list of selected row positions. The query's room number
                // list is cleared and refilled in place, so an empty selection leaves it empty.
                // Indexes outside roomList are skipped: with three rooms and selection [0, 2, 5],
                // only the codes of rooms 0 and 2 are added.
                List<Integer> selectIndexes = (List<Integer>) args[0];
                List<String> roomNoList = query.getRoomNoList();
                roomNoList.clear();
                if (selectIndexes != null && !selectIndexes.isEmpty()
                        && !roomList.isEmpty()) {
                    for (Integer index : selectIndexes) {
                        if (index >= 0 && index < roomList.size()) {
                            roomNoList.add(roomList.get(index).getCode());
                        }
                    }
                }

                //查询
                mPresenter.loadWardRounds(false, false);
            }

        });
        mTv_roomNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomDialog != null) {
                    roomDialog.show();
                }
            }
        });
        mCb_myRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each toggle reloads from the first page with a loading dialog. Checked puts the
                // current user's id from AppConstants.getDoctorHisId() into the query; unchecked
                // sets the nurse id to an empty string.
                if (isChecked) {
                    query.setNurseId(AppConstants.getDoctorHisId());
                } else {
                    query.setNurseId("");
                }
                mPresenter.loadWardRounds(false, false);
            }
        });


        mRl_timeInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDateSelectVerticalDialog commonDateSelectVerticalDialog
                        = new CommonDateSelectVerticalDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("canSelectedAll", BooleanConvertEnum.TRUE.getName());
                // EventCenter.put stores the marker "time_interval_select" under this screen's key
                // and returns an id, which the dialog receives as eventId. onEventBusReceive uses
                // that id to recognise the dialog's result.
                bundle.putString("eventId", EventCenter.put(context.toString(), "time_interval_select"));
                commonDateSelectVerticalDialog.setArguments(bundle);
                commonDateSelectVerticalDialog.show(getSupportFragmentManager(), "dateSelect");
            }
        });

    }

    /**
     * 刷新日期区间视图
     */
    private void refreshDateRange() {
        // The start view gets a trailing " ~ " so the two views read as one range. The query takes
        // both bounds as epoch milliseconds, so this must run before any load that should use the
        // new range.
        mTv_startDateTime.setText(DateUtils.formatSlashDate(startDate) + " ~ ");
        mTv_stopDateTime.setText(DateUtils.formatSlashDate(stopDate));
        query.setStartDateTime(startDate.getTime());
        query.setStopDateTime(stopDate.getTime());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ward_round_record;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();

        // refreshDateRange copies today's start and end into the query, and the nurse filter is
        // set to the current user, all before the first loads. initView comes first so the
        // listeners and list adapter are in place when results arrive. Setting the nurse id here
        // does not pass through the checkbox listener.
        refreshDateRange();
        query.setNurseId(AppConstants.getDoctorHisId());

        // The room list and the first page are requested one after the other, and each request
        // shows and hides its own loading dialog.
        mPresenter.loadRoomList();
        mPresenter.loadWardRounds(false, false);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's fields, including the query, lists and adapters set through
        // WardRoundRecordActivity_MembersInjector. initBusinessData and initView use these fields
        // without null checks.
        WardRoundRecordComponent.builder().withComponent(appComponent).withModule(this).build().inject(this);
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
    public void onScanResult(ScanResultMsg msg) {
    }

    @Override
    public void showKeyValues(Result<List<CommonKeyValue>> result) {
        // On failure the message is shown and the existing rooms are kept. On success the list is
        // replaced, and a null payload leaves it empty.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        roomList.clear();
        if (result.getData() != null) {
            roomList.addAll(result.getData());
        }
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWardRounds(Result<List<WardRoundMode>> result, boolean loadMore) {

        // Both the refresh and load-more indicators are stopped first, so they end even when the
        // result is unsuccessful.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }

        // Paging values from the response overwrite those in the query, and query.noMoreData()
        // later reads them. Without a page entity the previous values stay.
        PageEntity commonPagePOJO = result.getCommonPagePOJO();
        if(commonPagePOJO!=null){
            query.setPageCount(commonPagePOJO.getPageCount());
            query.setPageSize(commonPagePOJO.getPageSize());
            query.setPageIndex(commonPagePOJO.getPageIndex());
        }


        // A first-page load replaces the list and a next-page load appends to it. For example,
        // page one with 20 rows and then page two with 15 rows gives 35 rows.
        if (!loadMore) {
            wardRounds.clear();
        }
        if (result.getData() != null) {
            wardRounds.addAll(result.getData());
        }
        recordAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        // An event is ignored if it has no id, or if EventCenter has no message for that id under
        // this activity's toString() key. Only the date dialog's "time_interval_select" marker is
        // handled here.
        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String cachedMessage = EventCenter.get(this.toString(), id);
        if (TextUtils.isEmpty(cachedMessage)) {
            return;
        }
        if (cachedMessage.equals("time_interval_select")) {
            //选择日期
            SelectedDateBean selectedDateBean = (SelectedDateBean) event.getMessage();
            startDate = selectedDateBean.getStartDate();
            stopDate = selectedDateBean.getEndDate();
            refreshDateRange();
            query.setPageIndex(PageEntity.MIN_PAGE_INDEX);
            mPresenter.loadWardRounds(false, false);
        }
    }

}
