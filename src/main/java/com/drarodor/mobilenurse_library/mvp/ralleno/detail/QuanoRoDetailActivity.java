/*
 * Shows one sampling group. It reads a QuanoRoLabelBean from the launching intent, prints its
 * group code and a sampler line, then asks the presenter for the group's personnel. When the
 * results arrive, it copies them into the injected list and notifies the injected adapter. Dagger
 * supplies the presenter, the adapter and the list in setupActivityComponent, and initView already
 * uses the adapter, so injection must come before initBusinessData. Pull-up load-more fetches the
 * same group again without the dialog, and every result replaces the whole list.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.DateUtils;

import butterknife.BindView;

import app.adapter2.QuanoRoPersonAdapter;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.injection.activity.DaggerQuanoRoDetailComponent;

import quanoro.QuanoRoPersonnelView;

import scan2.ScanResultMsg;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 混采分组详情
 */
public class QuanoRoDetailActivity extends BasicBusinessActivity<QuanoRoDetailPresenter> implements QuanoRoPersonnelView {

    @BindView(R.id.srl_quanoRoDetail_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_quanoRoDetail_barCode)
    TextView mTvBarCode;
    @BindView(R.id.tv_quanoRoDetail_otherInfo)
    TextView mTvOtherInfo;
    @BindView(R.id.slv_quanoRoDetail)
    SwipeMenuListView mListView;

    /**
     * Both are injected, not created here. showPersonnel changes personnelList in place and then
     * only notifies the adapter, so updates appear only if the adapter was built over this same
     * list instance.
     */
    QuanoRoPersonAdapter adapter;
    List<QuanoRoPersonnelBean> personnelList;

    /**
     * Comes from the intent extra "samplingLabel" and stays null when the extra is absent. In that
     * case load-more is disabled, so onLoadMore, which reads it, is not triggered.
     */
    private QuanoRoLabelBean labelBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ralleno_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuanoRoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
        labelBean = (QuanoRoLabelBean) getIntent().getSerializableExtra("samplingLabel");
        if (labelBean == null) {
            mRefreshLayout.setEnableLoadMore(false);
            showErrorToast(ArmsUtils.getString(context, R.string.message_samplingLabelCodeError));
            return;
        }
        mTvBarCode.setText("核酸检测分组：" + labelBean.getLabCode());
        // Only the bare label is shown when the name is empty or the time is not positive. For
        // example, a valid name with time 0 still shows just the label and no separator.
        if (TextUtils.isEmpty(labelBean.getSpcmSampleNurseName()) || labelBean.getSpcmSampleDateTime() <= 0) {
            mTvOtherInfo.setText("采样人：");
        } else {
            mTvOtherInfo.setText("采样人：" + labelBean.getSpcmSampleNurseName() + " | " + DateUtils.formatDateTime(labelBean.getSpcmSampleDateTime()));
        }
        // The first fetch is not silent, so the presenter shows the loading dialog.
        mPresenter.fetchPersonnel(labelBean.getGroupId(), false);
    }

    @Override
    public void showPersonnel(List<QuanoRoPersonnelBean> personnelBeans) {
        // Both indicators are stopped before the null check, so a null payload still ends the
        // spinners and leaves the current rows as they are.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (personnelBeans == null) return;
        // Load-more sends the same groupId query with no page, so the reply replaces the list. For
        // example, 5 rows followed by a 6-row reply shows 6 rows, not 11.
        personnelList.clear();
        personnelList.addAll(personnelBeans);
        adapter.notifyDataSetChanged();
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
    public void showError(@NonNull String msg) {
        showErrorToast(msg);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {}

    private void initTitle() {
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_quanoRoDetail));
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
    }

    private void initView() {
        mListView.setAdapter(adapter);
        // An empty header shifts ListView item positions by one in click callbacks.
        mListView.addHeaderView(new ViewStub(context));
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (personnelList == null) return;
        // Schedules the footer to close as a failure after 10000 ms, which acts as a timeout. If
        // the request fails, showPersonnel is never called, so this delay is what ends the footer.
        refreshLayout.finishLoadMore(10000, false, false);
        // Silent, so no dialog appears over the footer animation.
        mPresenter.fetchPersonnel(labelBean.getGroupId(), true);
    }
}
