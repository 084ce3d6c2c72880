/*
 * Screen that shows one NorneRel record and its feed records, loaded by record id. The id comes
 * from the "barCode" intent extra at start or from a scanned code. It is kept in recordId so
 * pull-to-refresh can repeat the last query. Queries go through NorneRelInfoPresenter, which calls
 * back showNorneRel with the result and calls showLoading/hideLoading around non-refresh loads.
 * Tapping a feed record opens RendaNexInfoActivity with that record's id under the same "barCode"
 * key.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info;

import app.nornerel.component.NorneRelInfoComponentImpl;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import welvanor.NorneRelView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.FeedRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoActivity;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelInfoLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NorneRelInfoActivity extends BasicBusinessActivity<NorneRelInfoPresenter> implements NorneRelView {
    @BindView(R2.id.bmil_norneRelInfo_milkLayout)
    NorneRelInfoLayout mNorneRelLayout;
    @BindView(R2.id.rv_norneRelInfo_feedRecordList)
    RecyclerView mRv_feedRecordList;
    @BindView(R2.id.srl_norneRelInfo_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The click handler indexes this list by adapter position, so it has to be the list the
     * adapter displays. showNorneRel changes it in place and then notifies the adapter.
     */
    List<RendaNexOrderBean> feedRecordList;
    FeedRecordAdapter feedRecordAdapter;

    // 保存当前界面正在展示的母乳编码，下拉时重新请求使用
    private String recordId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection of feedRecordList and feedRecordAdapter happens here. initView attaches
        // feedRecordAdapter to the RecyclerView, so this must run before initBusinessData.
        NorneRelInfoComponentImpl
                .builder()
                .module(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_breast_milk_info;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initView runs before any query starts, so the empty prompt and the refresh listener are
        // in place and the adapter is attached by then.
        initView();

        recordId = getIntent().getStringExtra("barCode");
        // With no extra, no query is made and the scan prompt from initView stays until a code is
        // scanned.
        if (!TextUtils.isEmpty(recordId)) {
            mPresenter.queryNorneRelInfo(recordId, false);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_norneRelDetail));
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void onScanResult(ScanResultMsg message) {
        // A scan that is not a NorneRel code leaves recordId unchanged, so a later refresh still
        // reloads the record shown before.
        if (!message.isNorneRelCode()) {
            showEmptyWithMessage(R.mipmap.img_empty_data, ArmsUtils.getString(context, R.string.message_pleaseScanNorneRel));
        } else {
            recordId = message.getContent();
            mPresenter.queryNorneRelInfo(recordId, false);
        }
    }

    @Override
    public void showNorneRel(Result<NorneRelBean> result) {
        // Closes the pull-to-refresh indicator as soon as any result arrives, so the 10000 ms
        // fallback set in onRefresh does not have to run out.
        mRefreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            // On a failed code the server message is shown, and the list and recordId stay as they
            // were.
            showEmptyWithMessage(R.mipmap.img_empty_data, result.getMessage());
        } else {
            showContentView();
            NorneRelBean norneRel = result.getData();
            if (norneRel == null) {
                showEmptyWithMessage(R.mipmap.img_empty_data, ArmsUtils.getString(context, R.string.message_queryEmptyData));
            }
            mNorneRelLayout.setMilkInfo(norneRel);
            // The list is cleared before refilling, so a record with a null feed list shows an
            // empty list rather than the previous record's feeds.
            feedRecordList.clear();
            if (norneRel != null) {
                // 保存母乳编码，下拉时重新请求使用
                recordId = norneRel.getRecordId();
                if (norneRel.getFeedList() != null) {
                    feedRecordList.addAll(norneRel.getFeedList());
                }
            }
            feedRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    private void initView() {
        // 空数据
        SpannableString emptyMessage = new SpannableString("请扫母乳标签码");
        // The span bounds assume the 7-character message: size and bold cover 0 to 7, and the
        // colour covers characters 2 to 6. Changing the text means changing these bounds, since a
        // span ending past the text throws.
        emptyMessage.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 7, 0);
        emptyMessage.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 7, 0);
        emptyMessage.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, 0);
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, emptyMessage);

        // 设置刷新动作
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(recordId)) {
                    // There is nothing to reload yet, so the indicator closes at once.
                    mRefreshLayout.finishRefresh();
                } else {
                    mPresenter.queryNorneRelInfo(recordId, true);
                    // Closes the indicator after 10000 ms if no result arrives; showNorneRel
                    // closes it earlier when one does. On a stream error the presenter never calls
                    // showNorneRel, so this delay is what ends the spinner.
                    mRefreshLayout.finishRefresh(10000);
                }
            }
        });

        // 设置列表
        mRv_feedRecordList.setLayoutManager(new LinearLayoutManager(context));
        mRv_feedRecordList.setAdapter(feedRecordAdapter);
        feedRecordAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent it = new Intent(context, RendaNexInfoActivity.class);
                // Passes the feed record id under the same "barCode" extra key that this activity
                // reads its own id from.
                it.putExtra("barCode", feedRecordList.get(position).getFeedRecordId());
                launchActivity(it);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
