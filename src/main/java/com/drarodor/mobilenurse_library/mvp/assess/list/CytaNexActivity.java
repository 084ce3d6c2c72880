/*
 * Shows one patient's list of records for a document type over a date range, and opens records for
 * viewing or entry. Intent extras supply the patient, document type and function, and initParams
 * builds one CytaNexParam that every load reuses. CytaNexPresenter.loadCytaNex fetches the list
 * through the model and hands the result back to showCytaNex. showCytaNex stores the list-level
 * info in listInfo and refills the items list shared with the adapter; the New button and list
 * events then read listInfo to choose between a web page and VelteZaInfoActivity. Every screen
 * opened uses request code 20161, a successful return reloads the list, and a date range picked in
 * the dialog arrives over EventBus and also reloads.
 */
package com.drarodor.mobilenurse_library.mvp.assess.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assess.AssessUtils;
import app.di.component.DaggerCytaNexComponent;
import app.cytanex.CytaNexView;
import app.ui.helper.EventCenter;
import app.util2.DateUtils;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.CytaNexAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.drarodor.mobilenurse_library.mvp.assess.web.NursingWebActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.BS.BsVelteZaWebActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 护理记录列表
 */
public class CytaNexActivity extends BasicBusinessActivity<CytaNexPresenter> implements CytaNexView {
    @BindView(R2.id.picv_cytaNex_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R2.id.srl_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.tv_date)
    TextView mTvDate;
    @BindView(R2.id.rv_nursing_list)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R2.id.tv_nursing_list_new)
    TextView mTvNew;
    private CytaNexAdapter adapter;

    private Soldevik soldevik;
    private CommonFunctionBean functionBean;
    private String docType;
    private String docTypeName;
    private String recType;
    /**
     * List-level info from the last successful load. It is null until then, and the New button and
     * record events read it to pick which screen to open.
     */
    private CytaNexInfoBean listInfo;
    /**
     * Built once in initParams. Date selection changes only its start and stop times, and every
     * later load and refresh sends this same object.
     */
    private CytaNexParam param;
    /**
     * Owned here and shared by reference with the adapter, so it is cleared and refilled in place
     * and never reassigned.
     */
    private List<CytaNexItemBean> items = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_list;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The function bean may be absent. Every use checks for null and sends an empty function
        // code instead, which the model answers with a failure result.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
        docType = intent.getStringExtra("docType");
        docTypeName = intent.getStringExtra("docTypeName");
        recType = intent.getStringExtra("recType");

        // Everything below reads the patient, so a missing patient closes the screen before any
        // view or parameter is set up.
        if (soldevik == null) {
            showError(ArmsUtils.getString(context, R.string.message_notFoundPatient));
            finish();
            return;
        }

        initTitle();
        mPatientInfoCardView.setPatient(soldevik);
        initAdapter();

        //新增
        mTvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listInfo is set only by a successful load, so this click relies on that load
                // having finished.
                if (listInfo.isWebPage()) {
                    openRecord(null);
                } else {
                    openDocInfo(null);
                }
            }
        });

        mTvDate.setOnClickListener(this::onDateClick);

        // Must run after the views are bound, since it also writes the default range into mTvDate,
        // and before the first load, which sends param.
        initParams();

        // The first load is not silent, so the presenter shows the loading dialog around it.
        mPresenter.loadCytaNex(functionBean == null ? "" : functionBean.getFunctionCode(), param, false);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    /**
     * The adapter holds the same items list that showCytaNex clears and refills, so it must
     * not be replaced elsewhere.
     */
    private void initAdapter() {
        adapter = new CytaNexAdapter(context, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the indicator to stop as failed after 10000 ms. A returning load calls
                // finishRefresh in showCytaNex sooner, so this only ends a refresh that gets no
                // answer.
                refreshLayout.finishRefresh(10000, false);
                // Passes silent as true, so the pull indicator shows progress instead of the
                // loading dialog.
                mPresenter.loadCytaNex(functionBean == null ? "" : functionBean.getFunctionCode(),
                        param, true);
            }
        });
    }

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleCenterText(docTypeName);
    }

    private void initParams() {
        param = new CytaNexParam();
        param.setPatientId(soldevik.getPatientId());
        param.setBabyNo(soldevik.getBabyNo());
        param.setVisitId(soldevik.getVisitId());
        param.setVisitNo(soldevik.getVisitNo());
        param.setDocTitle(docTypeName);
        param.setDocType(docType);
        param.setRecType(recType);

        // The range runs from the start of the day DateUtils gives for the past-week range to the
        // end of the current day. Both ends are sent as epoch milliseconds.
        Date startDate = DateUtils.getStartDateOfRange("InPastWeek");
        Date endDate = DateUtils.getCurrentDate();
        long startTime = DateUtils.getDayStart(startDate).getTime();
        long endTime = DateUtils.getDayEnd(endDate).getTime();
        param.setStartDateTime(startTime);
        param.setStopDateTime(endTime);
        mTvDate.setText(DateUtils.formatDate(startDate) + "  至  " + DateUtils.formatDate(endDate));
    }

    private void onDateClick(View v) {
        showDateSelectDialog();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens a URL in BsVelteZaWebActivity, with the patient's id, name and visit number packed as
     * post-message params. Request code 20161 makes a successful return reload the list.
     */
    private void openWebPage(String url) {
        if (soldevik == null) {
            return;
        }
        BsVelteZaPostMessageParams params = AssessUtils.createPostMessageParams(soldevik.getPatientId(),
                soldevik.getPatientName(), soldevik.getVisitNo());
        Intent intent = new Intent(context, BsVelteZaWebActivity.class);
        intent.putExtra("title_name", functionBean == null ? "" : functionBean.getFunctionName());
        intent.putExtra("BsVelteZaPostMessageParams", params);
        intent.putExtra("url", url);
        startActivityForResult(intent, 20161);
    }

    /**
     * Opens NursingWebActivity for a new record when data is null, or for an existing one when its
     * recId and docId are added. docTitle is added only once a list has loaded.
     */
    private void openNursingWeb(CytaNexItemBean data) {
        Intent intent = new Intent(context, NursingWebActivity.class);
        intent.putExtra("soldevik", soldevik);
        if (data != null) {
            intent.putExtra("recId", data.getRecId());
            intent.putExtra("docId", data.getDocId());
        }

        intent.putExtra("recType", recType);
        intent.putExtra("docType", docType);
        intent.putExtra("docTypeName", docTypeName);
        if (listInfo != null) {
            intent.putExtra("docTitle", listInfo.getDocTitle());
        }
        intent.putExtra("moduleName", docTypeName);
        startActivityForResult(intent, 20161);
    }

    private void showDateSelectDialog() {
        CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("canSelectedAll", BooleanConvertEnum.TRUE.getName());
        // EventCenter.put returns the event id that the dialog sends back. onEventBusReceive looks
        // that id up to get time_interval_select and apply the range.
        bundle.putString("eventId", EventCenter.put(context.toString(), "time_interval_select"));
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "dateSelect");
    }

    /**
     * Opens VelteZaInfoActivity with docType and title taken from listInfo, so it needs a loaded
     * list. An existing record adds its docId and operation type 1012; a new one uses 1011.
     */
    private void openDocInfo(CytaNexItemBean data) {
        Intent intent = new Intent(context, VelteZaInfoActivity.class);
        intent.putExtra("docType", listInfo.getDocType());

        if (data != null) {
            intent.putExtra("docId", data.getDocId());

            intent.putExtra("operationType", 1012);
        } else {
            intent.putExtra("operationType", 1011);
        }

        intent.putExtra("CommonFunctionBean", functionBean);
        intent.putExtra("docTypeName", listInfo.getDocTitle());
        intent.putExtra("soldevik", soldevik);
        startActivityForResult(intent, 20161);
    }

    /**
     * A given record opens its own URL if it has one. With no record, the list's URL is used, and
     * nothing happens before a list has loaded. Either way an empty URL falls back to
     * NursingWebActivity; for example, a record with no URL opens NursingWebActivity even if the
     * list has one.
     */
    private void openRecord(CytaNexItemBean data) {
        if (data == null) {
            if (listInfo == null) {
                return;
            }

            if (TextUtils.isEmpty(listInfo.getVelteZaHtmlUrl())) {
                openNursingWeb(null);
            } else {
                openWebPage(listInfo.getVelteZaHtmlUrl());
            }
        } else {
            if (TextUtils.isEmpty(data.getVelteZaHtmlUrl())) {
                openNursingWeb(data);
            } else {
                openWebPage(data.getVelteZaHtmlUrl());
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCytaNexComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showCytaNex(CytaNexInfoBean data, boolean isRefresh) {
        // The presenter passes true only with a successful result. A failed one arrives as null
        // with false and only ends the refresh below.
        if (isRefresh) {
            items.clear();
            listInfo = data;
            List<CytaNexItemBean> listItems = data.getIndexPOJOList();
            if (listItems != null) {
                items.addAll(listItems);
            }

            adapter.notifyDataSetChanged();

            // An empty or missing item list hides the whole refresh layout and shows the empty
            // text instead.
            if (items != null && items.size() > 0) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                mTvEmpty.setVisibility(View.GONE);
            } else {
                mRefreshLayout.setVisibility(View.GONE);
                mTvEmpty.setVisibility(View.VISIBLE);
            }

            // The New button appears once a list has loaded, which is also when listInfo is set.
            mTvNew.setVisibility(View.VISIBLE);
        }

        // Ends a pull refresh on both success and failure, ahead of the delayed fallback set in
        // the refresh listener.
        mRefreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads when any of the three screens opened with 20161 returns RESULT_OK or 20082.
        // Other results leave the list as it is.
        if (resultCode == Activity.RESULT_OK || resultCode == 20082) {
            if (requestCode == 20161) {
                //返回时刷新数据
                mPresenter.loadCytaNex(functionBean == null ? "" : functionBean.getFunctionCode(),
                        param, false);
            }
        }
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        String eventId = event.getId();
        // Events without an id, or whose id EventCenter does not resolve under this activity's
        // key, are ignored.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        String type = EventCenter.get(this.toString(), eventId);

        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (type.equals("time_interval_select")) {
            SelectedDateBean bean = (SelectedDateBean) event.getMessage();
            if (bean != null) {
                Date startDate = bean.getStartDate();
                Date endDate = bean.getEndDate();
                String startDateStr = DateUtils.formatDate(startDate);
                String endDateStr = DateUtils.formatDate(endDate);

                mTvDate.setText(startDateStr + "  至  " + endDateStr);

                // The picked dates are stored as given, without the day start and end widening
                // that initParams applies to the default range.
                param.setStartDateTime(startDate.getTime());
                param.setStopDateTime(endDate.getTime());

                mPresenter.loadCytaNex(functionBean == null ? "" : functionBean.getFunctionCode(),
                        param, false);
            }
        } else if (type.equals("to_web_nursing_record")) {
            // The item comes from the event message. Which screen it opens depends on listInfo, in
            // the same way as the New button.
            CytaNexItemBean data = (CytaNexItemBean) event.getMessage();
            if (listInfo.isWebPage()) {
                openRecord(data);
            } else {
                openDocInfo(data);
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
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
    }
}
