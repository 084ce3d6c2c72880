/*
 * Screen that looks up the execution status of orders from a scanned barcode. A scan reaches
 * onScanResult, which turns an accepted order code into an OrderListQuery and hands it to the
 * presenter. The presenter calls showPerformOrders with the response. That method rebuilds
 * orderGroups in place by merging adjacent orders of one record group, then tells the adapter the
 * data changed. Dagger fills orderGroups, adapter and the presenter in setupActivityComponent, and
 * both list and adapter must be set before any result arrives.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderStatusQueryAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.layout.VerticalSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.List;

import app.di.DaggerOrderStatusQueryComponent;

import orderstatus.OrderStatusQueryView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderStatusQueryActivity
        extends BasicBusinessActivity<OrderStatusQueryPresenter>
        implements OrderStatusQueryView {

    /**
     * Injected through OrderStatusQueryActivity_MembersInjector. It is cleared and refilled on
     * each result, never replaced, so it must be non-null before showPerformOrders runs.
     */
    List<OrderGroupBean> orderGroups;

    /**
     * This field and the two view fields below are assigned by
     * OrderStatusQueryActivity_ViewBinding from the content layout.
     */
    @BindView(R2.id.srl_orderStatusQuery)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.picv_orderStatusQuery_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R2.id.rv_orderStatusQuery)
    RecyclerView mRecyclerView;
    /**
     * Injected rather than created here. initView hands this field to the RecyclerView, so it has
     * to be set before initBusinessData runs.
     */
    OrderStatusQueryAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_status_query;
    }

    /**
     * The title bar is set up before the list views; neither step issues a query.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
    }

    /**
     * The left icon closes the screen and the right icon opens the scanner, the only way this
     * class starts a query.
     */
    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    /**
     * Sets the list to a vertical LinearLayoutManager with a 12dp item spacing decoration.
     */
    private void initView() {
        //----初始化刷新控件
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }


        });
        //----设置线性列表管理器，加载适配器，添加间距
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached once here; later results only call notifyDataSetChanged on it.
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new VerticalSpacesItemDecoration(
                ArmsUtils.getDimens(context, R.dimen.dp_12), true));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    /**
     * Builds the screen's Dagger component with this activity passed to module() and injects it,
     * which fills the injected fields such as orderGroups and adapter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderStatusQueryComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    /**
     * Always clears the groups first, so a failed, empty or data-less response leaves an empty
     * list on screen.
     */
    @Override
    public void showPerformOrders(Result<PatientPerformOrdersBean> result) {
        orderGroups.clear();
        // On failure the server message is shown as an error toast and no groups are built.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
        } else if (result.getData() != null && result.getData().getMnPerformOrderPOJOList() != null) {
            // Neighbouring orders of one record group share a row.
            OrderGroupBean group = null;
            for (Order order : result.getData().getMnPerformOrderPOJOList()) {
                // Only adjacent orders are compared. Record group ids A, A, B, A give three rows:
                // [A, A], [B], [A]. TextUtils.equals treats two nulls as equal, so adjacent orders
                // without a record group id also share a row.
                if (group == null || !TextUtils.equals(group.getRecordGroupId(), order.getRecordGroupId())) {
                    // The row is built from the first order of its run, and a fresh list is
                    // attached to it.
                    group = new OrderGroupBean(order);
                    group.setOrderList(new ArrayList<>());
                    orderGroups.add(group);
                }
                // Every order, including the one that opened the group, is added to the current
                // group's list.
                group.getOrderList().add(order);
            }
        }
        // Runs on every path, including failure, so the list view always matches the cleared or
        // rebuilt groups.
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the result of the scanner opened from the title bar.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Only common order codes and number codes are queried. Any other scan only shows the
        // "please scan order barcode" error.
        if (scanResultMsg.isCommonOrderCode() || scanResultMsg.isNumberCode()) {
            //如果为医嘱电子码
            OrderListQuery queryParam = new OrderListQuery();
            //查询类型为医嘱条码
            queryParam.setType(scanResultMsg.getPrefix());
            //查询条码值（不带前缀）
            queryParam.setBarCode(scanResultMsg.getOrderNo());
            //分组appId
            queryParam.setGroupCode(AppConstants.getAppId());
            // The user id comes from AppConstants.getDoctorHisId, and the group code comes from
            // the app id set above.
            queryParam.setUserId(AppConstants.getDoctorHisId());
            // The presenter ignores a null query; here a new query is always built, so every
            // accepted scan issues a request.
            mPresenter.queryOrders(queryParam);
        } else {
            // No request is made for rejected codes, and the current list is left unchanged.
            showError(ArmsUtils.getString(context, R.string.message_pleaseScanOrderBarCode));
        }
    }
}
