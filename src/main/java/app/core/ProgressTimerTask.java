/*
 * A TimerTask that adds step to progress on each run and reports the new value to the callback.
 * The callback runs on the Timer's thread while holding the task's lock.
 */
package app.core;

import java.util.TimerTask;

import app.clinic2.LoadCallback;

/**
 * 进度定时器任务类
 * <p>
 * 继承 {@link TimerTask}，用于定时更新进度值，并通过 {@link LoadCallback} 将进度回调给调用方。
 */
public class ProgressTimerTask extends TimerTask {

    /** 当前进度值 */
    private int progress = 0;
    /** 每次定时器触发时进度的增长步长，默认为 1 */
    private int step = 1;
    /** 进度变化时回调给调用方的接口 */
    private LoadCallback<Integer> callback;

    /**
     * 直接设置当前进度值（线程安全）
     *
     * @param progress 新的进度值
     */
    public void setProgress(int progress) {
        synchronized (this) {
            this.progress = progress;
        }
    }

    /**
     * 设置每次增长的步长
     *
     * @param step 步长值
     */
    public void setStep(int step) {
        this.step = step;
    }

    public void setCallback(LoadCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        synchronized (this) {
            // With progress 0 and step 5, runs report 5, 10, 15; setProgress(0) between runs
            // starts the count again.
            progress += step;
            if (callback != null) {
                callback.loadSucess(progress);
            }
        }
    }
}
