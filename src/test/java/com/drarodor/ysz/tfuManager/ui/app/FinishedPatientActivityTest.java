/*
 * Robolectric test that goes from the package's patient screen to the search screen, runs a name
 * search against a stub server and taps the result. setUp starts the server, sets the global app
 * context and the API base URL, resets the repository singleton, stores a doctor id in preferences
 * and initialises the router, all before any activity is built. Each started activity is read from
 * the application shadow's queue of started intents, then built by hand from that intent for the
 * next step.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.tfuManager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import app.syralin.api.TfumRepository;
import stubserver.StubServer;

/** The patient search the package's patients open: a searched name lists that patient, whose row opens the plan. */
@RunWith(RobolectricTestRunner.class)
public class FinishedPatientActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The static app context is set first, ahead of the preference write and the repository
        // reset that follow.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        TfumRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E2001");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls the condition up to 400 times at 50 ms, draining the main looper each round; on
     * timeout it returns and leaves the next assertion to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void searchedPatientOpensThePlanDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientParentActivity.class);
        intent.putExtra("packageId", "P01");
        PatientParentActivity parent = Robolectric.buildActivity(PatientParentActivity.class, intent).setup().get();
        // iv_right on the patient screen starts the search activity, whose intent is built into
        // the next activity.
        parent.findViewById(R.id.iv_right).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinishedPatientActivity.class.getName(), opened.getComponent().getClassName());

        FinishedPatientActivity finished = Robolectric.buildActivity(FinishedPatientActivity.class, opened).setup().get();
        EditText search = finished.findViewById(R.id.searchEdit);
        search.setText("张伟");
        // Triggers the editor's search action as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = finished.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list by hand makes it create the holder for position 0,
        // which findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TfumPatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The found patient's plan id, PL01, is what the details screen receives.
        assertEquals("PL01", details.getStringExtra("planId"));
        finished.finish();
        parent.finish();
    }
}
