/*
 * Drives the return-with-reason flow of the registration detail screen against the stub server.
 * setUp turns on the reason requirement in the system config and subscribes to the default
 * EventBus. The test then opens the detail for R002, confirms the return, picks the second reason
 * in the dialog fragment and confirms it. The subscriber records the payload of each 2083 event,
 * so the wait and the final check read the same list the bus fills. tearDown undoes both the
 * config and the subscription, since both live in process-wide singletons.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClientManager;
import app.router.RouterInitializer;
import stubserver.StubServer;

/**
 * Returning a registration where the hospital asks for a reason: the confirm opens the reason
 * dialog with the reasons from the server, and the picked reason returns the registration
 * (the lists are told with message 2083, the detail closes).
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnReasonFragmentTest {

    private StubServer server;
    /**
     * Holds the payload of each 2083 event in arrival order; a non-empty list is the sign that the
     * return has finished.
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
        Map<String, String> config = new HashMap<>();
        // "1" is the value the test relies on to make the return ask for a reason; tearDown resets
        // the map to empty so later tests do not see this setting.
        config.put("if_cancel_register_need_reason", "1");
        SystemConfigHolder.getInstance().setConfigMap(config);
        RouterInitializer.initRouter();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        server.stop();
    }

    /**
     * Polls done up to 400 times with a 50 ms sleep each, so about 20 s at most. Each pass runs
     * the tasks queued on the paused main looper, so callbacks posted by background work get
     * delivered. It gives up silently and leaves the assertions that follow to report any failure.
     */
    private static void idleFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void thePickedReasonReturnsTheRegistration() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetHosPatientDetailsActivity.class)
                .putExtra("registId", "R002");
        NetHosPatientDetailsActivity activity = Robolectric.buildActivity(NetHosPatientDetailsActivity.class, intent).setup().get();
        TextView consultation = activity.findViewById(R.id.consultation_text);
        // The consultation text reaching this value is the sign the detail has loaded; clicking
        // return earlier would act before the registration's data arrived.
        idleFor(() -> "复诊开药".contentEquals(consultation.getText()));

        activity.findViewById(R.id.return_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued fragment transaction so the reason dialog is attached and
        // findFragmentByTag can find it.
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("ReturnReasonFragment");
        RecyclerView reasons = dialog.getView().findViewById(R.id.reason_recycler);
        idleFor(() -> reasons.getAdapter().getItemCount() == 2);

        // Makes a holder outside the list and binds it to position 1, the second reason. The raw
        // Adapter cast lets onBindViewHolder accept the holder, which the wildcard type of
        // getAdapter() would reject at compile time.
        RecyclerView.ViewHolder row = reasons.getAdapter().onCreateViewHolder(reasons, 0);
        ((RecyclerView.Adapter) reasons.getAdapter()).onBindViewHolder(row, 1);
        assertEquals("病情需线下就诊", ((CheckBox) row.itemView.findViewById(R.id.value_text)).getText().toString());
        row.itemView.performClick();
        dialog.getView().findViewById(R.id.confirm_button).performClick();
        // Waits for the 2083 event the return posts; the registration id it carries is checked
        // next.
        idleFor(() -> !changed.isEmpty());

        assertEquals(List.of("R002"), changed);
        assertTrue(ShadowToast.showedToast("退号成功"));
        assertTrue(activity.isFinishing());
    }
}
