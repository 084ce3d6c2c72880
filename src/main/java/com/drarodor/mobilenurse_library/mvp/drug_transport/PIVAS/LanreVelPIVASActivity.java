/*
 * Displays one PIVAS drug delivery list as header fields, an always-expanded grouped drug list and
 * a confirm button. The list first comes from intent extras; later the presenter replaces it
 * through showDeliveryList after a pull-to-refresh, a scan or a successful delivery.
 * deliveryListInfo is the shared state: refreshViews rebinds the header, the drug list and the
 * button from whatever it holds. Confirm sends the current list to the presenter's deliverDrug,
 * and showSubmitResult reports the outcome and re-queries the same list on success. initView has
 * to run before refreshViews, because refreshDrugList needs the adapter.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.DateUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PIVASDrugDetailGroupEntity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.layout.NSCExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.drug.di.DaggerLanreVelPIVASComponent;

import app.dispensing.PivasDrugDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.SoundPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import lanrevel.mvp.LanreVelPIVASViewContract;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LanreVelPIVASActivity extends BasicBusinessActivity<LanreVelPIVASPresenter> implements LanreVelPIVASViewContract {


    /**
     * 刷新控件
     */
    @BindView(R2.id.srl_drugDeliveryListInfo_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 病区名
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_wardName)
    TextView tv_wardName;
    /**
     * 状态
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_status)
    TextView tv_status;
    /**
     * 配送单号
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_barCode)
    TextView tv_barCode;
    /**
     * 药房
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_pharmacyName)
    TextView tv_pharmacyName;
    /**
     * 批次
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_batch)
    TextView tv_batch;
    /**
     * 药品分类
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_drugClassification)
    TextView tv_drugClassification;
    /**
     * 病人数
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_patientTotal)
    TextView tv_patientTotal;
    /**
     * 药品数
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_drugGroupTotal)
    TextView tv_drugGroupTotal;
    /**
     * 配置数量
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_configGroupTotal)
    TextView tv_configGroupTotal;
    /**
     * 打包数量
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_packGroupTotal)
    TextView tv_packGroupTotal;
    /**
     * 分割线
     */
    @BindView(R2.id.view_drugDeliveryListInfo_divider)
    View view_divider;
    /**
     * 药品配送信息
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_deliveryInfo)
    TextView tv_deliveryInfo;
    /**
     * 药品接收信息
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_receiveInfo)
    TextView tv_receiveInfo;

    /**
     * 药品配送明细
     */
    @BindView(R2.id.elv_drugDeliveryListInfo_drugList)
    NSCExpandableListView lv_drugList;


    /**
     * 确定按钮
     */
    @BindView(R2.id.tv_drugDeliveryListInfo_sure)
    TextView tv_save;
    /**
     * 配送列表信息
     */
    private DrugDeliveryListInfoBean deliveryListInfo;
    /**
     * 公共业务功能实体
     */
    private CommonFunctionBean commonFunction;

    /**
     * The adapter is given this same drugGroups instance, so refreshDrugList refills it in place
     * and notifies the adapter instead of assigning a new list.
     */
    PivasDrugDetailAdapter drugAdapter;
    List<PIVASDrugDetailGroupEntity> drugGroups = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_transport_pivas;
    }

    /**
     * Reads the function bean and the delivery list from the extras "CommonFunctionBean" and
     * "drugDeliveryListInfoBean", then builds the views and binds the list. The adapter is created
     * in initView before refreshViews notifies it.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            commonFunction = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");
            deliveryListInfo = (DrugDeliveryListInfoBean) intent.getSerializableExtra("drugDeliveryListInfoBean");
        }
        initView();
        refreshViews();
    }


    /**
     * 初始化View
     */
    private void initView() {
        if (commonFunction != null) {
            setTitleCenterText(commonFunction.getFunctionName());
        }
        drugAdapter = new PivasDrugDetailAdapter(context, drugGroups);
        lv_drugList.setAdapter(drugAdapter);
        // Returning true consumes the group click, so tapping a header cannot collapse a group
        // that refreshDrugList expanded.
        lv_drugList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Sends whatever list is currently held, which may have been replaced by a scan; the
        // outcome arrives in showSubmitResult.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deliverDrug(deliveryListInfo);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Caps the refresh animation at 10000 ms; showDeliveryList closes it sooner when a
                // response arrives. This query passes true, while the scan and post-delivery
                // queries pass false.
                refreshlayout.finishRefresh(10000);
                if (deliveryListInfo != null)
                    mPresenter.queryDrugDeliveryList(deliveryListInfo.getBarCode(), deliveryListInfo.getPharmacyCode(),true);
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onScanClicked(View view) {
        openScanner();
    }

    /**
     * The left title icon closes the screen and the first right icon opens the scanner.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener((v) -> onBackClicked(v));
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener((v) -> onScanClicked(v));
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * The confirm button is shown only while the list is undelivered, so a delivered list cannot
     * be submitted again from here.
     */
    private void refreshViews() {
        bindDeliveryInfo();
        refreshDrugList();
        if(deliveryListInfo.isDelivered()){
            tv_save.setVisibility(View.GONE);
        }else{
            tv_save.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the held list into the header. Status text and colour depend on isDelivered, batch
     * and drug classification are hidden when empty, and the four counts are always shown with
     * their labels.
     */
    private void bindDeliveryInfo() {
        if (deliveryListInfo == null) {
            return;
        }
        tv_wardName.setText(deliveryListInfo.getDeliveryTargetWardName());
        if (deliveryListInfo.isDelivered()) {
            tv_status.setText("已配送");
            tv_status.setTextColor(ArmsUtils.getColor(context, R.color.color_41bc6b));
        } else {
            tv_status.setText("未配送");
            tv_status.setTextColor(ArmsUtils.getColor(context, R.color.color_ff5040));
        }
        String barCode = "配送单号：" + deliveryListInfo.getBarCode();
        tv_barCode.setText(barCode);
        tv_pharmacyName.setText(deliveryListInfo.getPharmacyName());
        if (TextUtils.isEmpty(deliveryListInfo.getBatch())) {
            tv_batch.setVisibility(View.GONE);
        } else {
            tv_batch.setVisibility(View.VISIBLE);
            tv_batch.setText("批次：" + deliveryListInfo.getBatch());
        }
        if (TextUtils.isEmpty(deliveryListInfo.getDrugClassification())) {
            tv_drugClassification.setVisibility(View.GONE);
        } else {
            tv_drugClassification.setVisibility(View.VISIBLE);
            tv_drugClassification.setText("药品分类：" + deliveryListInfo.getDrugClassification());
        }

        tv_patientTotal.setText("病人数：" + deliveryListInfo.getPatientTotal());

        tv_drugGroupTotal.setText("药品数：" + deliveryListInfo.getDrugGroupTotal());
        tv_configGroupTotal.setText("配置数量：" + deliveryListInfo.getConfigGroupTotal());
        tv_packGroupTotal.setText("打包数量：" + deliveryListInfo.getPackGroupTotal());

        // The delivery line appears only when a nurse name is present; the time is appended after
        // " | " only when it is not null. For a name "A" with no time, the text is "药品配送：A".
        if (!TextUtils.isEmpty(deliveryListInfo.getDeliveryNurseName())) {
            tv_deliveryInfo.setVisibility(View.VISIBLE);
            String value = "药品配送：" + deliveryListInfo.getDeliveryNurseName();
            if (deliveryListInfo.getDeliveryDateTime() != null) {
                value += (" | " + DateUtils.formatDateTime(deliveryListInfo.getDeliveryDateTime()));
            }
            tv_deliveryInfo.setText(value);
        } else {
            tv_deliveryInfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(deliveryListInfo.getReceiveNurseName())) {
            tv_receiveInfo.setVisibility(View.VISIBLE);
            String value = "药品接收：" + deliveryListInfo.getReceiveNurseName();
            if (deliveryListInfo.getReceiveDateTime() != null) {
                value += (" | " + DateUtils.formatDateTime(deliveryListInfo.getReceiveDateTime()));
            }
            tv_receiveInfo.setText(value);
        } else {
            tv_receiveInfo.setVisibility(View.GONE);
        }
        // The divider is hidden only when both the delivery and receive lines are hidden. If only
        // the receive line shows, the divider stays visible.
        if (tv_receiveInfo.getVisibility() == View.GONE && tv_deliveryInfo.getVisibility() == View.GONE) {
            view_divider.setVisibility(View.GONE);
        } else {
            view_divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the groups with the list's PIVAS drug groups; a null group list leaves the view
     * empty. Every group is expanded after notifyDataSetChanged, so the view already knows the new
     * group count when expandGroup is called.
     */
    private void refreshDrugList() {
        if (deliveryListInfo == null) {
            return;
        }
        List<PIVASDrugDetailGroupEntity> jpPharmacyDrugList = deliveryListInfo.getJpPharmacyDrugList();
        drugGroups.clear();
        if (jpPharmacyDrugList != null) {
            drugGroups.addAll(jpPharmacyDrugList);
        }
        drugAdapter.notifyDataSetChanged();
        if (!drugGroups.isEmpty()) {
            for (int i = 0; i < drugGroups.size(); i++) {
                lv_drugList.expandGroup(i);
            }
        }
    }

    /**
     * Pairs the error toast with the execute-result sound, so each failure path gives both.
     */
    private void showFailure(String resultMsg) {
        showErrorToast(resultMsg);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    /**
     * Closes the refresh header first, so it stops on every outcome, including the early returns
     * below.
     */
    @Override
    public void showDeliveryList(Result<DrugDeliveryListInfoBean> result) {
        refreshLayout.finishRefresh();
        // A failed request shows the server's message and leaves the current list untouched.
        if (!result.isSuccessful()) {
            showFailure(result.getMessage());
            return;
        }
        // The previous list is kept when a successful response has no data.
        DrugDeliveryListInfoBean data = result.getData();
        if (data == null) {
            showFailure(ArmsUtils.getString(context,R.string.message_queryFailed_drugDeliveryListInfo));
            return;
        }
        // A list that is not PIVAS is reported as a mismatch and not displayed.
        if(!data.isPIVAS()){
            showFailure(ArmsUtils.getString(context,R.string.message_pharmacyAndDrugDeliveryListUnMatch));
            return;
        }
        // State is replaced only after every check passes, then header, list and button are
        // rebound from the new data.
        deliveryListInfo = data;
        refreshViews();

    }

    /**
     * On success the same barcode and pharmacy are queried again, so the status, the nurse lines
     * and the button's visibility reflect the delivered state. On failure the server message is
     * shown and nothing is reloaded.
     */
    @Override
    public void showSubmitResult(Result result) {
        refreshLayout.finishRefresh(true);
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context,R.string.message_deliverySuccess));
            SoundPlayUtils.getInstance().playDeliverySuccess();
            mPresenter.queryDrugDeliveryList(deliveryListInfo.getBarCode(), deliveryListInfo.getPharmacyCode(),false);
        } else {
            showFailure(result.getMessage());
        }
    }

    /**
     * Builds the Dagger component with the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLanreVelPIVASComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * This method and the remaining view-contract methods up to onScanResult forward to
     * MvpViewHelper or to the base activity's dialog helpers.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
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
    public void showError(String message) {
        MvpViewHelper.showError(this,message);
    }

    @Override
    public void showError(String message, String errorCode) {
        MvpViewHelper.showError(this, message, errorCode);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    /**
     * Treats the scanned content as a new delivery list barcode and keeps the current pharmacy
     * code. Scans are ignored until a list is held, and the answer goes through showDeliveryList,
     * which rejects lists that are not PIVAS.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {
        if (deliveryListInfo == null) {
            return;
        }
        mPresenter.queryDrugDeliveryList(msg.getContent(), deliveryListInfo.getPharmacyCode(),false);
    }
}
