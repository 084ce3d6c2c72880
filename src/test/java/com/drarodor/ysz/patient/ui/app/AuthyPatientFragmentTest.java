/*
 * Builds the authorized-patients tab fragment through the router, attaches it to a bare activity,
 * triggers a refresh, and checks which patient ids its list adapter ends up holding. A stub server
 * is started before each test and stopped after it. The hospital and the doctor id in preferences
 * are set in setUp, before the fragment is created.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.PatientSimpleListAdapter;

import app.router.RouterNavigator;
import app.storage.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The authorized-patients tab (as the hospitalized patients pager builds it) lists the patients other doctors authorized to the doctor. */
@RunWith(RobolectricTestRunner.class)
public class AuthyPatientFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new stub server, so no records carry over from another test. The next
        // line points AppHost at its base URL.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("doctorHisId", "E2001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheDoctorsAuthorizedPatients() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("PatientType", 32);
        bundle.putString("PatientListViewType", "2");
        bundle.putString("scop", "AUTHORIZE");
        // The fragment is made from the route with the bundle as its arguments. It is then added
        // with commitNow, so its view exists before refresh is called.
        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://AuthyPatientFragment", bundle, host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((AuthyPatientFragment) fragment).onRefresh();
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        // The adapter is set or filled only after the server replies, so the test waits for a
        // non-empty list before reading it.
        MyPatientFragmentTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> ids = new ArrayList<>();
        for (com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient p : ((PatientSimpleListAdapter) list.getAdapter()).patients) {
            ids.add(p.getPatientId());
        }
        // List equality also checks order, so the two ids must arrive in exactly this order.
        assertEquals(List.of("P0007", "P0010"), ids);
    }
}
