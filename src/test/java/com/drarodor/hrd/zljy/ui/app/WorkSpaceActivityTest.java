package com.drarodor.hrd.zljy.ui.app;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.hrd.zljy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Switching the workspace from the home page: opened without a list (the home page's title), the
 * screen loads the logged-in nurse's workspaces from the server; the one tapped is kept for the
 * user and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkSpaceActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theNursesWorkspacesLoadAndTheChosenOneIsKept() throws InterruptedException {
        // nurse01 logs in from the start and works in the operating room
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.account_edit)).setText("nurse01");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Activity first = AppHost.awaitNext(login, 20000);
        RecyclerView given = first.findViewById(R.id.recycler_view);
        given.measure(0, 0);
        given.layout(0, 0, 1080, 1920);
        given.getChildAt(1).findViewById(R.id.item_layout).performClick();
        assertEquals("MN02", PrefsHelper.getString("selectedAppIdE1001H001"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();

        home.findViewById(R.id.title_text).performClick();
        WorkSpaceActivity activity = (WorkSpaceActivity) AppHost.awaitNext(home, 20000);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The request runs on an io thread; its answer comes back through the main looper.
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getItemCount()); // nurse01's ward and operating-room workspaces and the blank last row
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.text_workspace_name);
        assertEquals("mobileNurse", name.getText().toString());

        list.getChildAt(0).findViewById(R.id.item_layout).performClick();

        assertEquals("MN01", PrefsHelper.getString("selectedAppIdE1001H001"));
        assertTrue(activity.isFinishing());
    }
}
