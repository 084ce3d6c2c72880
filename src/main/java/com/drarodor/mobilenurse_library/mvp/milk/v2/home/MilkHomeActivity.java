/*
 * The breast-milk management home screen shows up to four entry buttons (store, subpackage,
 * feeding, query) and opens the matching activity when one is tapped. On start it asks
 * MilkHomePresenter for the operation dictionary, and when that result comes back it asks for the
 * function list. showSyviMexList then decides which buttons are visible from the function codes in
 * that list. If either result fails, or the function list is null or empty, only the query button
 * stays visible.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.nornerel.component.MilkHomeComponentImpl;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkFunEnum;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStoreActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackageActivity;

import app.nornerel.param.NorneRelParamBuilder;

import milk.MilkHomeView;

import scan2.ScanResultMsg;

import java.util.List;

/**
 * 母乳管理主页
 */
@Route("mobilenurse://MilkHomeActivity")
public class MilkHomeActivity extends BasicBusinessActivity<MilkHomePresenter> implements MilkHomeView {

    /**
     * Entry buttons bound by R2 ids. Their visibility is rewritten in showSyviMexList and
     * showOnlyQuery, and each one's click opens one child activity.
     */
    @BindView(R2.id.tv_milkHome_milkStore)
    TextView mTv_milkStore;
    @BindView(R2.id.tv_milkHome_milkSubpackage)
    TextView mTv_milkSubpackage;
    @BindView(R2.id.tv_milkHome_rendaNex)
    TextView mTv_rendaNex;
    @BindView(R2.id.tv_milkHome_milkQuery)
    TextView mTv_milkQuery;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component with this view and the app component, then injects into
        // this activity; mPresenter, used in initData, comes from this injection.
        MilkHomeComponentImpl.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    //region 界面
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_milk_home;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The dictionary request starts before the click listeners are attached, so the buttons
        // keep their layout visibility until the function list arrives.
        initData();
        initView();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // 标题栏 左键
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        // 标题栏 中间文字
        CommonFunctionBean bean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (bean != null) {
            setTitleCenterText(bean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_norneRelManage));
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    private void initData() {
        // Only the dictionary is requested here; the function list is requested from
        // showNorneRelOperationList after the dictionary succeeds, so the two loads run one after
        // the other.
        mPresenter.loadNorneRelDicts();
    }

    private void initView() {
        mTv_milkStore.setOnClickListener((view) -> onStoreClicked(view));
        mTv_milkSubpackage.setOnClickListener((view) -> onSubpackageClicked(view));
        mTv_rendaNex.setOnClickListener((view) -> onFeedClicked(view));
        mTv_milkQuery.setOnClickListener((view) -> onQueryClicked(view));
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    //endregion

    //region 逻辑
    /**
     * 隐藏所有功能
     */
    private void hideAllFunctions() {
        // Clears every button so that showSyviMexList can turn on only the functions the server
        // returned.
        mTv_milkStore.setVisibility(View.GONE);
        mTv_rendaNex.setVisibility(View.GONE);
        mTv_milkSubpackage.setVisibility(View.GONE);
        mTv_milkQuery.setVisibility(View.GONE);
    }

    /**
     * 启动 开奶喂养 页面
     */
    private void launchRendaNex() {
        // Goes through launchActivity, so every child page opens via MvpViewHelper and no result
        // is expected back.
        Intent intent = new Intent(context, RendaNexActivity.class);
        launchActivity(intent);
    }

    /**
     * 启动 查询 页面
     */
    private void launchMilkQuery() {
        Intent intent = new Intent(context, MilkQueryActivity.class);
        launchActivity(intent);
    }

    /**
     * 启动 母乳入库 页面
     */
    private void launchMilkStore() {
        Intent intent = new Intent(context, MilkStoreActivity.class);
        launchActivity(intent);
    }

    /**
     * 启动 母乳分包 页面
     */
    private void launchMilkSubpackage() {
        Intent intent = new Intent(context, MilkSubpackageActivity.class);
        launchActivity(intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    /**
     * Scan results are ignored on this page.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResult) {
    }

    //endregion

    //region 监听器
    private void onBackClicked(View view) {
        finish();
    }

    private void onStoreClicked(View view) {
        launchMilkStore();
    }

    private void onSubpackageClicked(View view) {
        launchMilkSubpackage();
    }

    private void onFeedClicked(View view) {
        launchRendaNex();
    }

    private void onQueryClicked(View view) {
        launchMilkQuery();
    }
    //endregion

    //region 数据接口回调

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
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

    /**
     * 展示母乳操作列表
     */
    @Override
    public void showNorneRelOperationList(Result<List<NorneRelOperationDict>> dictResult) {
        // A failed dictionary result shows its message and falls back to query only; the function
        // list is then never requested.
        if (!dictResult.isSuccessful()) {
            showErrorToast(dictResult.getMessage());
            showOnlyQuery();
            return;
        }
        // The dictionary is kept in the NorneRelParamBuilder singleton before the next request, so
        // it is held outside this activity.
        NorneRelParamBuilder.getInstance().setOperationDicts(dictResult.getData());
        mPresenter.loadSyviMexFuns();
    }

    /**
     * 隐藏 加载动画
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 展示标本子流程列表
     */
    @Override
    public void showSyviMexList(Result<List<SyviMexFun>> syviMexFunResult) {
        if (!syviMexFunResult.isSuccessful()) {
            showErrorToast(syviMexFunResult.getMessage());
            showOnlyQuery();
            return;
        }
        List<SyviMexFun> funList = syviMexFunResult.getData();
        // Example: codes for STORE and QUERY give visible store and query buttons, while
        // subpackage and feeding stay gone; unknown codes are skipped and duplicates just set the
        // same button visible again.
        if (funList != null && !funList.isEmpty()) {
            // 隐藏所有功能
            hideAllFunctions();
            // 这个循环中需要判断是哪个功能的入口，以设置显示各个功能的入口按钮
            for (SyviMexFun fun : funList) {
                // The enum code is on the left of equals, so an entry with a null function code
                // matches nothing and is skipped.
                if (MilkFunEnum.STORE.getCode().equals(fun.getFunctionCode())) {
                    // 母乳入库
                    mTv_milkStore.setVisibility(View.VISIBLE);
                } else if (MilkFunEnum.SUBPACKAGE.getCode().equals(fun.getFunctionCode())) {
                    // 母乳分包
                    mTv_milkSubpackage.setVisibility(View.VISIBLE);
                } else if (MilkFunEnum.FEED.getCode().equals(fun.getFunctionCode())) {
                    // 开奶喂养
                    mTv_rendaNex.setVisibility(View.VISIBLE);
                } else if (MilkFunEnum.QUERY.getCode().equals(fun.getFunctionCode())) {
                    // 查询
                    mTv_milkQuery.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null or empty function list is treated like a failure: only query is offered.
            showOnlyQuery();
        }
    }

    /**
     * 只允许显示 查询 功能
     */
    private void showOnlyQuery() {
        // Store, feeding and subpackage are hidden and query is made visible, whatever their
        // earlier state.
        mTv_milkStore.setVisibility(View.GONE);
        mTv_rendaNex.setVisibility(View.GONE);
        mTv_milkSubpackage.setVisibility(View.GONE);
        mTv_milkQuery.setVisibility(View.VISIBLE);
    }
    //endregion

}
