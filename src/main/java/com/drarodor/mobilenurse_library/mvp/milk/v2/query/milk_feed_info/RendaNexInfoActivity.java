/*
 * Shows a baby card and feeding order for an order barcode, and opens a record detail dialog when
 * a barcode inside the order layout is tapped. The barcode comes from the intent's "barCode" extra
 * or from a scan. It is kept in barCode and reused by pull-to-refresh. mPresenter runs the queries
 * and calls back showRendaNexAndPatient for the order or showNorneRel for a single record.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import fenlarel.NorneRelView;

import butterknife.BindView;

import callback.Callback;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelInfoDialog;
import com.drarodor.mobilenurse_library.mvp.milk.view.RendaNexOrderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.nornerel.component.RendaNexInfoComponentImpl;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

/**
 * 母乳喂养信息
 */
public class RendaNexInfoActivity extends BasicBusinessActivity<RendaNexInfoPresenter>
        implements NorneRelView {
    /**
     * 下拉刷新布局
     */
    @BindView(R.id.srl_rendaNexInfo_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 宝宝基本信息
     */
    @BindView(R.id.bmbcv_rendaNexInfo_babyCard)
    NorneRelBabyCardViewV2 mBabyCard;
    /**
     * 奶卡信息
     */
    @BindView(R.id.mfol_rendaNexInfo_milkLayout)
    RendaNexOrderLayout mFeedInfoLayout;

    /**
     * 喂养医嘱单条码
     */
    private String barCode;

    /**
     * 查询具体奶卡的详情对话框
     */
    private NorneRelInfoDialog infoDialog;

    /**
     * 初始化布局
     */
    private void initView() {
        // 提示标语
        SpannableString hint = new SpannableString("请扫喂养医嘱码");
        hint.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(mContext, R.dimen.text_title_level_1)),
                0, hint.length(), 0);
        // The color span starts at index 2, so the first two characters keep the default color,
        // while the size and bold spans cover the whole text.
        hint.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)),
                2, hint.length(), 0);
        hint.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                0, hint.length(), 0);
        // The styled hint stays as the empty state until showRendaNexAndPatient calls
        // showContentView after a successful query.
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, hint);

        // 初始化下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no barcode yet there is nothing to reload, so the indicator closes at once.
                if (TextUtils.isEmpty(barCode)) {
                    mRefreshLayout.finishRefresh();
                } else {
                    // This is a silent load: the refresh indicator is the progress feedback, so no
                    // loading dialog appears.
                    mPresenter.queryFeedInfo(barCode, true);
                    // This closes the indicator after 10000 ms at the latest.
                    // showRendaNexAndPatient closes it sooner when a result arrives, but a failed
                    // request never reaches that method and relies on this delay.
                    mRefreshLayout.finishRefresh(10000);
                }
            }
        });

        // 条码点击
        mFeedInfoLayout.setOnMilkBarcodeClickListener(new Callback() {
            @Override
            public void invoke(Object... args) {
                // Exactly one argument is expected and is used as the record id; an empty id runs
                // no query.
                if (args != null && args.length == 1) {
                    String recordId = (String) args[0];
                    if (!TextUtils.isEmpty(recordId)) {
                        mPresenter.queryMilkByBarcode(recordId);
                    }
                }
            }
        });
    }

    /**
     * 返回按钮点击事件
     *
     * @param v 返回按钮
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 显示母乳记录详情
     *
     * @param milkBean 母乳记录详情
     */
    private void showMilkInfoDialog(NorneRelBean milkBean) {
        // A successful result can still carry null data from the model's conversion, and then
        // nothing is shown at all.
        if (milkBean == null) {
            return;
        }

        // 初始化母乳信息对话框
        infoDialog = new NorneRelInfoDialog.Builder(mContext)
                .setBean(milkBean)
                .setCancelable(false)
                .build();
        // Each call replaces infoDialog with a new dialog, so onScanResult only knows, and closes,
        // the latest one.
        infoDialog.show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_milk_feed_info;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();

        // 获取传递的医嘱单号
        barCode = getIntent().getStringExtra("barCode");
        // Without the extra the screen stays on the scan hint until a code is scanned.
        if (!TextUtils.isEmpty(barCode)) {
            mPresenter.queryFeedInfo(barCode, false);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_rendaNexInfo));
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
    public void showNorneRel(Result<NorneRelBean> result) {
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
        } else {
            // 展示母乳记录详情
            showMilkInfoDialog(result.getData());
        }
    }

    @Override
    public void showRendaNexAndPatient(Result<RendaNexAndPatientBean> result) {
        // 刷新完成
        mRefreshLayout.finishRefresh();

        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
        } else {
            // Content is shown before the null check, so an empty response still switches away
            // from the hint and only a toast explains it.
            showContentView();

            RendaNexAndPatientBean patientFeedInfo = result.getData();
            if (patientFeedInfo == null) {
                showErrorToast(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
                return;
            }

            // 显示宝宝信息
            mBabyCard.setPatient(patientFeedInfo.getMnBedPatVPOJO());

            // The order layout receives the order even when it is null, but the baby card's
            // premature flag and mother fields are updated only when an order exists.
            RendaNexOrderBean order = patientFeedInfo.getGetFeedListTO();
            mFeedInfoLayout.setRendaNexOrderInfo(order);
            if (order != null) {
                // Any non-empty value counts, so "1" and "0" both mean premature, while null or ""
                // do not.
                mBabyCard.setIsPremature(!TextUtils.isEmpty(order.getPrematureDelivery()));
                mBabyCard.setMotherInfo(order.getMotherName(), order.getMotherIdCard());
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanMsg) {
        // 如果当前对话框显示中，则关闭对话框
        if (infoDialog != null && infoDialog.isShowing()) {
            // Closing an open dialog first keeps a previous record from covering the new order.
            infoDialog.dismiss();
        }

        // Other codes only prompt for an order scan and leave barCode unchanged.
        if (!scanMsg.isCommonOrderCode()) {
            showErrorToast(ArmsUtils.getString(mContext, R.string.message_pleaseScanRendaNexOrder));
        } else {
            // The code is stored first so that a later pull-to-refresh repeats it.
            barCode = scanMsg.getContent();
            mPresenter.queryFeedInfo(barCode, false);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects it, which
        // supplies mPresenter.
        RendaNexInfoComponentImpl
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
