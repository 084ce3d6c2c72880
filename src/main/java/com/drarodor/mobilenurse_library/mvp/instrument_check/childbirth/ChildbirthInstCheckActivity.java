/*
 * Lists childbirth treatment orders for one calendar day or for one patient ID, and opens a detail
 * web screen for the tapped order. One shared query object holds the filter. Picking a date clears
 * the patient ID and sets that day's start and stop times. A typed or scanned patient ID clears
 * the times instead. Date selection, patient search and pull-to-refresh all hand that query to the
 * presenter, which answers through onOrdersResult; that method refills the orders list the adapter
 * draws. The date popup and title-bar buttons only change view state or trigger these queries.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChildbirthOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.di.DaggerChildbirthInstCheckComponent;

import app.childbirth.ChildbirthOrderViewContract;

import app.popup.OperationTimePopup;

import scan2.ScanResultMsg;

import java.util.Date;
import java.util.List;

/**
 * 分娩仪器核对
 */

@Route("mobilenurse://ChildbirthInstCheckActivity")
public class ChildbirthInstCheckActivity extends BasicBusinessActivity<ChildbirthInstCheckPresenter> implements ChildbirthOrderViewContract {

    @BindView(R2.id.image_childbirthInstCheck_searchPatientId)
    ImageView mImg_search;

    @BindView(R2.id.et_childbirthInstCheck_patientId)
    EditText mEt_search;

    @BindView(R2.id.ll_childbirthInstCheck_executeTime)
    LinearLayout mLl_executeTime;

    @BindView(R2.id.tv_childbirthInstCheck_executeTime)
    TextView mTv_executeTime;

    @BindView(R2.id.image_childbirthInstCheck_executeTime)
    ImageView mImg_executeTimeArrow;

    @BindView(R2.id.srl_childbirthInstCheck_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.rv_childbirthInstCheck_treatmentList)
    RecyclerView mRv_treatmentList;

    /**
     * Nothing in this class assigns query, adapter or orders, yet initView and the query methods
     * dereference them, so all three must be non-null before initBusinessData runs.
     */
    ChildbirthTreatmentOrderQuery query;

    ChildbirthOrderAdapter adapter;

    /**
     * Must be the same list the adapter displays: clicks index it by adapter position, and
     * onOrdersResult edits it in place before calling notifyDataSetChanged.
     */
    List<Order> orders;

    private OperationTimePopup datePickerPopup;

    //默认日期为今天
    private Date selectedDate = DateUtils.getCurrentTime();


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_childbirth_inst_check;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();

        initData();
    }

    private void initData() {

        // The first load uses today's date, taken from selectedDate's initial value.
        queryOrdersByDate(selectedDate);

    }


    private void initView() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads with whatever filter the query last held, whether a day or a patient ID.
                mPresenter.loadTreatmentOrders(query,true);
                // This is only a fallback. onOrdersResult stops the spinner as soon as an answer
                // arrives; otherwise the refresh state ends after 10000 ms.
                mRefreshLayout.finishRefresh(10000);
            }
        });

        mRv_treatmentList.setLayoutManager(new LinearLayoutManager(mContext));
        mRv_treatmentList.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                openInstrumentDetail(orders.get(position));

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mImg_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String patientId = mEt_search.getText().toString();

                // An empty box shows a warning and keeps the current list and filter unchanged.
                if(TextUtils.isEmpty(patientId)){
                    showWarningToast(ArmsUtils.getString(mContext,R.string.message_pleaseInput_patientId));
                }else{
                    queryOrdersByPatientId(patientId);
                }

            }
        });

        datePickerPopup = new OperationTimePopup(mContext);

        //默认为 当天
        datePickerPopup.setSelectedDate(selectedDate);

        datePickerPopup.setLabels("Yesterday","Today","Tomorrow");

        // A date chosen in the popup goes through queryOrdersByDate, which also stores it in
        // selectedDate.
        datePickerPopup.setOnDateSelectListener(this::onDateSelected);

        // Undoes the selected text and up-arrow that showDatePicker sets, so the header looks
        // closed whenever the popup goes away.
        datePickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //更新视图状态
                mTv_executeTime.setSelected(false);
                mImg_executeTimeArrow.setImageResource(R.mipmap.ic_arrows_down_popup_gray);
            }
        });

        mLl_executeTime.setOnClickListener(this::showDatePicker);

    }

    private void openInstrumentDetail(Order order) {

        Intent intent = new Intent(mContext, ChildbirthInstrumentWebActivity.class);
        // The order travels to the detail screen as an extra under the key "order".
        intent.putExtra("order",order);
        startActivity(intent);

    }


    /**
     * Bound to the title bar's left icon in applyTitleBar.
     */
    private void onBackClick(View view) {

        finish();

    }

    /**
     * Bound to the title bar's right scan icon; results come back through onScanResult.
     */
    private void onScanClick(View view) {

        openScanner();

    }

    private void onDateSelected(Date date) {

        queryOrdersByDate(date);

    }


    private void showDatePicker(View view) {
        // A second tap while the popup is open does nothing, so it is never shown twice.
        if (datePickerPopup == null || datePickerPopup.isShowing()) {
            return;
        }

        // After the popup is shown, it is reset to the last queried date, so each opening starts
        // from the current filter.
        datePickerPopup.showAsDropDown(mLl_executeTime);
        //初始化
        datePickerPopup.setSelectedDate(selectedDate);
        //更新视图状态
        mTv_executeTime.setSelected(true);
        mImg_executeTimeArrow.setImageResource(R.mipmap.ic_arrows_up_back_gray);

    }

    /**
     * 绑定标题栏
     */
    @Override
    protected void applyTitleBar() {


        super.applyTitleBar();

        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);


        //获取跳转过来携带的info
        CommonFunctionBean functionInfo = (CommonFunctionBean) this.getIntent().getSerializableExtra("CommonFunctionBean");
        // The launching screen may pass a CommonFunctionBean whose name becomes the title; without
        // one, the fixed childbirth-instrument title is used.
        if (functionInfo != null) {
            setTitleCenterText(functionInfo.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(mContext,R.string.title_childbirthInstrument));
        }


        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onOrdersResult(Result<List<Order>> result) {

        // Ends the refresh spinner on both success and failure.
        mRefreshLayout.finishRefresh();

        if(result.isSuccessful()){

            // Clearing and refilling, rather than replacing the list, keeps the object the adapter
            // holds. A successful result with null data leaves the list empty.
            orders.clear();
            List<Order> sourceOrders = result.getData();
            if(sourceOrders != null){
                orders.addAll(sourceOrders);
            }
            adapter.notifyDataSetChanged();

        }else{
            // On failure the previous rows stay on screen; only a toast reports the message.
            showErrorToast(result.getMessage());
        }


    }

    @Override
    public void onScanResult(ScanResultMsg scanResult) {

        // Only patient codes start a search; any other scan leaves the filter as it was and shows
        // a warning.
        if(scanResult.isPatientCode()){
            queryOrdersByPatientId(scanResult.getPatientId());
        }else{
            showWarningToast(ArmsUtils.getString(mContext,R.string.message_pleaseScanPatientCode));
        }

    }

    @Override
    public void hideLoading() {

        dismissLoadingDialog();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChildbirthInstCheckComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

        showLoadingDialog();

    }

    /**
     * 按照日期查询订单
     */
    public void queryOrdersByDate(Date date) {

        // selectedDate is stored before the null check. A null date therefore clears the
        // remembered day without running a query, and the popup will be handed null when it next
        // opens.
        selectedDate = date;

        if(date == null){
            return;
        }

        // The patient filter is cleared in both the query and the box, so date results are never
        // narrowed by an earlier ID.
        query.setPatientId("");
        //清空患者编号
        mEt_search.setText("");

        //更新日期
        mTv_executeTime.setText(DateUtils.formatSlashDate(date));

        //从那天的0點开始
        query.setStartDateTime(DateUtils.getDayStart(date).getTime());
        //到那天的24点结束
        query.setStopDateTime(DateUtils.getDayEnd(date).getTime());

        mPresenter.loadTreatmentOrders(query,false);

    }

    /**
     * Empty IDs are ignored silently here; the search button warns before calling, but scan
     * results reach this method directly.
     */
    public void queryOrdersByPatientId(String patientId) {

        if(TextUtils.isEmpty(patientId)){
            return;
        }

        // Clearing both times removes the date range, so the presenter receives a patient-only
        // filter and the header shows its placeholder label.
        mTv_executeTime.setText(R.string.common_executeTime);
        query.setStartDateTime(null);
        query.setStopDateTime(null);
        // Putting the ID into the box makes a scanned ID visible, and pull-to-refresh then repeats
        // the same patient search.
        mEt_search.setText(patientId);
        query.setPatientId(patientId);

        mPresenter.loadTreatmentOrders(query,false);

    }

}
