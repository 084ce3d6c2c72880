package com.drarodor.mobilenurse_library.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.app.service.websocket.MNWebSocketReceiver;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortActivity;
import com.drarodor.mobilenurse_library.mvp.tool.CommonTextActivity;
import com.drarodor.mobilenurse_library.mvp.toto_task.custom_remind.CustomRemindTaskActivity;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.storage.PrefsHelper;

/**
 * The nurse service, kept in the foreground once started, and its push connection to the hospital server: a pushed notice becomes a notification, whose tap
 * (NotificationContentIntentReceiver) opens its screen and whose removal (NotificationDeleteIntentReceiver) stops
 * a reminder's alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MobileNurseServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Notification shown(String title) {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (Notification n : all) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
        }
        return null;
    }

    @Test
    public void aPushedArrearsNoticeIsShownAndItsTapOpensItsText() throws Exception {
        BlockingQueue<String> paths = new LinkedBlockingQueue<>();
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer hospital = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                paths.add(handshake.getResourceDescriptor());
                conn.send("{\"messageType\":15,\"messageTitle\":\"费用催交\",\"messageContent\":\"3床 李娜\","
                        + "\"messageData\":\"李娜 欠费1200元\"}");
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        hospital.start();
        MobileNurseService service = null;
        try {
            assertTrue(started.await(20, TimeUnit.SECONDS));
            AppHost.useServer("H001", "城东示范医院", "http://127.0.0.1:" + hospital.getPort() + "/");
            PrefsHelper.putString("herenId", "E1001H001");
            PrefsHelper.putString("selectedAppIdE1001H001", "MN01");
            service = Robolectric.buildService(MobileNurseService.class).create().startCommand(0, 1).get();
            assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getNotificationChannel(shadowOf(service).getLastForegroundNotification().getChannelId()));
            service.connectWebSocket();

            long end = System.currentTimeMillis() + 20000;
            while (shown("费用催交") == null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String path = paths.poll(1, TimeUnit.SECONDS);
            assertTrue(path, path.startsWith("/service-mobile-nurse/") && path.endsWith("/common/webSocketHandler///MN01"));
            Notification notice = shown("费用催交");
            assertNotNull(notice);

            notice.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(CommonTextActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("李娜 欠费1200元", opened.getStringExtra("text"));
        } finally {
            if (service != null) service.closeWebSocket();
            hospital.stop(1000);
        }
    }

    @Test
    public void aRemovedReminderStopsItsAlarmAndItsTapOpensTheReminder() throws Exception {
        Intent push = new Intent().putExtra("webSocket_message", "{\"messageType\":1,\"messageData\":\"[{\\\"id\\\":\\\"T9\\\","
                + "\\\"taskTypeId\\\":\\\"0074_1\\\",\\\"taskTypeName\\\":\\\"自定义提醒\\\",\\\"taskDesc\\\":\\\"翻身\\\","
                + "\\\"customFlag\\\":\\\"1\\\",\\\"remindFlag\\\":\\\"1\\\",\\\"remindType\\\":\\\"0\\\"}]\"}");
        new MNWebSocketReceiver().onReceive(app, push);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        Notification reminder = shown("自定义提醒");
        reminder.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(vibrator).isVibrating());

        reminder.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomRemindTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("T9", opened.getStringExtra("id"));
    }

    @Test
    public void eachNoticeTypesTapOpensItsOwnScreen() throws Exception {
        Object[][] notices = {{16, "陪送任务", AideEscortActivity.class}, {19, "随访任务", CommonTextActivity.class}};
        for (Object[] notice : notices) {
            new MNWebSocketReceiver().onReceive(app, new Intent().putExtra("webSocket_message", "{\"messageType\":" + notice[0]
                    + ",\"messageTitle\":\"" + notice[1] + "\",\"messageContent\":\"3床\",\"messageData\":\"3床 李娜\"}"));
            shown((String) notice[1]).contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) notice[2]).getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
