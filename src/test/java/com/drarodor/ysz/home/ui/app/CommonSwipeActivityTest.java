/*
 * Runs the scan page as a route that returns a result. A caller starts it with a request code, the
 * page starts the scanner for a result, and the test feeds the scanner's reply back. The page must
 * end with RESULT_OK and the scanned text, trimmed, under the common_String extra.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarodor.framework.common.zxing.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.router.RouterInitializer;
import app.router.RouterNavigator;

/** The scan page (common://CommonSwipeActivity): it opens the camera scanner and hands a plain code back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class CommonSwipeActivityTest {

    @Test
    public void handsAScannedCodeBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RouterInitializer.initRouter();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateForResult("common://CommonSwipeActivity", new Bundle(), caller, 10001);
        // The page is started for a result from the caller, so its intent is read from the
        // caller's shadow rather than from the application's.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonSwipeActivity.class.getName(), opened.getComponent().getClassName());

        CommonSwipeActivity swipe = Robolectric.buildActivity(CommonSwipeActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult scanner = shadowOf(swipe).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());

        // The scanner's answer has spaces on both sides, so " BED-0301 " must come back as
        // "BED-0301".
        shadowOf(swipe).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", " BED-0301 "));
        assertEquals(Activity.RESULT_OK, shadowOf(swipe).getResultCode());
        assertEquals("BED-0301", shadowOf(swipe).getResultIntent().getStringExtra("common_String"));
    }
}
