/*
 * Opens the change-order query screen with a to-do task in its intent and waits for its list to
 * fill from a local stub server. It then checks that exactly one entry arrives and checks the name
 * on the first change order. Setup stores the same nurse login preferences as the other
 * order-screen tests, and each test gets its own server.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.change;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The change-order query opened from a to-do task loads that task's changed orders from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ChangeOrdersQueryActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTasksChangedOrdersAreListed() throws InterruptedException {
        // Only the id is set on the task; T0002 is what the screen has to load with.
        CommonToDoTaskItem task = new CommonToDoTaskItem();
        task.setId("T0002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeOrdersQueryActivity.class)
                .putExtra("todoTask", task);
        ChangeOrdersQueryActivity activity = Robolectric.buildActivity(ChangeOrdersQueryActivity.class, intent)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_changeOrdersQuery_list);
        // Polls the adapter every 50 ms for up to 20 000 ms, idling the main looper so the
        // response callback runs; a timeout leaves the count at 0 and the assertion fails.
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Besides the adapter count, the screen's own changeOrders field is read, and its first
        // entry's name is compared.
        assertEquals("王芳", activity.changeOrders.get(0).getName());
    }
}
