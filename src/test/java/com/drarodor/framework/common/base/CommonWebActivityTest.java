/*
 * Starts CommonWebActivity with "title" and "url" extras and reads the result from the view tree
 * and Robolectric's WebView shadow. The last loaded URL must be the one passed in, the title bar
 * must be visible and show the given text, and the WebView's user agent must contain the
 * "Hi-Nurse/" marker.
 */
package com.drarodor.framework.common.base;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.drarodor.framework.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common web page: opened with a title and an address, it shows the title and loads the address. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void opensTheGivenPageUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("title", "帮助与反馈")
                .putExtra("url", "http://127.0.0.1:1/help.html");
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:1/help.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_layout).getVisibility());
        assertEquals("帮助与反馈", ((android.widget.TextView) activity.findViewById(R.id.web_title)).getText().toString());
        assertTrue(webView.getSettings().getUserAgentString().contains("Hi-Nurse/"));
    }
}
