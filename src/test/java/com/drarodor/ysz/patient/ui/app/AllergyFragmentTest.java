/*
 * Hosts AllergyFragment for a chosen patient against a local StubServer, then checks that the
 * server's allergies fill the list or that the empty view shows. showFor caches the patient before
 * adding the fragment. waitFor pumps the main looper until the list or the empty view changes, for
 * at most about 20 seconds.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The allergy page lists the current patient's allergies from the server, or its empty view. */
@RunWith(RobolectricTestRunner.class)
public class AllergyFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The patient is cached before the fragment is added, so it loads that patient's allergies.
     */
    private static AllergyFragment showFor(String patientId) {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId(patientId);
        PatientCache.getInstance().savePatient(patient);
        AllergyFragment fragment = new AllergyFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the view at once, so the tests can read it right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsThePatientsAllergies() throws Exception {
        AllergyFragment fragment = showFor("P0001");
        RecyclerView list = fragment.getView().findViewById(R.id.allergy_recyclerview);
        // The adapter must already be set when the view is created, since the wait reads its item
        // count.
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount());
        // The measure and layout bind the rows, so that row 0's view holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The allergen view holds its own info_text, which shows the allergen name.
        View allergen = row.findViewById(R.id.allergen);
        assertEquals("青霉素", ((TextView) allergen.findViewById(R.id.info_text)).getText().toString());
        // With allergies listed, the empty view stays hidden.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.no_content_layout).getVisibility());
    }

    @Test
    public void aPatientWithoutAllergiesShowsTheEmptyView() throws Exception {
        // P0002 has no allergies on this server, so the list stays empty.
        AllergyFragment fragment = showFor("P0002");
        View empty = fragment.getView().findViewById(R.id.no_content_layout);
        // The empty view is shown only after the server's reply, so the test waits for it.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, ((RecyclerView) fragment.getView().findViewById(R.id.allergy_recyclerview)).getAdapter().getItemCount());
    }
}
