package com.drarodor.ysz.jsApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.dsbridge.DWebView;
import com.drarodor.ysz.hiJsApi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.router.RouterInitializer;
import app.router.RouterNavigator;

/** The bridge web page as a fragment: made by its route, it loads the page its arguments name. */
@RunWith(RobolectricTestRunner.class)
public class CommonApiWebFragmentTest {

    @Test
    public void routeMakesTheFragmentWhichLoadsItsPage() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        RouterInitializer.initRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://localhost/feedback.html");
        Fragment fragment = RouterNavigator.createFragmentWithBundle("common://CommonApiWebFragment", bundle, host);
        // commitNow attaches the fragment synchronously so that its view exists. Idling the looper
        // then runs any tasks the fragment posted before the loaded URL is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        DWebView web = fragment.getView().findViewById(R.id.webView);
        assertEquals("http://localhost/feedback.html", shadowOf(web).getLastLoadedUrl());
    }
}
