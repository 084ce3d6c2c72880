/*
 * Follows a report from a web page to the PDF viewer. The page screen is opened on the stub's web
 * page and its JavaScript bridge's openPDF is called directly; the viewer is built from the intent
 * that call starts. The test waits for the viewer to load its bundled pdf.js page and checks that
 * the file named in the page's query matches the stub's file byte for byte. It then reads the page
 * from assets and checks that both build scripts it references exist.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.storage.PrefsHelper;
import app.webbridge.WebViewJsBridge;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.shell.common.CommonFullWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page's "open PDF" opens the PDF viewer, which downloads the file and shows the local copy on the bundled
 * pdf.js page; the page and the pdf.js scripts it names are in the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PDFViewActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePageOpensTheDownloadedReport() throws Exception {
        Intent pageIntent = new Intent(RuntimeEnvironment.getApplication(), CommonFullWebViewActivity.class)
                .putExtra("url", server.baseUrl() + "web/assess.html").putExtra("title", TitleBarTypeEnum.IMG_TV_NULL);
        CommonFullWebViewActivity page = Robolectric.buildActivity(CommonFullWebViewActivity.class, pageIntent).setup().get();
        WebView pageWeb = webView(page.getWindow().getDecorView());
        String report = server.baseUrl() + "download/wound-care.txt";
        ((WebViewJsBridge) shadowOf(pageWeb).getJavascriptInterface("common_js_interface")).openPDF(report);
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), open.getComponent().getClassName());

        // The viewer is built from the started intent, with common_boolean added as true.
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, open.putExtra("common_boolean", true)).setup().get();
        ShadowWebView web = shadowOf(webView(viewer.getWindow().getDecorView()));
        String prefix = "file:///android_asset/pdfjs/web/viewer.html?file=";
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 s, idling the main looper, until the viewer has loaded a URL.
        while (web.getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The text after file= is read as a plain local path, and its bytes must equal the stub's
        // data file.
        String shown = web.getLastLoadedUrl().substring(prefix.length());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/download/wound-care.txt")), Files.readAllBytes(new File(shown).toPath()));

        String loaded = web.getLastLoadedUrl();
        String pagePath = loaded.substring("file:///android_asset/".length(), loaded.indexOf('?'));
        String viewerPage = new String(viewer.getAssets().open(pagePath).readAllBytes(), StandardCharsets.UTF_8);
        // Matches script paths of the form ../build/name.js; relative to pdfjs/web they resolve
        // under pdfjs/build, which is where each one is opened.
        Matcher script = Pattern.compile("\\.\\./(build/[\\w.]+\\.js)").matcher(viewerPage);
        int scripts = 0;
        while (script.find()) {
            // read() returns -1 only at end of stream, so each script must exist and be non-empty.
            assertTrue(viewer.getAssets().open("pdfjs/" + script.group(1)).read() >= 0);
            scripts++;
        }
        // Exactly two build scripts must be referenced, so a page that adds or drops one fails
        // here.
        assertEquals(2, scripts);
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null if there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
