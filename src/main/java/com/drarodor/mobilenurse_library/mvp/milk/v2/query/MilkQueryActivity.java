/*
 * Shows one baby patient's milk records in one of two modes, BREAST_MILK and MILK_FEED, and the
 * user switches between them by tapping the query-type label. Choosing a patient writes its
 * patient id into both query objects and asks the presenter for data. The presenter answers
 * through showNorneRel or showRendaNexOrders, which refill the backing lists and notify their
 * adapters. A status dictionary, loaded once at start through showMilkStatusDict, supplies each
 * mode's status choices. The date dialog and the status popup edit the queries and then query
 * again, with the date range shared by both queries and the status code kept per mode.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query;

import app.adapter.NameCodeAdapter;

import app.nornerel.component.MilkQueryComponentImpl;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import nornerel.NorneRelContractView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkQueryStatusDictBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkQueryTypeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.NorneRelAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.RendaNexAdapter;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoActivity;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

import app.ui.helper.EventCenter;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MilkQueryActivity extends BasicSinglePatientActivity<MilkQueryPresenter> implements NorneRelContractView {

    @BindView(R2.id.srl_milkQuery_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.ll_milkQuery_condition)
    LinearLayout mLl_conditionLayout;
    @BindView(R2.id.bmbcv_milkQuery_babyCard)
    NorneRelBabyCardViewV2 mBabyCardView;

    @BindView(R2.id.ll_milkQuery_listHeaderNorneRel)
    LinearLayout mLl_listHeaderNorneRel;
    @BindView(R2.id.rv_milkQuery_norneRelList)
    RecyclerView mRv_norneRelList;

    @BindView(R2.id.ll_milkQuery_listHeaderRendaNex)
    LinearLayout mLl_listHeaderRendaNex;
    @BindView(R2.id.rv_milkQuery_rendaNexList)
    RecyclerView mRv_rendaNexList;

    @BindView(R2.id.tv_milkQuery_timeInterval)
    TextView mTv_timeInterval;
    @BindView(R2.id.tv_milkQuery_status)
    TextView mTv_status;
    @BindView(R2.id.tv_milkQuery_queryType)
    TextView mTv_queryType;

    /**
     * Created on the first call to showStatusPopup and reused after that, so its dismiss listener
     * is attached only once.
     */
    private ListPopupWindow statusPopupWindow;

    /**
     * Request for the BREAST_MILK mode, while rendaNexQuery is the MILK_FEED request. Both get the
     * same patient id and date range, but each mode sets its own status code.
     */
    NorneRelQuery norneRelQuery;
    NorneRelQuery rendaNexQuery;
    /**
     * Holds both modes' status lists and their checked entries, as loaded by showMilkStatusDict.
     * It stays null if that load fails, and then updateQueryTypeView leaves the status list
     * untouched.
     */
    private MilkQueryStatusDictBean statusDictBean;

    /**
     * Status choices of the current mode, replaced on every mode switch. selectStatus applies the
     * position picked in the status popup to this list.
     */
    List<NorneRelQueryStatusDict> statusDictList;
    /**
     * Rows of the breast-milk list. Item clicks index into it by adapter position, so each change
     * must be followed by notifyDataSetChanged on norneRelAdapter.
     */
    List<NorneRelBean> norneRelBeans;
    List<RendaNexOrderBean> rendaNexOrderBeans;


    NorneRelAdapter norneRelAdapter;
    RendaNexAdapter rendaNexAdapter;
    NameCodeAdapter<NorneRelQueryStatusDict> statusAdapter;

    /**
     * Starts as BREAST_MILK and is forced back to it whenever the status dictionary arrives.
     * queryData, selectStatus and getCurrentCheckedStatus all branch on it.
     */
    private MilkQueryTypeEnum queryType = MilkQueryTypeEnum.BREAST_MILK;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_milk_query;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // initView wires the lists and listeners before initData starts the first request, so the
        // presenter's reply finds the adapters in place.
        initView();
        initData();
    }

    private void initView() {
        // Hint shown until a patient is chosen. The whole 13-character text gets the title size
        // and bold, and the span from 2 to 6 colors only the characters 婴儿腕带 green.
        SpannableString content = new SpannableString("请扫婴儿腕带或选择婴儿查询");
        content.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 13, 0);
        content.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, content);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh with no patient yet has nothing to query, so the spinner is
                // stopped here. In every other case showNorneRel or showRendaNexOrders stops it.
                if (soldevik == null) {
                    refreshLayout.finishRefresh();
                    return;
                }

                // This refresh path is the only caller that passes true as the presenter's push
                // flag; every other call to queryData passes false.
                queryData(true);
            }
        });


        mTv_queryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (queryType == MilkQueryTypeEnum.BREAST_MILK) {
                    queryType = MilkQueryTypeEnum.MILK_FEED;
                } else {
                    queryType = MilkQueryTypeEnum.BREAST_MILK;
                }

                // The view is updated first because that copies the new mode's checked status into
                // its query and clears the old rows, so the request below goes out with the right
                // status.
                updateQueryTypeView();
                queryData(false);
            }
        });


        mRv_norneRelList.setAdapter(norneRelAdapter);
        mRv_norneRelList.setLayoutManager(new LinearLayoutManager(context));
        norneRelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes norneRelBeans. The record id travels under the same barCode
                // extra that a scanned milk code uses in onScanResult.
                openNorneRelInfo(norneRelBeans.get(position).getRecordId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRv_rendaNexList.setAdapter(rendaNexAdapter);
        mRv_rendaNexList.setLayoutManager(new LinearLayoutManager(context));
        rendaNexAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes rendaNexOrderBeans. The feed record id goes under barCode,
                // just as a scanned order number does.
                openRendaNexInfo(rendaNexOrderBeans.get(position).getFeedRecordId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mTv_timeInterval.setOnClickListener(v-> onTimeIntervalClick(v));
        mTv_status.setOnClickListener(v-> onStatusClick(v));
    }

    private void onTimeIntervalClick(View v) {
        showDateSelectDialog();
    }

    private void onStatusClick(View v) {
        showStatusPopup();
    }

    /**
     * The popup is dismissed first so its dismiss listener puts the status arrow back down; then
     * selectStatus applies the clicked position and queries again.
     */
    private void onStatusItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        statusPopupWindow.dismiss();
        selectStatus(i);
    }

    private void initData() {
        // The default range runs from two days back to now, and setTimeInterval stretches it to
        // whole days at both ends. The dictionary request replies through showMilkStatusDict.
        setTimeInterval(DateUtils.daysFromNow(-2), DateUtils.getCurrentTime());
        mPresenter.queryStatusDicts();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleCenter(ArmsUtils.getString(context, R.string.title_norneRelQuery));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MilkQueryComponentImpl.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Both patient callbacks do the same thing: bindPatient sends the query, then the baby
        // card shows the patient.
        bindPatient(soldevik);
        mBabyCardView.setPatient(soldevik);
    }


    @Override
    protected void onPatientFound(Soldevik soldevik) {
        bindPatient(soldevik);
        mBabyCardView.setPatient(soldevik);
    }

    /**
     * A null patient leaves both queries and both lists as they were. Otherwise both queries get
     * the id, so a later mode switch needs no rebinding, and only the current mode is queried.
     */
    private void bindPatient(Soldevik soldevik) {
        if (soldevik == null) {
            return;
        }
        norneRelQuery.setPatientId(soldevik.getPatientId());
        rendaNexQuery.setPatientId(soldevik.getPatientId());

        queryData(false);
    }
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showError(String msg) {
        MvpViewHelper.showError(this, msg);
    }

    @Override
    public void showError(String title, String msg) {
        MvpViewHelper.showError(this, title, msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Loads the current mode's status choices into statusDictList and copies its checked status
     * into the matching query, adapter selection and label. It then shows only that mode's header
     * and list and empties that mode's rows, so stale data is gone before the new reply arrives.
     * Without a loaded dictionary, only the visibility and the rows change.
     */
    private void updateQueryTypeView() {
        if (queryType == MilkQueryTypeEnum.BREAST_MILK) {
            mTv_queryType.setText("母乳数据 ⇋");
            if (statusDictBean != null) {
                statusDictList.clear();
                statusDictList.addAll(statusDictBean.getNorneRelStatusDictList());

                NorneRelQueryStatusDict norneRelCheckedStatus = statusDictBean.getNorneRelCheckedStatus();
                if (norneRelCheckedStatus != null) {
                    // The status code goes into the request, while the adapter's selection uses
                    // the value field of the same entry.
                    norneRelQuery.setStatus(norneRelCheckedStatus.getCode());
                    statusAdapter.setSelectedCode(norneRelCheckedStatus.getValue());

                    mTv_status.setText(norneRelCheckedStatus.getName());
                } else
                    statusAdapter.notifyDataSetChanged();

            }

            mLl_listHeaderRendaNex.setVisibility(View.GONE);
            mRv_rendaNexList.setVisibility(View.GONE);
            mLl_listHeaderNorneRel.setVisibility(View.VISIBLE);
            mRv_norneRelList.setVisibility(View.VISIBLE);

            norneRelBeans.clear();
            norneRelAdapter.notifyDataSetChanged();
        } else {
            mTv_queryType.setText("喂养记录 ⇋");

            if (statusDictBean != null) {
                statusDictList.clear();
                statusDictList.addAll(statusDictBean.getRendaNexStatusDictList());
                NorneRelQueryStatusDict rendaNexCheckedStatus = statusDictBean.getRendaNexCheckedStatus();

                if (rendaNexCheckedStatus != null) {
                    rendaNexQuery.setStatus(rendaNexCheckedStatus.getCode());
                    statusAdapter.setSelectedCode(rendaNexCheckedStatus.getValue());

                    mTv_status.setText(rendaNexCheckedStatus.getName());
                } else
                    statusAdapter.notifyDataSetChanged();
            }

            mLl_listHeaderNorneRel.setVisibility(View.GONE);
            mRv_norneRelList.setVisibility(View.GONE);
            mLl_listHeaderRendaNex.setVisibility(View.VISIBLE);
            mRv_rendaNexList.setVisibility(View.VISIBLE);

            rendaNexOrderBeans.clear();
            rendaNexAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showNorneRel(Result<List<NorneRelBean>> data) {
        // The refresh spinner is stopped whatever the result, because this method answers both
        // pull-to-refresh and ordinary queries.
        mRefreshLayout.finishRefresh();

        // The list is cleared before the success check, so a failed request empties it instead of
        // leaving the previous rows on screen.
        norneRelBeans.clear();

        if (!data.isSuccessful()) {
            showErrorToast(data.getMessage());
        } else {
            showContentPage();

            if (data.getData() != null) {
                norneRelBeans.addAll(data.getData());
            }

            // The baby card takes the mother and premature data from the first row only. The baby
            // counts as premature when getPrematureDelivery is non-empty, so null or "" gives
            // false. An empty result leaves the card's earlier values.
            if (!norneRelBeans.isEmpty()) {
                NorneRelBean bean = norneRelBeans.get(0);
                mBabyCardView.setIsPremature(!TextUtils.isEmpty(bean.getPrematureDelivery()));
                mBabyCardView.setMotherInfo(bean.getMotherName(), bean.getMotherIdCard());
            }

        }

        norneRelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRendaNexOrders(Result<List<RendaNexOrderBean>> data) {
        // Follows the same steps as showNorneRel for the feeding mode: stop the refresh, clear the
        // rows, fill them on success, and update the baby card from the first order.
        mRefreshLayout.finishRefresh();

        rendaNexOrderBeans.clear();
        if (!data.isSuccessful()) {
            showErrorToast(data.getMessage());
        } else {
            showContentPage();

            if (data.getData() != null) {
                rendaNexOrderBeans.addAll(data.getData());
            }

            if (!rendaNexOrderBeans.isEmpty()) {
                RendaNexOrderBean bean = rendaNexOrderBeans.get(0);
                mBabyCardView.setIsPremature(!TextUtils.isEmpty(bean.getPrematureDelivery()));
                mBabyCardView.setMotherInfo(bean.getMotherName(), bean.getMotherIdCard());
            }

        }

        rendaNexAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMilkStatusDict(Result<MilkQueryStatusDictBean> data) {
        // Resetting to BREAST_MILK makes the label, the lists and the status text match the
        // dictionary entries that updateQueryTypeView applies below.
        queryType = MilkQueryTypeEnum.BREAST_MILK;

        if (!data.isSuccessful()) {
            showErrorToast(data.getMessage());
            // Without a dictionary there are no status choices, so the status selector is hidden.
            mTv_status.setVisibility(View.GONE);
        } else {
            statusDictBean = data.getData();
            updateQueryTypeView();
        }
    }

    /**
     * push is passed through unchanged, and the presenter replies with showRendaNexOrders or
     * showNorneRel.
     */
    private void queryData(boolean push) {
        if (queryType == MilkQueryTypeEnum.MILK_FEED) {
            mPresenter.queryFeedOrders(rendaNexQuery, push);
        } else
            mPresenter.queryBreastMilks(norneRelQuery, push);
    }


    @Subscribe
    public void onEventBusReceive(@NonNull Event event) {
        String id = event.getId();

        if (TextUtils.isEmpty(id))
            return;

        // The event id is mapped back through EventCenter under this activity's toString key, the
        // same key showDateSelectDialog used to register it. Only an event whose mapped id is
        // time_interval_select is handled.
        String newId = EventCenter.get(toString(), id);
        if (!TextUtils.isEmpty(newId) && newId.equals("time_interval_select")) {
            // A null message is ignored, and the range and lists stay unchanged.
            SelectedDateBean obj = (SelectedDateBean) event.getMessage();
            if (obj != null) {
                setTimeInterval(obj.getStartDate(), obj.getEndDate());
                queryData(false);
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResult) {
        // Milk codes and order codes open the matching detail screen directly; any other scan goes
        // to the base class's handling.
        if (scanResult.isNorneRelCode()) {
            openNorneRelInfo(scanResult.getContent());
        } else if (scanResult.isCommonOrderCode()) {
            openRendaNexInfo(scanResult.getOrderNo());
        } else {
            super.onScanResult(scanResult);
        }
    }

    private void showDateSelectDialog() {
        CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();

        Bundle bundle = new Bundle();
        // The dialog gets an EventCenter id instead of a callback, and its result comes back
        // through onEventBusReceive.
        bundle.putSerializable("canSelectedAll", BooleanConvertEnum.TRUE.getName());
        bundle.putString("eventId", EventCenter.put(toString(), "time_interval_select"));
        dialog.setArguments(bundle);

        dialog.show(getSupportFragmentManager(), "dateSelect");
        // The arrow turns up now and goes back down when the dialog closes.
        dialog.setOnDismissListener(()->restoreTimeIntervalArrow());
        setArrowState(mTv_timeInterval, true);
    }

    private void showStatusPopup() {
        // A second tap while the popup is open does nothing.
        if (statusPopupWindow != null && statusPopupWindow.isShowing())
            return;

        if (statusPopupWindow == null) {
            statusPopupWindow = createListPopupWindow(statusAdapter,-1, ViewGroup.LayoutParams.WRAP_CONTENT, mLl_conditionLayout, 0, 0, (parent, view, position, id) -> onStatusItemSelected(parent, view, position, id));
            statusPopupWindow.setOnDismissListener(()->restoreStatusArrow());
        }
        statusPopupWindow.show();

        setArrowState(mTv_status, true);
        // Each time the popup opens, the current mode's checked entry is applied to the adapter
        // again.
        NorneRelQueryStatusDict norneRelQueryStatusDict = getCurrentCheckedStatus();
        if (norneRelQueryStatusDict != null)
            statusAdapter.setSelectedCode(norneRelQueryStatusDict.getValue());
    }


    private void openNorneRelInfo(String code) {
        Intent intent = new Intent(context, NorneRelInfoActivity.class);
        intent.putExtra("barCode", code);
        launchActivity(intent);
    }

    /**
     * While its picker is open, the label shows an up arrow in the accent color; otherwise it
     * shows a down arrow in the normal color. setCompoundDrawables draws the drawable within its
     * own bounds, which is why they are first set to its minimum size.
     */
    private void setArrowState(@NonNull TextView view, boolean turnUp) {
        if (turnUp) {
            view.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));
            Drawable drawable = getResources().getDrawable(R.drawable.up_icon);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        } else {
            view.setTextColor(ArmsUtils.getColor(context, R.color.color_444444));
            Drawable drawable = getResources().getDrawable(R.drawable.down_icon);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Shows the two dates on separate lines and writes the same range, in milliseconds, into both
     * queries, so switching mode keeps the range. The start goes through DateUtils.getDayStart and
     * the stop through DateUtils.getDayEnd.
     */
    private void setTimeInterval(Date start, Date stop) {
        String startDateStr = DateUtils.formatSlashDate(start);
        String stopDateStr = DateUtils.formatSlashDate(stop);
        mTv_timeInterval.setText(startDateStr + "\n" + stopDateStr);
        norneRelQuery.setStartDateTime(DateUtils.getDayStart(start).getTime());
        norneRelQuery.setStopDateTime(DateUtils.getDayEnd(stop).getTime());
        rendaNexQuery.setStartDateTime(DateUtils.getDayStart(start).getTime());
        rendaNexQuery.setStopDateTime(DateUtils.getDayEnd(stop).getTime());
    }

    private void openRendaNexInfo(String feedId) {
         Intent intent = new Intent(context, RendaNexInfoActivity.class);
            intent.putExtra("barCode", feedId);
            launchActivity(intent);
    }

    /**
     * Returns the current mode's checked status, or null before the dictionary has loaded.
     */
    private NorneRelQueryStatusDict getCurrentCheckedStatus() {
        if (statusDictBean == null)
            return null;

        if (queryType == MilkQueryTypeEnum.MILK_FEED) {
            return statusDictBean.getRendaNexCheckedStatus();
        } else {
            return statusDictBean.getNorneRelCheckedStatus();
        }
    }

    /**
     * Leaves only the entry at the given position checked; for example, with three entries and
     * position 1, entries 0 and 2 end up unchecked. If the position is outside the list, nothing
     * is checked and the label and query keep their old status, yet the query still runs.
     */
    private void selectStatus(int position) {
        NorneRelQueryStatusDict selectedStatus = null;
        for (int i =0; i < statusDictList.size(); i++) {
            NorneRelQueryStatusDict norneRelQueryStatusDict = statusDictList.get(i);
            if (position == i) {
                norneRelQueryStatusDict.setChecked(true);
                selectedStatus = norneRelQueryStatusDict;
            } else {
                norneRelQueryStatusDict.setChecked(false);
            }

        }

        statusAdapter.notifyDataSetChanged();
        if (selectedStatus != null) {
            mTv_status.setText(selectedStatus.getName());

            // Only the current mode's query takes the new status, and the other mode keeps its
            // own.
            if (queryType == MilkQueryTypeEnum.MILK_FEED)  {
                rendaNexQuery.setStatus(selectedStatus.getCode());
            } else {
                norneRelQuery.setStatus(selectedStatus.getCode());
            }

        }

        queryData(false);
    }

    /**
     * Dismiss callbacks of the date dialog and the status popup, each putting its arrow back down.
     */
    private void restoreTimeIntervalArrow() {
        setArrowState(mTv_timeInterval, false);
    }

    private void restoreStatusArrow() {
        setArrowState(mTv_status, false);
    }
}
