/*
 * Feeds a type 11 message straight to MNWebSocketReceiver and checks that exactly one
 * notification, with the pushed title, is posted. It also checks that the notification's tap
 * intent targets ChangeOrdersQueryActivity. The activity is then built from that saved intent, and
 * its list must show the single pushed change, for 张三. A new stub server serves as the hospital
 * server for each test.
 */
package com.drarodor.mobilenurse_library.app.service.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.drarodor.app.AppHost;
import stubserver.StubServer;

/**
 * A pushed change of orders: the receiver shows a notification, and tapping it opens the change
 * orders screen (a single-patient nurse screen) listing the pushed changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ChangeOrdersPushTest {

    /**
     * Started before each test and stopped after; the test reads none of its records.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pushedChangeOpensTheChangeOrdersScreenFromItsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // messageData is a JSON array held as a string inside the outer JSON; it has one entry,
        // for patient P001 in bed 12.
        Intent push = new Intent().putExtra("webSocket_message", "{\"messageType\":11,\"messageTitle\":\"医嘱变更\","
                + "\"messageContent\":\"新开\",\"messageData\":\"[{\\\"name\\\":\\\"张三\\\",\\\"bedLabel\\\":\\\"12\\\","
                + "\\\"patientId\\\":\\\"P001\\\",\\\"changeType\\\":\\\"新开\\\"}]\"}");
        new MNWebSocketReceiver().onReceive(context, push);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric gives each test a new application, so no earlier notifications can add to
        // this count.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("医嘱变更", notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent reads the intent inside the PendingIntent without firing it, so the
        // screen can be built from it directly.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChangeOrdersQueryActivity.class.getName(), tap.getComponent().getClassName());

        ChangeOrdersQueryActivity screen = Robolectric.buildActivity(ChangeOrdersQueryActivity.class, tap).setup().get();
        // Lets work posted to the main looper during setup finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_changeOrdersQuery_list);
        // RecyclerView creates row views only after measure and layout; without them getChildAt(0)
        // would have no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // One pushed change must give exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tv_item_changeOrders_patientName);
        assertNotNull(name);
        assertEquals("张三", name.getText().toString());
    }
}
