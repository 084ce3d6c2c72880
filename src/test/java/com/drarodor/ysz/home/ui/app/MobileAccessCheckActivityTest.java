/*
 * Opens the mobile-network access check screen once per doctor id, against a StubServer started
 * for each test, and checks the message and request link shown for each application status. Each
 * call to open sets the doctor id on the application, starts the route from a plain host activity,
 * builds the started screen from the captured intent, and pumps the main looper until the status
 * text is filled.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import stubserver.StubServer;

/** The mobile-network access check: the doctor's application status decides what the screen offers. */
@RunWith(RobolectricTestRunner.class)
public class MobileAccessCheckActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The API client is pointed at this server's base URL two lines down, so the server must
        // be started first.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the screen once its permission text is non-empty, or after 400 polls of 50 ms (about
     * 20 seconds) if the text never fills.
     */
    private MobileAccessCheckActivity open(String doctor) throws InterruptedException {
        BaseApplication.getInstance().setDoctorHisId(doctor);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("home://MobileAccessCheckActivity", new Bundle(), home);
        // The router's start is only recorded by the application shadow, so the intent is read
        // here and built into a real activity on the next line.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MobileAccessCheckActivity activity = Robolectric.buildActivity(MobileAccessCheckActivity.class, opened).setup().get();
        TextView text = activity.findViewById(R.id.permission_text);
        // Advances the main looper clock by 1100 ms so that work the screen delayed on creation
        // can run before polling starts.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Sleeps between main-looper drains so the server's reply, arriving on another thread, can
        // post its result; the loop stops as soon as the text has content.
        for (int i = 0; i < 400 && text.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void offersTheApplicationOnlyToADoctorWithoutOne() throws Exception {
        // E2009 has no application, so its link must start the application form.
        MobileAccessCheckActivity none = open("E2009");
        assertEquals("当前为移动网络访问，请进行访问权限申请", ((TextView) none.findViewById(R.id.permission_text)).getText().toString());
        none.findViewById(R.id.goto_request_text).performClick();
        assertEquals(MobilePermRequestActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

        // E2002's application is pending, so the request link is hidden.
        MobileAccessCheckActivity pending = open("E2002");
        assertEquals("访问权限申请中，请等待审核结果", ((TextView) pending.findViewById(R.id.permission_text)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.goto_request_text).getVisibility());

        // E2003 was refused, and the server's refusal reason is appended to the message.
        MobileAccessCheckActivity refused = open("E2003");
        assertEquals("您的访问申请未通过，请联系管理员。未通过理由：非本组患者", ((TextView) refused.findViewById(R.id.permission_text)).getText().toString());
    }
}
