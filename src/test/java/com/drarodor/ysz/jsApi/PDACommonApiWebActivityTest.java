/*
 * Opens the PDA web screen through its route and checks the page URL. It then posts a
 * SimpleScanResult on the default EventBus and checks that the screen passes the code to the page
 * as a javascript: URL calling appMethod.onRFIDScanResult. The ActivityController is kept so the
 * screen can be taken through pause, stop and destroy at the end.
 */
package com.drarodor.ysz.jsApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.dsbridge.DWebView;
import com.drarodor.ysz.hiJsApi.R;
import com.drarodor.ysz.jsApi.ui.app.PDACommonApiWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.router.RouterInitializer;
import app.router.RouterNavigator;
import scan2.SimpleScanResult;

/** "治疗执行" (FUNCTION_076): the PDA web page gets each code the scanner reads, quoted for its script. */
@RunWith(RobolectricTestRunner.class)
public class PDACommonApiWebActivityTest {

    @Test
    public void aScannedCodeIsHandedToThePage() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://localhost/treat-execute.html");
        RouterNavigator.navigateWithBundleReversed("common://PDACommonApiWebActivity", bundle, home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<PDACommonApiWebActivity> page =
                Robolectric.buildActivity(PDACommonApiWebActivity.class, opened).setup();
        PDACommonApiWebActivity activity = page.get();
        DWebView web = activity.findViewById(R.id.webView);
        assertEquals("http://localhost/treat-execute.html", shadowOf(web).getLastLoadedUrl());

        // The code contains an apostrophe to test quoting: in the loaded URL it appears as \' so
        // that it does not end the single-quoted script string.
        EventBus.getDefault().post(new SimpleScanResult("ZY0012'3"));
        // Runs the main-looper tasks posted while the event was delivered, before the last loaded
        // URL is read.
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:appMethod.onRFIDScanResult('ZY0012\\'3')", shadowOf(web).getLastLoadedUrl());
        // closing the page stops it taking scans
        page.pause().stop().destroy();
    }
}
