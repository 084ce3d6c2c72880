/*
 * Opens the bridge web screen through its route with a URL and a title, then checks the loaded
 * page and the title bar. It then calls the native bridge the way page script would. saveData
 * stores a key, readData of that key returns the stored value, and readData of an unknown key
 * returns an error message. Each call's answer is read as the JavaScript the web view was last
 * asked to evaluate.
 */
package com.drarodor.ysz.jsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.dsbridge.DWebView;
import com.drarodor.ysz.hiJsApi.R;
import com.drarodor.ysz.jsApi.ui.app.CommonApiWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import app.router.RouterInitializer;
import app.router.RouterNavigator;

/**
 * The hospital's web pages (home functions such as 不良事件) open in the bridge web screen: the page
 * is loaded under its title, and the page keeps a value through the native bridge and reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonApiWebActivityTest {

    /**
     * Fetches the object registered on the web view under "_dsbridge" and invokes its call(String,
     * String) by reflection. setAccessible lets the invoke go through even if that object's class
     * is not public. Idling the main looper runs any posted evaluation, so the last evaluated
     * script is this call's answer.
     */
    private static String pageCall(DWebView web, String method, String args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, args);
        ShadowLooper.idleMainLooper();
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void loadsThePageAndItsBridgeSavesAndReadsData() throws Exception {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://localhost/adverse-event.html");
        bundle.putString("title", "不良事件");
        RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonApiWebActivity activity = Robolectric.buildActivity(CommonApiWebActivity.class, opened).setup().get();

        DWebView web = activity.findViewById(R.id.webView);
        assertEquals("http://localhost/adverse-event.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("不良事件", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());

        // The args are JSON: data holds the call's payload and _cb names the page function that
        // receives the answer, hence window['onSaved'] at the start of the result. The result's
        // JSON sits inside a quoted string, so its quotes arrive backslash-escaped.
        String saved = pageCall(web, "saveData", "{\"data\":{\"key\":\"draft\",\"value\":\"fall in ward\"},\"_cb\":\"onSaved\"}");
        assertTrue(saved, saved.startsWith("window['onSaved']") && saved.contains("\\\"errCode\\\":0"));
        // Must run after the save: reading draft finds the value stored by the previous call.
        String read = pageCall(web, "readData", "{\"data\":{\"key\":\"draft\"},\"_cb\":\"onRead\"}");
        assertTrue(read, read.startsWith("window['onRead']") && read.contains("fall in ward"));
        String missing = pageCall(web, "readData", "{\"data\":{\"key\":\"other\"},\"_cb\":\"onRead\"}");
        assertTrue(missing, missing.contains("未获取到对应数据"));
        activity.finish();
    }
}
