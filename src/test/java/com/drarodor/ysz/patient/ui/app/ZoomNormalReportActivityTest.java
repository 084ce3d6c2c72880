/*
 * Runs the zoomed lab report against a StubServer. A patient "P0001" is cached, and two report
 * items are passed as the "reportData" extra: one flagged "N", one flagged "H". Ticking the filter
 * cuts the list from two rows to one. Tapping the remaining row must end with the trend panel
 * visible and showing that item's name. The server is stopped in the finally block even when an
 * assertion fails.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;

import hospital.cache.PatientCache;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The full-screen lab report filters to its abnormal rows, and a tapped row's trend is fetched and its panel opens. */
@RunWith(RobolectricTestRunner.class)
public class ZoomNormalReportActivityTest {

    /**
     * Sets the name, item number, result and abnormal flag; the filter step below depends on the
     * flag ("N" or "H").
     */
    private static NormalTestReportItem item(String name, String no, String result, String flag) {
        NormalTestReportItem item = new NormalTestReportItem();
        item.setReportItemName(name);
        item.setLabItemNo(no);
        item.setResult(result);
        item.setAbnormalIndicator(flag);
        return item;
    }

    @Test
    public void aTappedRowOpensItsTrend() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            // Points the app at this server for hospital "H001" before the activity is built, so
            // requests made from the screen go to it.
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0001");
            // Puts patient P0001 into the shared PatientCache before the activity is built.
            PatientCache.getInstance().savePatient(patient);
            ArrayList<NormalTestReportItem> items = new ArrayList<>();
            items.add(item("血红蛋白", "HGB", "135", "N"));
            items.add(item("白细胞计数", "WBC", "11.2", "H"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomNormalReportActivity.class)
                    .putExtra("reportData", items);
            ZoomNormalReportActivity activity = Robolectric.buildActivity(ZoomNormalReportActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            assertEquals(2, list.getAdapter().getItemCount());

            // Ticking the filter keeps only abnormal rows: of HGB flagged "N" and WBC flagged "H",
            // only WBC stays, so the count drops from 2 to 1.
            activity.findViewById(R.id.filter_checkbox).performClick();
            assertEquals(1, list.getAdapter().getItemCount());
            // An exact 1080 by 1920 measure and layout creates the row views; without it
            // findViewHolderForAdapterPosition returns null and the next line throws.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
            View panel = activity.findViewById(R.id.swipe_back_layout);
            // Polls at most 400 times, sleeping 50 ms each time (about 20 seconds), and drains the
            // main looper on each pass so the server's reply can open the panel. The loop stops as
            // soon as the panel is visible.
            for (int i = 0; i < 400 && panel.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, panel.getVisibility());
            // The panel names the tapped row, which is the WBC item left after filtering.
            assertEquals("白细胞计数", ((TextView) activity.findViewById(R.id.item_name_text)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
