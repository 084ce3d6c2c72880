/*
 * Checks the visitor-reception screen end to end against a local stub server. Setup stores a
 * logged-in nurse in preferences and points the app at the server. The test hands the activity a
 * scan result, waits for the patient id to fill in, clicks the confirm control and waits for the
 * status image to become the visited drawable. Work done off the main thread is observed through
 * await, which polls a condition while draining the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned visit shows its patient; confirming its one visitor marks the visit as visited. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class VisitorReceptionActivityTest {

    /**
     * A new stub server is started before each test and stopped after it, so no records carry over
     * between tests.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The key ends in H001, the same hospital code passed to useServer just above.
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aScannedVisitIsConfirmed() throws InterruptedException {
        VisitorReceptionActivity activity = Robolectric.buildActivity(VisitorReceptionActivity.class).setup().get();
        // The scan is delivered straight to the activity's callback, with no scanner involved.
        activity.onScanResult(new PrefixedScanResult("VS0001"));
        TextView patientId = activity.findViewById(R.id.tv_visitorReception_patientId);
        // await also returns when its 20-second deadline passes, so the assertion below is what
        // reports a timeout as a failure.
        await(() -> patientId.getText().length() > 0);
        assertEquals("P0003", patientId.getText().toString());

        activity.findViewById(R.id.tv_visitorReception_sureVisit).performClick();
        ImageView status = activity.findViewById(R.id.img_visitorReception_visitStatus);
        // The status image only changes after the server has answered the confirm request.
        await(() -> shownRes(status) == R.drawable.image_visit_status_have_visited);
        assertEquals(R.drawable.image_visit_status_have_visited, shownRes(status));
    }

    /**
     * Returns 0 when no drawable is set, and 0 never equals a real resource id; otherwise returns
     * the id Robolectric recorded when the drawable was created.
     */
    private static int shownRes(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Polls every 50 ms until the condition holds or 20 s pass; idling the main looper runs
     * callbacks that background requests posted to the main thread.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
