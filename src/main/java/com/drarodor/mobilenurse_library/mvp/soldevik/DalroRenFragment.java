/*
 * Shows the ward's bed cards as a two-column grid, with a label filter bar, a responsibility-group
 * picker, pull-to-refresh and scan handling, and opens a patient's home page from a tapped or
 * scanned bed. Every load goes through the presenter's loadBedCard with the one shared query
 * object, which each caller changes first. Results come back through the view callbacks:
 * showBedCard refills sickbeds and filterList and rebuilds the filter bar and group text, while
 * showChooseResult reloads after a group choice. query, adapter, sickbeds and filterList are not
 * assigned in this class and must be set before setupViews or a load runs.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik;

import app.dictcache.AppConstants;
import app.listener.DialogCallback;
import app.listener.ItemClickListener;
import app.prefs.ConfigPreferences;
import app.router.RouterNavigator;
import app.dalroren.DalroRenView;
import app.injection.DaggerDalroRenComponent;
import app.core.WorkRecordSaver;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;
import scan2.ScanResultMsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.base.HardwareAccessActivity;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonFragment;
import com.drarodor.mobilenurse_library.criteria.entity.BedCardBean;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.SoldevikAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.MultipleChoiceBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.SickedSpacesItemDecoration;
import com.drarodor.mobilenurse_library.custom.widget.layout.SingleConditionSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("mobilenurse://DalroRenFragment")
public class DalroRenFragment extends BasicCommonFragment<DalroRenPresenter> implements DalroRenView {

    @BindView(R2.id.ll_dalroRen_topBar)
    LinearLayout mLl_topBar;
    @BindView(R2.id.view_dalroRen_statusBar)
    View mView_statusBar;
    @BindView(R2.id.ll_dalroRen_titleBar)
    LinearLayout mLl_titleBar;
    @BindView(R2.id.tv_workspace)
    TextView mTv_workspace;
    @BindView(R2.id.iv_camera)
    ImageView mIv_camera;
    @BindView(R2.id.tv_userName)
    TextView mTv_userName;
    @BindView(R2.id.tv_group)
    TextView mTv_group;
    @BindView(R2.id.rv_dalroRen)
    RecyclerView mRv_dalroRen;
    @BindView(R2.id.srl_dalroRen_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.ll_soldevik_conditionList)
    SingleConditionSelector mConditionSelector;// 筛选选择器

    /**
     * Single query reused for every load: onUserVisible resets its group code, user and bed label,
     * and a filter tap or sticky message changes only the bed label before reloading.
     */
    BedLabelAndSickedListQuery query;
    SoldevikAdapter adapter;

    /**
     * Bed rows; item clicks index this list by adapter position, so it must stay in the adapter's
     * row order.
     */
    List<Soldevik> sickbeds;
    /**
     * Filter items backing the condition selector; a tap reads the item at the tapped position at
     * the moment of the tap.
     */
    List<FilterStatisticsBean> filterList;

    /**
     * Built lazily on the first showGroupDialog and dropped by updateGroupText when a response has
     * no groups, so the next showing builds a new one.
     */
    private MultipleChoiceBottomDialog groupDialog;

    /**
     * Null whenever the last response had no groups, which also hides the group text and makes
     * showGroupDialog return early; otherwise refilled in place by updateGroupText.
     */
    private List<NurResBedGroup> bedGroups;


    /**
     * Opens the workspace screen from the bottom, passing fromWhere "global".
     */
    private void onWorkspaceClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", "global");
        RouterNavigator.navigateEnterBottomWithBundle("login://WorkSpaceActivity", mContext, bundle);
    }

    /**
     * Does nothing unless the host activity is a HardwareAccessActivity.
     */
    private void onCameraClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof HardwareAccessActivity) {
            ((HardwareAccessActivity) activity).swip();
        }
    }

    private void onGroupClick(View view) {
        showGroupDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_soldevik_list, container, false);
    }

    /**
     * Runs each time the fragment becomes visible, so the query is rebuilt from the current app
     * constants and the bed label filter is cleared before loading.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        mTv_workspace.setText(AppConstants.getAppName());
        query.setGroupCode(AppConstants.getAppId());
        query.setBedLabelId(null);
        query.setUserId(AppConstants.getDoctorHisId());
        // A sticky MsgEvent of type 4104 carries a bed label id as a String and is removed, so it
        // applies to one showing only; if that id is empty the method returns without loading.
        MsgEvent msgEvent = EventBus.getDefault().getStickyEvent(MsgEvent.class);
        if (msgEvent != null && 4104 == msgEvent.getMsgType()) {
            EventBus.getDefault().removeStickyEvent(msgEvent);
            String bedLabelId = (String) msgEvent.getMsgBean();
            if (TextUtils.isEmpty(bedLabelId)) {
                return;
            }
            query.setBedLabelId(bedLabelId);
        }
        // Passes false here and in the other reloads; only pull-to-refresh passes true.
        mPresenter.loadBedCard(query, false);
    }

    protected void setupViews() {
        showStatusBar();
        mTv_workspace.setOnClickListener(v -> onWorkspaceClick(v));
        mIv_camera.setOnClickListener(v -> onCameraClick(v));
        // GridLayoutManager extends LinearLayoutManager, so the two-column grid is held through
        // the parent type, and its orientation is set to vertical explicitly.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRv_dalroRen.setLayoutManager(layoutManager);

        // Both spacings come from dp_5: if it resolves to 10 px, the decoration gets 10 and 20.
        int spaceLeft = mContext.getResources().getDimensionPixelSize(R.dimen.dp_5);
        mRv_dalroRen.addItemDecoration(new SickedSpacesItemDecoration(spaceLeft, spaceLeft * 2));

        mRv_dalroRen.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position is used directly on sickbeds, and a null entry is ignored.
                Soldevik soldevik = sickbeds.get(position);
                if (soldevik == null) {
                    return;
                }

                soldevik.getBedStatus();
                // A bed without a patient id shows an error toast instead of navigating; otherwise
                // the home page opens with the manual operation type.
                boolean empty = TextUtils.isEmpty(soldevik.getPatientId());
                if (empty) {
                    showErrorToast("该床不存在患者，不能进行操作！");
                } else {
                    openPatientHomePage(soldevik.getPatientId(), soldevik.getVisitId(),
                            OperationTypeEnum.ONLY_MANUAL.operationTypeId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh to end as failed after 10000 ms; the presenter's
                // finishRefresh callback ends it sooner.
                refreshLayout.finishRefresh(10000, false);
                mPresenter.loadBedCard(query, true);
            }
        });

        mTv_group.setOnClickListener(v -> onGroupClick(v));

    }

    private void showStatusBar() {
        this.mView_statusBar.setVisibility(View.VISIBLE);
        this.mLl_topBar.setBackgroundResource(R.drawable.icon_soldevik_top_bg);
    }

    /**
     * Does nothing while no groups are known.
     */
    private void showGroupDialog() {
        if (bedGroups == null || bedGroups.isEmpty()) {
            return;
        }
        if (null == groupDialog) {
            // The dialog is given the bedGroups list object, which updateGroupText refills in
            // place rather than reassigning while groups exist.
            groupDialog = new MultipleChoiceBottomDialog.MultipleChoiceBuilder<NurResBedGroup>(mContext)
                    .setTitle(ArmsUtils.getString(mContext, R.string.title_selectBedGroup))
                    .setShowNegative(true)
                    .setShowPositive(true)
                    .setItems(bedGroups)
                    .build()
                    .setListener(new DialogCallback() {
                        @Override
                        public void onPositive(Object... objs) {
                            // The presenter receives null unless the dialog passes exactly one
                            // argument, which is cast to the chosen group list.
                            List<NurResBedGroup> chooseData = null;
                            if (objs != null && objs.length == 1) {
                                chooseData = (List<NurResBedGroup>) objs[0];
                            }
                            mPresenter.submitBedGroupChoice(chooseData);
                        }
                    });
        }
        groupDialog.show();
        // On every showing each group's checked state is reset from its server chooseFlag,
        // replacing any checks left from an earlier showing, and the dialog is then redrawn.
        for (NurResBedGroup bedGroup : bedGroups) {
            bedGroup.setChecked(BooleanConvertEnum.booleanConvert(bedGroup.getChooseFlag()));
        }
        groupDialog.refreshData();
    }

    /**
     * Routes to the patient home page with patientId, visitId and operationType in the bundle.
     */
    private void openPatientHomePage(String patientId, String visitId, String operationType) {
        Bundle bundle = new Bundle();
        bundle.putString("patientId", patientId);
        bundle.putString("visitId", visitId);
        bundle.putString("operationType", operationType);
        RouterNavigator.navigateWithBundleReversed("nursebedcard://NursePatientHomePageActivity", bundle, mContext);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showBedCard(BedCardBean bedCardBean) {
        // A null bean is treated as a failed request and leaves the current list untouched.
        if (null == bedCardBean) {
            showError("请求失败，请重试");
            return;
        }

        // Both lists are cleared and refilled rather than replaced, so the same list instances
        // stay in use.
        sickbeds.clear();
        filterList.clear();

        List<Soldevik> beds = bedCardBean.getMnBedPatVPOJOList();
        List<FilterStatisticsBean> filterStatisticsBeans = bedCardBean.getMnBedLabelDictPOJOList();

        if (beds != null) {
            sickbeds.addAll(beds);
        }
        if (filterStatisticsBeans != null) {
            filterList.addAll(filterStatisticsBeans);
        }

        // The selector gets filterList and a new listener on each response; a tap sets that item's
        // id as the bed label and reloads.
        mConditionSelector.setItems(filterList, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                query.setBedLabelId(filterList.get(position).getId());
                mPresenter.loadBedCard(query, false);
            }
        });

        // Scrolls the selector to the checked item; if several are checked the last one wins, and
        // if none is checked no scroll happens.
        if (filterList != null) {
            int selectPos = -1;
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).isChecked()) {
                    selectPos = i;
                }
            }
            if (selectPos >= 0) {
                mConditionSelector.scrollToItem(selectPos);
            }
        }
        adapter.notifyDataSetChanged();

        // Group data is applied last, so the group text follows this response even when no beds
        // came back.
        updateGroupText(bedCardBean.getMnBedGroupRecVPOJOList());
    }

    @Override
    public void showChooseResult(Result result) {
        // On failure it plays the error sound and shows the server message; on success it reloads
        // with the current query so the new group choice appears.
        if (!result.isSuccessful()) {
            SoundPlayUtils.getInstance().playExecuteError();
            showErrorToast(result.getMessage());
        } else {
            mPresenter.loadBedCard(query, false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void finishRefresh() {
        // 刷新完成
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Subscribe
    public void onEventBusReceived(Event event) {
        String preId = event.getId();
        String nowId = EventCenter.get(DalroRenFragment.this.toString(), preId);
        if (TextUtils.isEmpty(nowId)) {
            return;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Saves the current time in milliseconds, as a string, to the nursing class icon
        // preference each time data is initialised.
        ConfigPreferences.getInstance().setNursingClassIcon("" + DateUtils.getCurrentTime().getTime());
        // setupViews runs first, so listeners and the adapter are in place before the labels are
        // filled.
        setupViews();
        mTv_workspace.setText(AppConstants.getAppName());
        mTv_userName.setText(AppConstants.getDoctorName());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, with this fragment as module input, and
        // injects this fragment's fields.
        DaggerDalroRenComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dalroRenModule(this)
                .build()
                .inject(this);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records function code "9002" with WorkRecordSaver on every resume, then redraws the rows
        // if the adapter exists.
        WorkRecordSaver.getInstance().setFunction("9002", "床卡");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sticky and on the main thread, so an event posted before registration still arrives; only
     * type 4117 is handled, by redrawing the list, and the event is not removed here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsgEvent(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        if (4117 == msgEvent.getMsgType()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Null or unknown codes show a message; patient and bed-patient codes open the home page with
     * the scan operation type; any other code asks for a patient code.
     */
    @Override
    public void onResultReceived(ScanResultMsg result) {
        super.onResultReceived(result);
        if (result == null || result.isUnknownCode()) {
            showMessage(ArmsUtils.getString(mContext, R.string.message_unknown_scanCode));
            return;
        }
        if (result.isPatientCode() || result.isBedPatientMerge()) {
            openPatientHomePage(result.getPatientId(), result.getVisitId(),
                    OperationTypeEnum.ONLY_SCAN.operationTypeId());
        } else {
            showMessage(ArmsUtils.getString(mContext, R.string.message_pleaseScanPatientCode));
        }
    }

    /**
     * Example: groups A chosen, B not and C chosen give "A、C⇋", and no chosen group gives
     * "未选责任组⇋". Null or empty input hides the view and clears bedGroups and groupDialog.
     */
    private void updateGroupText(List<NurResBedGroup> bedGroups) {
        if (bedGroups == null || bedGroups.isEmpty()) {
            // 不显示该控件
            mTv_group.setVisibility(View.GONE);
            this.bedGroups = null;
            groupDialog = null;
            return;
        }
        mTv_group.setVisibility(View.VISIBLE);
        if (null == this.bedGroups) {
            this.bedGroups = new ArrayList<>();
        }
        this.bedGroups.clear();
        this.bedGroups.addAll(bedGroups);

        StringBuilder sb = new StringBuilder();

        for (NurResBedGroup bedGroup : bedGroups) {
            boolean chooseStatus = BooleanConvertEnum.booleanConvert(bedGroup.getChooseFlag());
            if (chooseStatus) {
                sb.append(bedGroup.getBedGroupName()).append("、");
            }
        }

        if (TextUtils.isEmpty(sb)) {
            sb.append("未选责任组").append("⇋");
        } else {
            // Drops the trailing "、" left after the last chosen name.
            sb.deleteCharAt(sb.length() - 1).append("⇋");
        }
        mTv_group.setText(sb.toString());
    }
}
