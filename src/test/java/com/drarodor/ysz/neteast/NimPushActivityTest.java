/*
 * Builds NimPushActivity from the intent a tapped notification carries and returns the next
 * activity it starts, requiring the landing to be finishing right after setup. One test takes that
 * intent from a real notification posted by SystemMessageManager. The other builds the NIM
 * notify-content extra by hand, with a push payload on a team message.
 */
package com.drarodor.ysz.neteast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.neteast.manager.SystemMessageManager;
import com.drarodor.ysz.neteast.view.app.NimPushActivity;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The push landing: a tapped notification opens the home page on the tab its message belongs to, or the
 * follow-up group's chat, and the landing closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NimPushActivityTest {

    /**
     * Fails unless the landing finishes itself during setup. The intent returned is the next
     * activity it started.
     */
    private static Intent land(Intent tapped) {
        NimPushActivity landing = Robolectric.buildActivity(NimPushActivity.class, tapped).setup().get();
        assertTrue(landing.isFinishing());
        return shadowOf(landing).getNextStartedActivity();
    }

    @Test
    public void aNursingOrderNoticeOpensTheHomeOnTheNursingTab() {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.sAppContext = app;
        SystemMessageManager.sendSystemNotification("您有新的护理订单", 101);
        NotificationManager notices = app.getSystemService(NotificationManager.class);
        // The saved intent inside the notification's contentIntent is what a tap would deliver.
        Intent tapped = shadowOf(shadowOf(notices).getAllNotifications().get(0).contentIntent).getSavedIntent();

        Intent home = land(tapped);
        assertTrue(home.getComponent().getClassName().endsWith(".HomeActivity"));
        // Notification type 101 opens tab 2; the 0 is only getIntExtra's default when the extra is
        // missing.
        assertEquals(2, home.getIntExtra("indexPage", 0));
    }

    @Test
    public void aFollowUpChatNoticeOpensTheGroupsChat() {
        IMMessage message = MessageBuilder.createTextMessage("T42", SessionTypeEnum.Team, "复诊提醒");
        Map<String, Object> payload = new HashMap<>();
        payload.put("registerId", "ZHGL0001");
        payload.put("sessionId", "T42");
        payload.put("sessionType", "team");
        payload.put("from", "H001-2-pat01");
        // The team id T42 appears both as the message's session and as the payload's sessionId,
        // and the chat must open on T42.
        message.setPushPayload(payload);
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);

        // The messages ride under the NIM notify-content extra key.
        Intent chat = land(new Intent(RuntimeEnvironment.getApplication(), NimPushActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages));
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("T42", chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }
}
