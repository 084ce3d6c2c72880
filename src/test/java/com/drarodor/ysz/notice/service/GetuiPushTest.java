package com.drarodor.ysz.notice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.push.CrisisNoticeCache;
import app.storage.PrefsHelper;

/** Pushes reaching the app: a critical value for the doctor is kept and notified; a pass-through message is handed on. */
@RunWith(RobolectricTestRunner.class)
public class GetuiPushTest {

    @Test
    public void aCrisisNoticeBroadcastIsKeptAndNotified() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.putString("herenId", "E1001H001");
        CrisisNotice notice = new CrisisNotice();
        notice.setMsgId("m9");
        notice.setMsgTypeCode("1");
        notice.setMsgReceiverId("E1001H001");
        notice.setMsgTitle("危急值");
        notice.setMsgContent("5床 血钾 2.6 mmol/L");
        notice.setActivityUrl("com.drarodor.ysz.notice.ui.app.CrisisConfirmActivity");
        app.sendBroadcast(new Intent("com.drarodor.hod.CRISIS_NOTICE").putExtra("crisisNotice", notice));
        ShadowLooper.idleMainLooper();

        assertNotNull(CrisisNoticeCache.getInstance().getNotice("m9"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("危急值", shadowOf(shown.get(0)).getContentTitle().toString());
    }

    @Test
    public void aPassThroughMessageIsBroadcastWithItsIds() {
        GetuiIntentService service = Robolectric.setupService(GetuiIntentService.class);
        String payload = "{\"messageType\":1,\"messageTitle\":\"新医嘱\"}";
        service.onReceiveMessageData(service, new GTTransmitMessage("t1", "m1", payload.getBytes(StandardCharsets.UTF_8)));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("intent_action_webSocket_message", last.getAction());
        assertEquals(payload, last.getStringExtra("webSocket_message"));
        assertEquals("t1", last.getStringExtra("gettuiTaskId"));
        assertEquals("m1", last.getStringExtra("gettuiMessageId"));
    }
}
