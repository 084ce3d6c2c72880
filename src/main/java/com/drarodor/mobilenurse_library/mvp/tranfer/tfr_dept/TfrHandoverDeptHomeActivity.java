/*
 * Entry screen for department handover that only routes the user onward. Tapping the transfer-out
 * or transfer-in layout starts TfrHandoverDeptOpActivity, passing TfrHandoverDeptTypeEnum.OUT or
 * IN under the "TfrHandoverDeptEnum" extra, which that screen reads back on start. The title shows
 * the function name from an optional "CommonFunctionBean" extra. Scan results are ignored.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

@Route("mobilenurse://TfrHandoverDeptHomeActivity")
public class TfrHandoverDeptHomeActivity extends BasicBusinessActivity {

    /**
     * A null type returns without starting anything. The extra key must match the one
     * TfrHandoverDeptOpActivity reads; if it doesn't, that screen shows an error toast and skips
     * its setup.
     */
    private void startOpActivity(TfrHandoverDeptTypeEnum type) {
        if (type == null) {
            return;
        }
        Intent intent = new Intent(context, TfrHandoverDeptOpActivity.class);
        intent.putExtra("TfrHandoverDeptEnum", type);
        startActivity(intent);
    }

    private void onTransferOutClick(View v) {
        startOpActivity(TfrHandoverDeptTypeEnum.OUT);
    }

    private void onTransferInClick(View v) {
        startOpActivity(TfrHandoverDeptTypeEnum.IN);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // 不接收扫码
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_tfr_handover_dept_home;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Both layouts go through startOpActivity, each with a fixed direction, so the operation
        // screen always receives a non-null type from here.
        findViewById(R.id.cl_tfrHandoverDeptHome_transferOut).setOnClickListener(this::onTransferOutClick);
        findViewById(R.id.cl_tfrHandoverDeptHome_transferIn).setOnClickListener(this::onTransferInClick);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        // A missing extra and an empty function name both fall back to the default title string
        // resource.
        CommonFunctionBean functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean != null && !TextUtils.isEmpty(functionBean.getFunctionName())) {
            setTitleCenterText(functionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_tfrHandoverDept));
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }
}
