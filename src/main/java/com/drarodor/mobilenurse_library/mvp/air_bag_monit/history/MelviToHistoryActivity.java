/*
 * Shows a patient's airbag pressure measurement history for a date range and lets the user find
 * the patient by wristband scan, ID or list selection, pull to refresh, swipe-delete records and
 * open a trend chart. Every user action edits the single injected query object and passes it to
 * mPresenter.queryHistory. showHistoryError handles a query result by refilling the injected
 * records list that the adapter renders. showHistoryResult handles a delete result by showing a
 * toast and querying again. Date-range choices come back as an EventBus Event, whose id is
 * resolved through EventCenter.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.history;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.airbag.MelviToHistoryAdapter;
import app.melvito.di.MelviToHistoryView;
import app.ui.helper.DensityUtils;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.CustomSwipeMenuListView;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import di.component.DaggerMelviToHistoryComponent;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

/**
 * 历史记录界面
 */
public class MelviToHistoryActivity extends
        BasicSinglePatientActivity<MelviToHistoryPresenter> implements MelviToHistoryView{

    /**
     * Views are bound by the generated MelviToHistoryActivity_ViewBinding, so they are only
     * non-null between binding and unbind.
     */
    @BindView(R2.id.picv_melviToHistory_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R2.id.srl_melviToHistory)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.ll_melviToHistory_timeInterval)
    LinearLayout mLLTimeInterval;
    @BindView(R2.id.tv_melviToHistory_timeInterval)
    TextView mTvTimeInterval;
    @BindView(R2.id.tv_melviToHistory_tendencyChart)
    TextView mTvTendencyChart;
    @BindView(R2.id.ll_dataEmpty)
    LinearLayout mLlDataEmpty;
    @BindView(R2.id.lv_melviToHistory_list)
    CustomSwipeMenuListView mListView;

    @Inject
    List<MelviToHistoryBean> records;
    @Inject
    MelviToHistoryAdapter adapter;
    @Inject
    MelviToHistoryQuery query;

    //==============================================================================================
    // 配置侧滑删除菜单
    //==============================================================================================
    private SwipeMenuCreator createMenuCreator(){
        // Each menu gets exactly one item, so the click listener below only ever sees index 0. The
        // title size is the text_content_level_3 dimension converted from pixels to sp, and the
        // width is the dp_80 dimension.
        SwipeMenuCreator creator = new SwipeMenuCreator(){
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(context);
                item1.setBackground(R.drawable.commone_swipe_delete_bg);
                item1.setTitleColor(ArmsUtils.getColor(context,R.color.white));
                item1.setTitle(ArmsUtils.getString(context,R.string.btn_delete));
                item1.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context,R.dimen.text_content_level_3)));
                item1.setWidth(ArmsUtils.getDimens(context,R.dimen.dp_80));
                menu.addMenuItem(item1);
            }
        };

        return creator;
    }

    //==============================================================================================
    // 初始化界面UI
    //==============================================================================================
    private void initView(){
        setTitleCenter(ArmsUtils.getString(context, R.string.title_melviToHistory));

        //输入框默认提示信息
        SpannableString ss = new SpannableString("请扫患者腕带查询气囊监测记录；\n输入患者ID查询气囊监测记录");
        // The spans colour characters 0 to 3 and 16 to 21 of the hint, "请扫患者" and "输入患者ID", so any
        // change to the hint text must shift these offsets with it.
        ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context,R.color.color_00bb68))
                ,0,4,0);
        ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context,R.color.color_00bb68))
                ,16,22,0);
        setQueryHints(ss,"两种方式都可以查询气囊监测记录");
        updateEmptyState();

        //时间区间默认值
        mTvTimeInterval.setText(DateUtils.formatDate(DateUtils.getCurrentDate()) + " ~ " + DateUtils.formatDate(DateUtils.getCurrentDate()));
        // Only the label is set to today ~ today here. The query's start and stop times are
        // written only in onEventReceive after a range is picked.
        mTvTimeInterval.setOnClickListener(this::onTimeIntervalClick);
        //刷新组件配置
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // The refresh is scheduled to finish after 10 * 1000 = 10,000 ms as a fallback. The
            // current query is then rerun with true as the second argument, while every other call
            // in this class passes false.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //设置刷新超时时间
                refreshLayout.finishRefresh(10*1000);
                mPresenter.queryHistory(query,true);
            }
        });

        mListView.setAdapter(adapter);
        //设置侧滑删除菜单创建器
        mListView.setMenuCreator(createMenuCreator());
        /**
         * 侧滑删除监听器
         */
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            // position indexes records directly, so records has to match the rows on screen;
            // showHistoryError keeps them matched by refilling the list before
            // notifyDataSetChanged. A null entry is ignored, and only index 0, the single delete
            // item, calls deleteRecord.
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) { //侧滑删除监听器
                //当前点击的记录
                MelviToHistoryBean currentRecord = records.get(position);
                if(currentRecord == null){
                    return false;
                }
                //一个菜单删除
                if(index==0){
                    mPresenter.deleteRecord(currentRecord);
                }
                return false;
            }
        });
        //设置侧滑方向
        mListView.setSwipeDirection(1);

        //配置患者列表显示选项
        mPatientInfoCardView.setChildrenOptions(true,true);
        // Taps on the card's children rerun the query for the same patient with the tapped
        // position.
        mPatientInfoCardView.setOnChildrenItemClick(this::onPatientChildClick);


        mTvTendencyChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchTendencyChart();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_air_bag_monit_history;
    }

    @Override
    protected void onInitContent(Bundle bundle) {
        setTitleCenter(ArmsUtils.getString(context, R.string.title_melviToHistory));
        initView();
    }

    /**
     * The base class calls this after a successful lookup. The card is updated and the patient is
     * stored in query with -1, where onPatientChildClick passes a tapped position instead. The
     * history is then requeried.
     */
    @Override
    protected void onPatientFound(Soldevik patient) {
        /**
         * BasicSinglePatientActivity
         * 成功获取到患者信息:刷新UI、重新请求数据
         */
        mPatientInfoCardView.setPatient(patient);
        query.setPatientInfo(patient,-1);
        mPresenter.queryHistory(query,false);
    }

    /**
     * Same steps as onPatientFound, for a patient picked in the patient list dialog.
     */
    @Override
    protected void onPatientSelected(Soldevik patient) {
        /**
         * 患者列表弹框中选择了指定患者:刷新UI、重新请求数据
         */
        mPatientInfoCardView.setPatient(patient);
        query.setPatientInfo(patient,-1);
        mPresenter.queryHistory(query,false);
    }

    /**
     * 患者信息卡片中点击子项回调方法
     */
    private void onPatientChildClick(int position) {
        // Reads the soldevik held by the base class. Nothing is queried until a patient has been
        // found or selected.
        Soldevik soldevik = this.soldevik;
        // soldevik stays null until a patient has been found or selected, so taps made before then
        // do nothing.
        if(soldevik==null){
            return;
        }
        //更新查询患者，并重新查询新的患者
        query.setPatientInfo(soldevik,position);
        mPresenter.queryHistory(query,false);
    }

    /**
     * 时间点击事件回调
     */
    private void onTimeIntervalClick(View v) {
        showDateSelectDialog();
    }

    // 展示时间区间选择对话框
    private void showDateSelectDialog(){
        CommonDateSelectVerticalDialog dateSelectDialog = new CommonDateSelectVerticalDialog();
        Bundle args = new Bundle();
        //绑定事件
        if(soldevik != null){
            //设置日期范围起始时间(这里设置为当前病人入院时间)
            args.putSerializable("visitTime",new Date(soldevik.getVisitTime()));
        }
        // The registered id travels with the dialog. onEventReceive resolves it with
        // EventCenter.get(this.toString(), id) and acts only when that yields
        // time_interval_select, so the key used here and the one used there must agree.
        args.putString("eventId", EventCenter.put(context.toString(),"time_interval_select"));
        dateSelectDialog.setArguments(args);
        dateSelectDialog.show(getSupportFragmentManager(),"dateSelect" );
    }

    // 启动气囊监测趋势图界面
    private void launchTendencyChart() {

        Intent intent = new Intent(context,MelviToChartActivity.class);
        // The chart receives the current query under queryParam, so it uses whatever patient and
        // date range are set on this screen at launch time.
        intent.putExtra("queryParam",query);
        launchActivity(intent);
    }

    /**
     * On a failed delete the error is shown, the error sound plays and the list is left as it is.
     * On success a toast confirms the delete and the list is reloaded with the unchanged query.
     */
    @Override
    public void showHistoryResult(Result<List<MelviToHistoryBean>> result) {
        //删除操作，需要刷新列表
        if(!result.isSuccessful()){
            showError(result.getMessage());
            showErrorVoice();
            return;
        }

        //操作成功
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataDeleteSuccess));
        //删除成功后，刷新记录列表
        mPresenter.queryHistory(query,false);
    }

    /**
     * On failure only the error toast is shown. On success the refresh spinner is closed if the
     * view is still bound, records is refilled and the list or the empty view is shown.
     */
    @Override
    public void showHistoryError(Result<List<MelviToHistoryBean>> result) {
        if(!result.isSuccessful()){
            showError(result.getMessage());
            return;
        }
        //关闭刷新控件
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
        }

        //查询成功，刷新列表
        List<MelviToHistoryBean> data = result.getData();
        // The injected list is cleared and refilled rather than replaced, because onMenuItemClick
        // reads this same reference. A null data payload leaves it empty.
        records.clear();
        if(data!=null){
            records.addAll(data);
        }
        adapter.notifyDataSetChanged();
        //判断是否选择空状态提示
        if(records.size()>0){
            mListView.setVisibility(View.VISIBLE);
            mLlDataEmpty.setVisibility(View.GONE);
        }else{
            mListView.setVisibility(View.GONE);
            mLlDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        // Dagger fills records, adapter and query here, with this activity passed as the module.
        // initView and every query depend on these fields being set.
        DaggerMelviToHistoryComponent.builder().appComponent(component).module(this).build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showErrorVoice() {
        // Plays the shared execution-result sound; showHistoryResult uses it only for failed
        // deletes.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    /**
     * 接收扫码结果
     */
    @Override
    public void onScanResult(ScanResultMsg manager) {
        super.onScanResult(manager);
        // The base handling always runs first. Only scans that isBedCardPatient accepts then go to
        // handleScannedPatient.
        if(manager.isBedCardPatient()){
            handleScannedPatient(manager);
        }
    }

    /**
     * 处理时间变化(时间区间变化)
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEventReceive(Event event) {
        String id = event.getId();
        // Events without an id are skipped before the EventCenter lookup.
        if(TextUtils.isEmpty(id)){
            return;
        }
        String eventId = EventCenter.get(this.toString(), id);
        if (!TextUtils.isEmpty(eventId)&&eventId.equals("time_interval_select")) {
            SelectedDateBean bean = (SelectedDateBean) event.getMessage();
            if(bean!=null){
                Date start = bean.getStartDate();
                Date end = bean.getEndDate();
                // The dates come from the dialog's SelectedDateBean. Their epoch milliseconds
                // become the query's start and stop times before the history is fetched again; a
                // null bean leaves both the label and the query unchanged.
                mTvTimeInterval.setText(DateUtils.formatDate(start) + " ~ " + DateUtils.formatDate(end));
                //更新查询条件
                query.setStartDateTime(start.getTime());
                query.setStopDateTime(end.getTime());

                mPresenter.queryHistory(query,false);
            }
        }
    }
}
