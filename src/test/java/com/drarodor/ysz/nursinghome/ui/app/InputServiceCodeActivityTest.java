/*
 * Opens the service-code route with this class subscribed to the default EventBus, fills four
 * single-digit boxes and checks what is posted. After three digits the screen stays open. The
 * fourth digit alone must post one event of type 2185 carrying 1234 and finish the screen.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.nursinghome.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The route nursingHome://InputServiceCodeActivity opens the service-code screen; a full four-digit code is sent and closes it. */
@RunWith(RobolectricTestRunner.class)
public class InputServiceCodeActivityTest {

    /**
     * Every MsgEvent received, whatever its type.
     */
    private final List<MsgEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        events.add(event);
    }

    /**
     * Runs even when an assertion fails, so the subscription does not outlive the test.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aFullCodeIsSentAndClosesTheScreen() {
        EventBus.getDefault().register(this);
        Activity screen = AppHost.openRoute("nursingHome://InputServiceCodeActivity");
        assertTrue(screen instanceof InputServiceCodeActivity);
        String[] boxes = {"1", "2", "3"};
        int[] ids = {R.id.one_edit, R.id.two_edit, R.id.three_edit};
        for (int i = 0; i < 3; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(boxes[i]);
        }
        // Three boxes are not a full code, so the screen is still open.
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.four_edit)).setText("4");

        // No button is pressed; filling the last box is what posts the code.
        assertEquals(1, events.size());
        assertEquals(2185, events.get(0).getMsgType());
        assertEquals("1234", events.get(0).getMsgBean());
        assertTrue(screen.isFinishing());
    }
}
