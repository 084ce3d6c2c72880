package app.home;

import java.util.Timer;

import app.clinic2.LoadCallback;
import app.core.ProgressTimerTask;

/**
 * PeriodicTask: timer-based periodic task wrapper around java.util.Timer and a
 * ProgressTimerTask that reports to a LoadCallback.
 */
public class PeriodicTask {

    /**
     * The Timer is created once per instance. After stop() it is cancelled and cannot schedule
     * again, so a restart needs a new PeriodicTask.
     */
    private Timer pollTimer;
    private ProgressTimerTask timerTask;

    /**
     * Constructor: initialize timer and task
     */
    public PeriodicTask() {
        this.pollTimer = new Timer();
        this.timerTask = new ProgressTimerTask();
    }

    /**
     * Stop polling and cancel timer
     */
    public void stop() {
        // Cancelling stops future runs but does not interrupt a run already in progress.
        if (this.pollTimer != null) {
            try {
                this.pollTimer.cancel();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Register a callback to receive updates
     * @param callback LoadCallback implementation for result callbacks
     */
    public void setCallback(LoadCallback<Integer> callback) {
        this.timerTask.setCallback(callback);
    }

    /**
     * Start polling with specified interval
     * @param initialProgress Initial value
     * @param intervalSeconds Repeat period, in seconds
     * @param delaySeconds Initial delay before first run, in seconds
     */
    public void start(int initialProgress, int intervalSeconds, int delaySeconds) {
        // Progress and step are set before scheduling so the first run sees them. The step value
        // is in seconds, the same unit as the period.
        this.timerTask.setProgress(initialProgress);
        this.timerTask.setStep(intervalSeconds);
        try {
            // Seconds are converted to milliseconds in int arithmetic, which overflows above
            // 2147483 seconds. A negative delay, a zero or negative period, a second start() call
            // or a start() after stop() makes schedule throw, and that exception is silently
            // dropped.
            this.pollTimer.schedule(
                this.timerTask,
                delaySeconds * 1000,
                intervalSeconds * 1000
            );
        } catch (Exception e) {
            // ignored
        }
    }
}
