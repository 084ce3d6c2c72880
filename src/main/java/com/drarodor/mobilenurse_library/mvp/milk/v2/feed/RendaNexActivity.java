/*
 * Drives the feeding screen. An order barcode, taken from the launching intent or a scan, is
 * stored in barCode and handed to the presenter. The reply arrives in showRendaNexOrder, which
 * replaces soldevik, feedOrder and the tour record rows, then redraws the views. Once a feedable
 * order is loaded, scanning a wristband whose patient id matches the order's patient submits the
 * feed with the current rows, and a successful submit reloads the order. Tapping a milk barcode in
 * the order layout queries that milk source and shows it in a dialog, which submitFeed closes
 * before sending.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.feed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.nornerel.component.RendaNexComponentImpl;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelInfoDialog;
import com.drarodor.mobilenurse_library.mvp.milk.view.RendaNexOrderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import app.ui.helper.SoundPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rendanex.mvp.RendaNexViewContract;

import scan2.ScanResultMsg;

/**
 * 母乳管理-喂奶
 */
public class RendaNexActivity extends BasicBusinessActivity<RendaNexPresenter> implements RendaNexViewContract {

    /**
     * Tour record rows for the current order. showRendaNexOrder clears and refills them in place
     * rather than reassigning the field, and every feed submit sends them as its records.
     */
    @Inject
    List<TourRecordViewItem> tourRecordItems;
    /**
     * Adapter for mRv_actionList; resetTourRecords notifies it after the rows change.
     */
    @Inject
    TourRecordAdapter tourRecordAdapter;
    @BindView(R2.id.srl_rendaNex_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.bmbcv_rendaNex_babyCard)
    NorneRelBabyCardViewV2 mBmbcv_babyCard;
    @BindView(R2.id.rv_rendaNex_actionList)
    RecyclerView mRv_actionList;
    @BindView(R2.id.mfol_rendaNex_milkLayout)
    RendaNexOrderLayout mMfol_milkLayout;
    @BindView(R2.id.ll_rendaNex_scanBabyNotice)
    LinearLayout mLl_scanBabyNotice;
    @BindView(R2.id.tv_rendaNex_scanBabyNotice)
    TextView mTv_scanBabyNotice;

    /**
     * Latest milk source dialog, kept so that submitFeed can dismiss it if it is still showing.
     */
    private NorneRelInfoDialog infoDialog;
    /**
     * 待喂奶订单条形码
     */
    private String barCode;
    /**
     * Baby patient from the last successful order load, or null. It is shown on the baby card and
     * passed to updateFeedStatus.
     */
    private Soldevik soldevik;
    /**
     * Order from the last load. It is null after a failed or empty response, which makes
     * submitFeed do nothing and makes onScanResult accept only order codes.
     */
    private RendaNexOrderBean feedOrder;

    private void initView() {
        // 留空状态设置
        SpannableString spannableString = new SpannableString("请扫喂养医嘱码");
        // The text has seven characters, so spans 0 to 7 cover all of it. Size and bold apply to
        // the whole hint, and the colour applies from index 2 to the end.
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(mContext, R.dimen.text_title_level_1)), 0, 7, 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 2, 7, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, 0);
        // Empty state shown until an order load succeeds and showContentView is called.
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, spannableString);

        // "请扫婴儿腕带完成喂养"字体样式
        SpannableString build = new SpannableString("请扫婴儿腕带完成喂养");
        // Colours characters 2 through 5 of the ten-character notice; end index 6 is exclusive.
        build.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 2, 6, 0);
        mTv_scanBabyNotice.setText(build);

        // 刷新控件
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        // RV控件
        mRv_actionList.setLayoutManager(new LinearLayoutManager(mContext));
        mRv_actionList.setAdapter(tourRecordAdapter);

        // 奶源选择事件
        mMfol_milkLayout.setOnMilkBarcodeClickListener(this::onMilkBarcodeClick);
    }

    /**
     * 重置巡视记录(喂奶时间点)
     */
    private void resetTourRecords() {
        // Each row starts again from its default value, or from an empty value when it has no
        // default, so a newly loaded order carries no input from before.
        for (TourRecordViewItem item : tourRecordItems) {
            if (TextUtils.isEmpty(item.getDefaultValue())) {
                item.setValue("");
            } else {
                item.setValue(item.getDefaultValue());
            }
            // Also drops the time point, description and import status entered for an earlier
            // feed.
            item.setTimePoint(null);
            item.setItemDescription("");
            item.setImportNursingRecordStatus(null);
        }
        // Full refresh, because every row may have changed.
        tourRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 按照预设的参数，提交更新状态请求
     */
    private void submitFeed() {
        // Returns early with no order or an unfeedable one. onScanResult checks canFeed too, but
        // this keeps the method a no-op for any other caller.
        if (null == feedOrder || !feedOrder.canFeed()) {
            return;
        }

        // Closes an open milk info dialog before the submit brings up its loading dialog.
        if (null != infoDialog && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }

        // The outcome returns through showStatusUpdateResult.
        mPresenter.updateFeedStatus(feedOrder, tourRecordItems, soldevik);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_milk_feed;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();

        // A missing or empty extra means the screen waits for a scan.
        barCode = getIntent().getStringExtra("barCode");
        if (!TextUtils.isEmpty(barCode)) {
            // Not silent, so the loading dialog is shown.
            loadFeedOrder(false);
        }
    }

    //region 标题栏
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        // 返回关闭按钮
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        // 标题文字
        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_rendaNex));
        // 扫码按钮
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }
    //endregion

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * 刷新订单
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // With no barcode there is nothing to reload, so the refresh spinner is stopped at once.
        if (TextUtils.isEmpty(barCode)) {
            mRefreshLayout.finishRefresh();
        } else {
            loadFeedOrder(true);
            // Ends the spinner after 10 seconds at most. showRendaNexOrder ends it sooner when a
            // reply arrives, but a failed request never reaches that method, so then this delay is
            // what stops it.
            mRefreshLayout.finishRefresh(10000);
        }
    }

    /**
     * 点击奶源，查询显示奶源详细信息
     * 此事件来自MilkFeedOrderLayout自定义View
     */
    private void onMilkBarcodeClick(Object[] args) {
        // Only a single argument, the milk barcode string, is acted on; any other argument array
        // is ignored.
        if (null != args && args.length == 1) {
            mPresenter.loadNorneRel((String) args[0]);
        }
    }

    /**
     * 显示奶源详细信息窗口
     */
    private void showNorneRelInfo(NorneRelBean bean) {
        if (null == bean) {
            return;
        }

        // Each call builds a new dialog and keeps only the latest one in infoDialog.
        infoDialog = new NorneRelInfoDialog.Builder(mContext)
                .setBean(bean)
                .setCancelable(false)
                .build();
        infoDialog.show();
    }

    private void showFailure(String message) {
        // The sound plays even when message is empty and no toast appears.
        SoundPlayUtils.getInstance().playExecuteResult();
        if (!TextUtils.isEmpty(message)) {
            showErrorToast(message);
        }
    }

    /**
     * 刷新界面元素
     */
    private void refreshViews() {
        // 婴儿腕带信息
        mBmbcv_babyCard.setPatient(soldevik);

        // 奶订单信息
        mMfol_milkLayout.setRendaNexOrderInfo(feedOrder);

        if (null != feedOrder) {
            // Adopts the order's feed record id as barCode. Later refreshes and the reload after a
            // submit then query by that id instead of the scanned text.
            barCode = feedOrder.getFeedRecordId();

            // 母亲名字、身份证号
            mBmbcv_babyCard.setMotherInfo(feedOrder.getMotherName(), feedOrder.getMotherIdCard());

            // 是否早产
            mBmbcv_babyCard.setIsPremature(!TextUtils.isEmpty(feedOrder.getPrematureDelivery()));

            // 医嘱
            if (feedOrder.canFeed()) {
                // 可喂奶，显示巡视记录
                mLl_scanBabyNotice.setVisibility(View.VISIBLE);
                // The wristband notice and tour records appear only while the order can be fed.
                mRv_actionList.setVisibility(View.VISIBLE);
            } else {
                // 留空
                mLl_scanBabyNotice.setVisibility(View.GONE);
                mRv_actionList.setVisibility(View.GONE);
            }
        } else {
            // 不显示任何订单，隐藏巡视记录
            mRv_actionList.setVisibility(View.GONE);
            mLl_scanBabyNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRendaNexOrder(Result<RendaNexOrderStyleAndPatient> rendaNexOrder) {
        // Ends any pull-to-refresh spinner, whatever the outcome.
        mRefreshLayout.finishRefresh();

        // Cleared first so that a failed or empty reply leaves no stale order. refreshViews then
        // hides the records, and onScanResult goes back to accepting only order codes.
        soldevik = null;
        feedOrder = null;
        if (!rendaNexOrder.isSuccessful()) {
            showErrorToast(rendaNexOrder.getMessage());
        } else {
            RendaNexOrderStyleAndPatient data = rendaNexOrder.getData();
            // A successful reply without data is reported like a failure.
            if (null == data) {
                showErrorToast(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
            } else {
                showContentView();
                //region 赋值
                soldevik = data.getMnBedPatVPOJO();
                feedOrder = data.getGetFeedListTO();
                // If the style list is null, the rows stay empty.
                tourRecordItems.clear();
                if (null != data.getMnMilkStylePOJOList()) {
                    tourRecordItems.addAll(data.getMnMilkStylePOJOList());
                }
                //endregion
                resetTourRecords();
            }
        }
        // Runs on every outcome, so the views always match the current soldevik and feedOrder.
        refreshViews();
    }

    @Override
    public void showStatusUpdateResult(Result result) {
        // On failure the loaded order is kept, so scanning the wristband again retries the submit.
        if (!result.isSuccessful()) {
            showFailure(result.getMessage());
        } else {
            showNormalToast(ArmsUtils.getString(mContext, R.string.message_feedSuccess));
            // Reloads by barCode, which refreshViews set to the feed record id, so the screen
            // shows the order's state after the feed.
            loadFeedOrder(false);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showNorneRel(Result<NorneRelBean> norneRel) {
        // Failures here play the result sound as well as showing the message.
        if (!norneRel.isSuccessful()) {
            showFailure(norneRel.getMessage());
        } else {
            NorneRelBean data = norneRel.getData();
            if (null == data) {
                showFailure(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
            } else {
                showNorneRelInfo(data);
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg resultMsg) {
        // With no order loaded, only an order code is accepted. Once an order exists, a new order
        // code switches to that order. A wristband, bed card or merged patient code submits when
        // the order can be fed and the patient ids match. Any other code gets a hint naming what
        // may be scanned next.
        if (null == feedOrder) {
            if (!resultMsg.isCommonOrderCode()) {
                showFailure(ArmsUtils.getString(mContext, R.string.message_pleaseScanRendaNexOrder));
            } else {
                barCode = resultMsg.getOrderNo();
                loadFeedOrder(false);
            }
        } else if (resultMsg.isCommonOrderCode()) {
            // 申请单号码
            barCode = resultMsg.getOrderNo();
            loadFeedOrder(false);
        } else if (resultMsg.isPatientCode() || resultMsg.isBedCardPatient() || resultMsg.isBedPatientMerge()) {
            // 患者腕带
            if (feedOrder.canFeed()) {
                // 当前订单可以提交
                String patientId = resultMsg.getPatientId();
                // The order's patient id must be non-empty and equal the scanned one. For example,
                // an order for P1 and a wristband for P2 gives the mismatch message.
                if (null != feedOrder && !TextUtils.isEmpty(feedOrder.getPatientId()) && feedOrder.getPatientId().equals(patientId)) {
                    submitFeed();
                } else {
                    // 腕带患者和订单患者不一致，提示
                    showFailure(ArmsUtils.getString(mContext, R.string.message_notCurrentOrdersPatient));
                }
            } else {
                // 当前订单不可提交
                showFailure(ArmsUtils.getString(mContext, R.string.message_canNotFeed));
            }
        } else {
            // 其他，报错提示
            if (feedOrder.canFeed()) {
                // A feedable order accepts either an order code or a baby wristband next.
                showFailure(ArmsUtils.getString(mContext, R.string.message_pleaseScanRendaNexOrderOrBaby));
            } else {
                // An unfeedable order accepts only another order code.
                showFailure(ArmsUtils.getString(mContext, R.string.message_pleaseScanRendaNexOrder));
            }
        }
    }

    /**
     * 获取待喂奶订单详细信息
     */
    public void loadFeedOrder(boolean silent) {
        // barCode is read at call time, so setting it first chooses the order. silent suppresses
        // the loading dialog.
        mPresenter.loadFeedOrderStatus(barCode, silent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from this view and the app component, then injects the
        // @Inject fields, including tourRecordItems and tourRecordAdapter.
        RendaNexComponentImpl.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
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
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String message, String cancel) {
        MvpViewHelper.showError(this, message, cancel);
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
}
