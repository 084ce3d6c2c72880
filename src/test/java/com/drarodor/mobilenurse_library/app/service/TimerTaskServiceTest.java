/*
 * Tests the MCU timer service under Robolectric against a stub HTTP server. Polls are driven by
 * alarms set through the AlarmUtils singleton, and the tests fire those alarms by hand through the
 * shadow alarm manager. The first test goes through login, workspace choice and the home page,
 * waits until the cached settings report MCU on, and builds the service from the intent the home
 * page started. The other tests seed preferences and the CommonConfigDict table themselves. They
 * then check that polled pumps land in SoldevikManager, that pumps given to sendMcuMessage reach
 * the server's mcuMessages store, and that the next poll is set at least 10 s later.
 */
package com.drarodor.mobilenurse_library.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoSwitchableActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.function.BooleanSupplier;

import app.dao.DaoSession;
import app.dictcache.DictCache;
import app.storage.PrefsHelper;
import app.ui.helper.AlarmUtils;
import component.AppComponentHolder;
import soldevik.manager.SoldevikManager;
import stubserver.StubServer;

/**
 * The infusion-monitoring (MCU) timer: the home page of the infusion-monitoring workstation starts it (the hospital's
 * setting 0001); its alarms poll the ward's pumps onto the beds and send a started pump to the server, for the app
 * codes that may use the MCU.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TimerTaskServiceTest {

    /**
     * A new stub server on a free port for each test; what the app posted is read back by store
     * name through records.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serverChosen() throws Exception {
        // Each test gets its own server and points hospital H001 at its base URL.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // AlarmUtils keeps the first AlarmManager it is given; each test has its own application.
        java.lang.reflect.Field alarmUtils = AlarmUtils.class.getDeclaredField("instance");
        alarmUtils.setAccessible(true);
        // The first null is the target object, which a static field ignores; the second clears the
        // kept instance.
        alarmUtils.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the alarmManager field of the AlarmUtils instance for this application and wraps it in
     * its shadow, so the test sees exactly the alarms scheduled through AlarmUtils.
     */
    private ShadowAlarmManager alarms() throws ReflectiveOperationException {
        java.lang.reflect.Field manager = AlarmUtils.class.getDeclaredField("alarmManager");
        manager.setAccessible(true);
        return shadowOf((AlarmManager) manager.get(AlarmUtils.getInstance(app)));
    }

    /**
     * Takes the earliest scheduled alarm, fails if there is none, fires it, and idles the main
     * looper so main-thread work it caused runs before the caller checks.
     */
    private void fireNextAlarm() throws ReflectiveOperationException {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull(alarm);
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHomePagesTimerPollsThePumpsAndSendsAStartedOne() throws Exception {
        // From the start: nurse02 chooses the infusion-monitoring workstation; the login stores the hospital's
        // settings, among them 0001 (the MCU timer)
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.account_edit)).setText("nurse02");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login opens the workspace list; measure and layout are needed before RecyclerView
        // creates any rows, and row 1 is the infusion-monitoring workstation.
        Activity workspace = AppHost.awaitNext(login, 20000);
        RecyclerView spaces = workspace.findViewById(R.id.recycler_view);
        spaces.measure(0, 0);
        spaces.layout(0, 0, 1080, 1920);
        spaces.getChildAt(1).findViewById(R.id.item_layout).performClick();
        // setup carries HomeActivity through create, start and resume; the controller is kept so
        // the activity can be torn down at the end.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup();
        // Resetting the cache on each round makes isUseMcu look at the settings again, so the wait
        // ends once the login has stored them.
        await(() -> {
            DictCache.getInstance().reset();
            return DictCache.getInstance().isUseMcu();
        });
        Intent started;
        // Skips any other services the home page started; running out of entries fails with the
        // message.
        do {
            started = shadowOf(app).getNextStartedService();
            assertNotNull("the home page starts no TimerTaskService", started);
        } while (!TimerTaskService.class.getName().equals(started.getComponent().getClassName()));
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so the later non-empty check can only pass on pumps from this test's poll.
        SoldevikManager.getInstance().clear();
        // Built from the home page's own intent; only create is run.
        TimerTaskService service = Robolectric.buildService(TimerTaskService.class, started).create().get();

        // Taken before the alarm fires, so the check below holds however long the poll takes.
        long polled = SystemClock.elapsedRealtime();
        // The first fired alarm is a poll; the stub server's pump is V0002 at drop speed 40.
        fireNextAlarm();
        await(() -> SoldevikManager.getInstance().getMcuMessages() != null && !SoldevikManager.getInstance().getMcuMessages().isEmpty());
        MCUMessage pump = SoldevikManager.getInstance().getMcuMessages().get(0);
        assertEquals("V0002", pump.getVisitNo());
        assertEquals("40", pump.getDropSpeed());
        // the next poll is set 10 s after this one (the clock may have moved on since)
        assertTrue(alarms().peekNextScheduledAlarm().triggerAtTime >= polled + 10000);

        // Each send is followed by a fired alarm, and the store must reach three records, one more
        // than the two sends made here.
        service.sendMcuMessage(pump("V0003", "55"));
        fireNextAlarm();
        service.sendMcuMessage(pump("V0004", "30"));
        fireNextAlarm();
        await(() -> server.records("mcuMessages").size() == 3);
        // the two sends may reach the server in either order
        java.util.Map<String, String> speeds = new java.util.HashMap<>();
        for (JsonObject kept : server.records("mcuMessages")) {
            speeds.put(kept.get("visitNo").getAsString(), kept.get("dropSpeed").getAsString());
        }
        assertEquals("55", speeds.get("V0003"));
        assertEquals("30", speeds.get("V0004"));
        // The home page is torn down at the end of the test.
        home.pause().stop().destroy();
    }

    @Test
    public void anAppOutsideTheMcuListSendsNothingButKeepsPolling() throws Exception {
        // Sets the login state directly and stores a single setting, USE_MCU = 1; the cache reset
        // makes the service see it.
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        session.deleteAll(CommonConfigDict.class);
        session.insert(new CommonConfigDict(CommonConfigEnum.USE_MCU.getCode(), "1"));
        DictCache.getInstance().reset();
        PrefsHelper.putString("selectedAppIdE1001H001", "MN01");
        // Built with no intent and with MN01 as the chosen app.
        TimerTaskService service = Robolectric.buildService(TimerTaskService.class).create().get();
        fireNextAlarm();
        // Measured after the alarm has fired, so the next poll must be set at least 10 s after
        // that moment.
        assertTrue(alarms().peekNextScheduledAlarm().triggerAtTime >= SystemClock.elapsedRealtime() + 10000);

        service.sendMcuMessage(pump("V0003", "55"));
        fireNextAlarm();
        // The app id changes only after V0003's alarm has fired, so V0003 goes out under MN01 and
        // V0004 under the listed code; the store must end with exactly two records, V0004 second.
        PrefsHelper.putString("selectedAppIdE1001H001", "2018080802044APP");
        service.sendMcuMessage(pump("V0004", "30"));
        fireNextAlarm();
        await(() -> server.records("mcuMessages").size() > 1);
        assertEquals(2, server.records("mcuMessages").size());
        assertEquals("V0004", server.records("mcuMessages").get(1).get("visitNo").getAsString());

        // with the MCU off the service sets no poll
        session.deleteAll(CommonConfigDict.class);
        DictCache.getInstance().reset();
        // The service is created after the settings table has been emptied and the cache reset, so
        // it must hold no poll PendingIntent.
        assertEquals(null, Robolectric.buildService(TimerTaskService.class).create().get().getPendingIntent());
    }

    @Test
    public void twoPumpsStartedBeforeTheFirstSendAreBothSent() throws Exception {
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        session.deleteAll(CommonConfigDict.class);
        session.insert(new CommonConfigDict(CommonConfigEnum.USE_MCU.getCode(), "1"));
        DictCache.getInstance().reset();
        PrefsHelper.putString("selectedAppIdE1001H001", "2018080802044APP");
        TimerTaskService service = Robolectric.buildService(TimerTaskService.class).create().get();
        fireNextAlarm();

        // Both pumps are queued before any alarm fires, and the store must end with three records;
        // the test fails if only one of the two queued pumps is sent.
        service.sendMcuMessage(pump("V0003", "55"));
        service.sendMcuMessage(pump("V0004", "30"));
        fireNextAlarm();
        fireNextAlarm();
        await(() -> server.records("mcuMessages").size() == 3);
    }

    @Test
    public void aBedListLoadKeepsThePolledPumpsOnTheirBeds() throws Exception {
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        session.deleteAll(CommonConfigDict.class);
        session.insert(new CommonConfigDict(CommonConfigEnum.USE_MCU.getCode(), "1"));
        DictCache.getInstance().reset();
        PrefsHelper.putString("selectedAppIdE1001H001", "2018080802044APP");
        // Cleared before the service is built, so the wait below sees only pumps from this test's
        // poll.
        SoldevikManager.getInstance().clear();
        // Only the alarm the service sets is needed, so the service object is not kept.
        Robolectric.buildService(TimerTaskService.class).create();
        fireNextAlarm();
        await(() -> !SoldevikManager.getInstance().getMcuMessages().isEmpty());

        // the patient details page loads the ward's beds; 王芳's bed (visit V0002) keeps its pump
        Bundle option = new Bundle();
        option.putString("patientId", "P0002");
        option.putString("visitId", "1");
        // The Router starts the patient page on the application; the activity is then built from
        // that started intent.
        Router.build("mobilenurse://PatientInfoSwitchableActivity").with(option).go(app);
        ActivityController<PatientInfoSwitchableActivity> page = Robolectric.buildActivity(
                PatientInfoSwitchableActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The page's bed load must place patient P0002, visit 1, in SoldevikManager, carrying the
        // pump polled earlier at drop speed 40.
        await(() -> SoldevikManager.getInstance().findSoldevikByPatientId("P0002", "1") != null);
        MCUMessage pump = SoldevikManager.getInstance().findSoldevikByPatientId("P0002", "1").getMcu();
        assertNotNull(pump);
        assertEquals("40", pump.getDropSpeed());
        page.pause().stop().destroy();
    }

    /**
     * Builds a pump with only the visit number and drop speed set.
     */
    private static MCUMessage pump(String visitNo, String dropSpeed) {
        MCUMessage pump = new MCUMessage();
        pump.setVisitNo(visitNo);
        pump.setDropSpeed(dropSpeed);
        return pump;
    }

    /**
     * Checks the condition every 50 ms for up to 20 s, draining the main looper between checks;
     * the closing assertion checks once more, so a result that turns true just after the deadline
     * still passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
