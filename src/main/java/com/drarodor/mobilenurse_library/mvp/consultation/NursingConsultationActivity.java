/*
 * Shows nursing consultations filtered by a date range and up to three single-choice conditions,
 * and lets the user rerun the query. initData wires the click handlers and builds one of two list
 * layouts, chosen by AppConstants.isFullTimeSpecNurGroup(). It then asks the presenter for the
 * condition dictionary. showConditionDict creates the shared query object and fills the three
 * option lists, and each popup choice or date-dialog event writes into that same query. The query
 * button sends the query to the presenter, whose result returns through showConsultations, which
 * refills the shared items list and refreshes whichever adapter exists.
 */
package com.drarodor.mobilenurse_library.mvp.consultation;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.DaggerNursingConsultationComponent;
import app.dictcache.AppConstants;
import app.ui.helper.EventCenter;
import app.popup.TordeNoPopup;
import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingConsultationQuery;
import com.drarodor.mobilenurse_library.custom.adapter.NursingConsultationCommonWardAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.NursingConsultationFullTimeSpecNurAdapter;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectHorizontalDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.SyncHorizontalScrollView;

import mvp.consultation.NursingConsultationViewContract;

import scan2.ScanResultMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route("mobilenurse://NursingConsultationActivity")
public class NursingConsultationActivity extends BasicCommonActivity<NursingConsultationPresenter> implements NursingConsultationViewContract {

    /**
     * These fields are assigned by view id from the layout that initView returns; the binding
     * class looks them up and later clears them.
     */
    @BindView(R2.id.img_nursingConsultation_back)
    ImageView mImg_back;
    @BindView(R2.id.cl__nursingConsultation_titleBar)
    ConstraintLayout mCl_titleBar;

    @BindView(R2.id.tv_nursingConsultation_query)
    TextView mTv_query;
    @BindView(R2.id.tv_nursingConsultation_timeInterval)
    TextView mTv_timeInterval;
    @BindView(R2.id.tv_nursingConsultation_consultationStatus)
    TextView mTv_consultationStatus;
    @BindView(R2.id.tv_nursingConsultation_consultationType)
    TextView mTv_consultationType;
    @BindView(R2.id.tv_nursingConsultation_branchHos)
    TextView mTv_branchHos;

    /**
     * Only one of the two list groups is shown: either the common-ward title row and list, or the
     * two linked horizontal scroll views with their list, depending on the choice made in
     * initData.
     */
    @BindView(R2.id.ll_nursingConsultation_title_commonWard)
    LinearLayout mLl_title_commonWard;
    @BindView(R2.id.rv_nursingConsultation_content_commonWard)
    RecyclerView mRv_contentList_commonWard;
    @BindView(R2.id.shsv_nursingConsultation_title_fullTimeSpecNur)
    SyncHorizontalScrollView mShsv_title_fullTimeSpecNur;
    @BindView(R2.id.shsv_nursingConsultation_content_fullTimeSpecNur)
    SyncHorizontalScrollView mShsv_contentList_fullTimeSpecNur;
    @BindView(R2.id.rv_nursingConsultation_content_fullTimeSpecNur)
    RecyclerView mRv_contentList_fullTimeSpecNur;

    // 查询条件单选弹窗
    private TordeNoPopup<CommonItemChoiceBean> choicePopup;


    /**
     * Option lists for the three choice popups. They start empty and are replaced wholesale by
     * showConditionDict, so they become null if the dictionary omits a list. Each item's checked
     * flag records the current selection.
     */
    List<CommonItemChoiceBean> statusItems = new ArrayList<>();
    List<CommonItemChoiceBean> typeItems = new ArrayList<>();
    List<CommonItemChoiceBean> branchHospItems = new ArrayList<>();

    // 查询条件
    private NursingConsultationQuery query;

    /**
     * Backing list shared with whichever adapter is created; showConsultations clears and refills
     * this same object rather than assigning a new list.
     */
    private List<NursingConsultationItem> items = new ArrayList<>(); //会诊列表
    // 普护适用
    private NursingConsultationCommonWardAdapter commonWardAdapter;
    // 全职专科护士适用
    private NursingConsultationFullTimeSpecNurAdapter fullTimeSpecNurAdapter;

    /**
     * 应用选中的查询条件项
     *
     * @param viewId 按钮id
     */
    private void applyChoice(CommonItemChoiceBean item, List<CommonItemChoiceBean> choice, @IdRes int viewId) {
        //查询条件
        if (choice == null || choice.isEmpty() || item == null) {
            return;
        }
        // Updates both the query code and the visible label for the button that opened the popup;
        // an id matching none of the three changes neither, but the checked flags below are still
        // updated.
        if (viewId == R.id.tv_nursingConsultation_consultationStatus) {
            query.setConsultationStatusCode(item.getCode());
            mTv_consultationStatus.setText(item.getName());

        } else if (viewId == R.id.tv_nursingConsultation_consultationType) {
            query.setConsultationTypeCode(item.getCode());
            mTv_consultationType.setText(item.getName());
        } else if (viewId == R.id.tv_nursingConsultation_branchHos) {
            query.setBranchHospCode(item.getCode());
            mTv_branchHos.setText(item.getName());
        }
        // Marks as checked every item whose code equals the chosen one and unchecks the rest.
        // Picking B from A, B, C leaves only B checked, and showChoicePopup then pre-selects B the
        // next time it opens.
        for (CommonItemChoiceBean choiceBean : choice) {
            if (choiceBean.getCode().equals(item.getCode())) {
                choiceBean.setChecked(true);
            } else {
                choiceBean.setChecked(false);
            }
        }
    }

    /**
     * 绑定各个View的监听事件
     */
    private void setupClickListeners() {
        // Each view field must already be bound when this runs, or setOnClickListener fails on a
        // null reference.
        mImg_back.setOnClickListener(this::onBackClick);
        mTv_timeInterval.setOnClickListener(this::onTimeIntervalClick);
        mTv_consultationStatus.setOnClickListener(this::onConsultationStatusClick);
        mTv_consultationType.setOnClickListener(this::onConsultationTypeClick);
        mTv_branchHos.setOnClickListener(this::onBranchHosClick);
        mTv_query.setOnClickListener(this::onQueryClick);
    }

    /**
     * 初始化普护会诊列表的基础设置
     */
    private void setupCommonWardList() {
        // Shows the common-ward group and hides the full-time group, so only the list whose
        // adapter is created here is visible.
        mLl_title_commonWard.setVisibility(View.VISIBLE);
        mRv_contentList_commonWard.setVisibility(View.VISIBLE);

        mShsv_title_fullTimeSpecNur.setVisibility(View.GONE);
        mShsv_contentList_fullTimeSpecNur.setVisibility(View.GONE);

        // The adapter receives the shared items list; showConsultations notifies this adapter only
        // when the full-time group check is false.
        mRv_contentList_commonWard.setLayoutManager(new LinearLayoutManager(context));
        commonWardAdapter = new NursingConsultationCommonWardAdapter(context, items);
        mRv_contentList_commonWard.setAdapter(commonWardAdapter);
    }

    /**
     * 初始化全职专科护士会诊列表的基础设置
     */
    private void setupFullTimeSpecNurList() {
        //隐藏普护会诊列表
        mLl_title_commonWard.setVisibility(View.GONE);
        mRv_contentList_commonWard.setVisibility(View.GONE);

        mShsv_title_fullTimeSpecNur.setVisibility(View.VISIBLE);
        mShsv_contentList_fullTimeSpecNur.setVisibility(View.VISIBLE);

        //设置联动效果的同步滑动组件
        mShsv_title_fullTimeSpecNur.setScrollView(mShsv_contentList_fullTimeSpecNur);
        // Registers each scroll view with the other, in both directions, so either the title row
        // or the content can drive the pair.
        mShsv_contentList_fullTimeSpecNur.setScrollView(mShsv_title_fullTimeSpecNur);

        mRv_contentList_fullTimeSpecNur.setLayoutManager(new LinearLayoutManager(context));
        // Only this adapter is created in the full-time case, so commonWardAdapter stays null.
        fullTimeSpecNurAdapter = new NursingConsultationFullTimeSpecNurAdapter(context, items);
        mRv_contentList_fullTimeSpecNur.setAdapter(fullTimeSpecNurAdapter);
    }


    /**
     * 返回按钮点击事件
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 时间区间选择
     *
     * @param view view
     */
    private void onTimeIntervalClick(View view) {
        showDateDialog();
    }

    /**
     * 会诊状态
     *
     * @param view view
     */
    private void onConsultationStatusClick(View view) {
        showChoicePopup(R.id.tv_nursingConsultation_consultationStatus);
    }

    /**
     * 会诊类型
     *
     * @param view view
     */
    private void onConsultationTypeClick(View view) {
        showChoicePopup(R.id.tv_nursingConsultation_consultationType);
    }

    /**
     * 会诊院区
     *
     * @param view view
     */
    private void onBranchHosClick(View view) {
        showChoicePopup(R.id.tv_nursingConsultation_branchHos);
    }

    /**
     * 查询
     *
     * @param view view
     */
    private void onQueryClick(View view) {
        // query is created only when the dictionary response arrives, so a tap before then shows
        // an error instead of sending a request.
        if (query == null) {
            showErrorToast("查询条件还未初始化");
        } else {
            mPresenter.queryItems(query);
        }
    }

    /**
     * The popup is built for whichever of the three lists matched the clicked id, so that same
     * list is passed back here to update its checked flags.
     */
    private void onChoiceSelected(List<CommonItemChoiceBean> items, int viewId, CommonItemChoiceBean item) {
        applyChoice(item, items, viewId);
    }

    /**
     * Runs when the choice popup is dismissed and removes the highlight that showChoicePopup set
     * when it opened.
     */
    private void clearSelected(int viewId) {
        View clickedView = findViewById(viewId);
        clickedView.setSelected(false);
    }

    /**
     * Removes the highlight that showDateDialog put on the time-interval label.
     */
    private void onTimeDialogDismissed(DialogInterface dialog) {
        mTv_timeInterval.setSelected(false);
    }

    /**
     * 展示通用单选框
     *
     * @param viewId 按钮id
     */
    private void showChoicePopup(@IdRes int viewId) {
        // Only one choice popup can be open at a time; a tap while one is showing is ignored.
        if (choicePopup != null && choicePopup.isShowing()) {
            return;
        }
        //查询条件-会诊状态、会诊类型、会诊院区
        List<CommonItemChoiceBean> choiceItems = null;
        if (viewId == R.id.tv_nursingConsultation_consultationStatus) {
            choiceItems = statusItems;
        } else if (viewId == R.id.tv_nursingConsultation_consultationType) {
            choiceItems = typeItems;
        } else if (viewId == R.id.tv_nursingConsultation_branchHos) {
            choiceItems = branchHospItems;
        }

        // Covers a list that the dictionary left null, an empty list, and an id matching none of
        // the three buttons.
        if (choiceItems == null || choiceItems.isEmpty()) {
            showMessage("暂无可选项");
            return;
        }

        // The first checked item becomes the popup's initial selection; it stays null when no item
        // is checked.
        CommonItemChoiceBean selectedBean = null;
        for (CommonItemChoiceBean item : choiceItems) {
            if (item.isChecked()) {
                selectedBean = item;
                break;
            }
        }
        // Copied into an effectively final local because choiceItems is reassigned above and the
        // lambda below must capture a value that does not change.
        List<CommonItemChoiceBean> finalChoiceItems = choiceItems;
        choicePopup = new TordeNoPopup<>(context, choiceItems, selectedBean);
        choicePopup.setOnItemSelectListener(item -> onChoiceSelected(finalChoiceItems, viewId, item));
        // Dismissal undoes the setSelected(true) applied below, whether or not an item was picked.
        choicePopup.setOnDismissListener(() -> clearSelected(viewId));
        choicePopup.showAsDropDown(mCl_titleBar);
        View clickedView = this.findViewById(viewId);
        clickedView.setSelected(true);
    }

    private void showDateDialog() {
        CommonDateSelectHorizontalDialog dialog = new CommonDateSelectHorizontalDialog();

        Bundle args = new Bundle();

        // The value returned by EventCenter.put is passed to the dialog as eventId. onDateSelected
        // later looks up an event's id with EventCenter.get under this activity's string form, and
        // acts only when that id maps back to time_interval_select.
        args.putString("eventId", EventCenter.put(context.toString(), "time_interval_select"));
        args.putString("fastMode", "blood");

        // visitTime uses the same offset, -2, that showConditionDict uses for the default start
        // date.
        args.putSerializable("visitTime", DateUtils.getVisitTimeByOffset(-2));
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "dateSelect");
        // The dismiss listener removes the highlight that the next line adds.
        dialog.setDismissListener(dialog1 -> onTimeDialogDismissed(dialog1));
        mTv_timeInterval.setSelected(true);
    }

    @Override
    public void showConsultations(Result<List<NursingConsultationItem>> consultationItems) {
        // A failed result leaves the current list untouched and only shows the message.
        if (!consultationItems.isSuccessful()) {
            showErrorToast(consultationItems.getMessage());
        } else {
            // The list is cleared before the null check, so a successful result with null data
            // empties the list instead of keeping old rows.
            items.clear();
            if (consultationItems.getData() != null) {
                items.addAll(consultationItems.getData());
            }
            //通知数据更新
            if (AppConstants.isFullTimeSpecNurGroup()) {
                // Only the adapter matching this same check was created in initData, and the other
                // field stays null, so this branch must agree with the one there.
                fullTimeSpecNurAdapter.notifyDataSetChanged();
            } else {
                commonWardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showConditionDict(Result<NursingConsultationConditionDict> conditionDict) {
        //初始化查询条件groupCode、startDateTime、stopDateTime
        if (query == null) {
            // The query is built only on the first call, even when the dictionary request fails,
            // so the group code and date range exist for any later query. Later calls keep the
            // user's edits.
            query = new NursingConsultationQuery();
            query.setGroupCode(AppConstants.getAppId());
            //设置默认的日期条件
            Date startDate = DateUtils.getDateByOffset(-2);
            Date endDate = DateUtils.getCurrentDate();
            // Start is the beginning of the start day and stop is the end of the current day, both
            // as epoch milliseconds from Date.getTime().
            query.setStartDateTime(DateUtils.getStartOfDay(startDate).getTime());
            query.setStopDateTime(DateUtils.getEndOfDay(endDate).getTime());
            mTv_timeInterval.setText(DateUtils.formatDate(startDate) + " ~ " + DateUtils.formatDate(endDate));
        }
        //查询条件
        if (!conditionDict.isSuccessful()) {
            // On failure the three option lists keep their previous contents.
            showErrorToast(conditionDict.getMessage());
        } else {
            NursingConsultationConditionDict items = conditionDict.getData();
            if (items != null) {
                // The option lists are replaced with the dictionary's own list objects. A null
                // list hides its button below and later makes showChoicePopup report that there
                // are no options.
                statusItems = items.getConsultationStatusDict();//查询条件-会诊状态
                typeItems = items.getConsultationTypeDict();//查询条件-会诊类型
                branchHospItems = items.getConsultationBranchHospDict();//查询条件-会诊院区

                //会诊状态显示初始化
                if (statusItems != null && !statusItems.isEmpty()) {
                    mTv_consultationStatus.setVisibility(View.VISIBLE);
                } else {
                    mTv_consultationStatus.setVisibility(View.GONE);
                }
                //会诊类型显示初始化
                if (typeItems != null && !typeItems.isEmpty()) {
                    mTv_consultationType.setVisibility(View.VISIBLE);
                } else {
                    mTv_consultationType.setVisibility(View.GONE);
                }
                //会诊院区显示初始化
                if (branchHospItems != null && !branchHospItems.isEmpty()) {
                    mTv_branchHos.setVisibility(View.VISIBLE);
                } else {
                    mTv_branchHos.setVisibility(View.GONE);
                }

                // 从选择框中元素筛选出选中的元素
                CommonItemChoiceBean selectedStatus = SelectNameCode.getSelectedItem(statusItems, 0);
                CommonItemChoiceBean selectedType = SelectNameCode.getSelectedItem(typeItems, 0);
                CommonItemChoiceBean selectedHos = SelectNameCode.getSelectedItem(branchHospItems, 0);

                //显示选中的状态
                if (selectedStatus != null) {
                    // When getSelectedItem returns null, that condition's query code and label are
                    // left as they were.
                    query.setConsultationStatusCode(selectedStatus.getCode());
                    mTv_consultationStatus.setText(selectedStatus.getName());
                }
                if (selectedType != null) {
                    query.setConsultationTypeCode(selectedType.getCode());
                    mTv_consultationType.setText(selectedType.getName());
                }
                if (selectedHos != null) {
                    query.setBranchHospCode(selectedHos.getCode());
                    mTv_branchHos.setText(selectedHos.getName());
                }

            }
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化时间、会诊状态、会诊类型、会诊院区的点击事件
        setupClickListeners();
        //初始化会诊列表
        if (AppConstants.isFullTimeSpecNurGroup()) {
            // The branch taken here decides which adapter is non-null, and so which one
            // showConsultations may notify.
            setupFullTimeSpecNurList();
        } else {
            setupCommonWardList();
        }

        //加载查询条件字典
        mPresenter.loadConditionDict();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views are bound to the fields declared above.
        return R.layout.activity_nursing_consultation;
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {

    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onDateSelected(Event event) {
        // Events with no id are ignored, and so are ids that EventCenter does not map for this
        // activity; events meant for other screens therefore pass through.
        String msgId = event.getId();
        if (TextUtils.isEmpty(msgId)) {
            return;
        }

        // Keyed by this.toString(), which is the same string as context.toString() used when
        // storing the key only if context is this activity.
        String cachedMsgId = EventCenter.get(this.toString(), msgId);

        if (TextUtils.isEmpty(cachedMsgId)) {
            return;
        }

        // 时间区间选择
        if (cachedMsgId.equals("time_interval_select")) {

            // A date event that arrives before the dictionary response has no query to write into,
            // so it is rejected.
            if (query == null) {
                showErrorToast("查询条件还未初始化");
                return;
            }

            // The message is cast directly to SelectedDateBean; a null message leaves the range
            // unchanged.
            SelectedDateBean dateBean = (SelectedDateBean) event.getMessage();

            if (dateBean != null) {
                Date startDate = dateBean.getStartDate();
                Date endDate = dateBean.getEndDate();

                String startDateStr = DateUtils.formatDate(startDate);
                String endDateStr = DateUtils.formatDate(endDate);

                // Unlike the default range built in showConditionDict, these timestamps are taken
                // from the dates as given, without moving them to the start or end of the day.
                mTv_timeInterval.setText(startDateStr + " ~ " + endDateStr);
                //设置开始和结束时间的时间戳
                query.setStartDateTime(startDate.getTime());
                query.setStopDateTime(endDate.getTime());
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and the app component, then injects this
        // activity's dependencies.
        DaggerNursingConsultationComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        // This method and the remaining view-contract methods delegate to MvpViewHelper, passing
        // this activity.
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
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
    public void showError(String mes, String errCode) {
        MvpViewHelper.showError(this, mes, errCode);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
