package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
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

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import app.scan.ScanCodeManager;
import app.scan.ScanParserFactory;
import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned patient's special exams are listed apart: handed out and not yet handed out; a scanned exam sheet hands its exam out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PriviTraActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        noScanCodeManager();
    }

    /**
     * Drops the scan-code manager that an earlier start left, so that the next one loads the scan formats anew,
     * and has the fallback parser read this hospital's HIS type again.
     */
    private static void noScanCodeManager() throws ReflectiveOperationException {
        Field instance = ScanCodeManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ScanParserFactory.getInstance().loadHisType();
    }

    @Test
    public void aScannedPatientsExamsAreSplitByHandOver() throws InterruptedException {
        PriviTraActivity activity = Robolectric.buildActivity(PriviTraActivity.class).setup().get();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> activity.handOverList.size() + activity.unHandOverList.size() == 2);
        assertEquals("EX0002", activity.handOverList.get(0).getExamId());
        assertEquals("EX0001", activity.unHandOverList.get(0).getExamId());
    }

    @Test
    public void aScannedExamSheetIsHandedOut() throws Exception {
        noScanCodeManager();
        ScanCodeManager.getInstance().init();
        await(() -> ScanParserFactory.getInstance().getPatientCodeType() != null);
        ActivityController<PriviTraActivity> screen = Robolectric.buildActivity(PriviTraActivity.class).setup();
        PriviTraActivity activity = screen.get();
        scan("01|P0001-1");
        await(() -> activity.handOverList.size() + activity.unHandOverList.size() == 2);
        // the exam sheet's label as the scanner reads it: the sheet prefix and the exam id
        scan("25|EX0001");
        await(() -> activity.handOverList.size() == 2);
        assertEquals("EX0001", activity.handOverList.get(0).getExamId());
        assertEquals(0, activity.unHandOverList.size());
        JsonObject exam = server.records("specialExams").get(0);
        assertEquals("1", exam.get("handOverStatus").getAsString());
        assertEquals("E1001", exam.get("handOverNurseId").getAsString());
        screen.pause().stop().destroy();
    }

    /** A PDA scanner's broadcast of the code (the Honeywell one). */
    private static void scan(String code) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.honeywell.ACTION").putExtra("data", code));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
