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

/** A science article opened from the list: its title and state shown, then handed in for review. */
@RunWith(RobolectricTestRunner.class)
public class ScienceDetalisActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        ScienceRepository.resetInstance();
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private String state(String id) {
        for (JsonObject article : server.records("articles")) {
            if (id.equals(article.get("id").getAsString())) {
                return article.get("state").getAsString();
            }
        }
        return null;
    }

    @Test
    public void showsTheArticleAndHandsItInForReview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScienceDetalisActivity.class)
                .putExtra("scienceId", "A2");
        ScienceDetalisActivity activity = Robolectric.buildActivity(ScienceDetalisActivity.class, intent).setup().get();
        TextView state = activity.findViewById(R.id.stateTextView);
        waitFor(() -> "未提交审核".equals(state.getText().toString()));
        assertEquals("未提交审核", state.getText().toString());
        assertEquals("糖尿病饮食要点", ((EditText) activity.findViewById(R.id.titleEditText)).getText().toString());

        // a saved draft offers 编辑, 提交审核 and 删除 in the action menu
        activity.findViewById(R.id.rightImageView).performClick();
        ShadowLooper.idleMainLooper();
        ArrayList<View> review = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(review, "提交审核", View.FIND_VIEWS_WITH_TEXT);
        review.get(0).performClick();
        waitFor(() -> "4".equals(state("A2")) && "审核中".equals(state.getText().toString()));
        assertEquals("4", state("A2"));
        assertEquals("审核中", state.getText().toString());
        activity.finish();
    }
}
