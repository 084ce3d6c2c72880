/*
 * Opens the reception settings screen with only the doctor's herenId stored and the session doctor
 * cleared, so the screen has to fetch the profile from the stub server. The test fills in the
 * first category row's slot count and fee and switches the row on. It waits until the session
 * cache holds a doctor with reception mode 1, then opens a second screen and checks that its first
 * row shows the values sent.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ixtevia.R;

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
import app.storage.PrefsHelper;
import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

/**
 * Reception settings: with the logged-in doctor's profile loaded, the categories the doctor may open are
 * listed, and opening one sends the slots and fee the doctor typed, which the next visit shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NetHosClinicSettingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        PrefsHelper.putString("herenId", "E2001H001");
        // Clearing the cache here and in tearDown keeps a doctor left by another test from
        // standing in for the fetched one.
        DoctorSessionCache.getInstance().clearDoctor();
    }

    @After
    public void tearDown() {
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    /**
     * Uses the adapter's own view type for the position, since this list mixes category rows with
     * the 预约问诊 row.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Each call builds a new screen. The controller is not kept, so earlier screens are never
     * destroyed.
     */
    private static RecyclerView open() {
        NetHosClinicSettingActivity screen = Robolectric.buildActivity(NetHosClinicSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetHosClinicSettingActivity.class)).setup().get();
        return screen.findViewById(R.id.swipe_target);
    }

    @Test
    public void listsTheDoctorsCategoriesAndOpensOneWithTheTypedSlotsAndFee() throws Exception {
        RecyclerView list = open();
        // the doctor's categories, then the 预约问诊 row (its scheduling categories), which names none
        assertEquals(List.of("普通图文", "普通视频", ""), ConsultationListsTest.rows(list, R.id.category_text));

        RecyclerView.ViewHolder picture = row(list, 0);
        ((EditText) picture.itemView.findViewById(R.id.register_num_text)).setText("8");
        ((EditText) picture.itemView.findViewById(R.id.register_fee_text)).setText("25");
        picture.itemView.findViewById(R.id.switch_parent).performClick();
        // Bounded at 400 rounds of 50 ms. The doctor is null until the profile is fetched, so the
        // null check must come before receptionMode is read.
        for (int i = 0; i < 400 && (DoctorSessionCache.getInstance().getDoctor() == null || DoctorSessionCache.getInstance().getDoctor().getReceptionMode() != 1); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        RecyclerView again = open();
        // Only the call's effect on the list matters here; its returned texts are not checked.
        ConsultationListsTest.rows(again, R.id.category_text);
        RecyclerView.ViewHolder opened = row(again, 0);
        assertEquals("8/8", ((EditText) opened.itemView.findViewById(R.id.register_num_text)).getText().toString());
        assertEquals("25", ((EditText) opened.itemView.findViewById(R.id.register_fee_text)).getText().toString());
    }
}
