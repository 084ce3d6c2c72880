/*
 * Runs a delivery home screen where the user picks a pharmacy and then looks up a delivery bill by
 * typing or scanning its bar code. initBusinessData reads the CommonFunctionBean extra, builds the
 * title bar and views, and asks the presenter for pharmacies. showPharmacyList refills the
 * injected list and refreshes the adapter. The adapter's selection decides whether the scan icon,
 * bar code field and query button are shown. A manual query or a scan calls the presenter.
 * showDrugDeliveryList opens the PIVAS or Inp detail screen only when the bill's pharmacy code
 * matches the selected pharmacy.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.home;

import lanrevel.LanreVelView;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugHomeSelectPharmacyAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASActivity;

import app.drug.di.DaggerLanreVelHomeComponent;

import java.util.List;

import javax.inject.Inject;

import app.ui.helper.SoundPlayUtils;

/**
 * description：配送主页面
 */
@Route("mobilenurse://LanreVelHomeActivity")
public class LanreVelHomeActivity extends BasicBusinessActivity<LanreVelHomePresenter> implements LanreVelView {
    @BindView(R2.id.tv_lanreVelHome_tips1)
    TextView tv_tips1;
    @BindView(R2.id.tv_lanreVelHome_tips2)
    TextView tv_tips2;

    @BindView(R2.id.rv_lanreVelHome_pharmacyList)
    RecyclerView rv_pharmacyList;
    /**
     * Refilled in place by showPharmacyList (cleared, then added to) rather than replaced, so
     * anything holding this same list reference sees the new contents.
     */
    @Inject
    List<PharmacyBean> pharmacyList;
    @Inject
    DrugHomeSelectPharmacyAdapter pharmacyAdapter;

    @BindView(R2.id.et_lanreVelHome_barCode)
    EditText et_barCode;
    @BindView(R2.id.tv_lanreVelHome_query)
    TextView tv_query;


    /**
     * Comes from the launching intent and is reused for the title, the second tip and as an extra
     * forwarded to the detail screen.
     */
    CommonFunctionBean functionBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_transport_home;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        // Without the extra the method stops here, so no title bar setup, view setup, click
        // listeners or pharmacy query happen.
        if (functionBean == null) {
            return;
        }
        initTitleBar();
        initView();
        // Runs after initView, because the result callback updates the adapter and the view
        // visibility that initView has prepared.
        mPresenter.queryPharmacyList();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //提示文字,高亮关键字
        SpannableString spannableString = new SpannableString("手动输入配送单号或\n直接扫描配送单号");
        // The spans use fixed character offsets (0 to 4 and 9 to 13) into the literal above, so
        // any edit to that text means recomputing them.
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context,R.color.color_00bb68)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context,R.color.color_00bb68)), 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_tips1.setText(spannableString);

        String tips2;
        // Only for function code "0077" is the function name appended to the second tip; every
        // other code shows the bare sentence.
        if ("0077".equals(functionBean.getFunctionCode())) {
            tips2 = "两种方式都可以进行" + functionBean.getFunctionName();
        } else {
            tips2 = "两种方式都可以进行";
        }
        tv_tips2.setText(tips2);

        // Lays pharmacies out two per row.
        rv_pharmacyList.setLayoutManager(new GridLayoutManager(context, 2));
        rv_pharmacyList.setAdapter(pharmacyAdapter);
        pharmacyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap records the selection and at once re-evaluates whether the query controls
                // are shown.
                pharmacyAdapter.setSelectedPosition(position);
                updateQueryVisibility();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        tv_query.setOnClickListener(this::queryDeliveryByBarCode);
    }

    /**
     * description：根据条码查询配送单
     *
     * @param view 触发对象
     */
    private void queryDeliveryByBarCode(View view) {
        String barCode = et_barCode.getText().toString();
        // The second check rejects whitespace-only input such as "   ", which passes isEmpty on
        // the raw string; the trimmed value is what gets sent.
        if (TextUtils.isEmpty(barCode) || TextUtils.isEmpty(barCode.trim())) {
            showErrorToast(ArmsUtils.getString(context,R.string.message_pleaseInputOrScan_distributionNo_query));
            return;
        }
        // A bar code alone is not enough, because the query also needs the selected pharmacy.
        PharmacyBean pharmacy = pharmacyAdapter.getSelectedPharmacy();
        if (pharmacy == null) {
            showErrorToast(ArmsUtils.getString(context,R.string.message_pleaseSelectedPharmacy));
            return;
        }
        mPresenter.queryDrugDeliveryList(barCode.trim(), pharmacy);
    }


    /*********************View 接口回调的方法实现*****************************/
    @Override
    public void showPharmacyList(Result<List<PharmacyBean>> tResult) {
        // On failure the previous list is left untouched, and only a sound and a toast are given.
        if (!tResult.isSuccessful()) {
            showErrorVoice();
            showErrorToast(tResult.getMessage());
            return;
        }
        List<PharmacyBean> temp = tResult.getData();
        pharmacyList.clear();
        // A successful result with null data leaves the list empty rather than failing.
        if(temp!=null){
            pharmacyList.addAll(temp);
        }

        // With exactly one pharmacy it is selected automatically, so the user can scan without
        // tapping first. Otherwise the adapter is only told to redraw.
        if (pharmacyList.size() == 1) {
            pharmacyAdapter.setSelectedPosition(0);
        } else {
            pharmacyAdapter.notifyDataSetChanged();
        }
        // Visibility follows whatever selection the adapter reports after the refill.
        updateQueryVisibility();
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Scans are ignored with a toast until a pharmacy is chosen. Unlike manual input, the
        // scanned content is sent untrimmed.
        if (pharmacyAdapter.getSelectedPharmacy() == null) {
            showErrorToast(ArmsUtils.getString(context,R.string.message_pleaseSelectedPharmacy));
            return;
        }
        // Echoes the scanned code into the field so the user sees what was queried.
        et_barCode.setText(msg.getContent());
        mPresenter.queryDrugDeliveryList(msg.getContent(), pharmacyAdapter.getSelectedPharmacy());
    }

    @Override
    public void showDrugDeliveryList(Result<DrugDeliveryListInfoBean> result) {
        if (!result.isSuccessful()) {
            showErrorWithVoice(result.getMessage());
            return;
        }
        DrugDeliveryListInfoBean model = result.getData();
        if (model == null) {
            showErrorWithVoice(ArmsUtils.getString(context,R.string.message_queryFailed_drugDeliveryListInfo));
            return;
        }

        // The selection is read again when the result arrives, so the check uses the pharmacy
        // selected now, which may differ from the one sent with the query.
        PharmacyBean pharmacy = pharmacyAdapter.getSelectedPharmacy();
        if (pharmacy == null) {
            showErrorWithVoice(ArmsUtils.getString(context,R.string.message_pleaseSelectedPharmacy));
            return;
        }

        // The bill's pharmacy code must equal the selected pharmacy's code. For example, selected
        // code "A" with bill code "B" ends in the mismatch error and no navigation.
        if (pharmacy.getPharmacyCode().equals(model.getPharmacyCode())) {
            //药房一致,跳转到详情界面
            navigateToDeliveryDetail(model);

        } else {
            showErrorWithVoice(ArmsUtils.getString(context,R.string.message_pharmacyAndDrugDeliveryListUnMatch));
        }
    }


    /***********************业务辅助*****************************/
    /**
     * description：跳转到配送单详情
     *
     * @param model 配送单信息体
     */
    private void navigateToDeliveryDetail(DrugDeliveryListInfoBean model) {
        Intent intent;
        // The bill's PIVAS flag picks the detail screen; every other bill goes to the Inp screen.
        if (model.isPIVAS()) {
            intent = new Intent(context, LanreVelPIVASActivity.class);
        } else {
            intent = new Intent(context, LanreVelInpActivity.class);
        }
        // These extra keys are the ones the detail screens read; "CommonFunctionBean" is the same
        // key this screen reads in initBusinessData.
        intent.putExtra("drugDeliveryListInfoBean", model);
        intent.putExtra("CommonFunctionBean", functionBean);
        launchActivity(intent);
    }

    private void showErrorWithVoice(String msg) {
        showErrorToast(msg);
        showErrorVoice();
    }

    /**
     * description：更新查询按钮的显隐
     */
    private void updateQueryVisibility() {
        // INVISIBLE keeps the controls' layout space, so the screen does not shift when a pharmacy
        // gets selected.
        if (pharmacyAdapter.getSelectedPharmacy() == null) {
            setTitleRight1Visible(false);
            tv_query.setVisibility(View.INVISIBLE);
            et_barCode.setVisibility(View.INVISIBLE);
        } else {
            setTitleRight1Visible(true);
            tv_query.setVisibility(View.VISIBLE);
            et_barCode.setVisibility(View.VISIBLE);
        }
    }


    /**********************导航栏设置********************************/
    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    private void initTitleBar() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleCenterText(functionBean.getFunctionName());
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);

        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1ClickListener(this::onScanClick);
        // The scan icon starts hidden and appears only once updateQueryVisibility finds a selected
        // pharmacy.
        setTitleRight1Visible(false);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }


    /***********************默认实现****************************/

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and fills the injected
        // pharmacyList and pharmacyAdapter fields.
        DaggerLanreVelHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.drarodor.arms.mvp.MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        com.drarodor.arms.mvp.MvpViewHelper.killMyself(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.drarodor.arms.mvp.MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(@NonNull String title) {
        com.drarodor.arms.mvp.MvpViewHelper.showError(this, title);
    }

    @Override
    public void showError(@NonNull String title, @NonNull String foot) {
        com.drarodor.arms.mvp.MvpViewHelper.showError(this, title, foot);
    }

    @Override
    public void showSuccessVoice() {
        com.drarodor.arms.mvp.MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        // Plays the execute-result sound through SoundPlayUtils instead of going through the
        // MvpViewHelper like the other view callbacks.
        SoundPlayUtils.getInstance().playExecuteResult();
    }
}
