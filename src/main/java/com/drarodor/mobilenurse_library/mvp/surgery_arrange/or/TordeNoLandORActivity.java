/*
 * Arranges surgeries on a landscape screen. It loads filter dictionaries and lets the user pick a
 * date, status, class, room and chamber, each written into the shared `query`. Result rows are
 * shown in two RecyclerViews, a left column and a horizontally scrollable right part, which scroll
 * together. `initData` asks the presenter for the dictionary; `showDict` applies its pre-checked
 * entries and requests the first page; `showArrangeList` then fills `surgeryList`, which the click
 * handlers index by adapter position. Chamber lists are fetched on demand and cached in two maps,
 * and checked rows are saved or submitted through the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORRightAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.SurgeryChamberAdapter;
import com.drarodor.mobilenurse_library.custom.widget.view.SyncHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.activity2.TordeNoLandORComponent;

import app.popup.TordeNoPopup;

import app.ui.helper.SoundPlayUtils;

import org.greenrobot.eventbus.Subscribe;

import surgery.arrange.TordeNoView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import ui.datepicker.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

import scan2.ScanResultMsg;

/**
 * 手术安排
 *
 */
@Route("mobilenurse://ORSchedLandActivity")
public class TordeNoLandORActivity extends BasicCommonActivity<TordeNoLandORPresenter> implements TordeNoView {

    @BindView(R2.id.iv_tordeNoLandOR_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_tordeNoLandOR_operationTime)
    TextView mTvOperationTime;
    @BindView(R2.id.iv_tordeNoLandOR_operationTime)
    ImageView mIvOperationTime;
    @BindView(R2.id.ll_tordeNoLandOR_operationTime)
    LinearLayout mLlOperationTime;
    @BindView(R2.id.tv_tordeNoLandOR_operationStatus)
    TextView mTvOperationStatus;
    @BindView(R2.id.iv_tordeNoLandOR_operationStatus)
    ImageView mIvOperationStatus;
    @BindView(R2.id.ll_tordeNoLandOR_operationStatus)
    LinearLayout mLlOperationStatus;
    @BindView(R2.id.tv_tordeNoLandOR_operationClass)
    TextView mTvOperationClass;
    @BindView(R2.id.iv_tordeNoLandOR_operationClass)
    ImageView mIvOperationClass;
    @BindView(R2.id.ll_tordeNoLandOR_operationClass)
    LinearLayout mLlOperationClass;
    @BindView(R2.id.tv_tordeNoLandOR_operationRoom)
    TextView mTvOperationRoom;
    @BindView(R2.id.iv_tordeNoLandOR_operationRoom)
    ImageView mIvOperationRoom;
    @BindView(R2.id.ll_tordeNoLandOR_operationRoom)
    LinearLayout mLlOperationRoom;
    @BindView(R2.id.tv_tordeNoLandOR_operationChamber)
    TextView mTvOperationChamber;
    @BindView(R2.id.iv_tordeNoLandOR_operationChamber)
    ImageView mIvOperationChamber;
    @BindView(R2.id.ll_tordeNoLandOR_operationChamber)
    LinearLayout mLlOperationChamber;
    @BindView(R2.id.ll_tordeNoLandOR_condition)
    LinearLayout mLlCondition;
    @BindView(R2.id.tv_tordeNoLandOR_query)
    TextView mTvQuery;
    @BindView(R2.id.srl_tordeNoLandOR)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_tordeNoLandOR_left)
    RecyclerView mRvLeft;
    @BindView(R2.id.rv_tordeNoLandOR_right)
    RecyclerView mRvRight;
    @BindView(R2.id.hsv_tordeNoLandOR_rightTitle)
    SyncHorizontalScrollView mHsvTitle;
    @BindView(R2.id.hsv_tordeNoLandOR_rightContent)
    SyncHorizontalScrollView mHsvContent;
    @BindView(R2.id.cb_tordeNoLandOR_selectAll)
    CheckBox mCbSelectAll;
    @BindView(R2.id.ll_tordeNoLandOR_bottomOperation)
    LinearLayout mLlBottomOperation;
    @BindView(R2.id.tv_tordeNoLandOR_print)
    TextView mTvPrint;
    @BindView(R2.id.tv_tordeNoLandOR_save)
    TextView mTvSave;
    @BindView(R2.id.tv_tordeNoLandOR_apply)
    TextView mTvApply;

    /**
     * These adapters, `query` and `surgeryList` are not assigned in this class, yet `initView` and
     * the callbacks dereference them, so they must hold values before `initData` runs.
     */
    TordeNoLandORLeftAdapter leftAdapter;
    TordeNoLandORRightAdapter rightAdapter;

    /**
     * Shared filter and paging state. The apply methods and `onDatePicked` write the filters,
     * `showArrangeList` copies the server's paging into it, and `queryFirstPage` resets it to page
     * 1.
     */
    TordeNoLandORQuery query;

    /**
     * Rows of every page loaded so far. A non-append load clears it; load-more results are
     * appended.
     */
    List<TordeNoBean> surgeryList;

    /**
     * Stays null until `showDict` receives a non-null dictionary; `showFilterPopup` requests the
     * dictionary again while it is null.
     */
    private OperationPlanDict planDict;
    /**
     * Stops the scroll listener from sending a second next-page request while one is pending.
     * `showArrangeList` clears it whether or not the request succeeded.
     */
    private boolean isLoadingNextPage;
    /**
     * The current filter selections, passed to the popup as its preselected entry.
     */
    private CommonItemChoiceBean statusChoice;
    private CommonItemChoiceBean classChoice;
    private CommonItemChoiceBean roomChoice;
    private CommonItemChoiceBean chamberChoice;

    /**
     * Keyed by a row's `getOperatingRoom` value. Filled when `showChambers` gets a row index and
     * read by the event handler before it asks the presenter.
     */
    private Map<String,List<CommonItemChoiceBean>> chamberMapByRoom;//name->chamber

    /**
     * Keyed by the selected room's code. Seeded in `showDict` from the dictionary's chamber list,
     * and filled by `showChambers` when called with position -1.
     */
    private Map<String,List<CommonItemChoiceBean>> chamberDictByRoomCode;//room code->chamber

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TordeNoLandORComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        mPresenter.queryDict();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalLandToast(message);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorLandToast(message);
    }

    /**
     * 重写该方法解决调整系统字体大小对APP造成的影响
     */
    @Override
    public Resources getResources() {
        // The configuration is rewritten only when the font scale differs from 1.0. Once reset,
        // later calls find 1.0 and skip the update. `showDatePicker` reads display metrics through
        // this method too.
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = resources.getConfiguration();
            configuration.fontScale = (float) 1.0;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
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
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout id; the no-argument `initView` below is the one that wires
        // listeners.
        return R.layout.activity_surgery_arrange_land_or;
    }

    @Override
    public void showDict(OperationPlanDict dict) {
        // On a null dictionary, `planDict` keeps its old value and no list query is sent.
        if(dict ==null){
            showError(ArmsUtils.getString(context,R.string.error_requestError));
            showErrorVoice();
            return;
        }
        planDict = dict;

        // In each dictionary, only the first entry flagged checked is applied. Applying updates
        // both the query and the label. If no entry is checked, that filter stays unset.
        List<CommonItemChoiceBean> statusDict = planDict.getOperationStatusDict();
        if(statusDict!=null && statusDict.size()>0){
            for (CommonItemChoiceBean bean : statusDict) {
                if(bean.isChecked()){
                    applyStatusChoice(bean);
                    break;
                }
            }
        }
        List<CommonItemChoiceBean> classDict = planDict.getOperationClassDict();
        if(classDict!=null && classDict.size()>0){
            for (CommonItemChoiceBean bean : classDict) {
                if(bean.isChecked()){
                    applyClassChoice(bean);
                    break;
                }
            }
        }
        // The room is applied after status and class. `applyRoomChoice` clears any chamber filter
        // when the room changes, and the dictionary's own chamber list is then cached under the
        // default room's code, so the first chamber click needs no request.
        List<CommonItemChoiceBean> roomDict = planDict.getOperationRoomDict();
        if(roomDict!=null && roomDict.size()>0){
            for (CommonItemChoiceBean bean : roomDict) {
                if(bean.isChecked()){
                    applyRoomChoice(bean);
                    break;
                }
            }
        }


        //获取默认选中房间的手术间
        if(roomChoice!=null && !TextUtils.isEmpty(roomChoice.getCode()))
            chamberDictByRoomCode.put(roomChoice.getCode(),planDict.getOperationChamberDict());

        // Uses the same flag pair as `queryFirstPage`, unlike the `false,true` pair of the
        // load-more paths, but without resetting the page fields first.
        mPresenter.queryArrangeList(query,true,false);
    }

    @Override
    public void showChambers(List<CommonItemChoiceBean> list,int listPosition) {
        // A null list shows an error but caches nothing, so the next click requests the chambers
        // again.
        if(list ==null){
            showError(ArmsUtils.getString(context,R.string.error_requestError));
            return;
        }
        // -1 marks a request from the chamber filter (`onChamberClick`). The list is cached under
        // the room code selected when the answer arrives. Any other value is a row index from the
        // event handler.
        if(listPosition==-1){
            //通过手术间筛选，获取手术间字典表
            chamberDictByRoomCode.put(roomChoice.getCode(),list);
            showFilterPopup(4);
        }else{
            // The list may have been reloaded shorter while the request was pending. In that case
            // nothing is cached or shown.
            if(listPosition>= surgeryList.size()){
                return;
            }
            TordeNoBean bean = surgeryList.get(listPosition);
            //通过点击RV，获取手术间列表数据
            chamberMapByRoom.put(bean.getOperatingRoom(),list);
            showChamberSheet(list,listPosition);
        }

    }

    @Override
    public void showArrangeList(Result<List<TordeNoBean>> result, boolean isMore) {
        // The loading state is ended before the success check, so a failed page also releases the
        // load-more spinner and the scroll guard.
        mRefreshLayout.finishLoadMore();
        isLoadingNextPage = false;
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            showErrorVoice();
            return;
        }
        // Server paging is stored in `query`, so `noMoreData` and the scroll check compare against
        // the server's page count.
        PageEntity p = result.getCommonPagePOJO();
        if (p != null) {
            query.setPageCount(p.getPageCount());
            query.setPageSize(p.getPageSize());
            query.setPageIndex(p.getPageIndex());
        }
        // A non-append load replaces the rows. Unchecking select-all fires `onSelectAllChanged`
        // only if it was checked, which then calls `clearChecked` on the left adapter.
        if (!isMore){
            surgeryList.clear();
            mCbSelectAll.setChecked(false);
        }
        List<TordeNoBean> mDataList = result.getData();
        if (mDataList != null) {
            surgeryList.addAll(mDataList);
        }

        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        // Clears any no-more-data state left by `finishLoadMoreWithNoMoreData`, so a new result
        // set can page again.
        mRefreshLayout.resetNoMoreData();

    }

    @Override
    public void showEmpty() {
        // `showEmpty` and `showRefresh` behave identically: success toast, success sound, and a
        // reload from page 1 with the current filters.
        showMessage(ArmsUtils.getString(context, R.string.message_executeSuccess));
        showSuccessVoice();
        queryFirstPage();
    }

    @Override
    public void showRefresh() {
        showMessage(ArmsUtils.getString(context, R.string.message_executeSuccess));
        showSuccessVoice();
        queryFirstPage();
    }

    @Override
    public void showErrorVoice() {
        // Sound played with every error path in `showDict` and `showArrangeList`.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    private void initView() {
        // Both chamber caches are created here, so they are empty again whenever the screen is
        // built.
        chamberMapByRoom = new HashMap<>();
        chamberDictByRoomCode = new HashMap<>();

        //顶部标题点击事件
        mIvBack.setOnClickListener(this::onBackClick);
        //设置默认选中时间
        mTvOperationTime.setText(DateUtils.formatMillis(query.getOperationDate()));
        mLlOperationTime.setOnClickListener(this::onTimeClick);
        mLlOperationStatus.setOnClickListener(this::onStatusClick);
        mLlOperationClass.setOnClickListener(this::onClassClick);
        mLlOperationRoom.setOnClickListener(this::onRoomClick);
        mLlOperationChamber.setOnClickListener(this::onChamberClick);
        //点击列表筛选
        mTvQuery.setOnClickListener(this::onQueryClick);

        //全选点击事件
        mCbSelectAll.setOnCheckedChangeListener(this::onSelectAllChanged);

        // With load-more disabled here, paging in this file runs through the left list's scroll
        // listener below.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If `query` reports no further pages, the footer shows no-more-data and a toast.
                // Otherwise a delayed finish covers the request while the next page loads.
                if( query.noMoreData()){
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    showMessage(ArmsUtils.getString(context, R.string.message_no_more_data));
                }else {
                    mRefreshLayout.finishLoadMore(10000, false, true);
                    mPresenter.queryArrangeList(query,false,true);
                }
            }
        });
        mRvLeft.setLayoutManager(new LinearLayoutManager(context));
        mRvLeft.setAdapter(leftAdapter);
        mRvRight.setLayoutManager(new LinearLayoutManager(context));
        mRvRight.setAdapter(rightAdapter);
        //列表点击事件
        leftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The position indexes `surgeryList` directly. A click toggles the row bean's
                // checked flag and redraws that left row.
                TordeNoBean bean = surgeryList.get(position);
                bean.setChecked(!bean.isChecked());
                leftAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Toggles the same bean as the left column, so one check state is shared by both
                // halves of a row.
                TordeNoBean bean = surgeryList.get(position);
                bean.setChecked(!bean.isChecked());
                leftAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //联动列表
        mRvLeft.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offsets are forwarded only while this list is being dragged or flung. A
                // programmatic `scrollBy` leaves the other list idle, so its listener does not
                // echo the scroll back.
                if(recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE){
                    mRvRight.scrollBy(dx,dy);
                }
                // With 20 rows loaded, the last visible index 19 equals size-1, so the next page
                // is requested if none is pending and `pageIndex` (for example 2) is at most
                // `pageCount` (for example 3). The `lastPosition>0` test skips a list whose only
                // visible row is index 0.
                if (dy > 0){     //只在上划的时候才生效
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) mRvLeft.getLayoutManager();
                    int lastPosition = layoutManager1.findLastVisibleItemPosition();
                    if(lastPosition>0 && lastPosition == surgeryList.size()-1){
                        //拉到底部加载更多 防止初始化RV即为最后位置
                        if(!isLoadingNextPage && query.getPageIndex()<=query.getPageCount()){
                            isLoadingNextPage = true;
                            mPresenter.queryArrangeList(query,false,true);
                        }
                    }

                }
            }
        });
        mRvRight.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirror of the left listener, without paging, so scrolling either side moves
                // both.
                if(recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE){
                    mRvLeft.scrollBy(dx,dy);
                }
            }
        });
        //联动表头
        mHsvTitle.setScrollView(mHsvContent);
        mHsvContent.setScrollView(mHsvTitle);


        mTvSave.setOnClickListener(this::onSaveClick);
        mTvApply.setOnClickListener(this::onApplyClick);

        mTvPrint.setOnClickListener(this::onPrintClick);

    }

    private void queryFirstPage() {
        // Page index 1 and count 0 are set before the non-append request. The query button and the
        // save/submit success callbacks both come here.
        query.setPageIndex(1);
        query.setPageCount(0);
        mPresenter.queryArrangeList(query,true,false);
    }

    private void onBackClick(View view){
        finish();
    }

    private void onTimeClick(View view){
        showDatePicker();
    }

    private void onPrintClick(View view){
        // Print only shows a not-yet-available notice; no request is sent.
        showNormalLandToast("功能暂未开放");
    }

    private void onStatusClick(View view){
        // Filter type codes are 1 status, 2 class, 3 room and 4 chamber. The same numbers drive
        // all three switches in `showFilterPopup`.
        showFilterPopup(1);
    }

    private void onClassClick(View view){
        showFilterPopup(2);
    }

    private void onRoomClick(View view){
        showFilterPopup(3);
    }

    private void onChamberClick(View view){
        // A list cached for the selected room code opens the popup directly. Otherwise the request
        // goes out with position -1, so `showChambers` caches the answer by room code and then
        // opens the popup. This row is enabled only after a room with a non-empty code is applied.
        if(chamberDictByRoomCode.containsKey(roomChoice.getCode())) {
            showFilterPopup(4);
        }else{
            mPresenter.queryChambers(roomChoice.getCode(),null,"1",-1);
        }
    }

    private void onQueryClick(View view){
        queryFirstPage();
    }

    private void onSelectAllChanged(CompoundButton view,boolean checked){
        // Checking and unchecking delegate to the left adapter's bulk operations. This also fires
        // when `showArrangeList` resets the box.
        if(checked){
            leftAdapter.checkAll();
        }else {
            leftAdapter.clearChecked();
        }
    }

    private void onSaveClick(View view){
        saveArrange();
    }

    private void onApplyClick(View view){
        submitArrange();
    }

    private void saveArrange(){
        // Saving needs at least one checked row but, unlike submit, does not check chamber or
        // sequence.
        List<TordeNoBean> list = leftAdapter.getCheckedBeans();

        if(list==null || list.isEmpty()){
            showError("请选择手术");
            return;
        }
        mPresenter.updateArrange(list);
    }

    private void submitArrange(){
        List<TordeNoBean> list = leftAdapter.getCheckedBeans();

        if(list==null || list.isEmpty()){
            showError("请选择手术");
            return;
        }
        // Every checked row must have a chamber and a sequence of at least 1. The first failing
        // row stops the submit with its message, so a null or 0 sequence is rejected and 1 passes.
        for (TordeNoBean bean : list) {
            if(TextUtils.isEmpty(bean.getOperationChamber())){
                showError("请选择手术间");
                return;
            }
            Integer sequence = bean.getOperationSequence();
            if(sequence ==null || sequence<=0){
                showError("请输入有效台次");
                return;
            }
        }
        mPresenter.submitArrange(list);
    }

    /**
     * Holds the latest filter popup; a new one is built on each call.
     */
    private TordeNoPopup<CommonItemChoiceBean> choicePopup;

    private void showFilterPopup(int type){
        // While a popup is open, further filter clicks are ignored.
        if(choicePopup!=null && choicePopup.isShowing()){
            return;
        }

        // Without a dictionary, the call only requests it; the user must click again after
        // `showDict` runs.
        if(planDict ==null){
            mPresenter.queryDict();
            return;
        }
        List<CommonItemChoiceBean> list = null;
        CommonItemChoiceBean chosen=null;
        switch (type){
            case 1:
                list = planDict.getOperationStatusDict();
                chosen = statusChoice;
                break;
            case 2:
                list = planDict.getOperationClassDict();
                chosen = classChoice;
                break;
            case 3:
                list = planDict.getOperationRoomDict();
                chosen = roomChoice;
                break;
            case 4:
                //手术间字典表通过房间编码查询
                if(chamberDictByRoomCode.containsKey(roomChoice.getCode()))
                    list = chamberDictByRoomCode.get(roomChoice.getCode());
                chosen = chamberChoice;
                break;
        }
        // A null list shows a no-options notice, while an empty list still opens the popup.
        if(list==null){
            showMessage("暂无可选项");
            return;
        }
        choicePopup = new TordeNoPopup<>(context,list,chosen);
        // A selection updates only the query and its label. No list query is sent until the query
        // button or another reload.
        choicePopup.setOnItemSelectListener(choice-> {
            switch (type) {
                case 1:
                    applyStatusChoice(choice);
                    break;
                case 2:
                    applyClassChoice(choice);
                    break;
                case 3:
                    applyRoomChoice(choice);
                    break;
                case 4:
                    applyChamberChoice(choice);
                    break;
            }
        });
        // Dismissing clears the arrow icon that is marked selected just after the popup is shown.
        choicePopup.setOnDismissListener(()->{
            switch (type) {
                case 1:
                    mIvOperationStatus.setSelected(false);
                    break;
                case 2:
                    mIvOperationClass.setSelected(false);
                    break;
                case 3:
                    mIvOperationRoom.setSelected(false);
                    break;
                case 4:
                    mIvOperationChamber.setSelected(false);
                    break;
            }
        });
        choicePopup.showAsDropDown(mLlCondition);
        switch (type) {
            case 1:
                mIvOperationStatus.setSelected(true);
                break;
            case 2:
                mIvOperationClass.setSelected(true);
                break;
            case 3:
                mIvOperationRoom.setSelected(true);
                break;
            case 4:
                mIvOperationChamber.setSelected(true);
                break;
        }
    }

    private void applyStatusChoice(CommonItemChoiceBean choice){
        statusChoice = choice;
        // The single status code is wrapped in a one-element list, because the query takes a list
        // of statuses.
        List<String> x = new ArrayList<>();
        x.add(statusChoice.getCode());
        query.setOperationStatusList(x);
        mTvOperationStatus.setText(statusChoice.getName());
    }
    private void applyClassChoice(CommonItemChoiceBean choice){
        classChoice = choice;
        query.setOperationClass(classChoice.getCode());
        mTvOperationClass.setText(classChoice.getName());

    }
    private void applyRoomChoice(CommonItemChoiceBean choice){
        // The chamber filter resets when the new room is null or has no code, when no room was
        // chosen before, or when the codes differ. Picking room A again keeps its chamber, while A
        // to B clears it and restores the default label.
        if(choice==null || roomChoice==null || TextUtils.isEmpty(choice.getCode()) || !choice.getCode().equals(roomChoice.getCode())){
            chamberChoice=null;
            query.setOperationChamber(null);
            mTvOperationChamber.setText("手术间");

        }
        roomChoice = choice;
        query.setOperationRoom(roomChoice.getCode());
        mTvOperationRoom.setText(roomChoice.getName());
        // The chamber filter is enabled and shown in dark text only for a room with a non-empty
        // code; otherwise it is greyed and disabled.
        if(roomChoice!=null && !TextUtils.isEmpty(roomChoice.getCode())) {
            mTvOperationChamber.setTextColor(ArmsUtils.getColor(context,R.color.color_444444));
            mLlOperationChamber.setEnabled(true);
        }else {
            mTvOperationChamber.setTextColor(ArmsUtils.getColor(context,R.color.color_bbbbbb));
            mLlOperationChamber.setEnabled(false);
        }


    }
    private void applyChamberChoice(CommonItemChoiceBean choice){
        chamberChoice = choice;
        // Narrows the query to one chamber code; `applyRoomChoice` clears it when the room
        // changes.
        query.setOperationChamber(chamberChoice.getCode());
        mTvOperationChamber.setText(chamberChoice.getName());
    }


    /**
     * Holds the latest sheet so `dismissSheet` and the item click can close it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Opens a 10-column grid of chambers for one row. Tapping writes the chamber code and name
     * into that row's bean, redraws the left row and closes the sheet. The row's current chamber
     * is passed as the highlighted code.
     */
    private void showChamberSheet(List<CommonItemChoiceBean> list, int listPosition){
        View view = View.inflate(context, R.layout.dialog_surgery_chamber, null);
        bottomSheetDialog = new BottomSheetDialog(context,R.style.BottomListChoiceDialog);
        ImageView iv_close = view.findViewById(R.id.iv_surgeryChamberDialog_close);
        RecyclerView rv = view.findViewById(R.id.rv_surgeryChamberDialog);
        rv.setLayoutManager(new GridLayoutManager(context,10));
        SurgeryChamberAdapter adapter = new SurgeryChamberAdapter(context,list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position1) {
                TordeNoBean bean = surgeryList.get(listPosition);
                CommonItemChoiceBean chamberBean = list.get(position1);
                bean.setOperationChamber(chamberBean.getCode());
                bean.setOperationChamberName(chamberBean.getName());
                leftAdapter.notifyItemChanged(listPosition);
                bottomSheetDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        iv_close.setOnClickListener(this::dismissSheet);
        adapter.setSelectedCode(surgeryList.get(listPosition).getOperationChamber());
        bottomSheetDialog.setContentView(view);;
        bottomSheetDialog.show();
        //处理弹出高度问题
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void dismissSheet(View view) {
        bottomSheetDialog.dismiss();
    }



    /**
     * 时间选择器
     */
    private void showDatePicker() {
        // The picker opens on the query's current date. Only year, month and day columns are
        // enabled.
        Calendar endDate = DateUtils.getCalendar();
        endDate.setTime(new Date(query.getOperationDate()));

        //时间选择器
        TimePickerView pvCustomLunar = new TimePickerBuilder(context, (date, v) -> onDatePicked(date,v))
                .setType(new boolean[]{true, true, true, false,false,false})
                .setDate(endDate)
                .isDialog(true)
                .build();
        // The dialog window is sized to half the screen in each direction: a 1920x1200 screen
        // gives 960x600.
        Window window = pvCustomLunar.getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        attributes.width = (int)(metrics.widthPixels*0.5);
        attributes.height = (int)(metrics.heightPixels*0.5);
        window.setAttributes(attributes);
        mIvOperationTime.setSelected(true);
        pvCustomLunar.setOnDismissListener(o -> onDatePickerDismiss(o));
        pvCustomLunar.show();
    }

    /**
     * The picked day is stored as milliseconds in `query`; the list reloads only on a later query.
     */
    private void onDatePicked(Date date, View v) {
        mTvOperationTime.setText(DateUtils.formatDate(date));
        query.setOperationDate(date.getTime());
    }

    private void onDatePickerDismiss(Object o) {
        mIvOperationTime.setSelected(false);
    }

    /**
     * A `surgery_chamber_choice` event carries a row index as its message, and an index outside
     * the list is ignored. A chamber list cached under the row's room is shown at once; otherwise
     * the presenter is asked with the row index, so `showChambers` caches the answer by room and
     * opens the sheet.
     */
    @Subscribe
    public void onEventBusReceive(Event event) {
        if (TextUtils.isEmpty(event.getId())) {
            return;
        }
        if("surgery_chamber_choice".equals(event.getId())){
            int listPosition = (Integer) event.getMessage();
            if(listPosition>=0 && listPosition<surgeryList.size()){
                TordeNoBean bean = surgeryList.get(listPosition);
                String roomName = bean.getOperatingRoom();

                if(chamberMapByRoom.containsKey(roomName)){//从map中查找缓存值

                    List<CommonItemChoiceBean> list = chamberMapByRoom.get(roomName);
                    showChamberSheet(list,listPosition);
                }else{//请求接口查询列表，并回调缓存
                    mPresenter.queryChambers(bean.getOperatingRoom(),null,"0",listPosition);
                }
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        //扫描功能
    }
}
