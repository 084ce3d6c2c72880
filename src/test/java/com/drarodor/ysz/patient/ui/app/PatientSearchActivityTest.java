/*
 * Drives PatientSearchActivity against a per-test StubServer. The activity is built through
 * create, start and resume before each test. search types a name into the search field and fires
 * the keyboard's search action, as the user would, then polls until the given condition holds. One
 * test checks the single matching row. The other checks that an unknown name shows the empty view
 * with no rows.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Patient search: the name typed is the one the server is asked for; its patients are listed, none gives the empty view. */
@RunWith(RobolectricTestRunner.class)
public class PatientSearchActivityTest {

    private StubServer server;
    /**
     * Built fresh in setUp after AppHost points at the server, so the searches go to this test's
     * server.
     */
    private PatientSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        activity = Robolectric.buildActivity(PatientSearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void search(String name, java.util.function.BooleanSupplier done) throws InterruptedException {
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText(name);
        // Calls the field's editor-action handling with the search action directly, so no keyboard
        // is needed.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // idle() runs the tasks already posted to the main looper without moving its clock
            // forward, which differs from the other tests' idleFor.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsThePatientsOfTheNameTyped() throws Exception {
        RecyclerView list = activity.findViewById(R.id.search_recyclerview);
        search("王芳", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is measured and laid out so that row 0 has a view holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("P0002", ((TextView) row.findViewById(R.id.patient_id_text)).getText().toString());
    }

    @Test
    public void aNameNobodyHasShowsTheEmptyView() throws Exception {
        View empty = activity.findViewById(R.id.no_content_layout);
        // The loop stops once the empty view turns visible; the assertion that follows catches a
        // timeout.
        search("无此人", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Besides the empty view, the adapter must also hold zero rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.search_recyclerview)).getAdapter().getItemCount());
    }
}
