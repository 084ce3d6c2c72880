/*
 * Checks the mobile-access application form: confirming with an empty reason shows a toast and
 * keeps the screen open. Tapping a preset reason fills the reason field, and confirming then sends
 * the application to the StubServer and finishes the screen.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.ApiClientManager;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/** Applying for mobile access: a reason is required; the application goes to the server and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class MobilePermRequestActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // The applicant's doctor id is stored under doctorHisId before the form is built.
        PrefsHelper.putString("doctorHisId", "E2001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPickedReasonIsSentAndAnEmptyOneIsRefused() throws Exception {
        MobilePermRequestActivity activity = Robolectric.buildActivity(MobilePermRequestActivity.class).setup().get();
        // Nothing is typed or picked yet, so the confirm must be rejected.
        activity.findViewById(R.id.confirm_text).performClick();
        assertEquals("请填写申请理由", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // reason_text2 is a preset reason, and clicking it copies its text into reason_edit.
        activity.findViewById(R.id.reason_text2).performClick();
        assertEquals("夜间值班", ((EditText) activity.findViewById(R.id.reason_edit)).getText().toString());
        activity.findViewById(R.id.confirm_text).performClick();
        // Finishing waits for the server's reply, so the test polls up to 400 times at 50 ms,
        // draining the main looper each time.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
    }
}
