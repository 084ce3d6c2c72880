package com.drarodor.ysz.nurse.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.nurse.R;

import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The nursing records (route nursebedcard://MedNurListActivity) list the current patient's records
 * from the server, latest day first; a record with a condition note opens it in full
 * (nursebedcard://BingqingDetailsDialogFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class MedNurListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("1");
        patient.setDeptCode("D01");
        patient.setAdmissionDatetime("1765500000000");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePatientsRecordsAndOpensACondition() throws Exception {
        Activity screen = AppHost.openRoute("nursebedcard://MedNurListActivity");
        assertTrue(screen instanceof MedNurListActivity);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> temperatures = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            temperatures.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text2)).getText().toString());
        }
        assertEquals(List.of("36.6", "36.8", "37.1"), temperatures);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BingqingDetailsDialogFragment details = (BingqingDetailsDialogFragment)
                ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("detailsFragment");
        assertEquals("患者神志清，诉胸闷较前缓解，遵医嘱继续吸氧。",
                ((TextView) details.getView().findViewById(R.id.content_text)).getText().toString());
    }
}
