/*
 * Drives PeriodicTask with a callback that puts each reported value onto a blocking queue, so the
 * test thread can wait for runs that happen on the task's own schedule. Stopping is checked by
 * waiting a fixed window and finding the queue still empty.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.clinic2.LoadCallback;

/** The polling counter: each run adds the interval to the progress and reports it; stop() ends the runs. */
public class PeriodicTaskTest {

    @Test
    public void reportsProgressEachIntervalUntilStopped() throws Exception {
        BlockingQueue<Integer> updates = new LinkedBlockingQueue<>();
        PeriodicTask task = new PeriodicTask();
        task.setCallback(new LoadCallback<Integer>() {
            @Override
            public void loadSucess(Integer data) {
                updates.add(data);
            }

            @Override
            public void loadFailed(String errorMessage) {
            }
        });

        // Starting from 10 with an interval of 1, the first run reports 10 + 1 = 11 and the second
        // 11 + 1 = 12.
        task.start(10, 1, 0);
        // poll waits up to 20 s and returns null on timeout, which then fails the equality.
        assertEquals(Integer.valueOf(11), updates.poll(20, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(12), updates.poll(20, TimeUnit.SECONDS));

        task.stop();
        // Values reported before stop() took effect are dropped, so only a run after stop could
        // fill the queue in the 1.5 s window.
        updates.clear();
        assertNull(updates.poll(1500, TimeUnit.MILLISECONDS));
    }
}
