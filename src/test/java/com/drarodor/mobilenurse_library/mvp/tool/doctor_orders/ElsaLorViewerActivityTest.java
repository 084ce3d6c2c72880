/*
 * Runs the doctor-order viewer for one patient against a local stub. The patient is passed in the
 * intent and the order list fills from the server. Clicking the second entry in the class list
 * reloads the orders with fewer rows. Selecting all and importing then finishes the screen with a
 * result code and the checked orders as a serializable list, which the test reads back from the
 * shadow activity.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.storage.PrefsHelper;
import stubserver.StubServer;

/** The doctor-order viewer a web form opens: the patient's orders of the chosen class, the checked ones handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ElsaLorViewerActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePatientsOrdersOfAClassAreListedAndTheCheckedOnesHandedBack() throws InterruptedException {
        // The patient travels as the soldevik extra with just these three ids set.
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        patient.setVisitNo("V0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElsaLorViewerActivity.class).putExtra("soldevik", patient);
        ElsaLorViewerActivity screen = Robolectric.buildActivity(ElsaLorViewerActivity.class, intent).setup().get();
        RecyclerView orders = screen.findViewById(R.id.rv_elsaLorViewer_orderList);
        // Before the test picks any class, the stub's answer fills the list with two orders.
        await(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals(2, orders.getAdapter().getItemCount());

        RecyclerView classes = screen.findViewById(R.id.rv_elsaLorViewer_conditionList);
        // Scrolling plus a 1080×200 layout binds a view holder for position 1;
        // findViewHolderForAdapterPosition returns null for positions that are not bound.
        classes.scrollToPosition(1);
        classes.measure(0, 0);
        classes.layout(0, 0, 1080, 200);
        classes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking the second class reloads the list, which now holds one order.
        await(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals(1, orders.getAdapter().getItemCount());

        screen.findViewById(R.id.rl_elsaLorViewer_selectAll).performClick();
        // The import label shows the checked count in parentheses: 1 after select-all on the
        // one-row list.
        assertEquals("导入(1)", ((TextView) screen.findViewById(R.id.tv_elsaLorViewer_import)).getText().toString());
        screen.findViewById(R.id.tv_elsaLorViewer_import).performClick();
        assertTrue(screen.isFinishing());
        // The screen finishes with result code 20151 and the checked orders under the orderList
        // extra.
        assertEquals(20151, shadowOf(screen).getResultCode());
        @SuppressWarnings("unchecked")
        List<Order> handed = (List<Order>) shadowOf(screen).getResultIntent().getSerializableExtra("orderList");
        assertEquals(1, handed.size());
        assertEquals("R00001", handed.get(0).getRecordId());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 20 s, idling the main looper; on timeout the next assertion
        // reports the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
