/*
 * Starts an in-process stub server, points the app at it, and turns on the system config flag that
 * makes patient queries need an unlock. The test opens a case through the router from a plain
 * activity, waits for the case screen to start the unlock screen, and builds that screen from the
 * captured intent. It then types two passwords into the unlock dialog fragment. The first is
 * refused with a toast; the second finishes the unlock screen, after which the case list fills in.
 * Replies do not arrive synchronously, so each step polls with waitFor.
 */
package com.drarodor.framework.common.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.ysz.casesearch.ui.app.CaseDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.router.RouterInitializer;
import app.router.RouterNavigator;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/** A locked patient's case asks for the patient's password on the unlock screen; the right one unlocks the case. */
@RunWith(RobolectricTestRunner.class)
public class PatientUnLockActivityTest {

    /**
     * A fresh server is started on port 0 for each test, so the system picks a free port. It is
     * stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Clears the repository singleton so it does not keep state from an earlier test's server.
        SchedulingRepository.resetInstance();
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_query_patient_info_need_unlock", "1")));
    }

    @After
    public void tearDown() {
        // Empties the shared config holder so the unlock flag does not leak into other tests.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        server.stop();
    }

    @Test
    public void aWrongPasswordKeepsTheCaseLockedAndTheRightOneOpensIt() throws Exception {
        RouterInitializer.initRouter();
        Bundle bundle = new Bundle();
        bundle.putString("patientId", "P0001");
        bundle.putString("patientName", "张伟");
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("casesearch://CaseDetailsActivity", bundle, chat);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaseDetailsActivity details = Robolectric.buildActivity(CaseDetailsActivity.class, opened).setup().get();

        // The unlock screen is not started during setup, so the test polls with peek. Peek leaves
        // the intent in place for the get on the next line.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent lock = shadowOf(details).getNextStartedActivity();
        assertEquals(PatientUnLockActivity.class.getName(), lock.getComponent().getClassName());
        PatientUnLockActivity unlock = Robolectric.buildActivity(PatientUnLockActivity.class, lock).setup().get();
        unlock.findViewById(R.id.tv_unlock).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) unlock.getSupportFragmentManager().findFragmentByTag("PatientUnLockDialogFragment");
        EditText password = dialog.getDialog().findViewById(R.id.edit_password);

        password.setText("ZW9999");
        dialog.getDialog().findViewById(R.id.tv_submit).performClick();
        // The wrong password must produce the toast and leave the unlock screen open.
        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(unlock.isFinishing());

        password.setText("ZW0001");
        dialog.getDialog().findViewById(R.id.tv_submit).performClick();
        waitFor(unlock::isFinishing);
        RecyclerView visits = details.findViewById(com.drarodor.ysz.casesearch.R.id.swipe_target);
        // The adapter may be set late, so the test polls for both its presence and a count of two
        // rows.
        waitFor(() -> visits.getAdapter() != null && visits.getAdapter().getItemCount() == 2);
    }

    /**
     * Checks the condition every 50 ms for at most 20 seconds, idling the main looper between
     * checks so posted callbacks run. The final assert fails the test if the condition is still
     * false at the deadline.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
