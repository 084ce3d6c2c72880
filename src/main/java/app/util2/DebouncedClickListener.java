/*
 * Passes each click to onValidClick when more than intervalMillis, 1100 ms by default, has passed
 * since the last accepted click, and to onFrequentClick otherwise.
 */
package app.util2;

import android.view.View;

/**
 * 防抖点击监听器
 * 限制快速频繁点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /** 上次点击时间戳 */
    private long lastClickTime;
    /** 最小点击间隔时间，单位ms */
    private long intervalMillis = 1100L;

    public DebouncedClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public DebouncedClickListener() {

    }


    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime, so rapid taps cannot extend the window:
        // accepted at 0, rejected at 1000, accepted at 1101 ms.
        if (now - lastClickTime > intervalMillis) {
            onValidClick();
            lastClickTime = now;
        } else {
            onFrequentClick();
        }

    }

    /** 有效点击 */
    protected abstract void onValidClick();

    /** 频繁点击 */
    protected abstract void onFrequentClick();
}
