/*
 * Runs the lab item search screen against a stub server, with D01 as the current order's
 * department. The test instance subscribes to the default EventBus and keeps the item code of each
 * 2112 message, which is how the screen hands a picked item on to the lab order. The test waits
 * for the used-item tags and searches an input code through the keyboard's search action. It then
 * binds and taps one result and checks the posted code, the next started screen and that the
 * search screen finishes.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.LabCodeBean;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.zhy.view.flowlayout.TagFlowLayout;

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

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * Picking a lab item: the department's often used items show as tags, a typed input code lists
 * the matching items, and the tapped one passes the server's check and goes to the lab order.
 */
@RunWith(RobolectricTestRunner.class)
public class LabSearchActivityTest {

    private StubServer server;
    private final List<String> picked = new ArrayList<>();

    /**
     * Because the parameter type is raw, every MsgEvent arrives here; the bean is cast only for
     * type 2112.
     */
    @Subscribe
    public void onEvent(MsgEvent event) {
        if (event.getMsgType() == 2112) {
            picked.add(((LabCodeBean) event.getMsgBean()).getClinicItemCode());
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setHosDeptId("D01");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
        // EventBus rejects registering an object that has no @Subscribe method, and onEvent
        // supplies one here.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide, so unregistering keeps this finished instance from
        // collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    /**
     * Polls up to 400 times, sleeping 50 ms and then running the main looper's due tasks, until
     * done is true. On timeout it returns quietly and leaves the failure to the next assertion.
     */
    private static void idleFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void usedItemsShowTypedCodeListsMatchesAndThePickGoesToTheOrder() throws Exception {
        LabSearchActivity activity = Robolectric.buildActivity(LabSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LabSearchActivity.class)).setup().get();
        TagFlowLayout tags = activity.findViewById(R.id.flow_layout);
        idleFor(() -> tags.getChildCount() == 2);
        assertEquals("尿常规", ((TextView) tags.getChildAt(1).findViewById(R.id.item_value_text)).getText().toString());

        EditText search = activity.findViewById(R.id.search_edit);
        search.setText("gn");
        // Fires the editor action as the keyboard's search key would, rather than relying on typed
        // text alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.search_recyclerview);
        List<String> rows = ConsultationListsTest.rows(list, R.id.lab_code_text);
        assertEquals(List.of("肝功能", "肾功能"), rows);

        // View type 0 is assumed for the result rows. Position 1 is the second match, 肾功能, whose
        // code is expected to be L004.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 1);
        row.itemView.performClick();
        // Waits for the pick to come back over the bus after the screen's round trip to the stub.
        idleFor(() -> !picked.isEmpty());
        assertEquals(List.of("L004"), picked);
        assertEquals(LabOrderDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
