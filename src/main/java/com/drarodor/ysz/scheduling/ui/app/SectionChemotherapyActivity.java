/*
 * Hosts a refreshable list whose rows and empty state are driven by a RecyclerContract presenter,
 * with three filter rows and a date-range row above it. The presenter is built in processDatas
 * with this activity as its view, and it pushes labels back through the showAction methods and
 * list state through showContent, showNoContent and stopRefresh. The three filter rows share one
 * filter fragment that each click adds, hides or shows inside R.id.frame_layout. The date row
 * opens a cached dialog fragment created from a router URL. The views looked up in findId are used
 * without null checks by every listener and callback, so findId must run before them.
 */
package com.drarodor.ysz.scheduling.ui.app;

import app.router.RouterNavigator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.framework.common.widget.AutofitTextView;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.scheduling.presenter.SectionChemotherapyPI;

import ui.refresh.RefreshListener;

import app.evrovo.ui.RecyclerContract;

import pagecontract.view.ActionView;

/**
 * 门诊化疗
 */
@Route("scheduling://SectionChemotherapyActivity")
public class SectionChemotherapyActivity extends BaseActivity implements ActionView, RefreshListener, View.OnClickListener {

    /**
     * Handed to the presenter in processDatas, which fills it; shown or hidden against noDataView.
     */
    private RecyclerView recyclerView;
    /**
     * Created on the first date-row click, then reused and shown again on later clicks.
     */
    private DialogFragment dateDialog;
    /**
     * Null until the first filter-row click resolves it, so a resetAction before that only logs a
     * message and does nothing.
     */
    private Fragment screenFragment;
    /**
     * Set in processDatas; onRefresh uses it without a null check.
     */
    private RecyclerContract presenter;
    /**
     * 当前日期时间布局
     */
    private View currentDateLayout;
    private SwipeToLoadLayout refreshLayout;
    private FrameLayout frameLayout;
    /**
     * 选择的日期区间
     */
    private AutofitTextView startDateText;
    private AutofitTextView endDateText;
    /**
     * 筛选布局
     */
    private View typeLayout;
    private View hosLayout;
    private View docLayout;

    /**
     * 筛选文本
     */
    private TextView typeText;
    private TextView hosText;
    private TextView docText;
    private CommonNoDataView noDataView;

    /**
     * 获取fragment
     *
     * @param route 路由
     * @return fragment
     */
    private Fragment routeFragment(String route) {
        // The router may return null; switchFragment handles a null result by logging and
        // returning.
        return RouterNavigator.createFragmentFromRoute(route, this);
    }

    /**
     * Accepts a null fragment and returns the same transaction, so the caller can keep chaining
     * calls.
     */
    private FragmentTransaction hideFragment(Fragment fragment, FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
        return transaction;
    }

    private void showDateDialog() {
        // The route is a fixed string, so the dialog built from it can be cached and reused.
        String url = "common://CommonDateSelectVerticalDialog?admissionTime=&canSelectedAll=true&hasFastFilter=false&canSelectedFinishTime=true";
        if (dateDialog == null) {
            // The cast expects the route to yield a DialogFragment; any other fragment type fails
            // here with a ClassCastException.
            dateDialog = (DialogFragment) RouterNavigator.createFragmentFromRoute(url, this);
        }
        dateDialog.show(getSupportFragmentManager(), "dateSelect");
    }

    /**
     * 切换fragment,控制fragment显示，隐藏
     *
     * @param fragment fragment
     */
    private void switchFragment(Fragment fragment) {
        if (fragment == null) {
            LogUtil2.d("fragment为空，显示失败");
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first call adds the fragment visibly under the tag that onClick looks up. Later
        // calls toggle it: click 1 adds it, click 2 hides it, click 3 shows it again.
        if (!fragment.isAdded()) {
            transaction.add(R.id.frame_layout, fragment, "SectionChemotherapyScreenFragment");
        } else {
            //已经添加了fragment，隐藏或显示
            if (!fragment.isHidden()) {
                hideFragment(fragment, transaction);
            } else {
                transaction.show(fragment);
            }
        }
        // Allowing state loss keeps the toggle from throwing after the activity state is saved.
        // The change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showActionPair(String start, String end) {
        // Both dates are set exactly as given, with no placeholder for empty values.
        startDateText.setText(start);
        endDateText.setText(end);
    }

    @Override
    protected void addOnListener() {
        refreshLayout.setOnRefreshListener(this);
        hosLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        docLayout.setOnClickListener(this);
        currentDateLayout.setOnClickListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        currentDateLayout = findViewById(R.id.ll_current_date);
        hosLayout = findViewById(R.id.hos_layout);
        typeLayout = findViewById(R.id.type_layout);
        docLayout = findViewById(R.id.doc_layout);
        startDateText = findViewById(R.id.start_date_text);
        endDateText = findViewById(R.id.end_date_text);
        hosText = findViewById(R.id.hos_text);
        typeText = findViewById(R.id.type_text);
        docText = findViewById(R.id.doc_text);
        refreshLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        frameLayout = findViewById(R.id.frame_layout);
        noDataView = findViewById(R.id.noDataView);
    }

    @Override
    public void showActionText(String doc) {
        // An empty value falls back to the placeholder label, so the row never shows blank.
        if (StringUtils.isEmpty(doc)) {
            docText.setText("医生");
        } else {
            docText.setText(doc);
        }
    }

    @Override
    public void showActionLabel(String type) {
        if (StringUtils.isEmpty(type)) {
            typeText.setText("标志");
        } else {
            typeText.setText(type);
        }
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_sectionchemotherapy);
        setCommonImmersive(true);
        setShownTitle("门诊化疗");
    }

    @Override
    public void resetAction() {
        // This toggles the fragment rather than always hiding it: a visible fragment is hidden,
        // and a hidden one is shown again.
        switchFragment(screenFragment);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All three filter rows open the same fragment, so a click on any of them toggles one
        // shared overlay.
        if (id == R.id.hos_layout || id == R.id.type_layout || id == R.id.doc_layout) {
            //筛选
            if (screenFragment == null) {
                // The lookup by tag goes first, then the route builds a new fragment only if none
                // is found. switchFragment adds with this tag, so the lookup finds a fragment
                // restored after the activity is recreated.
                screenFragment = getSupportFragmentManager().findFragmentByTag("SectionChemotherapyScreenFragment");
                if (screenFragment == null) {
                    screenFragment = routeFragment("scheduling://SectionChemotherapyScreenFragment");
                }
            }
            switchFragment(screenFragment);
        } else if (id == R.id.ll_current_date) {
            //日期筛选
            showDateDialog();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is passed to the presenter's release. The spinner stops only when
        // stopRefresh is called.
        presenter.release();
    }

    @Override
    protected void processDatas() {
        presenter = new SectionChemotherapyPI(this, this, this, true);
        presenter.setRecyclerView(recyclerView);
        // The list is attached before loadData, so the loaded rows have a RecyclerView to go into.
        presenter.loadData();
    }

    @Override
    public void showContent() {
        // showContent and showNoContent keep exactly one of the list and the empty view visible.
        noDataView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        noDataView.setTipTxt(msg);
        noDataView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showActionHint(String hos) {
        if (StringUtils.isEmpty(hos)) {
            hosText.setText("院区");
        } else {
            hosText.setText(hos);
        }
    }
}
