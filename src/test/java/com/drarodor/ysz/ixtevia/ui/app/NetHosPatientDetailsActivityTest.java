/*
 * Opens a registration's detail screen with registId and patName extras against a stub server. The
 * test instance subscribes on the default EventBus to keep the bean of each 2083 message. One test
 * waits for the consultation text, taps reception, and checks the message, the toast and that the
 * screen finishes. The other opens registration R007 with a pending refund, passes it, and checks
 * both the screen and the stub's stored registration. The idleFor helper bounds every wait.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * A registration's detail: the patient's consultation comes from the server, and the reception
 * button accepts the patient (the server's registration goes to "visiting"), tells the lists
 * (message 2083 with the registration) and leaves for the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class NetHosPatientDetailsActivityTest {

    private StubServer server;
    /**
     * Beans of the 2083 messages, in the order they were posted.
     */
    private final List<Object> changed = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        if (event.getMsgType() == 2083) {
            changed.add(event.getMsgBean());
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Polls up to 400 times, 50 ms apart, running the main looper's due tasks after each sleep. A
     * timeout is left to the next assertion to report.
     */
    private static void idleFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void showsTheConsultationAndReceptionAcceptsThePatient() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetHosPatientDetailsActivity.class)
                .putExtra("registId", "R001").putExtra("patName", "张三");
        NetHosPatientDetailsActivity activity = Robolectric.buildActivity(NetHosPatientDetailsActivity.class, intent).setup().get();
        TextView consultation = activity.findViewById(R.id.consultation_text);
        idleFor(() -> "头痛三天".contentEquals(consultation.getText()));
        assertEquals("头痛三天", consultation.getText().toString());

        activity.findViewById(R.id.reception_button).performClick();
        // Each poll also moves the main looper's clock 1.5 s forward, so tasks the screen posts
        // with a delay after reception run before the check.
        idleFor(() -> {
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            return !changed.isEmpty();
        });
        assertEquals(List.of("R001"), changed);
        assertTrue(ShadowToast.showedToast("接诊成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPassedRefundRequestIsKeptAndShownPassed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetHosPatientDetailsActivity.class)
                .putExtra("registId", "R007").putExtra("patName", "钱九");
        NetHosPatientDetailsActivity activity = Robolectric.buildActivity(NetHosPatientDetailsActivity.class, intent).setup().get();
        android.view.View operations = activity.findViewById(R.id.return_fee_operator_layout);
        // (the layout shows from the start; the answer titles the refund and joins the buttons to it)
        TextView title = activity.findViewById(R.id.content_title_text);
        // Waits for both the visible operations layout and the refund title, since the layout
        // alone is already visible before the answer arrives.
        idleFor(() -> operations.getVisibility() == android.view.View.VISIBLE && "退费原因描述".contentEquals(title.getText()));

        activity.findViewById(R.id.process_pass_text).performClick();
        TextView status = activity.findViewById(R.id.return_fee_status_text);
        idleFor(() -> "已通过".contentEquals(status.getText()));
        assertEquals("已通过", status.getText().toString());
        assertEquals(android.view.View.GONE, operations.getVisibility());
        // Stays null if the stub holds no R007 registration, and the assertion then reports that.
        String kept = null;
        for (com.google.gson.JsonObject r : server.records("registrations")) {
            if ("R007".equals(r.get("registerId").getAsString())) kept = r.get("applyRefundState").getAsString();
        }
        assertEquals("1", kept);
        // Finishes the screen; this test keeps no controller for it.
        activity.finish();
    }
}
