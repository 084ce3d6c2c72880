/*
 * Shows TestTrendDialogFragment for one report item, passed as a JSON argument, inside a bare
 * FragmentActivity. The server is started inside the test and stopped in finally rather than
 * through @Before and @After. After the dialog is shown, the looper is idled so its view exists,
 * then polled until the no-chart notice turns visible. The test checks the item name, the notice
 * and the hidden chart.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import hospital.cache.PatientCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The trend dialog asks the server for its item's results; none fall in its default range, so it says so in place of a chart. */
@RunWith(RobolectricTestRunner.class)
public class TestTrendDialogFragmentTest {

    @Test
    public void loadsTheItemsTrend() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            // Only the patient id is set; the item itself comes from the dialog's arguments.
            PatientCache.getInstance().savePatient(patient);
            Bundle args = new Bundle();
            // A JSON string holding the item's display name and its lab item number.
            args.putString("NormalTestReportItem", "{\"reportItemName\":\"白细胞计数\",\"labItemNo\":\"WBC\"}");
            TestTrendDialogFragment dialog = new TestTrendDialogFragment();
            dialog.setArguments(args);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            dialog.show(host.getSupportFragmentManager(), "trend");
            // Runs the posted show transaction, so getView() on the next line is not null.
            shadowOf(Looper.getMainLooper()).idle();
            View notice = dialog.getView().findViewById(R.id.nochart_notice);
            for (int i = 0; i < 400 && notice.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("白细胞计数", ((TextView) dialog.getView().findViewById(R.id.item_name_text)).getText().toString());
            assertEquals(View.VISIBLE, notice.getVisibility());
            // The chart itself must be GONE, not just covered by the notice.
            assertEquals(View.GONE, dialog.getView().findViewById(R.id.trend_chart).getVisibility());
        } finally {
            server.stop();
        }
    }
}
