/*
 * Screen that lists catheter needle items for one patient, filtered by a single shared
 * CatheterNeedleQuery holding patient id, status code and a day-aligned date range. A patient
 * arrives by scan, typed search, a global load or patient selection; each path writes the patient
 * id into the query and asks the presenter to run it. The view callbacks showNorneRelQueryStatuses
 * and showCatheterNeedle apply the responses, refilling statusDicts and needleItems and setting
 * the current soldevik. The status popup and the time-range dialog both change the query and
 * re-run it; the dialog's choice comes back as an EventBus event matched through EventCenter.
 * Tapping an item opens NeedleInfoActivity for a result, and an OK result reloads the list with
 * the returned exam id.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NameCodeAdapter;
import app.di.catheter.DaggerNeedleManageComponent;
import app.scan.ScanCodeManager;
import app.ui.helper.EventCenter;
import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterNeedleAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.activity.NeedleQueryView;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import scan2.ScanResultMsg;

@Route(value = "mobilenurse://NeedleManageActivity")
public class NeedleManageActivity extends BasicSinglePatientActivity<NeedleManagePresenter> implements NeedleQueryView {

    @BindView(R2.id.srl_needleManage_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.bmbcv_needleManage_patientCard)
    PatientInfoCardView mPatientCard;
    @BindView(R2.id.ll_needleManage_condition)
    LinearLayout mLl_conditionLayout;
    @BindView(R2.id.tv_needleManage_timeInterval)
    TextView mTv_timeInterval;
    @BindView(R2.id.tv_needleManage_status)
    TextView mTv_status;
    @BindView(R2.id.rv_needleManage_needleList)
    RecyclerView mRv_needleList;

    /**
     * Item clicks index this list by adapter position, so it must stay the list the needle adapter
     * displays.
     */
    List<CatheterNeedleItem> needleItems;
    /**
     * Holds the status choices; at most one entry is expected to be checked, and that entry's code
     * goes into the query.
     */
    List<NorneRelQueryStatusDict> statusDicts;
    CatheterNeedleAdapter catheterNeedleAdapter;
    NameCodeAdapter<NorneRelQueryStatusDict> statusAdapter;

    private ListPopupWindow statusPopupWindow;

    /**
     * Mutable filter shared by every query call, so a patient, status or time change keeps the
     * other criteria already set.
     */
    CatheterNeedleQuery query;

    @Override
    protected boolean isTitleSearchMode() {
        // The same global flag also hides the title bar's right image in initTitleBar.
        return HnaaBusiConstant.getInstance().isGlobalAllWord();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_needle_manage;
    }

    @Override
    protected void loadPatientGlobal(String bedPatientCode, String soldevikId, OperationTypeEnum otEnum) {
        super.loadPatientGlobal(bedPatientCode, soldevikId, otEnum);
        // The code passed in is used as-is as the query's patient id.
        queryByPatientId(bedPatientCode);
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setRightImageVisible(!HnaaBusiConstant.getInstance().isGlobalAllWord());
    }

    @Override
    public void showNorneRelQueryStatuses(Result<List<NorneRelQueryStatusDict>> result) {
        // On failure the previous status list and query status are kept.
        if (!result.isSuccessful()) {
            showWarningToast(result.getMessage());
        } else {
            statusDicts.clear();
            // A null data list leaves statusDicts empty, so getCheckedStatus returns null and
            // applyStatus changes nothing.
            if (result.getData() != null) {
                statusDicts.addAll(result.getData());
            }

            statusAdapter.notifyDataSetChanged();
            // When the list comes through NeedleManageModel, a successful non-empty list has a
            // checked entry, because the model checks the first one when none is.
            applyStatus(getCheckedStatus());
        }
    }

    @Override
    protected void onPatientFound(Soldevik patient) {
        // The card is updated even with null, but a query runs only for a real patient.
        mPatientCard.setPatient(patient);
        if (null != patient) {
            queryByPatientId(patient.getPatientId());
        }
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        mPatientCard.setPatient(patient);
        if (null != patient) {
            queryByPatientId(patient.getPatientId());
        }
    }

    /**
     * The list is cleared before branching, so a failed or empty response shows no stale items.
     * Clearing the soldevik on failure blocks both pull-to-refresh and item clicks, because both
     * check soldevik for null.
     */
    @Override
    public void showCatheterNeedle(Result<CatheterNeedleAndPatientBean> result) {
        showContentPage();
        // Runs for every response, so the pull-to-refresh spinner stops whether the query came
        // from a pull or not.
        mRefreshLayout.finishRefresh();
        needleItems.clear();
        if (!result.isSuccessful()) {
            showWarningToast(result.getMessage());
            setSoldevik(null);
        } else {
            CatheterNeedleAndPatientBean data = result.getData();
            if (null == data) {
                showWarningToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
                setSoldevik(null);
            } else {
                if (null != data.getExamIVCatheterPOJOList()) {
                    needleItems.addAll(data.getExamIVCatheterPOJOList());
                }
                // The patient shown afterwards comes from the response, replacing whatever was
                // selected before.
                setSoldevik(data.getMnBedPatVPOJO());
            }
        }
        // The card shows whatever soldevik holds after setSoldevik, including null.
        mPatientCard.setPatient(soldevik);
        catheterNeedleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSearchText(String content) {
        super.onSearchText(content);
        // Typed search text goes through the same scan parser as hardware scans and ends in
        // onScanResult via onScanCode.
        ScanCodeManager.getInstance().scan(content, this::onScanCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 20281 must match the request code used when opening NeedleInfoActivity; cancelled or
        // other results do not reload.
        if (requestCode == 20281 && resultCode == Activity.RESULT_OK) {
            String examId = null;
            if (data != null) {
                // A missing extra or missing Intent leaves examId null, and the reload then keeps
                // the server order.
                examId = data.getStringExtra("common_String");
            }
            mPresenter.queryCatheterNeedle(query, false, examId);
        }
    }

    @Subscribe()
    public void onEventBusReceive(Event event) {

        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }


        // Only ids registered by this activity in showTimeIntervalDialog resolve here, since the
        // lookup is keyed by this activity's toString.
        String source = EventCenter.get(this.toString(), id);
        if (TextUtils.isEmpty(source)) {
            return;
        }

        if (!source.equals("time_interval_select")) {
            return;
        }

        // The cast assumes the time dialog posts a SelectedDateBean for this source.
        SelectedDateBean message = (SelectedDateBean) event.getMessage();
        if (null == message) {
            return;
        }

        applyTimeInterval(message.getStartDate(), message.getEndDate());
        // Re-runs with the new range and the current patient and status, with no exam to move to
        // the front.
        mPresenter.queryCatheterNeedle(query, false, null);
    }

    @Override
    public void onScanResult(ScanResultMsg message) {
        // Patient, bed-patient and bed-card codes are handled by the base class; a plain number is
        // used directly as a patient id; other code types only update the search box.
        if(message.isPatientCode() || message.isBedPatientMerge() || message.isBedCardBedNo()) {
            super.onScanResult(message);
        } else if (message.isNumberCode()) {
            queryByPatientId(message.getContent());
        }

        // Keeps the visible search field in step with what was scanned or typed.
        if (mSwsl_searchTitle_searchLayout.getVisibility() == View.VISIBLE) {
            mSwsl_searchTitle_searchLayout.setSearchContentText(message.getContent());
        }
    }

    private void onScanCode(ScanResultMsg message) {
        onScanResult(message);
    }

    private void resetTimeArrow() {
        setArrowState(mTv_timeInterval, false);
    }

    private void resetStatusArrow() {
        setArrowState(mTv_status, false);
    }

    private void queryByPatientId(String patientId) {
        // Only the patient id changes; the status and date range already in the query are kept.
        query.setPatientId(patientId);
        mPresenter.queryCatheterNeedle(query, false, null);
    }

    private void applyStatus(NorneRelQueryStatusDict status) {

        if (null == status) {
            return;
        }

        // The label shows the name while the query carries the code.
        mTv_status.setText(status.getName());

        query.setStatus(status.getCode());
    }

    private void applyTimeInterval(Date startDate, Date stopDate) {
        String start = DateUtils.formatSlashDate(startDate);
        String stop = DateUtils.formatSlashDate(stopDate);
        // The label shows start and stop on two lines in slash-date form.
        mTv_timeInterval.setText(start + "\n" + stop);

        // The range is widened to whole days: with the defaults from initData it runs from the day
        // start of daysFromNow(-2) to the day end of the current time.
        query.setStartDateTime(DateUtils.getDayStart(startDate).getTime());
        query.setStopDateTime(DateUtils.getDayEnd(stopDate).getTime());
    }

    private NorneRelQueryStatusDict getCheckedStatus() {

        // Returns the first checked entry, or null when the list is empty or none is checked.
        if (statusDicts.isEmpty()) {
            return null;
        }

        for (NorneRelQueryStatusDict status : statusDicts) {
            if (status.getChecked()) {
                return status;
            }
        }

        return null;
    }


    /**
     * Up draws the label green with an up icon while a selector is open; down restores the gray
     * label with a down icon.
     */
    private void setArrowState(@NonNull TextView textView, boolean isUp) {
        if (isUp) {
            textView.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));
            Drawable up = getResources().getDrawable(R.drawable.up_icon);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set or the icon
            // draws with no size.
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            textView.setCompoundDrawables(null, null, up, null);
        } else {
            textView.setTextColor(ArmsUtils.getColor(context, R.color.color_444444));
            Drawable down = getResources().getDrawable(R.drawable.down_icon);
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            textView.setCompoundDrawables(null, null, down, null);
        }
    }

    private void showStatusPopup() {
        // Prevents showing the popup again while it is already open.
        if (null != statusPopupWindow && statusPopupWindow.isShowing()) {
            return;
        }

        // The popup is created once and reused; its dismiss listener turns the arrow back down
        // however it closes.
        if (null == statusPopupWindow) {
            statusPopupWindow = createListPopupWindow(statusAdapter, -1, -2, mLl_conditionLayout, 0, 0, this::onStatusSelected);
            statusPopupWindow.setOnDismissListener(this::resetStatusArrow);
        }

        statusPopupWindow.show();

        setArrowState(mTv_status, true);

        // Highlights the currently checked entry each time the popup opens, matched by its value.
        NorneRelQueryStatusDict checked = getCheckedStatus();
        if (null != checked) {
            statusAdapter.setSelectedCode(checked.getValue());
        }
    }

    private void showTimeIntervalDialog() {
        // A new dialog is built on every open.
        CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("canSelectedAll", BooleanConvertEnum.TRUE.getName());
        // EventCenter returns an id for this activity and the source tag; the dialog receives it
        // in its arguments, and onEventBusReceive accepts only events whose id maps back to that
        // tag.
        String eventId = EventCenter.put(this.toString(), "time_interval_select");
        bundle.putString("eventId", eventId);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "dateSelect");
        // The arrow resets on any dismissal, whether or not a range was chosen.
        dialog.setOnDismissListener(this::resetTimeArrow);
        setArrowState(mTv_timeInterval, true);
    }


    private void initData() {
        Date endDate = DateUtils.getCurrentTime();
        Date startDate = DateUtils.daysFromNow(-2);
        // The default range is set before statuses are requested; no needle query runs here, only
        // once a patient arrives.
        applyTimeInterval(startDate, endDate);

        mPresenter.getNorneRelQueryStatuses();
    }

    private void initView() {
        SpannableString spannableString = new SpannableString("请扫患者腕带");
        // Size and bold cover the whole six-character hint, and the accent color covers its last
        // four characters.
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 6, 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 6, 0);
        // The empty page stays until showCatheterNeedle switches to the content page.
        showEmptyPage(R.drawable.icon_common_scan_hint, spannableString);

        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        mRv_needleList.setAdapter(catheterNeedleAdapter);
        mRv_needleList.setLayoutManager(new LinearLayoutManager(context));
        catheterNeedleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CatheterNeedleItem item = needleItems.get(position);
                // Requires a current patient, which showCatheterNeedle clears when a query fails
                // or returns no data.
                if (null != item && null != soldevik) {
                    Intent intent = new Intent(context, NeedleInfoActivity.class);
                    intent.putExtra("catheterNeedleItem", item);
                    intent.putExtra("soldevik", soldevik);
                    // Uses the same request code that onActivityResult checks, so an OK result
                    // reloads the list.
                    startActivityForResult(intent, 20281);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mTv_timeInterval.setOnClickListener(this::onTimeIntervalClick);
        mTv_status.setOnClickListener(this::onStatusClick);

    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // With no patient there is nothing to query, so the spinner is stopped at once.
        if (null == soldevik) {
            mRefreshLayout.finishRefresh();
            return;
        }
        // Unlike the other query calls this passes true, marking the call as coming from
        // pull-to-refresh.
        mPresenter.queryCatheterNeedle(query, true, null);
    }

    private void onTimeIntervalClick(View view) {
        showTimeIntervalDialog();
    }

    private void onStatusClick(View view) {
        showStatusPopup();
    }

    private void onStatusSelected(AdapterView<?> parent, View view, int position, long id) {
        statusPopupWindow.dismiss();

        // Leaves exactly one entry checked, the tapped position.
        for (int i = 0; i < statusDicts.size(); i++) {
            statusDicts.get(i).setChecked(position == i);
        }
        statusAdapter.notifyDataSetChanged();

        applyStatus(statusDicts.get(position));

        // Re-runs the query with the new status code and the existing patient and range.
        mPresenter.queryCatheterNeedle(query, false, null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to module(...) and injects it.
        DaggerNeedleManageComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

}
