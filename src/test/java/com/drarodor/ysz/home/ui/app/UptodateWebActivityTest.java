/*
 * Stores an UpToDate flag and page address for the current hospital in preferences, then clicks a
 * FUNCTION_013 home item. It checks that the router starts UptodateWebActivity and that its
 * WebView loads the stored address with an empty search query appended.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router.RouterInitializer;
import app.storage.PrefsHelper;

/** Home function FUNCTION_013 (UpToDate): the hospital's stored search page opens in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class UptodateWebActivityTest {

    @Test
    public void homeFunctionOpensTheHospitalsSearchPage() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        RouterInitializer.initRouter();
        // Both keys end with the current hospital id, so they match what
        // CommonBusiConstant.getHosId returns when the screen looks them up.
        PrefsHelper.putBoolean("hasUptodate" + CommonBusiConstant.getHosId(), true);
        PrefsHelper.putString("uptodateUrl" + CommonBusiConstant.getHosId(), "http://localhost/utd");
        Robolectric.buildActivity(Activity.class).setup();

        HomeFunctionItem item = new HomeFunctionItem();
        item.setFunctionType("2");
        item.setFunctionCode("FUNCTION_013");
        // The item's own URL differs from the stored one, and the final assertion shows that the
        // stored address wins.
        item.setUrl("http://localhost/ignored");
        item.onFunctionItenClick();

        // The start is only recorded by the application shadow, so the intent is taken from there
        // and built into the screen.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UptodateWebActivity.class.getName(), opened.getComponent().getClassName());
        UptodateWebActivity activity = Robolectric.buildActivity(UptodateWebActivity.class, opened).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // The loaded URL is the stored address plus "?search=" with nothing after it, so no search
        // term was passed.
        assertEquals("http://localhost/utd?search=", shadowOf(web).getLastLoadedUrl());
    }
}
