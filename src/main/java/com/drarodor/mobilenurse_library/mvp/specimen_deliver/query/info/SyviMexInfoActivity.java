/*
 * Shows the logistics details of one specimen or specimen box: a header panel for whichever was
 * found, plus an expandable list of transport nodes. The code and box flag arrive as intent
 * extras, or later from a new scan. They are kept in currentCode and isBoxCode so that
 * pull-to-refresh can repeat the same query. Every query goes through the presenter's
 * queryDeliverInfo, and its result comes back in showSyviMexInfo. That method picks the header
 * panel, refills nodeList in place and expands the nodes that cannot be folded.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenInfo;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SpecimenBoxInfoLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SpecimenInfoLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di.activity.SyviMexInfoComponentImpl;

import app.flowline.CommonNameCodeFlowAdapter;

import java.util.List;

import app.specimen.deliver.SyviMexView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * <b>Title</b>: SyviMexInfoActivity
 * <p>
 * <b>Description</b>
 * 标本物流信息界面
 * </p>
 */
public class SyviMexInfoActivity extends BasicBusinessActivity<SyviMexInfoPresenter> implements SyviMexView {
    /**
     * 传输的code  标本code或箱贴code
     */
    public static final String EXTRA_STRING = "common_String";
    /**
     * 传输代码是 BoxCode或者StandardBarCode
     */
    public static final String EXTRA_BOOLEAN = "common_boolean";

    /**
     * nodeAdapter and nodeList are set by SyviMexInfoActivity_MembersInjector, not here;
     * the list is only cleared and refilled, never replaced.
     */
    CommonNameCodeFlowAdapter nodeAdapter;
    List<BaseFlowLineNode<CommonNameCode>> nodeList;

    @BindView(R2.id.srl_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.fl_syviMexInfo_top)
    FrameLayout mFl_topLayout;
    @BindView(R2.id.sil_syviMexInfo_specimenInfo)
    SpecimenInfoLayout mSil_specimenInfo;
    @BindView(R2.id.sbl_syviMexInfo_specimenBoxInfo)
    SpecimenBoxInfoLayout mSbl_specimenBoxInfo;
    @BindView(R2.id.elv_syviMexInfo_nodeList)
    ExpandableListView mElv_nodeList;

    /**
     * 是否是箱贴code,initBusinessData()时被赋值
     */
    private boolean isBoxCode;
    /**
     * 当前页面查询的code,initBusinessData()时被赋值
     */
    private String currentCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_specimen_deliver_info;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initView runs before any query so the refresh listener and adapter are attached first;
        // it relies on nodeAdapter having been injected already.
        this.initView();
        //加载数据
        isBoxCode = getIntent().getBooleanExtra(EXTRA_BOOLEAN, false);
        currentCode = getIntent().getStringExtra(EXTRA_STRING);
        // A missing string extra leaves currentCode null and no query is made; the screen stays
        // empty until a scan supplies a code. A missing boolean extra defaults to a specimen-code
        // query.
        if (currentCode != null) {
            mPresenter.queryDeliverInfo(isBoxCode, currentCode, false);
        }
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mElv_nodeList.setAdapter(nodeAdapter);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_syviMexInfo));

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    public void showSyviMexInfo(Result<SyviMexInfo> resultModel) {
        // The refresh indicator is ended first so that it stops whether the result succeeded,
        // failed or carried no data.
        mRefreshLayout.finishRefresh(true);
        if (!resultModel.isSuccessful()) {
            //查询失败
            showErrorToast(resultModel.getMessage());
            return;
        }
        SyviMexInfo info = resultModel.getData();
        if (info == null) {
            return;
        }
        //显示标本/箱贴信息
        if (info.getMnSpecimenBoxTransportPOJO() != null) {
            showBoxInfo(info.getMnSpecimenBoxTransportPOJO());
        } else if (info.getMnSpecimenTransportPOJO() != null) {
            showSpecimenInfo(info.getMnSpecimenTransportPOJO());
        }
        //显示节点信息
        nodeList.clear();
        if (info.getMnstNodeDictPOJOList() != null) {
            nodeList.addAll(info.getMnstNodeDictPOJOList());
        }
        refreshNodeList();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void onDestroy() {
        mSbl_specimenBoxInfo.release();
        mSil_specimenInfo.release();
        super.onDestroy();
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
        // This is the same filter as on the search screen, but a rejected code gets only a toast,
        // with no result sound.
        if (!result.isSpecimenBarCode() && !result.isStandardBarCode() && !result.isBoxCode()) {
            showErrorToast(ArmsUtils.getString(mContext, R.string.message_pleaseScanSpecimenOrBoxCode));
            return;
        }
        // Updating both fields lets a later pull-to-refresh query the newly scanned code; passing
        // false makes the presenter show the loading dialog.
        isBoxCode = result.isBoxCode();
        currentCode = isBoxCode ? result.getBoxCode() : result.getBarCode();
        this.mPresenter.queryDeliverInfo(isBoxCode, currentCode, false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as its module and injects the fields that
        // initView and showSyviMexInfo use, such as nodeList and nodeAdapter.
        SyviMexInfoComponentImpl.builder().module(this).component(appComponent).build().inject(this);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void onScanClick(View view) {
        this.openScanner();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Without a code there is nothing to reload, so the indicator is closed at once.
        if (TextUtils.isEmpty(currentCode)) {
            mRefreshLayout.finishRefresh();
        } else {
            mPresenter.queryDeliverInfo(isBoxCode, currentCode, true);
            // finishRefresh(10000) closes the indicator after ten seconds at most. A result that
            // reaches showSyviMexInfo closes it sooner, while a failed request that never reaches
            // it relies on this delay.
            mRefreshLayout.finishRefresh(10000);
        }
    }

    /**
     * Returning true consumes the click and stops the default expand or collapse, so null and
     * non-foldable nodes never toggle; foldable nodes return false and toggle normally.
     */
    private boolean onNodeGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        BaseFlowLineNode<CommonNameCode> model = nodeList.get(groupPosition);
        if (model == null) {
            return true;
        }
        return !model.isFoldable();
    }

    /**
     * 显示标本箱贴信息
     *
     * @param info boxModel
     */
    private void showBoxInfo(SpecimenBoxInfo info) {
        mSil_specimenInfo.setVisibility(View.GONE);
        mSbl_specimenBoxInfo.setVisibility(View.VISIBLE);
        mSbl_specimenBoxInfo.setBoxInfo(info);
        // The in-box count is set only when the box carries a list, so three entries give 3; with
        // no list the count is left unchanged.
        if (info != null && info.getGetSpecimenBoxInfoTOList() != null) {
            mSbl_specimenBoxInfo.setInBoxBarcodeNum(info.getGetSpecimenBoxInfoTOList().size());
        }
    }

    /**
     * 标本-物流信息
     *
     * @param specimenModel specimen
     */
    private void showSpecimenInfo(SpecimenInfo specimenModel) {
        mSil_specimenInfo.setVisibility(View.VISIBLE);
        mSbl_specimenBoxInfo.setVisibility(View.GONE);
        mSil_specimenInfo.setSpecimenInfo(specimenModel);
    }

    /**
     * 刷新物流节点列表(展开不可折叠的节点)
     */
    private void refreshNodeList() {
        // Groups are matched by index. For example, with three nodes where only the second is not
        // foldable, only expandGroup(1) is called and the other groups keep their state.
        for (int i = 0; i < nodeList.size(); i++) {
            if (!nodeList.get(i).isFoldable()) {
                mElv_nodeList.expandGroup(i);
            }
        }
        mElv_nodeList.setOnGroupClickListener(this::onNodeGroupClick);
        nodeAdapter.notifyDataSetChanged();
    }
}
