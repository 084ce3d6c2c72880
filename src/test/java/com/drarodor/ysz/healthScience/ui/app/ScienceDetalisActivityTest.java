/*
 * Runs two scenarios against a stub server whose stored article records can be read back. In the
 * first, an existing article opened by id is sent for review from its action menu; in the second,
 * a blank editor saves a new article for a signed-in doctor. Each check waits on both the stored
 * record and the on-screen state, because the request and the page refresh finish asynchronously.
 * Before every test, the science repository is reset and the router is initialised.
 */
package com.drarodor.ysz.healthScience.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.healthScience.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.science.remote.ScienceRepository;
import stubserver.StubServer;

/**
 * A science article opened from the list: its title and state shown, then handed in for review;
 * a new article written in the editor is saved as the doctor's draft.
 */
@RunWith(RobolectricTestRunner.class)
public class ScienceDetalisActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // Resets the repository so it is built again for this test's server, instead of a
        // repository kept from an earlier test being reused.
        ScienceRepository.resetInstance();
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks the condition up to 400 times, 50 ms apart (about 20 seconds), and runs
        // main-looper tasks between checks. A timeout is left for the following assertion to
        // report.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private String state(String id) {
        // Scans the records the stub server holds under articles and returns the state of the one
        // with a matching id, or null when none matches.
        for (JsonObject article : server.records("articles")) {
            if (id.equals(article.get("id").getAsString())) {
                return article.get("state").getAsString();
            }
        }
        return null;
    }

    @Test
    public void showsTheArticleAndHandsItInForReview() throws Exception {
        // The activity is started directly with the article id, without going through the router.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScienceDetalisActivity.class)
                .putExtra("scienceId", "A2");
        ScienceDetalisActivity activity = Robolectric.buildActivity(ScienceDetalisActivity.class, intent).setup().get();
        TextView state = activity.findViewById(R.id.stateTextView);
        waitFor(() -> "未提交审核".equals(state.getText().toString()));
        assertEquals("未提交审核", state.getText().toString());
        assertEquals("糖尿病饮食要点", ((EditText) activity.findViewById(R.id.titleEditText)).getText().toString());

        // a saved draft offers 编辑, 提交审核 and 删除 in the action menu
        activity.findViewById(R.id.rightImageView).performClick();
        // Lets the menu's popup window appear before its content view is searched.
        ShadowLooper.idleMainLooper();
        ArrayList<View> review = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(review, "提交审核", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the label. If the menu has no such entry the
        // list is empty, and get(0) throws.
        review.get(0).performClick();
        // Waits for both the stored state and the label, because the server write and the page
        // refresh complete separately.
        waitFor(() -> "4".equals(state("A2")) && "审核中".equals(state.getText().toString()));
        assertEquals("4", state("A2"));
        assertEquals("审核中", state.getText().toString());
        activity.finish();
    }

    @Test
    public void aNewArticleIsSavedAsTheDoctorsDraft() throws Exception {
        com.drarodor.framework.common.commonbusiness.bean.PlatDocBean doctor = new com.drarodor.framework.common.commonbusiness.bean.PlatDocBean();
        app.storage.PrefsHelper.putString("herenId", "E2001H001");
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setHosDeptId("D01");
        doctor.setHosDeptName("内科");
        hospital.cache.DoctorSessionCache.getInstance().setDoctor(doctor);
        // The finally block clears the doctor, so the shared session cache is left empty even when
        // an assertion fails.
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScienceDetalisActivity.class).putExtra("from", "list");
            ScienceDetalisActivity activity = Robolectric.buildActivity(ScienceDetalisActivity.class, intent).setup().get();
            ((EditText) activity.findViewById(R.id.titleEditText)).setText("春季过敏防护");
            // the editor reports its text as its page does, through a callback address
            android.webkit.WebView editor = activity.findViewById(R.id.richEditor);
            // Calls the client's URL hook directly with the form-encoded HTML, so the editor's
            // content is set without loading any page.
            shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + java.net.URLEncoder.encode("<p>外出戴口罩。</p>", "UTF-8"));
            TextView save = activity.findViewById(R.id.rightTextView);
            assertEquals("保存", save.getText().toString());
            save.performClick();
            // The new record is expected at index 3, after the three records the stub data already
            // holds. Its title, its content and the doctor's department are then read from it.
            waitFor(() -> server.records("articles").size() > 3);
            JsonObject saved = server.records("articles").get(3);
            assertEquals("春季过敏防护", saved.get("title").getAsString());
            assertEquals("<p>外出戴口罩。</p>", saved.get("content").getAsString());
            assertEquals("D01", saved.get("hosDeptId").getAsString());
            activity.finish();
        } finally {
            hospital.cache.DoctorSessionCache.getInstance().clearDoctor();
        }
    }
}
