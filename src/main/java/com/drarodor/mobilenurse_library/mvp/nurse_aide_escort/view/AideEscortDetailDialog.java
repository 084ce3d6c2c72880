/*
 * Shows one escort request as a bottom sheet. The constructor inflates the layout, expands the
 * sheet to its measured height, caches the text views and buttons, and wires cancel and confirm to
 * dismiss. showWithEntity then stores the entity, fills the views through bindData, attaches the
 * caller's consumer to the execute button and shows the dialog. bindData uses the entity's
 * completed flag to choose which bottom bar is visible. Calling the inherited show() directly
 * displays the sheet without binding any entity.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.DateUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.escort.EscortItemInfoEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;

import java.util.List;

import app.listener.ValueConsumer;

public class AideEscortDetailDialog extends BottomSheetDialog {

    /**
     * Entity last passed to showWithEntity and read by bindData. It is overwritten even when the
     * new value is null, and in that case the dialog is not shown.
     */
    private IxreVelEscortEntity entity;
    TextView escortTime;
    TextView escortStatus;
    TextView bedLabel;
    TextView patientName;
    TextView patientId;
    TextView startAddress;
    TextView endAddress;
    TextView escortWay;
    TextView applyInfo;
    TextView scheduleInfo;
    TextView escortInfo;
    TextView itemDetail;
    TextView memo;

    /**
     * bindData makes exactly one of the two bottom bars visible: bottomLayout for unfinished
     * requests, completedBottomLayout for completed ones.
     */
    TextView positiveButton;
    TextView negativeButton;
    TextView sureButton;
    LinearLayout bottomLayout;
    LinearLayout completedBottomLayout;

    public AideEscortDetailDialog(@NonNull Context context) {
        super(context, R.style.BottomListChoiceDialog);
        setupView();
    }

    private void setupView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_aide_escort_detail, null);
        setContentView(view);
        // The inflated view's parent is the sheet container that BottomSheetDialog wraps around
        // the content during setContentView, so this lookup must come after setContentView.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height. Using it as the peek height and starting EXPANDED opens the whole sheet at once.
        view.measure(0, 0);
        int height = view.getMeasuredHeight();
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        setCanceledOnTouchOutside(true);

        escortTime = view.findViewById(R.id.tv_aideEscortDetail_escortTime);
        escortStatus = view.findViewById(R.id.tv_aideEscortDetail_escortStatus);
        bedLabel = view.findViewById(R.id.tv_aideEscortDetail_bedLabel);
        patientName = view.findViewById(R.id.tv_aideEscortDetail_patientName);
        patientId = view.findViewById(R.id.tv_aideEscortDetail_patientId);
        startAddress = view.findViewById(R.id.tv_aideEscortDetail_escortStartAddress);
        endAddress = view.findViewById(R.id.tv_aideEscortDetail_escortEndAddress);
        escortWay = view.findViewById(R.id.tv_aideEscortDetail_escortWay);
        applyInfo = view.findViewById(R.id.tv_aideEscortDetail_applyInfo);
        scheduleInfo = view.findViewById(R.id.tv_aideEscortDetail_scheduleInfo);
        escortInfo = view.findViewById(R.id.tv_aideEscortDetail_escortInfo);
        itemDetail = view.findViewById(R.id.tv_aideEscortDetail_itemDetail);
        memo = view.findViewById(R.id.tv_aideEscortDetail_memo);
        positiveButton = view.findViewById(R.id.tv_dialog_positive);
        negativeButton = view.findViewById(R.id.tv_dialog_negative);
        sureButton = view.findViewById(R.id.tv_aideEscortDetail_completedBottomLayoutSure);
        bottomLayout = view.findViewById(R.id.ll_dialog_bottom);
        completedBottomLayout = view.findViewById(R.id.ll_aideEscortDetail_completedBottomLayout);


        // The execute button only gets its text here. Its click listener is attached in
        // showWithEntity because it needs that call's entity and consumer.
        positiveButton.setText(ArmsUtils.getString(getContext(), R.string.btn_execute));
        negativeButton.setText(ArmsUtils.getString(getContext(), R.string.btn_cancel));
        negativeButton.setOnClickListener(this::onCancelClick);
        sureButton.setText(ArmsUtils.getString(getContext(), R.string.btn_sure));
        sureButton.setOnClickListener(this::onSureClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        dismiss();
    }

    /**
     * Hands the entity to the consumer and ignores the clicked view. The dialog stays open, so any
     * dismissing is left to the consumer.
     */
    private static void onPositiveClick(ValueConsumer<IxreVelEscortEntity> consumer, IxreVelEscortEntity aideEscortApplyInfo, View view) {
        consumer.accept(aideEscortApplyInfo);
    }

    /**
     * Binds the entity and shows the dialog, or returns without showing when the entity is null.
     * With a null consumer, the execute button keeps whatever listener an earlier call attached.
     */
    public void showWithEntity(IxreVelEscortEntity entity,
                               ValueConsumer<IxreVelEscortEntity> positive) {
        this.entity = entity;
        if (entity == null) {
            return;
        }
        bindData();
        if (null != positive) {
            if (positiveButton.getVisibility() == View.VISIBLE) {
                positiveButton.setOnClickListener(view -> onPositiveClick(positive, entity, view));
            }
        }
        super.show();
    }

    private void bindData() {
        if (entity == null) {
            return;
        }
        // The header shows only formatTime of the apply time, while applyInfo below uses
        // formatDateTime for the same value. A null time clears the header.
        Long applyDateTime = entity.getApplyDateTime();
        if (applyDateTime != null) {
            escortTime.setText(DateUtils.formatTime(applyDateTime));
        } else {
            escortTime.setText("");
        }
        escortStatus.setText(entity.getApplyStatusName());
        String applyStatusColor = entity.getApplyStatusColor();
        // A null or empty color string falls back to dark_black. Any other value goes to
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        if (TextUtils.isEmpty(applyStatusColor)) {
            escortStatus.setTextColor(ArmsUtils.getColor(getContext(), R.color.dark_black));
        } else {
            escortStatus.setTextColor(Color.parseColor(applyStatusColor));
        }

        bedLabel.setText(entity.getBedLabel());
        patientName.setText(entity.getPatientName());
        patientId.setText(entity.getPatientId());

        // The start address falls back to the department name when the ward name is null or empty,
        // e.g. ward "" with department "ICU" shows "ICU".
        String wardName = entity.getWardName();
        if (TextUtils.isEmpty(wardName)) {
            wardName = entity.getDeptName();
        }
        startAddress.setText(wardName);
        endAddress.setText(entity.getDistributionDeptName());
        escortWay.setText(entity.getDistributionWayName());
        // Each info line is a label plus the staff name, with " | " and the formatted date-time
        // added only when that time is non-null. A null staff name is concatenated as the text
        // "null".
        String applyInfoStr = "申请信息：" + entity.getApplyStaffName();
        if (entity.getApplyDateTime() != null) {
            applyInfoStr += (" | " + DateUtils.formatDateTime(entity.getApplyDateTime()));
        }
        applyInfo.setText(applyInfoStr);

        String scheduleInfoStr = "安排信息：" + entity.getArrangeStaffName();
        if (entity.getArrangeDateTime() != null) {
            scheduleInfoStr += " | " + DateUtils.formatDateTime(entity.getArrangeDateTime());
        }
        scheduleInfo.setText(scheduleInfoStr);

        String escortInfoStr = "陪送信息：" + entity.getDistributionStaffName();
        if (entity.getDistributionDateTime() != null) {
            escortInfoStr += " | " + DateUtils.formatDateTime(entity.getDistributionDateTime());
        }
        escortInfo.setText(escortInfoStr);

        // Item names are joined with a full-width semicolon and the last one ends with a
        // full-width full stop, e.g. [A, B, C] gives "A；B；C。". A null or empty list leaves the
        // text empty.
        StringBuilder infoDetails = new StringBuilder();
        List<EscortItemInfoEntity> caregiverDeliveryItemInfoPOJOList = entity.getCaregiverDeliveryItemInfoPOJOList();
        if (caregiverDeliveryItemInfoPOJOList != null && !caregiverDeliveryItemInfoPOJOList.isEmpty()) {
            for (int i = 0; i < caregiverDeliveryItemInfoPOJOList.size(); i++) {
                infoDetails.append(caregiverDeliveryItemInfoPOJOList.get(i).getItemName());
                if (i < caregiverDeliveryItemInfoPOJOList.size() - 1) {
                    infoDetails.append("；");
                } else {
                    infoDetails.append("。");
                }
            }
        }
        itemDetail.setText(infoDetails.toString());
        memo.setText(entity.getMemo());

        // Completed requests show only the single confirm bar. Scheduled and all other states show
        // the two-button bar.
        if (entity.isCompleted()) {
            completedBottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else if (entity.isScheduled()) {
            completedBottomLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            completedBottomLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

}
