/*
 * Shows a pain score from 0 to 10, picked with a SeekBar and labelled by severity band. The label
 * is written once at start from the bar's current progress, then again on every change, whether
 * from touch or code.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import scan2.ScanResultMsg;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

/**
 * 疼痛评分尺：0-10分，0无痛，1-3轻度，4-6中度，7-10重度
 */
public class PainMeasuringScaleActivity extends BasicBusinessActivity {
    private TextView tvScore;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pain_measuring_scale;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_painMeasuringScale));
        tvScore = findViewById(R.id.tv_pain_score);
        SeekBar seekBar = findViewById(R.id.sb_pain_score);
        // setMax here overrides any maximum the layout gives, so the bar's steps match the 0–10
        // scale.
        seekBar.setMax(10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showScore(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Without this call the label would stay empty until the bar first moves.
        showScore(seekBar.getProgress());
    }

    private void showScore(int score) {
        // Example: progress 5 fails the 0 test and the ≤3 test, stops at ≤6, and shows "5分 中度疼痛".
        String level = score == 0 ? "无痛" : score <= 3 ? "轻度疼痛" : score <= 6 ? "中度疼痛" : "重度疼痛";
        tvScore.setText(score + "分 " + level);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    /**
     * Scans are not used on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
