package com.drarodor.mobilenurse_library.mvp.critical_value;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A critical value opened from the todo list shows its notice, and confirming it hides the button and names the nurse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CriticalValueActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // Only this test stores a display name, and the confirm info asserted at the end begins
        // with it.
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNoticeLoadsAndIsConfirmed() throws InterruptedException {
        CommonToDoTaskItem todo = new CommonToDoTaskItem();
        todo.setId("CV0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CriticalValueActivity.class)
                .putExtra("todoTask", todo);
        CriticalValueActivity activity = Robolectric.buildActivity(CriticalValueActivity.class, intent).setup().get();
        // Patient text that is no longer empty shows that the notice reply has been applied.
        await(() -> activity.mTv_patient.getText().length() > 0);
        assertEquals("1 张伟", activity.mTv_patient.getText().toString());
        assertEquals("血钾 6.8 mmol/L", activity.mTv_content.getText().toString());
        assertEquals(View.VISIBLE, activity.mBtn_sure.getVisibility());

        activity.mBtn_sure.performClick();
        // The button hides only after the confirmation round trip, so the test polls instead of
        // checking right after the click.
        await(() -> activity.mBtn_sure.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.mLl_confirmInfo.getVisibility());
        // Only the prefix is compared, because the test does not fix what follows the separator.
        assertTrue(activity.mTv_confirmInfo.getText().toString().startsWith("护士甲 | "));
    }

    /**
     * Same polling as in the other tests: 50 ms steps with main-looper idling, and a silent stop
     * after 20 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
