/*
 * A Robolectric test opens the CA sign check by its route with a record's bundle and a stub server
 * that has no CA registration for the doctor. It polls until the action button shows, checks the
 * notice and button text, then clicks it and checks that the page is finishing. setUp points the
 * API client at the stub and resets the CA repository; tearDown stops the server.
 */
package com.drarodor.ysz.ca.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ca.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import digitalsign.CaRepository;
import stubserver.StubServer;

/** The CA sign check that a signed record opens: a doctor the CA has not registered is told so and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class ShanghaiCaCheckActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // Clears the repository's state from earlier tests before this one queries the stub.
        CaRepository.reset();
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anUnregisteredDoctorIsToldAndThePageCloses() throws Exception {
        Activity record = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        // The route carries these two extras into the started intent, which the check activity is
        // then built from.
        bundle.putString("operateType", "4");
        bundle.putString("inData", "MR001");
        RouterNavigator.navigateWithBundleReversed("ca://ShanghaiCaCheckActivity", bundle, record);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShanghaiCaCheckActivity check = Robolectric.buildActivity(ShanghaiCaCheckActivity.class, opened).setup().get();
        TextView button = check.findViewById(R.id.ca_button);
        // Polls up to 20 s for the button to appear, which happens after the check's reply; on
        // timeout the assertions below fail.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && button.getVisibility() != View.VISIBLE; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("检测到您还未注册CA签名，有需要可以联系院内获取",
                ((TextView) check.findViewById(R.id.permission_text)).getText().toString());
        assertEquals("知道了", button.getText().toString());
        button.performClick();
        // The click calls finish, so isFinishing is already true without running the looper.
        assertTrue(check.isFinishing());
    }
}
