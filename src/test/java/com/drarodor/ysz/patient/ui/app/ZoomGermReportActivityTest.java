/*
 * Builds two antibiotic results and starts the germ report activity under Robolectric with them as
 * the "labAntiResults" extra. It then checks the list's row count and the second row's number,
 * name and combined second result. Last, it checks that tapping the zoom image finishes the
 * activity.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.LabAntiResult;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen germ report lists the antibiotic results it is handed, numbered from 1. */
@RunWith(RobolectricTestRunner.class)
public class ZoomGermReportActivityTest {

    /**
     * Sets only the five fields the row assertions read; every other field keeps the bean's
     * defaults.
     */
    private static LabAntiResult result(String name, String method, String r1, String r2Name, String r2) {
        LabAntiResult r = new LabAntiResult();
        r.setAntiName(name);
        r.setResultMethod(method);
        r.setTestResult1(r1);
        r.setTestResult2Name(r2Name);
        r.setTestResult2(r2);
        return r;
    }

    @Test
    public void showsTheResultsPassedIn() {
        ArrayList<LabAntiResult> results = new ArrayList<>();
        results.add(result("阿莫西林", "MIC", "S", "MIC", "4"));
        results.add(result("头孢曲松", "K-B", "R", "KB", "12"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomGermReportActivity.class)
                .putExtra("labAntiResults", results);
        ZoomGermReportActivity activity = Robolectric.buildActivity(ZoomGermReportActivity.class, intent).setup().get();
        // Drains the main looper so that work posted during setup has run before view holders are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Adapter position 1 is the second result, so its number text must read "2", one more than
        // the position.
        android.view.View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", ((TextView) second.findViewById(R.id.num_text)).getText().toString());
        assertEquals("头孢曲松", ((TextView) second.findViewById(R.id.anti_name_text)).getText().toString());
        // The second result's name and value are shown as name(value): "KB" and "12" give
        // "KB(12)".
        assertEquals("KB(12)", ((TextView) second.findViewById(R.id.test_result2_text)).getText().toString());

        activity.findViewById(R.id.zoom_image).performClick();
        // Tapping the zoom image closes the screen, so the activity reports that it is finishing.
        assertEquals(true, activity.isFinishing());
    }
}
