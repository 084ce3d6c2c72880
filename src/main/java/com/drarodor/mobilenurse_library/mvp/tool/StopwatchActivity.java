/*
 * Runs a pausable stopwatch on a Chronometer, which shows the time since its base. The start
 * button toggles between running and paused, and the running flag and the elapsed milliseconds
 * carry the state between taps. Reset stops the watch and clears both. A paused time is kept by
 * moving the base forward on resume rather than by freezing the display.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import scan2.ScanResultMsg;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

/**
 * 秒表：开始/暂停计时，复位归零
 */
public class StopwatchActivity extends BasicBusinessActivity {
    private Chronometer chronometer;
    private TextView tvStart;
    /**
     * True while the chronometer ticks. It decides whether the next start tap pauses or resumes.
     */
    private boolean running;
    // 暂停时已计的毫秒数
    private long elapsed;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_stopwatch;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(v -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_stopwatch));
        chronometer = findViewById(R.id.chr_stopwatch);
        tvStart = findViewById(R.id.tv_stopwatch_start);
        tvStart.setOnClickListener(this::onStartClick);
        findViewById(R.id.tv_stopwatch_reset).setOnClickListener(this::onResetClick);
    }

    private void onStartClick(View v) {
        if (running) {
            chronometer.stop();
            // Saves the time run so far, for example 10000 ms after ten seconds of running.
            elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
            tvStart.setText("开始");
        } else {
            // Shifts the base back by the saved time so the count resumes where it paused. With
            // 10000 ms saved, the display restarts at 00:10 however long the pause lasted; on the
            // first start elapsed is 0, so it starts at 00:00.
            chronometer.setBase(SystemClock.elapsedRealtime() - elapsed);
            chronometer.start();
            tvStart.setText("暂停");
        }
        // Flipped after either branch, so the flag matches the state just set.
        running = !running;
    }

    private void onResetClick(View v) {
        chronometer.stop();
        running = false;
        elapsed = 0;
        // A base of now makes the shown time 00:00, and elapsed set to 0 makes the next start
        // count from zero.
        chronometer.setBase(SystemClock.elapsedRealtime());
        tvStart.setText("开始");
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void onScanResult(ScanResultMsg result) {

    }
}
