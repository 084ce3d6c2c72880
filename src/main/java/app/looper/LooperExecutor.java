/*
 * Adapts a Looper to the Executor interface: execute posts each Runnable through a Handler bound
 * to that looper, so jobs run on the looper's thread in the order they were posted.
 */
package app.looper;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import handler.LooperHandler;

/**
 * {@link Executor} that posts jobs to a {@link Looper}
 */
public class LooperExecutor implements Executor {
    private final Handler handler;

    public LooperExecutor(@NonNull Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        handler.post(command);
    }
}
