/*
 * Checks that text left by cancelling the enlarged chat input comes back as a draft, and that send
 * posts it. A first screen is edited and cancelled. A second screen for the same account must show
 * the draft in the edit field and the passed message in the replace bar. One send must post
 * exactly one type-2422 message carrying the draft, after which a new screen shows only the passed
 * message.
 */
package com.drarodor.ysz.neteast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.view.app.ZoomInputActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The enlarged chat input: a text left by cancelling is kept as the chat's draft and offered again beside
 * the chat's own text; sending hands on the text typed.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomInputActivityTest {
    /**
     * Message beans of type-2422 events received while subscribed; each test instance gets its own
     * list.
     */
    private final List<Object> sent = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        // Other event types on the bus are ignored so they cannot change the count.
        if (event.getMsgType() == 2422) sent.add(event.getMsgBean());
    }

    /**
     * Every call starts a new screen with the same account and message extras, so any draft shown
     * must come from state kept between screens.
     */
    private static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomInputActivity.class)
                .putExtra("account", "H001-1-doctor02").putExtra("message", "会诊请看一下");
        return Robolectric.buildActivity(ZoomInputActivity.class, intent).setup().get();
    }

    private static TextView field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void aCancelledTextIsKeptAsDraftAndSentTextIsHandedOn() {
        Activity first = open();
        assertEquals("会诊请看一下", field(first, R.id.editText).getText().toString());
        field(first, R.id.editText).setText("会诊请看一下，患者胸痛加重");
        first.findViewById(R.id.cancelImg).performClick();
        assertTrue(first.isFinishing());

        Activity again = open();
        assertEquals("会诊请看一下，患者胸痛加重", field(again, R.id.editText).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.replaceLayout).getVisibility());
        assertEquals("会诊请看一下", field(again, R.id.newMsgText).getText().toString());

        // Subscribed only around the send click, so nothing posted while the screens were opening
        // is collected.
        EventBus.getDefault().register(this);
        try {
            again.findViewById(R.id.sendText).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, sent.size());
        assertEquals("会诊请看一下，患者胸痛加重", sent.get(0));
        assertEquals("会诊请看一下", field(open(), R.id.editText).getText().toString());
    }
}
