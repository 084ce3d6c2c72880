/*
 * Walks a nurse from the bed cards to a patient's nursing records. Each test hosts the bed-cards
 * fragment in a bare activity and waits for the stub server's cards. It lays the list out, taps
 * the first card and checks that the patient cache holds P0001. The first test then opens the
 * records route, reads each row's temperature in order and opens the second row's condition note
 * in the details dialog. The second test checks that the cached patient keeps the ward name.
 */
package com.drarodor.ysz.nurse.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.ysz.nurse.R;

import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The nursing records (route nursebedcard://MedNurListActivity) of a patient chosen on the nurse's bed cards list
 * the patient's records since admission from the server, latest day first; a record with a condition note opens
 * it in full (nursebedcard://BingqingDetailsDialogFragment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MedNurListActivityTest {

    private StubServer server;

    /**
     * Points the app at the stub server under hospital H001.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // the workstation chosen at login: the mobile-nurse application on ward W01
        PrefsHelper.commitString("herenId", "E1001");
        // Keys are the setting name followed by the herenId, so these choices are read back for
        // E1001.
        PrefsHelper.commitString("selectedNurseAppId" + "E1001", "MN01");
        PrefsHelper.commitString("selectedNurseDeptCode" + "E1001", "W01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePatientsRecordsAndOpensACondition() throws Exception {
        // 护士床卡 → the first bed's patient: the patient's page opens with the server's details
        Bundle args = new Bundle();
        args.putInt("PatientType", 0);
        NursePatientFragment beds = new NursePatientFragment();
        beds.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView is not null on the following lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, beds).commitNow();
        // Marking the fragment visible is what starts the load of the cards.
        beds.setUserVisibleHint(true);
        RecyclerView cards = beds.getView().findViewById(R.id.swipe_target);
        AppHost.await(() -> cards.getAdapter().getItemCount() > 0);
        // Without a measure and layout the list has no holders, and the lookup below would return
        // null.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits up to 20000 ms for the screen the tap starts, by which time the tapped patient is
        // cached.
        AppHost.awaitNext(host, 20000);
        assertEquals("P0001", PatientCache.getInstance().getPatient().getPatientId());

        // 护理记录
        Activity screen = AppHost.openRoute("nursebedcard://MedNurListActivity");
        assertTrue(screen instanceof MedNurListActivity);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // Polls up to 400 times, 50 ms apart, idling the main looper so the server's reply gets
        // bound.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A height of 4000 pixels lays out all three rows, so each one has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> temperatures = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            temperatures.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text2)).getText().toString());
        }
        // Temperatures in display order, which puts the latest day first.
        assertEquals(List.of("36.6", "36.8", "37.1"), temperatures);

        // Taps the content area of the middle record, which shows the details dialog under the tag
        // detailsFragment.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BingqingDetailsDialogFragment details = (BingqingDetailsDialogFragment)
                ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("detailsFragment");
        assertEquals("患者神志清，诉胸闷较前缓解，遵医嘱继续吸氧。",
                ((TextView) details.getView().findViewById(R.id.content_text)).getText().toString());
    }

    /**
     * Repeats the same bed-card steps as above and stops at the cached patient.
     */
    @Test
    public void aTappedBedCarriesItsWardToThePatient() throws Exception {
        // 护士床卡 → the first bed's patient: the patient the later screens read keeps the bed's ward
        Bundle args = new Bundle();
        args.putInt("PatientType", 0);
        NursePatientFragment beds = new NursePatientFragment();
        beds.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, beds).commitNow();
        beds.setUserVisibleHint(true);
        RecyclerView cards = beds.getView().findViewById(R.id.swipe_target);
        AppHost.await(() -> cards.getAdapter().getItemCount() > 0);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.awaitNext(host, 20000);
        assertEquals("P0001", PatientCache.getInstance().getPatient().getPatientId());
        assertEquals("心内一病区", PatientCache.getInstance().getPatient().getWardName());
    }
}
