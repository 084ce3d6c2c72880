/*
 * Screen that looks up a NorneRelBean record by code and, when the record allows it, sends a store
 * request for it. A code comes from the launching intent's "barCode" extra, from a scan or from
 * pull-to-refresh, and each of these calls the presenter's fetchMilk, whose result arrives in
 * showNorneRel. That callback sets milkBean and recordId, which the refresh listener and the store
 * button read later. A successful store triggers a fresh fetch of the same code.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.store;

import app.nornerel.NorneRelView;
import app.nornerel.component.MilkStoreComponentImpl;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.ui.helper.SoundPlayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import scan2.ScanResultMsg;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelInfoLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MilkStoreActivity extends BasicBusinessActivity<MilkStorePresenter> implements NorneRelView {

    @BindView(R2.id.srl_milkStore_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.bmil_milkStore_milkLayout)
    NorneRelInfoLayout mMilkLayout;
    @BindView(R2.id.tv_milkStore_store)
    TextView mTv_store;

    /**
     * Code of the record last asked for or shown; null or empty means there is nothing to refresh.
     * It starts as the intent extra, is replaced by the fetched record's own id, and is cleared
     * when a successful fetch returns no data.
     */
    private String recordId;
    /**
     * Record currently displayed; it is null before the first load and after a failed fetch, which
     * makes the store button do nothing.
     */
    private NorneRelBean milkBean;



    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_milk_store;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initView runs first so the refresh and store listeners are in place and the scan prompt
        // shows until data arrives.
        initView();
        recordId = getIntent().getStringExtra("barCode");
        // Without a code the screen stays on the scan prompt and waits for onScanResult.
        if (!TextUtils.isEmpty(recordId)) {
            mPresenter.fetchMilk(recordId,false);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(view -> {
            onBackClick(view);
        });
        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_milkStore));
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(view -> {
            onScanClick(view);
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }


    @Override
    public void showUpdateResult(Result result, String barCode) {
        // On failure the record on screen is left as it was, and the user only gets an error toast
        // and sound.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }
        showNormalToast("存入成功！");
        // barCode is the id that was passed to storeMilk. Fetching it again lets the layout and
        // the store button show the record's new state.
        mPresenter.fetchMilk(barCode,false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    public void initView(){

        // The prompt text has seven characters. Size and bold cover all of it (0..7), while the
        // green colour starts at index 2, so the first two characters keep the default colour.
        SpannableString spannableString = new SpannableString("请扫母乳标签码");
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(mContext, com.drarodor.mobilenurse_library.R.dimen.text_title_level_1)), 0, 7, 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, com.drarodor.mobilenurse_library.R.color.color_00bb68)), 2, 7, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, 0);
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, spannableString);


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no code there is nothing to reload, so the spinner is closed at once.
                if (TextUtils.isEmpty(recordId)) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                mPresenter.fetchMilk(recordId,true);
                // Passing true skips the loading dialog because the pull spinner already shows
                // progress. The 10000 ms delay only ends the spinner if showNorneRel never runs,
                // for example when the fetch errors, since a returned result closes it sooner.
                mRefreshLayout.finishRefresh(10000);
            }
        });

        mTv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps before a record has loaded or after a failed fetch.
                if (milkBean == null) {
                    return;
                }
                mPresenter.storeMilk(milkBean.getRecordId());
            }
        });
    }

    @Override
    public void showNorneRel(Result<NorneRelBean> result) {
        // Ends the pull-to-refresh spinner whether the fetch succeeded or not.
        mRefreshLayout.finishRefresh();

        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            // Clearing milkBean disables the store action, while recordId is kept so a
            // pull-to-refresh retries the same code.
            milkBean = null;
            mMilkLayout.setMilkInfo(milkBean);
        } else {
            // Replaces the empty scan prompt with the record view.
            showContentView();
            milkBean = result.getData();
            mMilkLayout.setMilkInfo(milkBean);

            if (milkBean != null) {
                recordId = milkBean.getRecordId();
                // The store button is shown only for records whose canStore() is true.
                if (milkBean.canStore()) {
                    mTv_store.setVisibility(View.VISIBLE);
                } else {
                    mTv_store.setVisibility(View.GONE);
                }
            } else {
                recordId = null;
            }
        }


    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Codes that are not NorneRel codes are rejected with a sound and a toast. Accepted
        // content is fetched with the loading dialog (fullScreen false).
        if (!msg.isNorneRelCode()) {
            SoundPlayUtils.getInstance().playExecuteResult();
            showErrorToast(ArmsUtils.getString(mContext, R.string.message_pleaseScanNorneRel));
            return;
        }
        String data = msg.getContent();
        mPresenter.fetchMilk(data,false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component with this activity as the view and injects it, which is what
        // supplies mPresenter.
        MilkStoreComponentImpl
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

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String error) {
        MvpViewHelper.showError(this, error);
    }

    @Override
    public void showError(String error, String soundCode) {
        MvpViewHelper.showError(this, error, soundCode);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String msg) {
        MvpViewHelper.showMessage(this, msg);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
