/*
 * Runs the medical records activity against a local stub server, with a patient stored in
 * PatientCache during setUp, before any activity is built. One test checks the record titles the
 * list shows, and the other checks that tapping the first record leads to a detail page whose
 * WebView receives the record's text. Each test polls the main looper until the server's answer
 * fills the adapter. It then measures and lays out the list by hand so that row view holders exist
 * for findViewHolderForAdapterPosition.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The medical records screen (hospitalizedpatient://MedicalRecordInstrumntsActivity) lists the current patient's records of the visit from the server. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordInstrumntsActivityTest {

    /**
     * Each test gets a new server: setUp starts it with 0, reads its address back through
     * baseUrl(), and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Points the app at this server for hospital H001 before any screen is created.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("1");
        // Stored before the tests build the activity, so the patient id and visit number are
        // already in the cache when the screen starts loading.
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePatientsRecords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalRecordInstrumntsActivity.class);
        MedicalRecordInstrumntsActivity screen = Robolectric.buildActivity(MedicalRecordInstrumntsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.medical_record_recyclerview);
        // Polls for up to 400 rounds of 50 ms, about 20 seconds. The sleep gives the response time
        // to arrive off the main thread, and idle() runs what was posted back to the main looper.
        // The loop stops as soon as the adapter has any item.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list sits in no window, so it has no size of its own; measuring at 1080 by 4000 and
        // laying it out makes it create holders for the rows that fit, otherwise
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_text)).getText().toString());
        }
        // The list must hold exactly these three titles, in this order.
        assertEquals(List.of("入院记录", "首次病程记录", "日常病程记录"), titles);
    }

    @Test
    public void aTappedRecordOpensItsDocument() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalRecordInstrumntsActivity.class);
        MedicalRecordInstrumntsActivity screen = Robolectric.buildActivity(MedicalRecordInstrumntsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.medical_record_recyclerview);
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The click goes to the row's info_layout rather than to the whole item view.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.info_layout).performClick();

        // The shadow only records the started intent, so the detail activity is built from it by
        // hand to check what it shows.
        Intent next = shadowOf(screen).getNextStartedActivity();
        MedicalRecordDetailActivity detail = Robolectric.buildActivity(MedicalRecordDetailActivity.class, next).setup().get();
        android.webkit.WebView page = detail.findViewById(R.id.webview);
        // idleFor advances the looper clock by 50 ms, so delayed tasks also run; the loop waits
        // until the WebView has been given content through loadDataWithBaseURL.
        for (int i = 0; i < 400 && shadowOf(page).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("主诉：胸闷、胸痛3天。"));
    }
}
