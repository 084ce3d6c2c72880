/*
 * Shows the signed-in aide's escort tasks for one day in two tabs, one for pending tasks and one
 * for completed ones, and lets the user open a task and submit it. Start-up loads a dictionary
 * first. Only when that succeeds are the tab statuses, task type, staff id and day written into
 * the query and the first list fetched. Every later fetch goes through the presenter, from a tab
 * switch, a picked date, a pull-to-refresh or a successful save. showList writes each answer into
 * whichever tab isScheduledTab names, and each tab keeps its own list, adapter and statistics bean
 * in step.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.activity.DaggerAideEscortComponent;
import app.listener.ValueConsumer;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.escort.IxreVelEscortAdapter;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.AideEscortDetailDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ixrevel.escort.AideEscortFilterHolder;
import ixrevel.escort.AideEscortView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import ui.datepicker.TimePickerBuilder;

import app.dictcache.AppConstants;

/**
 * 护工押送
 */
@Route(value = "mobilenurse://AideEscortActivity")
public class AideEscortActivity extends BasicBusinessActivity<AideEscortPresenter> implements AideEscortView {


    /**
     * Created on the first item click and reused after that, so later taps refill the same dialog
     * instead of building a new one.
     */
    private AideEscortDetailDialog detailDialog;


    /**
     * Request filter that setTimeFilter, switchTab and loadDataAfterDict write into before each
     * fetchList; it holds the day range, the apply status of the current tab, the staff id and the
     * task type.
     */
    @Inject
    IxreVelEscortQuery query;

    /**
     * showList clears and refills this list in place, and item clicks index it by adapter
     * position. It must therefore match the rows scheduledAdapter shows, or a click opens the
     * wrong task or goes out of range.
     */
    @Inject
    List<IxreVelEscortEntity> scheduledList;
    @Inject
    IxreVelEscortAdapter scheduledAdapter;

    /**
     * Same role as scheduledList, but for the completed tab; only showList changes it, and only
     * while isScheduledTab is false.
     */
    @Inject
    List<IxreVelEscortEntity> completedList;
    @Inject
    IxreVelEscortAdapter completedAdapter;


    /**
     * Tab state for the pending tab. Its id becomes the query's apply status when the tab is
     * chosen, its checked flag marks the tab, and its quantity is set to the row count after each
     * answer.
     */
    private FilterStatisticsBean scheduledStats = new FilterStatisticsBean();
    private FilterStatisticsBean completedStats = new FilterStatisticsBean();
    /**
     * Decides which list, adapter and count showList updates. Only the latest list request is
     * answered, and it was made for the tab chosen now.
     */
    private boolean isScheduledTab = true;


    @BindView(R2.id.srl_aideEscort_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.tv_aideEscort_loginName)
    TextView mTv_loginName;


    @BindView(R2.id.topLayout)
    ConstraintLayout mll_topLayout;
    @BindView(R2.id.ll_aideEscort_timeFilter)
    LinearLayout mll_timeFilter;
    @BindView(R2.id.tv_aideEscort_timeFilter)
    TextView mTv_timeFilter;
    @BindView(R2.id.img_aideEscort_timeFilter)
    ImageView mImg_timeFilter;
    @BindView(R2.id.stl_aideEscort_scheduled)
    StatisticsTabLayout mStl_scheduled;    //待押送统计
    @BindView(R2.id.rv_aideEscort_scheduled)
    RecyclerView mRv_scheduled;    //待押送列表
    @BindView(R2.id.stl_aideEscort_completed)
    StatisticsTabLayout mStl_completed;        //押送完成统计
    @BindView(R2.id.rv_aideEscort_completed)
    RecyclerView mRv_completed;        //押送完成列表


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_aide_escort;
    }


    /**
     * Views and click handlers are set up first. The list is not fetched here: it waits for
     * showDict, because the tab statuses and task type come from the dictionary.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        showLoginName();
        initViews();
        mPresenter.fetchDict();
    }


    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Callback for the date picker. It narrows the query to the chosen day and reloads the current
     * tab with the loading dialog.
     */
    private void onTimeSelected(Date date, View v) {
        setTimeFilter(date);
        mPresenter.fetchList(false);
    }

    /**
     * Turns any moment into a whole day: a date at 15:30 becomes the query range from that day's
     * start to its end, both stored as epoch milliseconds. A null date falls back to the current
     * time.
     */
    private void setTimeFilter(Date date) {
        if (date == null) date = DateUtils.getCurrentTime();
        query.setStartDateTime(DateUtils.getDayStart(date).getTime());
        query.setStopDateTime(DateUtils.getDayEnd(date).getTime());
        mTv_timeFilter.setText(DateUtils.formatDate(date));
    }


    /**
     * 显示详情对话框
     *
     * @param entity 实体对象
     */
    private void showDetailDialog(IxreVelEscortEntity entity) {
        // A null entity is ignored, so no empty dialog opens.
        if (entity == null) return;
        if (detailDialog == null) {
            detailDialog = new AideEscortDetailDialog(mContext);
        }
        // On confirm the dialog closes before the save starts. The presenter stamps the execution
        // time and saves, and showSaveResult reloads the list when the save succeeds.
        detailDialog.showWithEntity(entity, new ValueConsumer<IxreVelEscortEntity>() {
            @Override
            public void accept(IxreVelEscortEntity entity) {
                detailDialog.dismiss();
                mPresenter.submitEntity(entity);
            }
        });
    }

    /**
     * Every failure shown by this screen goes through here, so it always pairs the toast with the
     * result sound.
     */
    private void showErrorMessage(String message) {
        showErrorToast(message);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    private void showLoginName() {
        mTv_loginName.setText(AppConstants.getDoctorName() + "(" + AppConstants.getUserName() + ")");
    }

    /**
     * Sets the apply status from the chosen tab's id and shows only that tab's RecyclerView. Both
     * statistic tabs are redrawn so the checked mark moves. It does not fetch; callers follow it
     * with fetchList.
     */
    private void switchTab(boolean toScheduled) {
        this.isScheduledTab = toScheduled;
        if (toScheduled) {
            scheduledStats.setChecked(true);
            completedStats.setChecked(false);
            query.setApplyStatus(scheduledStats.getId());
            mRv_scheduled.setVisibility(View.VISIBLE);
            mRv_completed.setVisibility(View.GONE);
        } else {
            scheduledStats.setChecked(false);
            completedStats.setChecked(true);
            query.setApplyStatus(completedStats.getId());
            mRv_scheduled.setVisibility(View.GONE);
            mRv_completed.setVisibility(View.VISIBLE);
        }
        mStl_scheduled.setStatistics(scheduledStats);
        mStl_completed.setStatistics(completedStats);
    }

    /**
     * The picker opens on the day currently held in the query's start time, so it matches the date
     * label. Only the first three of its six fields are enabled.
     */
    private void showTimePicker() {
        Calendar date = DateUtils.getShanghaiCalendar();
        date.setTimeInMillis(query.getStartDateTime());
        new TimePickerBuilder(mContext, this::onTimeSelected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelable(true).setLayoutRes(17)
                .setDate(date).setDecorView(mll_topLayout).build().show();
    }

    // ---------------------- init -------------------------
    private void initViews() {
        // The caller may pass a CommonFunctionBean to set the title; without one the title falls
        // back to a string resource.
        CommonFunctionBean functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_ixreVelEscort));
        }

        // Pull-to-refresh is enabled here, but tab and date clicks are bound only after the
        // dictionary loads.
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        //待押送的数据
        mRv_scheduled.setAdapter(scheduledAdapter);
        mRv_scheduled.setLayoutManager(new LinearLayoutManager(mContext));
        // A tap opens the task at that position in scheduledList. A long tap returns false, so it
        // is not consumed.
        scheduledAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                showDetailDialog(scheduledList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // 完成的数据
        mRv_completed.setAdapter(completedAdapter);
        mRv_completed.setLayoutManager(new LinearLayoutManager(mContext));
        // Same as the pending tab, but it reads from completedList.
        completedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                showDetailDialog(completedList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Runs after each successful dictionary load. The statistics are filled and the apply status
     * is set by bindTabClicks, and the task type is read from AideEscortFilterHolder. Both read
     * what loadDict stored, so this must follow loadDict. The first fetch comes last, once every
     * query field is set.
     */
    private void loadDataAfterDict() {
        bindTimeFilter();
        bindTabClicks();
        query.setDistributionStaffId(AppConstants.getDoctorHisId());
        query.setApplyTaskType(AideEscortFilterHolder.getInstance().getCheckedTypeCode());
        mPresenter.fetchList(false);
    }


    private void bindTabClicks() {
        mStl_scheduled.setOnClickListener(this::onScheduledTabClick);
        mStl_completed.setOnClickListener(this::onCompletedTabClick);
        // Fills each tab's id and label from the loaded dictionary before switchTab(true) copies
        // the pending id into the query.
        AideEscortFilterHolder.getInstance().fillScheduledStatus(scheduledStats);
        AideEscortFilterHolder.getInstance().fillCompletedStatus(completedStats);
        switchTab(true);
    }

    private void bindTimeFilter() {
        setTimeFilter(DateUtils.getCurrentTime());
        mTv_timeFilter.setOnClickListener(this::onTimeFilterClick);
    }

    // -------------------- event handler ---------------------

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always jumps back to today, dropping any picked date. It fetches with ui=true,
        // so no loading dialog covers the refresh header.
        setTimeFilter(DateUtils.getCurrentTime());
        mPresenter.fetchList(true);
        // Caps the spinner: if no answer comes, it closes after 10000 ms and is marked failed.
        // showList's own finishRefresh closes it earlier when an answer arrives.
        mRefreshLayout.finishRefresh(10000, false);
    }

    private void onScheduledTabClick(View v) {
        switchTab(true);
        mPresenter.fetchList(false);
    }

    private void onCompletedTabClick(View v) {
        switchTab(false);
        mPresenter.fetchList(false);
    }

    private void onTimeFilterClick(View v) {
        showTimePicker();
    }

    // -------------------- overrides ---------------------

    @Override
    public void showDict(Result<IxreVelEscortDict> result) {
        // On failure the error is shown and nothing else runs, so the tabs, the time filter and
        // the list stay unloaded.
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
        } else {
            AideEscortFilterHolder.getInstance().loadDict(result.getData());
            loadDataAfterDict();
        }
    }

    @Override
    public void showList(Result<List<IxreVelEscortEntity>> result) {
        // Closes the pull-to-refresh indicator whatever the result is.
        mRefreshLayout.finishRefresh();
        // The current tab is cleared before success is checked. A failed answer therefore leaves
        // that tab empty, and its count drops to 0.
        if (isScheduledTab) {
            scheduledList.clear();
        } else {
            completedList.clear();
        }
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
        } else {
            List<IxreVelEscortEntity> list = result.getData();
            if (list != null) {
                if (isScheduledTab) {
                    scheduledList.addAll(list);
                } else {
                    completedList.addAll(list);
                }
            }
        }
        // The count follows the rows now held: for example, 5 entities returned gives the pending
        // tab a quantity of 5. The other tab keeps its last list and count.
        if (isScheduledTab) {
            scheduledAdapter.notifyDataSetChanged();
            scheduledStats.setQuantity(scheduledList.size());
            mStl_scheduled.setStatistics(scheduledStats);
        } else {
            completedAdapter.notifyDataSetChanged();
            completedStats.setQuantity(completedList.size());
            mStl_completed.setStatistics(completedStats);
        }
    }

    @Override
    public void showSaveResult(Result result) {
        // After a successful save the current tab is reloaded with the loading dialog, so the
        // task's new state appears.
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
        } else {
            showNormalToast(ArmsUtils.getString(mContext, R.string.message_executeSuccess));
            SoundPlayUtils.getInstance().playExcuteSuccess();
            mPresenter.fetchList(false);
        }
    }


    @Override
    public void onScanResult(ScanResultMsg scan) {

    }


    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    // ----------------------- mvp -----------------------
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and this activity, then fills the
        // @Inject fields.
        DaggerAideEscortComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build().inject(this);
    }


    /**
     * The presenter calls showLoading and hideLoading around dictionary, save and non-refresh list
     * requests.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

}
