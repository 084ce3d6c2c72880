/*
 * Runs the home-nursing order list and details screens against a local StubServer, with a fixed
 * hospital and logged-in doctor set up before each test. showTab hosts the list fragment for one
 * tab and waits for its rows, and patientsOfTab reads each row's patient name. The details tests
 * either follow a row tap to the activity that tap starts or open the details by order id. Each
 * details screen they open is kept in the opened list so tearDown can destroy it before the server
 * stops.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.nursinghome.R;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;

import app.storage.PrefsHelper;

import hospital.cache.DoctorSessionCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * A tab of the home-nursing list shows the logged-in doctor's orders of that tab from the server;
 * tapping an order opens its details (route nursingHome://NursingDetailsActivity), loaded from the server;
 * once the nurse sets out (saved on the server) the details offer the arrival instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NursingHomeListFragmentTest {

    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private StubServer server;
    /** The details screens opened, destroyed after each test so their presenters stop taking the app's events. */
    private final List<org.robolectric.android.controller.ActivityController<NursingDetailsActivity>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so the app must then be pointed at its
        // baseUrl.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The logged-in doctor (login stores the user's herenId; the session doctor must match it).
        PrefsHelper.putString("herenId", "E2001H001");
        // The session doctor carries the same herenId as the stored preference, so the screens see
        // the one doctor.
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setDocName("王医生");
        DoctorSessionCache.getInstance().setDoctor(doctor);
    }

    @After
    public void tearDown() {
        // The details screens are destroyed first, before the session doctor is cleared and the
        // server stops.
        opened.forEach(c -> c.pause().stop().destroy());
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    /**
     * Shows one tab and returns its list once the list has rows, or after about 20 seconds (400
     * waits of 50 ms) if none arrive.
     */
    private static RecyclerView showTab(int visitStatus) throws InterruptedException {
        NursingHomeListFragment fragment = new NursingHomeListFragment();
        Bundle args = new Bundle();
        args.putInt("VisitStatus", visitStatus);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view at once, so getView() is not null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        // Each pass sleeps so the server's reply can arrive, then runs the main looper's pending
        // work to deliver it to the adapter.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and a layout the list binds no rows, and
        // findViewHolderForAdapterPosition would return null; 4000 px is tall enough for every row
        // these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static List<String> patientsOfTab(int visitStatus) throws InterruptedException {
        RecyclerView list = showTab(visitStatus);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The row label holds the name first, so the text before its first space is kept; for
            // example "吴刚 ..." gives "吴刚".
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.pat_base_info_text)).getText().toString().split(" ")[0]);
        }
        return names;
    }

    @Test
    public void theToGrabTabListsTheDoctorsNewOrders() throws Exception {
        // Tab 0 shows the doctor's new orders, in the order the server returns them.
        assertEquals(List.of("周敏", "吴刚"), patientsOfTab(0));
    }

    @Test
    public void theEndedTabListsTheDoctorsEndedOrders() throws Exception {
        assertEquals(List.of("孙强"), patientsOfTab(2));
    }

    @Test
    public void tappingAnOrderOpensItsDetailsFromTheServer() throws Exception {
        RecyclerView list = showTab(0);
        // Row 1 of tab 0 is 吴刚's order, the second name the tab lists.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout_view).performClick();
        // The started intent is recorded on the application or on the host activity, depending on
        // which context started it, so both are checked.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            started = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        }
        // Built from that intent, the details screen gets the same extras the tap passed.
        org.robolectric.android.controller.ActivityController<NursingDetailsActivity> controller = Robolectric.buildActivity(NursingDetailsActivity.class, started).setup();
        opened.add(controller);
        NursingDetailsActivity details = controller.get();
        TextView service = details.findViewById(R.id.server_name_text);
        // The service name fills only once the order's details come back from the server.
        for (int i = 0; i < 400 && service.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("留置导尿管护理", service.getText().toString());
        assertEquals("吴刚", ((TextView) details.findViewById(R.id.pat_base_info_text)).getText().toString().split(" ")[0]);
        assertEquals("13900001002", ((TextView) details.findViewById(R.id.phoneText)).getText().toString());
    }

    @Test
    public void settingOutOffersTheArrivalCode() throws Exception {
        // Order N003 is one the nurse has not yet set out for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NursingDetailsActivity.class).putExtra("registId", "N003");
        org.robolectric.android.controller.ActivityController<NursingDetailsActivity> controller = Robolectric.buildActivity(NursingDetailsActivity.class, intent).setup();
        opened.add(controller);
        NursingDetailsActivity details = controller.get();
        View outside = details.findViewById(R.id.outSideText);
        View arrive = details.findViewById(R.id.arrive_address_text);
        // (both show from the start: the order's answer, which names the patient, picks one)
        TextView patient = details.findViewById(R.id.pat_base_info_text);
        // Both the set-out button and the patient name must be shown, because the order's answer
        // decides which button stays.
        for (int i = 0; i < 400 && (outside.getVisibility() != View.VISIBLE || patient.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, arrive.getVisibility());

        // Setting out is saved on the server, and only after its answer does the arrival view
        // appear.
        outside.performClick();
        for (int i = 0; i < 400 && arrive.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, arrive.getVisibility());
        assertEquals(View.GONE, outside.getVisibility());
    }
}
