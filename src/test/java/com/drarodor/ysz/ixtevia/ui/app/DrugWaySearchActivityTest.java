/*
 * One Robolectric test drives the drug route picker against a stub server. It opens the screen
 * with the drug code D1001 as an extra and waits through waitForRows until the routes have loaded.
 * It then sets text into the search box and reads each row's name through names, which binds the
 * rows by hand. Tapping a row posts a MsgEvent carrying a DrugWayBean, which onEvent collects
 * while the test is registered on the default EventBus between setUp and tearDown.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DrugWayBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import stubserver.StubServer;

/**
 * Picking a drug's route: the screen loads the routes from the server, narrows them as the doctor
 * types a name or input code, and hands the tapped route, tagged with the drug, to the prescription.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugWaySearchActivityTest {

    private StubServer server;
    /**
     * Holds the routes the screen posted, in arrival order.
     */
    private final List<DrugWayBean> picked = new ArrayList<>();

    /**
     * Generic type arguments are erased, so EventBus calls this for every MsgEvent, and the
     * instanceof check keeps only route picks.
     */
    @Subscribe
    public void onEvent(MsgEvent<DrugWayBean> event) {
        if (event.getMsgBean() instanceof DrugWayBean) {
            picked.add(event.getMsgBean());
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Polls up to 400 rounds of a 50 ms sleep plus an idle until the list has an adapter with at
     * least one row, then returns that adapter.
     */
    private static RecyclerView.Adapter<?> waitForRows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return list.getAdapter();
    }

    /**
     * Creates a holder for each position with its own view type, binds it and reads lab_code_text.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.lab_code_text)).getText().toString());
        }
        return out;
    }

    @Test
    public void routesLoadNarrowByTypedTextAndThePickGoesBackWithTheDrug() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrugWaySearchActivity.class);
        intent.putExtra("drugCode", "D1001");
        DrugWaySearchActivity activity = Robolectric.buildActivity(DrugWaySearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_recyclerview);

        // The stub serves six routes.
        assertEquals(6, waitForRows(list).getItemCount());

        EditText search = activity.findViewById(R.id.search_edit);
        search.setText("静脉");
        // No looper idle follows setText, so the list is already narrowed when setText returns.
        assertEquals(List.of("静脉滴注", "静脉注射"), names(list));
        // The input code jrzs matches one route by its code rather than its name.
        search.setText("jrzs");
        assertEquals(List.of("肌肉注射"), names(list));

        // A name that matches no route shows the empty layout and its notice instead of rows.
        search.setText("鼻饲");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_content_layout).getVisibility());
        assertEquals("未搜索到该途径", ((TextView) activity.findViewById(R.id.notice_text)).getText().toString());

        // 口服 leaves one row, which is then bound at position 0 and tapped.
        search.setText("口服");
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, picked.size());
        assertEquals("01", picked.get(0).getAdministrationCode());
        // The drug code is taken from the intent extra and tagged onto the picked route.
        assertEquals("D1001", picked.get(0).getDrugCode());
        assertTrue(activity.isFinishing());
    }
}
