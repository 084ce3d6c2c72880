package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.QueryAccessBean;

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
import stubserver.StubServer;

/** Deciding on a colleague's access application: it is shown, a decision is required, and the refusal goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class MobilePermReplayActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheApplicationAndSendsTheDecision() throws Exception {
        QueryAccessBean bean = new QueryAccessBean();
        bean.setId(7);
        bean.setDocId("E2002");
        bean.setDocName("李医生");
        bean.setApplicationReason("夜间值班");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobilePermReplayActivity.class);
        intent.putExtra("queryAccessBean", bean);
        MobilePermReplayActivity activity = Robolectric.buildActivity(MobilePermReplayActivity.class, intent).setup().get();
        assertEquals("李医生（E2002）", ((TextView) activity.findViewById(R.id.request_doc_text)).getText().toString());
        assertEquals("夜间值班", ((TextView) activity.findViewById(R.id.request_reason_text)).getText().toString());

        activity.findViewById(R.id.confirm_text).performClick();
        assertEquals("请勾选审批意见", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.refuse_radio).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reason_edit).getVisibility());
        activity.findViewById(R.id.confirm_text).performClick();
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
    }
}
