/*
 * Opens a patient's home page against a stub HTTP server and checks that clicking the monitor
 * function starts a page whose url extra points back at that server. setUp seeds two process-wide
 * singletons, the system config map and the function config cache, with one bed-card function
 * titled as the monitor. tearDown resets both singletons and stops the server, after first
 * destroying the activity. The test polls in rounds of a short sleep plus a main-looper drain,
 * first until the function list is filled and then until an activity start is recorded.
 */
package com.drarodor.mobilenurse_library.mvp.patient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonBean.patient.PatientInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hospital.cache.FunctionConfigCache;
import stubserver.StubServer;

/** The monitor function of a patient's home page: a bound monitor (monitorBinds.json) opens its view page from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PatientHomePageMonitorTest {

    private StubServer server;
    /**
     * Kept as a field so tearDown can destroy the activity; it stays null if the test fails before
     * building it.
     */
    private ActivityController<PatientHomePageActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub server take a free port, which is read back later through baseUrl
        // and port.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("monitor_load_type", "1")));
        CommonFunctionBean monitor = new CommonFunctionBean();
        monitor.setFunctionCode(PatientHomeFunc.MONITOR.getFunctionCode());
        monitor.setFunctionTitle("监护仪");
        monitor.setFunctionType("2");
        SystemFunctionConfigSubject config = new SystemFunctionConfigSubject();
        config.setNurseBedCardConfig(new ArrayList<>(List.of(monitor)));
        FunctionConfigCache.getInstance().setConfig(config);
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the caches are cleared and the server stopped, so it is
        // not left running against reset state.
        if (controller != null) controller.pause().stop().destroy();
        FunctionConfigCache.getInstance().setConfig(null);
        FunctionConfigCache.getInstance().clearCache();
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        server.stop();
    }

    private static void idle() throws InterruptedException {
        // The sleep gives background request threads time to answer, and idle then runs the
        // callbacks they posted to the main thread.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBoundMonitorOpensItsViewPage() throws Exception {
        PatientInfo info = new PatientInfo();
        info.setPatientId("P0002");
        PatientDetails details = new PatientDetails();
        details.setPatientInfo(info);
        details.setVisitNo("V0002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientHomePageActivity.class).putExtra("PatientDetails", details);
        controller = Robolectric.buildActivity(PatientHomePageActivity.class, intent).setup();
        RecyclerView common = controller.get().findViewById(R.id.rv_common);
        // This runs at most 400 rounds, about 20 seconds of sleeping, and ends as soon as the
        // adapter exists and holds items.
        for (int i = 0; i < 400 && (common.getAdapter() == null || common.getAdapter().getItemCount() == 0); i++) idle();
        // Without a measure and layout no view holders are bound, and
        // findViewHolderForAdapterPosition returns null; the 4000-pixel height lets the items be
        // laid out together.
        common.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        common.layout(0, 0, 1080, 4000);
        View monitor = null;
        for (int i = 0; i < common.getAdapter().getItemCount() && monitor == null; i++) {
            View item = common.findViewHolderForAdapterPosition(i).itemView;
            ArrayList<View> named = new ArrayList<>();
            item.findViewsWithText(named, "监护仪", View.FIND_VIEWS_WITH_TEXT);
            if (!named.isEmpty()) monitor = item;
        }
        assertNotNull("no monitor function shown", monitor);
        monitor.performClick();
        Intent page = null;
        for (int i = 0; i < 400 && page == null; i++) {
            idle();
            // A start can be recorded on the activity's shadow or, when another context starts it,
            // on the application's shadow, so both are checked each round.
            page = shadowOf(controller.get()).getNextStartedActivity();
            if (page == null) page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no page opened", page);
        String url = page.getExtras().getString("url");
        // The pattern accepts any host but requires the stub server's port, the monitorView/10002
        // path and a query that begins with patientId=P0002 followed by more parameters. The url
        // doubles as the failure message.
        assertTrue(url, url.matches("http://[^/]+:" + server.port() + "/monitorView/10002\\?patientId=P0002&.*"));
    }
}
