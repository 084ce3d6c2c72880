package com.drarodor.ysz.nurse.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.nurse.R;

import data.store.PatientTabConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The nurse's patients (护士床卡 from the start: nurse01, ward W01): one tab per bed group, titled with the ward's
 * counts from the server (parameter 0062 = 1, loaded at login: getWardBedNumber).
 */
@RunWith(RobolectricTestRunner.class)
public class NursePatientActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // the tab titles live in a process-wide config that an earlier screen may have filled with counts
        PatientTabConfig.reload();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTabsCarryTheWardsCounts() throws Exception {
        Activity screen = AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "护士床卡");
        assertTrue(screen instanceof NursePatientActivity);
        // the pager is set up once the nurse's workspaces have loaded
        ViewPager pager = screen.findViewById(R.id.patient_list_viewpager);
        for (int i = 0; i < 400 && (pager.getAdapter() == null || pager.getAdapter().getCount() == 0
                || !String.valueOf(pager.getAdapter().getPageTitle(0)).contains("(")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PagerAdapter pages = pager.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            titles.add(String.valueOf(pages.getPageTitle(i)));
        }
        assertEquals(List.of("在院(5)", "空床(1)", "新病人(0)", "病危(1)", "病重(1)", "特级护理(1)", "一级护理(1)",
                "今日手术(0)", "明日手术(0)"), titles);
    }
}
