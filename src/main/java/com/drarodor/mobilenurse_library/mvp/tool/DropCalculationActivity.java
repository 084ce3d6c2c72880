/*
 * Computes an infusion drip rate in drops per minute from a total volume, a duration and an
 * infusion set's drops per millilitre. initBusinessData fills three fixed set types, preselects 15
 * drops per ml and hour mode, and wires the clicks. calculateDrop validates both inputs, converts
 * hours to minutes, divides, and shows the result rounded to two decimals. The chosen set is held
 * both in selectedDropType and in the adapter's selected position, and a dialog pick updates both
 * together.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import scan2.ScanResultMsg;

import app.adapter2.DropTypeAdapter;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.DropTypeBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 滴速计算
 */
public class DropCalculationActivity extends BasicBusinessActivity {
    @BindView(R.id.tv_drop_type)
    TextView tvDropType;
    @BindView(R.id.edt_transfuse_all)
    EditText edtTransfuseAll;
    @BindView(R.id.tv_time_hour)
    TextView tvTimeHour;
    @BindView(R.id.tv_time_minute)
    TextView tvTimeMinute;
    @BindView(R.id.edt_time)
    EditText edtTime;
    @BindView(R.id.tv_calculation)
    TextView tvCalculation;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.cl_result)
    ConstraintLayout clResult;
    private List<DropTypeBean> dropTypes;
    private DropTypeBean selectedDropType;
    private DropTypeAdapter dropTypeAdapter;
    private ListDialog typeDialog;
    // 当前选中的时间模式
    private int timeMode;
    // 时间模式--分
    private final int initialTimeMode = 1;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drop_calculation;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_drop_calculation));
        tvTimeHour.setSelected(true);
        tvTimeMinute.setSelected(false);
        dropTypes = new ArrayList<>();
        dropTypes.add(new DropTypeBean("10滴/ml", 10));
        dropTypes.add(new DropTypeBean("15滴/ml", 15));
        dropTypes.add(new DropTypeBean("20滴/ml", 20));
        dropTypeAdapter = new DropTypeAdapter(this, dropTypes);
        // Position 1 is the 15 drops/ml entry. The adapter highlight and selectedDropType must
        // point to the same entry, so that the dialog shows the type the calculation uses.
        dropTypeAdapter.setSelectedPosition(1);
        selectedDropType = dropTypes.get(1);
        tvDropType.setText(selectedDropType.getName());
        tvDropType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropTypeDialog();
            }
        });
        tvTimeHour.setOnClickListener(this::onHourClick);
        tvTimeMinute.setOnClickListener(this::onMinuteClick);
        tvCalculation.setOnClickListener(this::onCalculateClick);
    }

    private void onHourClick(View v) {
        tvTimeHour.setSelected(true);
        tvTimeMinute.setSelected(false);
        timeMode = 0;
    }

    private void onMinuteClick(View v) {
        tvTimeHour.setSelected(false);
        tvTimeMinute.setSelected(true);
        timeMode = 1;
    }

    private void onCalculateClick(View v) {
        calculateDrop();
    }

    /**
     * 点滴计算
     */
    private void calculateDrop() {
        // 输液总量
        String transfuseAllStr = edtTransfuseAll.getText().toString();
        if (TextUtils.isEmpty(transfuseAllStr)) {
            showWarningToast("请输入输液总量");
            return;
        }
        // 输液时长
        String timeStr = edtTime.getText().toString();
        if (TextUtils.isEmpty(timeStr)) {
            showWarningToast("请输入输液时长");
            return;
        }
        // 结果单位--滴/分
        int transfuseAll;
        int time;
        try {
            // Decimals, non-digit text and values outside the int range throw
            // NumberFormatException and get the warning. Negative whole numbers parse and carry
            // on.
            transfuseAll = Integer.parseInt(transfuseAllStr);
            time = Integer.parseInt(timeStr);
        } catch (NumberFormatException e) {
            showWarningToast("请输入有效的数字");
            return;
        }
        // In hour mode the duration becomes minutes, so the result is always in drops per minute.
        // For example, 2 hours becomes 120.
        time = (timeMode == 0 ? time * 60 : time);
        // A time of 0 would divide by zero in double and yield Infinity, so it is rejected here.
        if (time == 0) {
            showWarningToast("请输入输液时长");
            return;
        }
        // For example, 500 ml at 15 drops/ml over 120 minutes gives 500 × 15 = 7500, and 7500 /
        // 120.0 = 62.5.
        double result = (transfuseAll * selectedDropType.getNum()) / (double) (time);
        tvResult.setText(formatDropRate(result));
        clResult.setVisibility(View.VISIBLE);
    }

    /**
     * 数据格式处理
     *
     * @param result 点速
     * @return 格式化后的点速
     */
    private String formatDropRate(double result) {
        // new BigDecimal(double) takes the exact binary value, then HALF_UP rounds it to two
        // places. So 62.5 stays 62.5, and 33.3333… becomes 33.33.
        double value = new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // A whole value prints without a decimal part: 60.0 returns "60" through the long cast. A
        // value such as 62.5 goes to String.valueOf and returns "62.5".
        if (Math.round(value) - value == 0) {
            return String.valueOf((long) value);
        }
        return String.valueOf((value));
    }

    /**
     * 显示选择点滴类型弹窗
     */
    private void showDropTypeDialog() {
        // The dialog is built once and reused, so its listener and adapter carry over to later
        // openings. The listener dismisses the dialog before applying the choice.
        if (null == typeDialog) {
            typeDialog = createSingleChoiceDialog(ArmsUtils.getString(context, R.string.infusion_set_model), dropTypeAdapter);
            typeDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    typeDialog.dismiss();
                    dropTypeAdapter.setSelectedPosition(position);
                    // position can index dropTypes because the adapter was created over this same
                    // list.
                    selectedDropType = dropTypes.get(position);
                    tvDropType.setText(selectedDropType.getName());
                }
            });
        }
        typeDialog.show();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
