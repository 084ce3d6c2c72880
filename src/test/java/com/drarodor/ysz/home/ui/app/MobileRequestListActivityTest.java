/*
 * Follows home function FUNCTION_100 from the function item's click through the router to
 * MobileRequestListActivity, which loads its applications from the StubServer. Each row is created
 * and bound by hand and read as its doctor text plus its status, where a hidden status view counts
 * as pending. Clicking the pending row must start MobilePermReplayActivity with that application's
 * bean as an extra.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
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

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import app.router.RouterInitializer;
import stubserver.StubServer;

/** Home function FUNCTION_100 (移动申请): the access applications are listed; a pending one opens its approval. */
@RunWith(RobolectricTestRunner.class)
public class MobileRequestListActivityTest {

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
    public void listsTheApplicationsAndOpensAPendingOne() throws Exception {
        // Routes must be registered before the function item navigates.
        RouterInitializer.initRouter();
        // A plain activity is built and set up before the click; the test keeps no reference to
        // it.
        Robolectric.buildActivity(Activity.class).setup();
        HomeFunctionItem item = new HomeFunctionItem();
        // Type "1" with code FUNCTION_100 is the combination whose click must resolve to the
        // request list.
        item.setFunctionType("1");
        item.setFunctionCode("FUNCTION_100");
        item.onFunctionItenClick();
        // The start is only recorded by the application shadow, so the intent is checked here and
        // then built into the activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MobileRequestListActivity.class.getName(), opened.getComponent().getClassName());

        MobileRequestListActivity activity = Robolectric.buildActivity(MobileRequestListActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Waits for the server's rows, with up to 400 polls of 50 ms.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<String> rows = new ArrayList<>();
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // One holder is created and bound per position, and the holders are kept so the first
            // can be clicked afterwards.
            RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(holder, i);
            holders.add(holder);
            TextView status = holder.itemView.findViewById(R.id.status_text);
            // When status_text is hidden, the row is recorded as pending ("待审批"); otherwise the
            // shown status is used, such as "已拒绝" for the second row.
            rows.add(((TextView) holder.itemView.findViewById(R.id.request_doc_text)).getText() + " "
                    + (status.getVisibility() == View.VISIBLE ? status.getText() : "待审批"));
        }
        // The doctor text itself holds two spaces before the id, and the join adds the single
        // space before the status.
        assertEquals(List.of("李医生  (E2002) 待审批", "王医生  (E2003) 已拒绝"), rows);

        holders.get(0).itemView.performClick();
        // The pending row starts the approval screen from this activity, so this activity's shadow
        // holds the intent.
        Intent approval = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobilePermReplayActivity.class.getName(), approval.getComponent().getClassName());
        // The application travels as a Serializable extra under queryAccessBean, and its doctor id
        // must match the pending row.
        assertEquals("E2002", ((QueryAccessBean) approval.getSerializableExtra("queryAccessBean")).getDocId());
        activity.finish();
    }
}
