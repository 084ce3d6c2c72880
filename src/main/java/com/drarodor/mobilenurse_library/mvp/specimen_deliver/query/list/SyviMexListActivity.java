/*
 * Lists specimen delivery records for one chosen day and opens the detail screen for a specimen,
 * pathology package or specimen box code. At startup the query gets the processor id and today's
 * day range, and the presenter fetches with a loading dialog; pull-to-refresh re-sends the same
 * query silently. Records come back through showRecords, which refills the injected list and
 * notifies the adapter. Hardware scans, typed searches and taps on a record all end in
 * openSpecimenInfo; typed and tapped codes are first classified by ScanCodeManager.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.ScanCodeManager;

import app.util2.DateUtils;

import app.ui.helper.SoundPlayUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecordQuery;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexRecordAdapter;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di.activity.SyviMexListComponentImpl;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cynovio.SyviMexListView;

import ui.datepicker.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.dictcache.AppConstants;

/**
 * <pre>
 *     desc         : 标本送检查询界面
 * </pre>
 */
public class SyviMexListActivity extends BasicCommonActivity<SyviMexListPresenter> implements SyviMexListView {
    //region attribute
    @BindView(R2.id.srl_syviMexList_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.libv_syviMexList_LoginInfoBar)
    LoginInfoBarView mLoginBar;

    @BindView(R2.id.img_syviMexList_titleBarBack)
    ImageView mImg_back;

    @BindView(R2.id.tv_syviMexList_titleBarTitle)
    TextView mTv_title;

    @BindView(R2.id.tv_syviMexList_timeSelect)
    TextView mTv_timeSelect;

    @BindView(R2.id.swsl_syviMexList_searchLayout)
    SearchWithScanLayout mSwsl_searchScanLayout;

    @BindView(R2.id.rv_syviMexList_deliverList)
    RecyclerView mRv_deliverRecordList;

    /**
     * showRecords changes this list in place and then notifies recordAdapter, and item clicks read
     * it by adapter position, so its order must match the adapter's rows.
     */
    @Inject
    List<SyviMexRecord> recordList;

    @Inject
    SyviMexRecordAdapter recordAdapter;

    /**
     * One query object is reused for every fetch: initData sets the processor id once,
     * setSelectedDate replaces the day range, and onRefresh re-sends it unchanged.
     */
    private SyviMexRecordQuery query = new SyviMexRecordQuery();

    /**
     * Last day applied to the query; it seeds the picker when the picker is reopened.
     */
    private Date selectedDate;

    /**
     * Built on the first showTimePicker call and reused afterwards, so it stays null until the
     * user opens the date picker.
     */
    private TimePickerView timePicker;

    //endregion

    //region inherited methods
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from the app component with this activity as module,
        // filling recordList, recordAdapter and the presenter before initData uses them.
        SyviMexListComponentImpl.builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
        // While the date picker is open, a scan only plays the result sound, so no detail screen
        // opens behind the dialog.
        if (timePicker != null && timePicker.isShowing()){
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }
        // The raw scanned text is echoed into the search box before it is checked, so even a
        // rejected code stays visible.
        mSwsl_searchScanLayout.setSearchContentText(result.getContent());
        openSpecimenInfo(result);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_specimen_deliver_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListeners();
        // Must run before setSelectedDate, because that call triggers the first fetch and the
        // query needs the processor id by then.
        initData();
        // Shows today's records on entry, with the loading dialog because the fetch is not silent.
        setSelectedDate(DateUtils.getCurrentTime());
    }

    @Override
    public void showRecords(Result<List<SyviMexRecord>> recordsResult) {
        // The refresh animation is ended before the success check, so a failed result still stops
        // the pull-to-refresh spinner.
        mRefreshLayout.finishRefresh(true);
        if(!recordsResult.isSuccessful()){
            showErrorDialogToast(recordsResult.getMessage());
            return;
        }
        // Clearing first means a successful result with null data shows an empty list instead of
        // the previous day's records.
        recordList.clear();
        if(null!=recordsResult.getData()) {
            recordList.addAll(recordsResult.getData());
        }
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
    //endregion

    //region initialize methods

    private void initData(){
        query.setProcessorId(AppConstants.getDoctorHisId());
        mLoginBar.refresh();
    }
    //endregion

    //region private methods

    private void openSpecimenInfo(ScanResultMsg result){
        // Only specimen, pathology package and specimen box codes pass. For a box code the detail
        // screen gets the business code with common_boolean true; for the other two it gets the
        // raw content with false.
        boolean isScanBoxCode = false;
        if(!result.isSpecimenCode()&&!result.isPathologyPackageCode()&&!result.isSpecimenBoxCode()){
            // The error toast plus sound also covers codes resolved from typed input or tapped
            // rows.
            showErrorMessage(ArmsUtils.getString(context, R.string.message_pleaseInputOrScanSpecimenOrBoxCode));
            return;
        }
        if(result.isSpecimenBoxCode()){
            isScanBoxCode = true;
        }
        Intent intent = new Intent(context, SyviMexInfoActivity.class);
        intent.putExtra("common_String", isScanBoxCode?result.getBusinessCode():result.getContent());
        intent.putExtra("common_boolean", isScanBoxCode);
        launchActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Schedules the refresh to end after 10 * 1000 = 10000 ms as a fallback; showRecords
        // normally ends it sooner.
        mRefreshLayout.finishRefresh(10*1000);
        // Silent fetch: the pull indicator already shows progress, so the presenter skips the
        // loading dialog.
        mPresenter.fetchRecords(query, true);
    }

    //region listeners
    private void initListeners() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mImg_back.setOnClickListener(this::onBackClick);
        mTv_title.setText(R.string.title_syviMexList);
        mTv_timeSelect.setOnClickListener(this::onTimeSelectClick);
        mSwsl_searchScanLayout.setHint(ArmsUtils.getString(context, R.string.message_pleaseInputOrScanSpecimenOrBoxCode));
        mSwsl_searchScanLayout.setOnScanClickListener(this::onScanClick);
        mSwsl_searchScanLayout.setOnSearchClickListener(this::onSearchSubmit);
        mRv_deliverRecordList.setAdapter(recordAdapter);
        mRv_deliverRecordList.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SyviMexRecord record = recordList.get(position);
                //执行查询
                String specimenCode = record.getSpecimenBarcode();
                if(TextUtils.isEmpty(specimenCode)){
                    specimenCode = record.getBoxId();
                }
                if(TextUtils.isEmpty(specimenCode)){
                    //如果条形码和盒子码为空则暂不处理
                    return;
                }
                // A tapped code goes through the same resolution as typed input, so it is
                // classified before openSpecimenInfo checks its type.
                searchBySpecimenCode(specimenCode);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void onBackClick(View v){
        finish();
    }

    private void onTimeSelectClick(View view){
        showTimePicker();
    }

    private void onScanClick(View v){
        openScanner();
    }

    private void onSearchSubmit(Object[] args){
        // The search callback passes an Object array; anything other than exactly one String
        // element is silently ignored.
        if(args==null||args.length!=1||!(args[0] instanceof String)){
            return;
        }
        this.searchBySpecimenCode((String) args[0]);
    }

    //endregion

    private void setSelectedDate(Date time){
        // A null date leaves the previous day range and the label unchanged, and nothing is
        // fetched.
        if(time==null){
            return;
        }
        this.selectedDate = time;
        mTv_timeSelect.setText(DateUtils.formatDate(time));
        // The range runs from the start to the end of the chosen day, sent as epoch milliseconds,
        // and each new date triggers a fetch with the loading dialog.
        query.setStartDateTime(DateUtils.getDayStart(time).getTime());
        query.setStopDateTime(DateUtils.getDayEnd(time).getTime());
        mPresenter.fetchRecords(query, false);
    }

    private void searchBySpecimenCode(String specimenCode){
        // ScanCodeManager turns the raw string into a ScanResultMsg and passes it to
        // onBarcodeResolved.
        ScanCodeManager.getInstance().scan(specimenCode, this::onBarcodeResolved);
    }

    private void onBarcodeResolved(ScanResultMsg resultMsg){
        openSpecimenInfo(resultMsg);
    }

    private void showErrorMessage(@NonNull String message){
        showErrorDialogToast(message);
        // The error sound goes with every rejected code.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    private void showTimePicker(){
        // The picker opens on the last chosen day, or on the current time if no day has been
        // chosen yet.
        Calendar currentDateCalendar = DateUtils.getShanghaiCalendar();
        if(this.selectedDate!=null){
            currentDateCalendar.setTime(this.selectedDate);
        }else{
            currentDateCalendar.setTime(DateUtils.getCurrentTime());
        }
        if(timePicker==null){
            // The type flags turn on year, month and day and turn off hour, minute and second; a
            // pick calls onDatePicked, which applies and fetches the day.
            timePicker =  new TimePickerBuilder(context,this::onDatePicked).setDate(currentDateCalendar).setType(new boolean[]{true,true,true,false,false,false}).setCancelable(true).build();
        }else{
            // A reused picker only gets its date reset, so it reopens on the last applied day.
            timePicker.setDate(currentDateCalendar);
        }
        timePicker.show();
    }

    private void onDatePicked(Date date,View view){
        this.setSelectedDate(date);
    }

    //endregion
}
