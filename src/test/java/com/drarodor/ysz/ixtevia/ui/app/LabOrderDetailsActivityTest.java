/*
 * Drives the lab order detail screen under Robolectric against a local stub server. setUp points
 * the API client at the stub and puts registration R001 into the shared current-order holder. The
 * test posts a picked lab item on the default EventBus, then reads the screen's list before and
 * after choosing another department in a popup. tearDown clears the holder and stops the server,
 * so the next test starts with no current order.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.LabCodeBean;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * The lab order of the patient in consultation: a picked lab item shows with its default
 * specimen and performing department, and the doctor can pick another department.
 */
@RunWith(RobolectricTestRunner.class)
public class LabOrderDetailsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub take any free port, and baseUrl then carries the chosen port into
        // the API client.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setRegisterId("R001");
        order.setHosRegisterId("R001");
        order.setHosPatientId("P001");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
    }

    @After
    public void tearDown() {
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given string, checking a
     * view before its children, and returns null when nothing in the tree matches. contentEquals
     * compares the characters of any CharSequence, so styled text still matches.
     */
    private static View viewWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aPickedItemShowsWithItsDefaultsAndTakesAnotherDepartment() throws Exception {
        LabOrderDetailsActivity screen = Robolectric.buildActivity(LabOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LabOrderDetailsActivity.class)).setup().get();
        LabCodeBean picked = new LabCodeBean();
        picked.setClinicItemCode("L001");
        picked.setClinicItemName("血常规");
        // Type 2112 is the message the search screen posts with its picked item (see
        // LabSearchActivityTest). No looper idling follows, so the list is expected to take the
        // item during the post.
        MsgEvent<LabCodeBean> event = new MsgEvent<>(2112);
        event.setMsgBean(picked);
        EventBus.getDefault().post(event);

        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(List.of("血常规"), ConsultationListsTest.rows(list, R.id.lab_item_name_text));
        assertEquals(List.of("血液"), ConsultationListsTest.rows(list, R.id.yangben_text));
        assertEquals(List.of("检验科"), ConsultationListsTest.rows(list, R.id.dept_value_text));

        // A fresh holder bound at position 0 carries the row's click listeners without the list
        // being laid out. The department read back through the list then shows that the choice
        // reached the adapter's data, not just this detached row.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.dept_layout).performClick();
        // The department click opens a popup window; its content view is searched for the
        // department's text, and that entry is clicked.
        viewWithText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "急诊检验室").performClick();
        assertEquals(List.of("急诊检验室"), ConsultationListsTest.rows(list, R.id.dept_value_text));
    }
}
