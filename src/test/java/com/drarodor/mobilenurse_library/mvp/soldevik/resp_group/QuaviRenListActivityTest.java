package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.storage.PrefsHelper;
import stubserver.StubServer;

/** Bed groups: the ward's groups load, the nurse's own among "mine"; a new group opens the group page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuaviRenListActivityTest {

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
    public void theWardsGroupsLoadAndANewOneOpensTheGroupPage() throws InterruptedException {
        QuaviRenListActivity screen = Robolectric.buildActivity(QuaviRenListActivity.class).setup().get();
        RecyclerView all = screen.findViewById(R.id.rv_quaviRenList_allList);
        RecyclerView mine = screen.findViewById(R.id.rv_quaviRenList_myList);
        long end = System.currentTimeMillis() + 20000;
        while (all.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals(1, mine.getAdapter().getItemCount());

        screen.findViewById(R.id.tv_quaviRenList_newCreate).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuaviRenInfoActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(QuaviRenInfoActivity.class, next).setup();
    }
}
