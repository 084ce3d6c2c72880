/*
 * Shows a ward-room round screen where each bed in a room gets one WardRoundPage inside a
 * ViewPager, with a matching custom tab for each bed. The room number comes from the launch intent
 * or from a scanned room code. The presenter loads that room's patrol styles and replies through
 * showRoomPatrolStyles, which refills the parallel lists dalroRen and pageViews and rebuilds the
 * tabs. Switching tab or page updates currentIndex and asks for that bed's most recent tour.
 * Saving gathers records from every page into one submission, and a successful submit resets the
 * current page and reloads the same room.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.google.android.material.tabs.TabLayout;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import app.listener.ConfirmDialogs;

import app.listener.DialogCallback;

import app.di.screen.WardRoundV2ComponentImpl;

import app.ui.helper.SoundPlayUtils;

import org.greenrobot.eventbus.Subscribe;

import widget.WardRoundPage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import meltalia.factory.NursingRoundViewContract;

/**
 * describe： 病区巡视
 */
public class WardRoundV2Activity extends BasicBusinessActivity<WardRoundPresenter>
        implements NursingRoundViewContract {

    /**
     * Only this view is bound through the BindView annotation; the views below are looked up in
     * initView, so they stay null until it runs.
     */
    @BindView(R2.id.srl_wardRound_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    TabLayout tabLayout;
    TextView resetButton;
    TextView saveButton;
    TextView historyButton;
    TextView latelyTourText;
    ViewPager viewPager;
    ConstraintLayout       historyLayout;
    TextView               noRecordText;
    /**
     * Parallel lists: index i of dalroRen is the bed record shown by page i of pageViews, and
     * saveRecords refuses to run unless both have the same size.
     */
    private List<Soldevik>      dalroRen = new ArrayList<>();
    private List<WardRoundPage> pageViews   = new ArrayList<>();
    /**
     * Selected tab and page position, read by resetPage, the history button and the
     * loadRecentTours calls; it goes back to 0 whenever a non-empty room is loaded.
     */
    private int    currentIndex = 0;
    /**
     * Created on the first two-argument showError and reused afterwards with a new title and
     * message.
     */
    NoticeDialog noticeDialog;
    /**
     * Room whose beds are shown; onScanResult compares a scanned room against it while ignoring
     * case.
     */
    private String roomNo       = "";

    /**
     * 病床页面适配器
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pages are the prebuilt WardRoundPage views themselves, so each view is added to
            // the container and also returned as the key that isViewFromObject compares by
            // identity.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged remove and re-add all pages,
            // so pages replaced in pageViews show up instead of the old views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    };

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        viewPager.setAdapter(pagerAdapter);

        // Keeps up to five pages on each side of the current one attached, so nearby WardRoundPage
        // views are not destroyed while the user swipes between beds.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the matching tab keeps the tab strip in step with swipes; currentIndex
                // then points at the bed whose last tour is requested.
                tabLayout.getTabAt(position).select();
                currentIndex = position;
                mPresenter.loadRecentTours(dalroRen.get(currentIndex));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on a tab moves the pager to the same position, which works because tabs
                // are built in dalroRen order.
                viewPager.setCurrentItem(tab.getPosition());
                currentIndex = tab.getPosition();
                mPresenter.loadRecentTours(dalroRen.get(currentIndex));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already selected tab only moves the pager back to that page and does
                // not reload the recent tour.
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads nothing here; it only closes the refresh indicator after
                // a 10000 ms delay.
                refreshLayout.finishRefresh(10000);
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.tab_dalroRen);
        resetButton = (TextView) findViewById(R.id.tv_ward_round_reset);
        viewPager = (ViewPager) findViewById(R.id.vp_ward_round);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 0 is applied to the current page only, and the other pages keep their
                // state.
                resetPage(0);
            }
        });
        saveButton = (TextView) findViewById(R.id.tv_ward_round_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveRecords();
            }
        });

        historyButton = (TextView) findViewById(R.id.tv_quaneNiaInput_history);
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no beds loaded, currentIndex would have no soldevik to read, so opening
                // history is skipped.
                if(dalroRen.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(context, QuaneNiaHistoryActivity.class);
                List<Newborn> babyList = dalroRen.get(currentIndex).getBabyList();
                int currentBabyIndex = dalroRen.get(currentIndex).getCurrentBabyIndex();
                // History opens for a baby when the bed has a baby list and a valid selected
                // index; for example, index 1 with two babies uses the second baby's id. An index
                // of -1 or one past the end falls back to the bed patient's id, and a null baby
                // entry adds no patientId extra at all.
                if(babyList != null &&  (currentBabyIndex >= 0 && currentBabyIndex < babyList.size())) {
                    Newborn newborn = babyList.get(currentBabyIndex);
                    if(newborn != null) {
                        intent.putExtra("patientId", newborn.getBabyId());
                    }
                } else {
                    intent.putExtra("patientId", dalroRen.get(currentIndex).getPatientId());
                }
                launchActivity(intent);
            }
        });
        latelyTourText = (TextView) findViewById(R.id.tv_quaneNiaInput_latelyTour);
        historyLayout = (ConstraintLayout) findViewById(R.id.layout_history);
        noRecordText = (TextView) findViewById(R.id.tv_norecord_item);
        // initAdapter runs last because it uses viewPager and tabLayout, which are looked up
        // above.
        initAdapter();
    }

    /**
     * Undoes hideContent: the history row and pager are shown and the empty-room text is hidden.
     */
    private void showContent() {
        historyLayout.setVisibility(View.VISIBLE);
        noRecordText.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * 重置表单
     */
    private void resetPage(int position) {
        // Guards an empty or shrunk list; with no pages, size - 1 is -1, so a currentIndex of 0
        // returns here.
        if (currentIndex > pageViews.size() - 1) {
            return;
        }
        WardRoundPage page = pageViews.get(currentIndex);
        if (page == null) {
            return;
        }
        page.setMode(position);
    }

    /**
     * 保存数据
     */
    private void saveRecords() {
        // Records are collected only when every bed has its page; a size mismatch skips saving
        // without any message.
        if (dalroRen.size() != pageViews.size()) {
            return;
        }
        List<SelsaTixItem> roundRecords = new ArrayList<>();
        //遍历所有page中病人巡视记录
        for (int i = 0; i < dalroRen.size(); i++) {
            Soldevik soldevik = dalroRen.get(i);
            WardRoundPage page = pageViews.get(i);
            List<TourRecordViewItem> records = page.getWardRoundRecord();
            // This local name hides the field and holds the bed's selected baby index, not the
            // page index, so each page's records are built for that bed's own chosen baby or
            // patient.
            int currentIndex = soldevik.getCurrentBabyIndex();
            List<SelsaTixItem> everyPageRecords = mPresenter.buildRoundRecords(soldevik, currentIndex, records, null);
            roundRecords.addAll(everyPageRecords);
        }
        // All beds go out in one submission, and a successful result comes back through
        // showQuaneNiaSubmitted.
        mPresenter.submitSelsaTixItems(roundRecords);
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_wardRound));
        // Right slot 1 carries the scan icon and is shown; slot 2 gets a history icon but stays
        // hidden.
        setTitleRight1Visible(true);
        setTitleRight2Visible(false);
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight2Icon(R.mipmap.ic_title_history_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
    }


    private void hideContent() {
        // INVISIBLE keeps the history row's space in the layout, while GONE removes the pager from
        // it.
        historyLayout.setVisibility(View.INVISIBLE);
        noRecordText.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * @return layout_id
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ward_round_v2;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Views are looked up before loading starts, because the presenter's reply reaches
        // showRoomPatrolStyles, which uses them.
        initView();
        initTitleBar();
        roomNo = intent.getStringExtra("roomNo");
        // Both trailing flags are false for this first load, while loading a different scanned
        // room passes true as the third flag.
        mPresenter.loadRoomPatrolStyles(roomNo, false, false);
    }

    @Override
    public void showRoomPatrolStyles(Result<List<RoomPatrolStyleBean>> data, boolean isRefresh) {
        // The indicator is closed for every outcome, including a failed load.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // A failed load plays the error voice, shows the message and ends the screen.
        if (!data.isSuccessful()) {
            hideLoading();
            showErrorVoice();
            showErrorNoticeToast(data.getMessage());
            finish();
            return;
        }
        // An empty room clears the old lists, so saveRecords and history have no previous beds to
        // act on while the content is hidden.
        if (data.getData() == null || data.getData().isEmpty()) {
            dalroRen.clear();
            pageViews.clear();
            pagerAdapter.notifyDataSetChanged();
            tabLayout.removeAllTabs();
            hideContent();
            return;
        }
        // The first bed is selected on each fresh load, matching the first tab added below.
        currentIndex = 0;
        showContent();
        int styleSize = data.getData().size();
        dalroRen.clear();
        pageViews.clear();
        // Notifying while the lists are empty lets the pager drop all old pages before the new
        // ones are added.
        pagerAdapter.notifyDataSetChanged();
        for (int i = 0; i < styleSize; i++) {
            // Each patrol style supplies both the soldevik and its page, which keeps both lists the
            // same length and in the same order.
            dalroRen.add(data.getData().get(i).getMnBedPatVPOJOList());
            pageViews.add(new WardRoundPage(context, data.getData().get(i)));
        }
        pagerAdapter.notifyDataSetChanged();
        // Tabs are rebuilt in the same order as dalroRen, so a tab's position equals its page
        // index.
        tabLayout.removeAllTabs();
        for (int i = 0; i < dalroRen.size(); i++) {
            Soldevik sb = dalroRen.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            // Each tab carries a custom view with the sex icon, patient name and bed label; a bed
            // label of 12 is shown as 12床.
            View tabView = LayoutInflater.from(this).inflate(R.layout.ward_round_tab_layout, null);
            TextView bedText = (TextView) tabView.findViewById(R.id.tv_ward_round_tab_bedno);
            ImageView sex = (ImageView) tabView.findViewById(R.id.iv_ward_round_tab_sex);
            TextView name = (TextView) tabView.findViewById(R.id.tv_ward_round_tab_name);
            sex.setImageResource(SexDictEnum.getIconRes(sb.getPatientSex()));
            name.setText(sb.getPatientName());
            bedText.setText(sb.getBedLabel() + "床");
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
        // Asks for the last tour of the bed at index 0, since currentIndex was reset above.
        mPresenter.loadRecentTours(dalroRen.get(currentIndex));
    }

    @Override
    public void showRecentQuaneNia(QuaneNiaRecentBean tourRecentBean) {
        // With no previous tour only the label prefix is shown; otherwise the nurse name and the
        // formatted time point follow it, separated by a vertical bar.
        String nurseNameWithDate = "";
        if (tourRecentBean != null) {
            nurseNameWithDate = "上次巡视：" + tourRecentBean.getNurseName() + " | " + DateUtils.formatDateTime(tourRecentBean.getTimePoint());
        } else {
            nurseNameWithDate = "上次巡视：";
        }
        latelyTourText.setText(nurseNameWithDate);
    }

    @Override
    public void showWardRoundMode(Result<WardRoundMode> roundMode) {
        // A round mode result only stops the refresh indicator, and the mode itself is not shown.
        mRefreshLayout.finishRefresh();
    }

    @Override
    protected void dispatchPhotoPath(String path) {
        super.dispatchPhotoPath(path);
    }

    @Override
    public void showQuaneNiaSubmitted() {
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
        showSuccessVoice();
        // After a save the current page goes back to mode 0 and the same room is reloaded, which
        // rebuilds every page from fresh data.
        resetPage(0);
        mPresenter.loadRoomPatrolStyles(roomNo, false, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
        // Only room codes are accepted. A different room, compared while ignoring case, is loaded
        // with the third flag true, and scanning the room already shown saves instead. roomNo
        // takes the scanned value in both cases.
        if (result.isWardRoomCode()) {
            if (!roomNo.equalsIgnoreCase(result.getRoomNo())) {
                mPresenter.loadRoomPatrolStyles(result.getRoomNo(), false, true);
            } else {
                //保存数据
                saveRecords();
            }
            roomNo = result.getRoomNo();
        } else {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanRoomNoToRound));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component with this activity as the module
        // and injects the activity's dependencies.
        WardRoundV2ComponentImpl
                .builder()
                .withComponent(appComponent)
                .withModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }


    @Subscribe
    public void onEventBusReceive(Event event) {

    }

    @Override
    public void showError(@NonNull String message, @Nullable String errorCode) {
        // The dialog is created once with its callback; later calls reuse it, putting message into
        // the title and errorCode into the message.
        if (noticeDialog == null) {
            noticeDialog = createErrorNoticeDialog(message, errorCode);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    // A positive press only closes the dialog, which stays stored for the next
                    // error.
                    noticeDialog.dismiss();
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }

                @Override
                public void onNegative(Object... objects) {
                    ConfirmDialogs.callNegativeWithArgs(this, objects);
                }

                @Override
                public void onPositive(Object... objects) {
                    ConfirmDialogs.callPositiveWithArgs(this, objects);
                }
            });
        } else {
            noticeDialog.setTitle(message);
            noticeDialog.setMessage(errorCode);
        }
        noticeDialog.show();
        // The error voice plays on every call, whether the dialog is new or reused.
        showErrorVoice();
    }

    @Override
    public void showErrorVoice() {
        // The error sound comes from the shared SoundPlayUtils instance, while the success sound
        // goes through MvpViewHelper.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
