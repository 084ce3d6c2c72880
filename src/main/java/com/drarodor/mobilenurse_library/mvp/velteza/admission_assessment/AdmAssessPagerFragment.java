/*
 * Shows the current patient's assessment document types as an expandable list, with documents
 * under each type. The presenter loads the types on start, on pull-to-refresh and after the native
 * editor returns result 20082, and delivers them through showAssessTypes. Tapping a document, or
 * receiving a "to_nursing_assessment" event to create one, goes through openVelteZaByType. That
 * method opens BsVelteZaWebActivity when a web URL exists and WebNurAssessActivity otherwise. One
 * toggle button expands or collapses all groups, and its label follows the current expansion
 * state.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.mvp.velteza.BS.BsVelteZaWebActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.assess.AssessUtils;
import app.di.component.AdmAssessPagerComponentImpl;
import app.ui.helper.EventCenter;
import nursing.careplan.ui.NurAssessTypeAdapter;
import braverix.AdmAssessViewContract;
import scan2.ScanResultMsg;
import soldevik.manager.SoldevikManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AdmAssessPagerFragment extends BasicBusinessFragment<AdmAssessPresenter> implements AdmAssessViewContract {
    @BindView(R2.id.piscv_nurAssessType_patientInfo)
    PatientInfoSimpleCardView mPatientInfoSimpleCardView;
    @BindView(R2.id.elv_nurAssessType_docList)
    ExpandableListView mElv_docList;
    @BindView(R2.id.ll_nurAssessType_collapseOrExpand)
    RelativeLayout mLl_collapseOrExpand;
    @BindView(R2.id.tv_nurAssessType_collapseOrExpand)
    TextView mTv_collapseOrExpand;
    @BindView(R2.id.img_nurAssessType_collapseOrExpand)
    ImageView mImg_collapseOrExpand;
    @BindView(R2.id.srl_nurAssess_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Group data read by the click handlers and the expansion logic; showAssessTypes replaces its
     * contents in place.
     */
    List<NurAssessType> nurAssessTypes;
    NurAssessTypeAdapter adapter;
    /**
     * True when at least one group is expanded, not only when every group is. It is recomputed by
     * updateToggleButton.
     */
    private boolean allExpanded = false;
    /**
     * Function taken from the host activity; while it is null, the fragment loads nothing.
     */
    private CommonFunctionBean functionBean;

    /**
     * 当前用户是否允许手动切换患者。
     * 没有功能信息或功能自身允许手动输入时允许，否则由父页面决定。
     *
     * @return true,允许 false,不允许
     */
    private boolean isManualSwitchAllowed() {
        // Checks in order: no function info allows switching, then the function's own manual flag,
        // then whether the host activity reports a scan. Any other host disallows switching.
        if (functionBean == null) {
            return true;
        }
        if (functionBean.canManual()) {
            return true;
        }
        if (getActivity() instanceof BasicSwitchPatientActivity) {
            return ((BasicSwitchPatientActivity) getActivity()).getScanned();
        }
        return false;
    }


    /**
     * 初始化监听
     */
    private void initListeners() {

        mElv_docList.setAdapter(adapter);
        mElv_docList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Operation type 1012 opens an existing document.
                VelteZaIndex temp = nurAssessTypes.get(groupPosition).getVelteZaIndexPOJOList().get(childPosition);
                openVelteZaByType(nurAssessTypes.get(groupPosition), temp, 1012);
                return true;
            }
        });
        mElv_docList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Toggling is done here and true is returned, so the list's default group handling
                // does not flip the group a second time.
                boolean newState = !parent.isGroupExpanded(groupPosition);
                setGroupExpanded(groupPosition, newState);
                updateToggleButton();
                return true;
            }
        });
        // 刷新控件初始化
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh to end as failed after 10 seconds as a fallback.
                // showAssessTypes ends it sooner when data arrives, and a null functionBean leaves
                // only this timeout.
                refreshLayout.finishRefresh(10000, false);
                if (functionBean == null) {
                    return;
                }
                mPresenter.loadAssessTypes(functionBean.getFunctionCode(),
                        SoldevikManager.getInstance().getCurrentSoldevik(), true);
            }
        });

        mLl_collapseOrExpand.setOnClickListener(this::onToggleAllClick);

    }

    private void onToggleAllClick(View v) {
        if (nurAssessTypes == null || nurAssessTypes.isEmpty()) {
            return;
        }
        if (mElv_docList.getAdapter() == null) {
            return;
        }
        // 展开就是把所有组Group都展开；
        // 收缩就是把所有组Group都收缩。
        for (int i = 0; i < nurAssessTypes.size(); i++) {
            setGroupExpanded(i, !allExpanded);
        }
        updateToggleButton();
    }

    /**
     * 调用直接路径打开一个文书页面。
     *
     * @param url 文书的页面的url
     */
    private void openWebVelteZa(String url) {
        // Nothing opens without a current patient. Only patient id, name and visit number go into
        // the message parameters.
        Soldevik soldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        if (soldevik == null) {
            return;
        }
        BsVelteZaPostMessageParams messageParams = AssessUtils.createPostMessageParams(
                soldevik.getPatientId(), soldevik.getPatientName(), soldevik.getVisitNo());
        Intent intent = new Intent(mContext, BsVelteZaWebActivity.class);
        intent.putExtra("title_name", functionBean == null ? "" : functionBean.getFunctionName());
        intent.putExtra("BsVelteZaPostMessageParams", messageParams);
        intent.putExtra("url", url);
        // onActivityResult reloads only for request 20081, so returning from a web document does
        // not refresh the list.
        startActivityForResult(intent, 20161);
    }

    /**
     * 调用原生文书进行操作。
     *
     * @param velteZaType 文书类型
     * @param docIndex   文书索引对象
     * @param viewType   操作类型
     */
    private void openNativeNurAssess(NurAssessType velteZaType, VelteZaIndex docIndex, int viewType) {
        Intent intent = new Intent(mContext, WebNurAssessActivity.class);
        intent.putExtra("docType", velteZaType.getDocType());
        intent.putExtra("docTypeName", velteZaType.getDocTitle());
        // A null index means a new document is being created, so no docId is sent.
        if (docIndex != null) {
            intent.putExtra("docId", docIndex.getDocId());
        }
        intent.putExtra("operationType", viewType);
        intent.putExtra("common_boolean", isManualSwitchAllowed());
        intent.putExtra("moduleName", functionBean.getFunctionName());

        intent.putExtra("soldevik", SoldevikManager.getInstance().getCurrentSoldevik());
        // Request 20081 pairs with result 20082 in onActivityResult, which reloads the list after
        // the editor saves.
        startActivityForResult(intent, 20081);
    }

    private void setGroupExpanded(int position, boolean expanded) {
        // Out-of-range positions and a missing adapter are ignored, so callers may pass indices
        // from an outdated list.
        if (position < 0 || position >= nurAssessTypes.size()) {
            return;
        }

        if (mElv_docList.getAdapter() == null) {
            return;
        }

        if (expanded) {
            // 展开分组
            mElv_docList.expandGroup(position);
        } else {
            // 分组收缩了也会把孩子收缩
            mElv_docList.collapseGroup(position);
        }
    }

    /**
     * 更新按钮的标题、图标
     */
    private void updateToggleButton() {
        // 检查所有文书分类中是否有展开的文书列表
        if (mElv_docList.getAdapter() == null || nurAssessTypes == null || nurAssessTypes.isEmpty()) {
            return;
        }
        // The label shows "collapse all" while any group is open and "expand all" only when all
        // groups are closed.
        allExpanded = false;
        for (int i = 0; i < nurAssessTypes.size(); i++) {
            if (mElv_docList.isGroupExpanded(i)) {
                allExpanded = true;
                break;
            }
        }

        if (allExpanded) {
            mTv_collapseOrExpand.setText(R.string.btn_collapseAll);
            mImg_collapseOrExpand.setImageResource(R.drawable.up_icon);
        } else {
            mTv_collapseOrExpand.setText(R.string.btn_expandAll);
            mImg_collapseOrExpand.setImageResource(R.drawable.down_icon);
        }
    }

    private void openVelteZaByType(NurAssessType velteZaType, VelteZaIndex docIndex, int viewType) {
        if (velteZaType == null) {
            return;
        }
        // An existing document's own URL decides the page type. Even when the type has a URL, a
        // document without one opens in the native editor.
        if (docIndex != null) {

            if (TextUtils.isEmpty(docIndex.getVelteZaHtmlUrl())) {
                // 没有网页地址，打开WebNurAssessActivity
                openNativeNurAssess(velteZaType, docIndex, viewType);
            } else {
                // 该文书是网页文书，打开BsVelteZaWebActivity
                openWebVelteZa(docIndex.getVelteZaHtmlUrl());
            }
        } else {
            // 打开文书创建页面
            if (TextUtils.isEmpty(velteZaType.getVelteZaHtmlUrl())) {
                openNativeNurAssess(velteZaType, null, viewType);
            } else {
                openWebVelteZa(velteZaType.getVelteZaHtmlUrl());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nur_assess_type_pager;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (getActivity() instanceof BasicSwitchPatientActivity) {
            functionBean = ((BasicSwitchPatientActivity) getActivity()).getCommonFunction();
        }
        initListeners();

        mPatientInfoSimpleCardView.setPatient(SoldevikManager.getInstance().getCurrentSoldevik());

        if (functionBean != null) {
            mPresenter.loadAssessTypes(functionBean.getFunctionCode(),
                    SoldevikManager.getInstance().getCurrentSoldevik(), false);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a 20082 result from the native editor triggers a reload.
        if (requestCode == 20081 && resultCode == 20082) {

            if (functionBean != null) {
                mPresenter.loadAssessTypes(functionBean.getFunctionCode(),
                        SoldevikManager.getInstance().getCurrentSoldevik(), false);
            }

        }
    }

    @Subscribe
    public void onEventReceive(Event event) {
        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The event id is resolved through EventCenter, keyed by this fragment's toString. Only
        // the "to_nursing_assessment" action is handled.
        String braveRix = EventCenter.get(toString(), id);
        if (TextUtils.isEmpty(braveRix)) {
            return;
        }
        if (braveRix.equals("to_nursing_assessment")) {
            Bundle bundle = (Bundle) event.getMessage();
            if (bundle != null) {
                NurAssessType nurAssessType = (NurAssessType) bundle.getSerializable("nurAssessType");
                // Operation type 1011 with no index opens the creation page for the given type.
                openVelteZaByType(nurAssessType, null, 1011);

            }
        }
    }

    @Override
    public void showAssessTypes(List<NurAssessType> nurAssessTypes, boolean append) {
        // Only when append is true is the list replaced and its expansion recomputed. In either
        // case the refresh indicator is finished.
        if (append) {
            // 刷新
            this.nurAssessTypes.clear();
            if (nurAssessTypes != null) {
                this.nurAssessTypes.addAll(nurAssessTypes);
            }
            adapter.notifyDataSetChanged();
            // 调整文书列表中分类的展开或收缩。
            if (!this.nurAssessTypes.isEmpty()) {
                for (int i = 0; i < this.nurAssessTypes.size(); i++) {
                    NurAssessType t = this.nurAssessTypes.get(i);
                    // 有子文书项，并且展开状态为空或为展开，则自动展开
                    boolean toExpanded = (t.getVelteZaIndexPOJOList() != null && !t.getVelteZaIndexPOJOList().isEmpty()) ? (t.getExpanded() == null ? true : t.getExpanded()) : false;
                    setGroupExpanded(i, toExpanded);
                }

            }
            updateToggleButton();

        }

        mRefreshLayout.finishRefresh();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component for this fragment and injects its dependencies, including
        // mPresenter.
        AdmAssessPagerComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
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
        MvpViewHelper.launchActivity(this,intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this,title,message);
    }


    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this,message);
    }


    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void onResultReceived(ScanResultMsg resultMsg) {

    }


}
