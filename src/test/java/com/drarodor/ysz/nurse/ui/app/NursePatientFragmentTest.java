/*
 * Hosts the bed-cards fragment in a bare activity, with the login choices stored in preferences.
 * With ward W01 stored, the stub server's five cards appear, the second showing bed 2. With the
 * ward code blank, the notice 工作站科室信息异常 is shown in the no-content layout.
 */
package com.drarodor.ysz.nurse.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.nurse.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The nurse's bed cards of the workstation's ward load from the server when the tab is shown. */
@RunWith(RobolectricTestRunner.class)
public class NursePatientFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // the workstation chosen at login: the mobile-nurse application on ward W01
        PrefsHelper.commitString("herenId", "E1001");
        PrefsHelper.commitString("selectedNurseAppId" + "E1001", "MN01");
        PrefsHelper.commitString("selectedNurseDeptCode" + "E1001", "W01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds the fragment with PatientType 0 and marks it visible, which starts loading; commitNow
     * makes its view ready on return.
     */
    private static NursePatientFragment show() {
        Bundle args = new Bundle();
        args.putInt("PatientType", 0);
        NursePatientFragment fragment = new NursePatientFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Test
    public void showsTheBedCards() throws Exception {
        NursePatientFragment fragment = show();

        RecyclerView beds = fragment.getView().findViewById(R.id.swipe_target);
        // Polls up to 400 times, 50 ms apart, until the server's reply fills the list.
        for (int i = 0; i < 400 && beds.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Five items from the stub server; position 0 has view type 1 and position 1 is the card
        // for bed 2.
        assertEquals(5, beds.getAdapter().getItemCount());
        assertEquals(1, beds.getAdapter().getItemViewType(0));
        // Measuring and laying out the list gives the visible positions holders to look up.
        beds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        beds.layout(0, 0, 1080, 1920);
        View card = beds.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", ((TextView) card.findViewById(R.id.bednumber_text)).getText().toString());
    }

    @Test
    public void withoutAWorkstationNoBedsAreAskedFor() {
        // A blank department code for E1001 stands for no chosen workstation.
        PrefsHelper.commitString("selectedNurseDeptCode" + "E1001", "");
        NursePatientFragment fragment = show();
        // A single idle is enough, since the notice follows from the stored settings without
        // waiting for a server reply.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("工作站科室信息异常", ((TextView) fragment.getView().findViewById(R.id.notice_text)).getText().toString());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.no_content_layout).getVisibility());
    }
}
