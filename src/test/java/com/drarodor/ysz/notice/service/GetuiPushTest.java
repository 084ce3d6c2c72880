/*
 * Drives push delivery through the app: three tests send a crisis-notice broadcast and wait for
 * its effect, and one feeds a pass-through message straight into the push intent service. A type-1
 * notice addressed to the stored herenId must be cached and shown as one notification. Types 11
 * and 30 must set the secondary and primary flag publishers after calls to a stub server. Tests
 * that start a server also fill shared singletons, which the after-method clears so later tests
 * start unflagged.
 */
package com.drarodor.ysz.notice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiClientManager;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import hospital.cache.DoctorSessionCache;
import hospital.cache.PrimaryFlagEventPublisher;
import hospital.cache.SecondaryFlagEventPublisher;
import org.junit.After;
import stubserver.StubServer;

import app.push.CrisisNoticeCache;
import app.storage.PrefsHelper;

/**
 * Pushes reaching the app: a critical value for the doctor is kept and notified; a feedback reply or an
 * adverse event marks what is unread on the server; a pass-through message is handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class GetuiPushTest {

    /**
     * Set only by the tests that talk to the server; it stays null otherwise, which the cleanup
     * checks.
     */
    private StubServer server;

    @Test
    public void aCrisisNoticeBroadcastIsKeptAndNotified() {
        Application app = RuntimeEnvironment.getApplication();
        // Matches the notice's receiver id, so the notice counts as addressed to this doctor.
        PrefsHelper.putString("herenId", "E1001H001");
        CrisisNotice notice = new CrisisNotice();
        notice.setMsgId("m9");
        notice.setMsgTypeCode("1");
        notice.setMsgReceiverId("E1001H001");
        notice.setMsgTitle("危急值");
        notice.setMsgContent("5床 血钾 2.6 mmol/L");
        notice.setActivityUrl("com.drarodor.ysz.notice.ui.app.CrisisConfirmActivity");
        app.sendBroadcast(new Intent("com.drarodor.hod.CRISIS_NOTICE").putExtra("crisisNotice", notice));
        // Runs the broadcast receiver, and anything it posts to the main thread, before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertNotNull(CrisisNoticeCache.getInstance().getNotice("m9"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("危急值", shadowOf(shown.get(0)).getContentTitle().toString());
    }

    @Test
    public void aFeedbackReplyNoticeMarksTheUnreadFeedback() throws Exception {
        server = StubServer.start(0);
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // Cleared first so the wait below ends only when the notice sets it.
        SecondaryFlagEventPublisher.getInstance().setFlag(false);
        CrisisNotice notice = new CrisisNotice();
        notice.setMsgId("m11");
        notice.setMsgTypeCode("11");
        notice.setMsgTitle("意见反馈已回复");
        notice.setMsgContent("您的意见已有回复");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.drarodor.hod.CRISIS_NOTICE").putExtra("crisisNotice", notice));

        await(() -> SecondaryFlagEventPublisher.getInstance().isFlag());
        assertTrue(SecondaryFlagEventPublisher.getInstance().isFlag());
    }

    @Test
    public void anAdverseEventNoticeMarksTheDoctorsUnreadEvents() throws Exception {
        server = StubServer.start(0);
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // The adverse-event report address points at the stub server, under the path "adverse".
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("adverse_event_report_url", server.baseUrl() + "adverse")));
        PrefsHelper.putString("herenId", "E2001H001");
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setHosId("H001");
        // The doctor whose unread events are asked for; its herenId matches the stored one.
        DoctorSessionCache.getInstance().setDoctor(doctor);
        PrimaryFlagEventPublisher.getInstance().setFlag(false);
        CrisisNotice notice = new CrisisNotice();
        notice.setMsgId("m30");
        notice.setMsgTypeCode("30");
        notice.setMsgTitle("不良事件");
        notice.setMsgContent("有新的不良事件待阅");
        // The notice's extension gives the event's address on the stub server as JSON.
        notice.setExtension("{\"url\":\"" + server.baseUrl() + "adverse/AE001\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.drarodor.hod.CRISIS_NOTICE").putExtra("crisisNotice", notice));

        await(() -> PrimaryFlagEventPublisher.getInstance().isFlag());
        assertTrue(PrimaryFlagEventPublisher.getInstance().isFlag());
    }

    /**
     * JUnit makes a new instance per test, so server is non-null only in the two server tests, and
     * only those reset the config, the doctor and both flags.
     */
    @After
    public void stopServer() {
        if (server == null) return;
        server.stop();
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        DoctorSessionCache.getInstance().setDoctor(null);
        PrimaryFlagEventPublisher.getInstance().setFlag(false);
        SecondaryFlagEventPublisher.getInstance().setFlag(false);
    }

    /**
     * Polls every 50 ms for up to 20000 ms and idles the main looper each round, so callbacks
     * posted by network replies run. On timeout it returns silently and the caller's assertion
     * reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aPassThroughMessageIsBroadcastWithItsIds() {
        GetuiIntentService service = Robolectric.setupService(GetuiIntentService.class);
        String payload = "{\"messageType\":1,\"messageTitle\":\"新医嘱\"}";
        // Task id t1 and message id m1 must come back as the broadcast's extras, with the UTF-8
        // payload bytes decoded back to the same string.
        service.onReceiveMessageData(service, new GTTransmitMessage("t1", "m1", payload.getBytes(StandardCharsets.UTF_8)));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The service's broadcast is taken as the last one recorded.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("intent_action_webSocket_message", last.getAction());
        assertEquals(payload, last.getStringExtra("webSocket_message"));
        assertEquals("t1", last.getStringExtra("gettuiTaskId"));
        assertEquals("m1", last.getStringExtra("gettuiMessageId"));
    }
}
