package com.drarodor.hrd.zljy.ui.app;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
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
 * Choosing the workspace after login: opened without a list, the screen loads the logged-in
 * nurse's workspaces from the server; the one tapped is kept for the user and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkSpaceActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // What the login saves for nurse01 (UserSessionStore / LoginPresenter2).
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theNursesWorkspacesLoadAndTheChosenOneIsKept() throws InterruptedException {
        WorkSpaceActivity activity = Robolectric.buildActivity(WorkSpaceActivity.class).setup().get();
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

        assertEquals("MN01", PrefsHelper.getString3("selectedAppIdE1001H001"));
        assertTrue(activity.isFinishing());
    }
}
