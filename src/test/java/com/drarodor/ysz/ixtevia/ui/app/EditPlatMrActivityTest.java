/*
 * Robolectric tests for saving a platform record: a stub HTTP server started on a free port backs
 * the API client, and a current order held in a shared singleton gives both screens the same
 * registration. The record list is opened first and stays alive, and then the edit screen is
 * opened and filled. After save, the test polls the main looper until the list's first diagnosis
 * changes. It then checks the toast and the record the stub server stored.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ixtevia.R;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * Writing the registration's platform record: what the doctor types is saved, and the open list
 * of the registration's records then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPlatMrActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() reports the one it got.
        server = StubServer.start(0);
        // Assigned before any activity is built in these tests.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // Both register ids get the same value, so the list and the edit screen refer to one
        // registration whichever id they read.
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setRegisterId("R001");
        order.setHosRegisterId("R001");
        order.setHosPatientId("P001");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
    }

    @After
    public void tearDown() {
        // The holder is a singleton that outlives each test instance, so the order is cleared here
        // or the next test would still see it.
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    /**
     * Finds the row whose label is the given key through the other test's row helper, then writes
     * into that row's value field.
     */
    private static void type(RecyclerView list, String key, String text) {
        ((EditText) EditClinicMrActivityTest.row(list, key).itemView.findViewById(R.id.item_value_text)).setText(text);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() drives the activity through create, start and resume, so its views and first
        // data load are in place on return.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void theTypedRecordIsSavedAndTheListShowsIt() throws Exception {
        // The list starts with the one stored record, and its RecyclerView is read again after the
        // save to see the refresh.
        PlatMrListActivity records = open(PlatMrListActivity.class);
        RecyclerView list = records.findViewById(R.id.swipe_target);
        assertEquals(List.of("偏头痛"), ConsultationListsTest.rows(list, R.id.diagnose_text));

        EditPlatMrActivity screen = open(EditPlatMrActivity.class);
        RecyclerView items = screen.findViewById(R.id.recycler_view);
        type(items, "主诉", "头痛加重一天");
        type(items, "现病史", "偏头痛反复发作");
        type(items, "诊断", "偏头痛急性发作");
        type(items, "过敏史", "无");
        // the onset date row opens the picker: 2025-12-13 turned on its wheels and confirmed
        EditClinicMrActivityTest.row(items, "发病日期").itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The three wheel values are turned on the picker fragment's view, which the row click
        // added under this tag.
        AppHost.pick(screen.getSupportFragmentManager().findFragmentByTag("CommonTimePickFragment").getView(), "2025", "12", "13");
        assertEquals("2025-12-13", ((EditText) EditClinicMrActivityTest.row(items, "发病日期").itemView.findViewById(R.id.item_value_text)).getText().toString());

        screen.findViewById(R.id.save_button).performClick();
        // Waits up to 400 × 50 ms (about 20 s), idling the main looper each time so network
        // callbacks and the list refresh can run. It stops as soon as the first row shows the new
        // diagnosis.
        for (int i = 0; i < 400 && !"偏头痛急性发作".equals(ConsultationListsTest.rows(list, R.id.diagnose_text).get(0)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("偏头痛急性发作"), ConsultationListsTest.rows(list, R.id.diagnose_text));
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The stored date is matched by prefix, which allows a time part after the date.
        assertTrue(server.records("platMrs").stream().anyMatch(r -> r.get("dateOfAccident") != null
                && r.get("dateOfAccident").getAsString().startsWith("2025-12-13")));
    }
}
