/*
 * Shows one inpatient drug delivery list. The intent supplies a function bean and a starting list;
 * the list's header fields and drug rows are drawn, and the save view is hidden once the list is
 * delivered. Pull-to-refresh, a scan and a successful delivery each ask the presenter to query a
 * list by bar code and the current pharmacy code. The answer comes back through
 * showDeliveryListInfo, which replaces the held list and redraws only when the response is
 * successful, non-null and not PIVAS. The save view sends the held list to submitDelivery, and
 * showDeliveryResult queries it again on success so the status updates.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.Inp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drug.di.DaggerLanreVelInpComponent;
import app.lanrevel.mvp.LanreVelView;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDetailEntity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugDeliveryListInpAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

/**
 * 住院药品配送页
 */
public class LanreVelInpActivity extends BasicBusinessActivity<LanreVelInpPresenter> implements LanreVelView {

    @BindView(R.id.srl_drugDeliveryListInfo_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_drugDeliveryListInfo_wardName)
    TextView tv_wardName;
    @BindView(R.id.tv_drugDeliveryListInfo_status)
    TextView tv_status;
    @BindView(R.id.tv_drugDeliveryListInfo_barCode)
    TextView tv_barCode;
    @BindView(R.id.tv_drugDeliveryListInfo_pharmacyName)
    TextView tv_pharmacyName;
    @BindView(R.id.tv_drugDeliveryListInfo_drugTotal)
    TextView tv_drugTotal;
    @BindView(R.id.tv_drugDeliveryListInfo_drugTypeTotal)
    TextView tv_drugTypeTotal;
    @BindView(R.id.view_drugDeliveryListInfo_divider)
    View view_divider;
    @BindView(R.id.tv_drugDeliveryListInfo_deliveryInfo)
    TextView tv_deliveryInfo;
    @BindView(R.id.tv_drugDeliveryListInfo_receiveInfo)
    TextView tv_receiveInfo;

    @BindView(R.id.rv_drugDeliveryListInfo_drugList)
    RecyclerView rv_drugList;

    @BindView(R.id.tv_drugDeliveryListInfo_sure)
    TextView tv_save;

    /**
     * drugList is passed to the adapter's constructor. After that it is only cleared and refilled
     * in place, never reassigned, and each refill is followed by notifyDataSetChanged.
     */
    DrugDeliveryListInpAdapter adapter;
    List<DrugDetailEntity> drugList = new ArrayList<>();

    /**
     * Used only to set the title text in initView.
     */
    private CommonFunctionBean functionBean;
    /**
     * The list currently shown. It starts from the intent extra and is replaced only by an
     * accepted query response in showDeliveryListInfo.
     */
    private DrugDeliveryListInfoBean deliveryListInfo;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_transport_inp;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Both extras are read by fixed keys. With no intent, both fields stay null and the header
        // and drug list are left unfilled.
        Intent intent = getIntent();
        if (intent != null){
            functionBean = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");
            deliveryListInfo = (DrugDeliveryListInfoBean) intent.getSerializableExtra("drugDeliveryListInfoBean");
        }

        // initView must run first: it creates the adapter, and refreshViews ends by calling
        // adapter.notifyDataSetChanged through bindDrugList.
        initView();
        refreshViews();
    }

    private void initView() {
        if (functionBean != null){
            setTitleCenterText(functionBean.getFunctionName());
        }

        adapter = new DrugDeliveryListInpAdapter(context,drugList);
        rv_drugList.setAdapter(adapter);
        rv_drugList.setLayoutManager(new LinearLayoutManager(context));

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the held list as it is; the outcome arrives in showDeliveryResult.
                mPresenter.submitDelivery(deliveryListInfo);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the indicator to close after 10000 ms, so it stops even if no answer
                // arrives. showDeliveryListInfo closes it sooner when a response comes.
                refreshLayout.finishRefresh(10000);
                if (deliveryListInfo != null){
                    // Reloads the same bar code and pharmacy with the flag true; the scan and
                    // post-delivery queries pass false.
                    mPresenter.queryDeliveryListInfo(deliveryListInfo.getBarCode(),deliveryListInfo.getPharmacyCode(),true);
                }
            }
        });

    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        // The right icon opens the scanner, and each scan is delivered to onScanResult.
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onScanClick(View v) {
        openScanner();
    }

    private void refreshViews(){
        bindHeaderInfo();
        bindDrugList();
        // The save view shows only while the list is not yet delivered, so a delivered list cannot
        // be submitted again from here.
        if (deliveryListInfo.isDelivered()){
            tv_save.setVisibility(View.GONE);
        }else {
            tv_save.setVisibility(View.VISIBLE);
        }
    }

    private void bindHeaderInfo(){
        if (deliveryListInfo == null){
            return;
        }
        tv_wardName.setText(deliveryListInfo.getDeliveryTargetWardName());
        // The status label and colour follow isDelivered: "已配送" in one colour, "未配送" in the other.
        if (deliveryListInfo.isDelivered()){
            tv_status.setText("已配送");
            tv_status.setTextColor(ArmsUtils.getColor(context,R.color.color_41bc6b));
        }else {
            tv_status.setText("未配送");
            tv_status.setTextColor(ArmsUtils.getColor(context,R.color.color_ff5040));
        }
        tv_barCode.setText("配送单号：" + deliveryListInfo.getBarCode());
        tv_pharmacyName.setText(deliveryListInfo.getPharmacyName());
        tv_drugTotal.setText("药品总数：" + deliveryListInfo.getDrugTotal());
        tv_drugTypeTotal.setText("种类数量：" + deliveryListInfo.getDrugTypeTotal());
        // The delivery line shows only when a nurse name is set. It reads as the prefix plus the
        // name, then " | " and the formatted time when a time exists; with no time, only the name
        // is shown.
        if (!TextUtils.isEmpty(deliveryListInfo.getDeliveryNurseName())){
            tv_deliveryInfo.setVisibility(View.VISIBLE);
            String temp = "药品配送：" + deliveryListInfo.getDeliveryNurseName();
            if (deliveryListInfo.getDeliveryDateTime() != null){
                temp += " | " + DateUtils.formatDateTime(deliveryListInfo.getDeliveryDateTime().longValue());
            }
            tv_deliveryInfo.setText(temp);
        }else {
            tv_deliveryInfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(deliveryListInfo.getReceiveNurseName())){
            tv_receiveInfo.setVisibility(View.VISIBLE);
            String temp = "药品接收：" + deliveryListInfo.getReceiveNurseName();
            if (deliveryListInfo.getReceiveDateTime() != null){
                temp += " | " + DateUtils.formatDateTime(deliveryListInfo.getReceiveDateTime().longValue());
            }
            tv_receiveInfo.setText(temp);
        }else {
            tv_receiveInfo.setVisibility(View.GONE);
        }
        // The divider hides only when both the delivery and receive lines are hidden, and shows if
        // either one is visible.
        if (tv_receiveInfo.getVisibility() == View.GONE && tv_deliveryInfo.getVisibility() == View.GONE){
            view_divider.setVisibility(View.GONE);
        }else {
            view_divider.setVisibility(View.VISIBLE);
        }


    }

    private void bindDrugList(){
        if (deliveryListInfo == null){
            return;
        }

        // A null drug list from the bean leaves drugList empty rather than keeping the previous
        // rows.
        List<DrugDetailEntity> inpPharmacyDrugList = deliveryListInfo.getInpPharmacyDrugList();
        drugList.clear();
        if (inpPharmacyDrugList != null){
            drugList.addAll(inpPharmacyDrugList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows an error toast and plays the execute-result sound. Every rejection path in the query
     * and delivery callbacks uses it.
     */
    private void showErrorAndNotify(String message){
        showErrorToast(message);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onScanResult(ScanResultMsg scanMsg) {
        // A scan is ignored until a list is held, because the pharmacy code comes from that list;
        // the scanned content becomes the bar code to query.
        if (deliveryListInfo == null){
            return;
        }
        mPresenter.queryDeliveryListInfo(scanMsg.getContent(),deliveryListInfo.getPharmacyCode(),false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's Dagger component with this activity as the view, then injects this
        // activity's fields.
        DaggerLanreVelInpComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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
    public void showDeliveryListInfo(Result<DrugDeliveryListInfoBean> result) {
        // The indicator is closed first, so it stops whether the query came from a pull, a scan or
        // a delivery.
        refreshLayout.finishRefresh();
        // On failure, the server message is shown and the held list and views stay as they were.
        if (!result.isSuccessful()){
            showErrorAndNotify(result.getMessage());
            return;
        }
        DrugDeliveryListInfoBean deliveryListInfoBean = result.getData();
        // The field is overwritten only after the checks below pass, so an empty or mismatched
        // response keeps the current list.

        if (deliveryListInfoBean == null){
            showErrorAndNotify(ArmsUtils.getString(context,R.string.message_queryFailed_drugDeliveryListInfo));
            return;
        }

        // A PIVAS list is reported as a mismatch with this pharmacy and is not stored or rendered.
        if (deliveryListInfoBean.isPIVAS()){
            showErrorAndNotify(ArmsUtils.getString(context,R.string.message_pharmacyAndDrugDeliveryListUnMatch));
            return;
        }

        // Only now is the held list replaced, and refreshViews redraws the header, rows and save
        // view from it.
        this.deliveryListInfo = deliveryListInfoBean;
        refreshViews();
    }

    @Override
    public void showDeliveryResult(Result result) {
        // The indicator is closed before the result is handled.
        refreshLayout.finishRefresh(true);
        if (result.isSuccessful()){
            showNormalToast(ArmsUtils.getString(context,R.string.message_deliverySuccess));
            SoundPlayUtils.getInstance().playDeliverySuccess();

            // Queries the same bar code and pharmacy again, so the header status and save view
            // reflect the new delivered state.
            mPresenter.queryDeliveryListInfo(deliveryListInfo.getBarCode(),deliveryListInfo.getPharmacyCode(),false);

        }else {
            showErrorAndNotify(result.getMessage());
        }
    }


    /**
     * This callback and those below it forward to MvpViewHelper, passing this activity.
     */
    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this,message);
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
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this,intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this,message);
    }

    @Override
    public void showError(String message, String tag) {
        MvpViewHelper.showError(this,message,tag);
    }
}
