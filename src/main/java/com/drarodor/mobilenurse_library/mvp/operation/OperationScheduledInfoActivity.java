/*
 * Fills a read-only detail page for one scheduled operation, taken from the intent's serializable
 * extra. The title bar gets a back arrow that closes the screen. Each detail field is a plain text
 * view set from one getter of the scheduled record. When the extra is absent, the page keeps its
 * title and back action, and every detail view stays as laid out.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import android.os.Bundle;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import scan2.ScanResultMsg;

/**
 * 手术安排详情: the scheduled operation a row of the schedule list hands in ("operationScheduled").
 */
public class OperationScheduledInfoActivity extends BasicBusinessActivity {
    /**
     * initBusinessData writes into these views without null checks, so each one it uses must be
     * bound to the layout before it runs.
     */
    TextView tv_bedLabel;
    TextView tv_name;
    TextView tv_scheduledDateTime;
    TextView tv_ackIndicator;
    TextView tv_operatorDoctor;
    TextView tv_operationSite;
    TextView tv_diagBeforeOperation;
    TextView tv_operationName;
    TextView tv_operatingRoomName;
    TextView tv_operatingRoomNo;
    TextView tv_operationSequence;
    TextView tv_operatingScale;
    TextView tv_enteredBy;
    TextView tv_assistantNurse;
    TextView tv_anaesthesiaMethod;
    TextView tv_anesthesiaDoctor;
    TextView tv_bloodDoctor;
    TextView tv_operationNurse;
    TextView tv_supplyNurse;
    TextView tv_emergency;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_operation_scheduled_info;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.home_operator_arrange));
        // The cast assumes the sender stored an OperationScheduled under this key; any other
        // Serializable type throws ClassCastException here.
        OperationScheduled scheduled = (OperationScheduled) getIntent().getSerializableExtra("operationScheduled");
        // Without the extra, the method stops after the title setup, and every detail view keeps
        // its layout text.
        if (scheduled == null) {
            return;
        }
        tv_bedLabel.setText(scheduled.getBedLabel());
        tv_name.setText(scheduled.getName());
        // Only the date is null-checked, because it is formatted before display; the other getters
        // are passed straight to setText.
        if (scheduled.getScheduledDateTime() != null) {
            tv_scheduledDateTime.setText(DateUtils.formatDateTime(scheduled.getScheduledDateTime()));
        }
        tv_ackIndicator.setText(scheduled.getAckIndicator());
        tv_operatorDoctor.setText(scheduled.getOperatorDoctor());
        tv_operationSite.setText(scheduled.getOperationPosition());
        tv_diagBeforeOperation.setText(scheduled.getDiagBeforeOperation());
        tv_operationName.setText(scheduled.getOperationName());
        tv_operatingRoomName.setText(scheduled.getOperatingRoomName());
        tv_operatingRoomNo.setText(scheduled.getOperationRoomNo());
        tv_operationSequence.setText(scheduled.getOperationSequence());
        tv_anaesthesiaMethod.setText(scheduled.getAnaesthesiaMethod());
        tv_operationNurse.setText(scheduled.getOperationNurse());
        tv_supplyNurse.setText(scheduled.getSupplyNurse());
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
    }
}
