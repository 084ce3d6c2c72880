/*
 * Opens a cloud visit's detail page by its route from a plain host activity, then builds the real
 * detail activity from the intent that route produced. It polls the main looper until the stub
 * server's answers reach the views. It then takes the waiting visit R002 and checks the result in
 * both the status text and the toast.
 */
package com.drarodor.ysz.ellaDex.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ellaDex.R;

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
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import stubserver.StubServer;

/** A cloud visit's details, opened by its route from the visit list: the doctor takes a waiting visit. */
@RunWith(RobolectricTestRunner.class)
public class CloudVisitationDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new stub server is started for each test, and the API client is pointed at its base
        // URL so the activity's requests reach it.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(TextView text, String value) throws InterruptedException {
        // Polls at most 400 times, 50 ms apart (about 20 seconds), and idles the main looper each
        // round so posted responses are applied. On timeout it returns quietly, so the caller's
        // next assertion reports the failure.
        for (int i = 0; i < 400 && !value.contentEquals(text.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void takingAWaitingVisitTurnsItToBeServed() throws Exception {
        RouterInitializer.initRouter();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("id", "R002");
        RouterNavigator.navigateWithBundleReversed("ellaDex://CloudVisitationDetailActivity", bundle, list);
        // Robolectric records the start instead of running it. The recorded intent is taken back
        // to build the detail activity, so the extras arrive exactly as the route passed them.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CloudVisitationDetailActivity activity = Robolectric.buildActivity(CloudVisitationDetailActivity.class, opened).setup().get();

        TextView status = activity.findViewById(R.id.tv_item_cloudVisitation_status);
        waitFor(status, "待接单");
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_item_cloudVisitation_name)).getText().toString());
        assertEquals("接单", ((TextView) activity.findViewById(R.id.tv_cloudVisitationDetail_operation)).getText().toString());

        // The click sends the request to take the visit. The reply comes back asynchronously, so
        // the new status is awaited rather than read at once.
        activity.findViewById(R.id.oprationLayout).performClick();
        waitFor(status, "已接单待服务");
        assertEquals("已接单待服务", status.getText().toString());
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        activity.finish();
    }
}
