/*
 * Opens the obstetric documents route for a cached patient and follows a record to its details.
 * The pager's first tab must list one record from the stub server. Tapping it must start the
 * details activity, whose list holds five rows and shows the group title 产程记录.
 */
package com.drarodor.ysz.nurse.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.nurse.R;

import hospital.cache.PatientCache;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The obstetric documents page (the home page's tile) lists a tab's records; a tapped record opens its details from the server. */
@RunWith(RobolectricTestRunner.class)
public class ObsNurRecordActivityTest {

    /**
     * Advances the main looper's clock by 50 ms each round so that delayed posts run too; it stops
     * after 400 rounds without failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    @Test
    public void aRecordOfTheFirstTabOpensItsDetails() throws Exception {
        // Started here and stopped in the finally block, so the server ends even when an assertion
        // fails.
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            patient.setVisitNo("V0001");
            // The route's screen reads this cached patient, so it must be saved before the screen
            // opens.
            PatientCache.getInstance().savePatient(patient);

            Activity screen = AppHost.openRoute("nursebedcard://ObsNurRecordActivity");
            ViewPager pager = screen.findViewById(R.id.all_patient_list_viewpager);
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
            // The tab's view exists only once it has been created for the pager, hence the wait.
            waitFor(() -> tab.getView() != null);
            RecyclerView list = tab.getView().findViewById(R.id.swipe_target);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());

            // Laying out the list gives row 0 a holder to click.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Waits up to 20000 ms for the activity the tap starts.
            Activity details = AppHost.awaitNext(screen, 20000);
            assertTrue(details instanceof ObsDetailsActivity);
            RecyclerView rows = details.findViewById(R.id.swipe_target);
            waitFor(() -> rows.getAdapter().getItemCount() > 0);
            // record time, creator, the group's title and its two answers
            assertEquals(5, rows.getAdapter().getItemCount());
            assertTrue(AppHost.texts(details).contains("产程记录"));
        } finally {
            server.stop();
        }
    }
}
