/*
 * Subscribes the test itself to EventBus, builds AllergySearchActivity against a StubServer, and
 * follows a search from the allergy-type tabs to the pick. It waits for the tab fragments, reads
 * the first tab's allergen list, types an input code and advances the clock until the list
 * narrows. It then clicks the single row and checks that a type-2089 message reached the
 * subscriber and that the screen is finishing. Registration in setUp and unregistration in
 * tearDown keep this subscriber from receiving events outside its test.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.AllergyMsgBean;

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

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import app.router.RouterInitializer;
import stubserver.StubServer;

/**
 * The clinic record's allergy search: a tab per allergy type from the server, the allergens
 * narrowed by the typed input code once typing stops, and the tapped one handed to the record
 * (message 2089) with its type.
 */
@RunWith(RobolectricTestRunner.class)
public class AllergySearchActivityTest {

    private StubServer server;
    /**
     * Filled by onEvent on the posting thread, which is EventBus's default mode, so the checks can
     * read it right after the click.
     */
    private final List<AllergyMsgBean> picked = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        // Only type 2089 is kept, and any other MsgEvent posted during the test is ignored.
        if (event.getMsgType() == 2089) {
            picked.add((AllergyMsgBean) event.getMsgBean());
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        RouterInitializer.initRouter();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Checks the condition up to 400 times, sleeping 50 ms and draining the main looper between
     * tries; on timeout it returns silently and leaves the next assertion to fail.
     */
    private static void idleFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Creates a holder with view type 0 for each adapter position and collects its diagnose_text;
     * the raw Adapter cast lets a holder of unknown type be bound.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
            ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.diagnose_text)).getText().toString());
        }
        return out;
    }

    @Test
    public void searchesAllergensByInputCodeAndHandsThePickToTheRecord() throws Exception {
        AllergySearchActivity activity = Robolectric.buildActivity(AllergySearchActivity.class).setup().get();
        // The tab fragments appear only after the allergy types come from the server, so the test
        // waits for the first one.
        idleFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // Two allergy types from the server give two pages.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.diagnosis_viewpager)).getAdapter().getCount());
        // The first fragment is taken as the drug tab, and the pick from it is expected to carry
        // type "1".
        Fragment drugTab = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = drugTab.getView().findViewById(R.id.search_recyclerview);
        // Waits until exactly three allergens are listed.
        idleFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("青霉素", "头孢克肟", "阿司匹林"), names(list));

        ((EditText) activity.findViewById(R.id.search_edit)).setText("qms");
        // Each try also advances the main-looper clock by 800 ms, so a search held back until
        // typing stops gets to run; waiting ends when one row is left.
        idleFor(() -> {
            ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 1;
        });
        // The code "qms" keeps only the first allergen.
        assertEquals(List.of("青霉素"), names(list));

        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        // The message and the finish are checked right after the click without idling, so both
        // must happen during the click itself.
        row.itemView.performClick();
        assertEquals(1, picked.size());
        assertEquals("青霉素", picked.get(0).getDrugAllergyBean().getDrugName());
        assertEquals("1", picked.get(0).getAllergyType());
        assertTrue(activity.isFinishing());
    }
}
