/*
 * Runs the ward picker against a local stub. Started with a ward code, it first shows the branch
 * hospital list. A click on a branch loads that branch's wards, with the given code already
 * selected. Confirming ends the screen with RESULT_OK and the ward entity, which the test reads
 * from the shadow activity.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ward picker lists the branch hospitals, then the chosen branch's wards with the given ward preselected, and returns it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SelectWardDialogActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aBranchsWardIsPickedAndReturned() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectWardDialogActivity.class)
                .putExtra("wardCode", "W02");
        SelectWardDialogActivity activity = Robolectric.buildActivity(SelectWardDialogActivity.class, intent).setup().get();
        await(() -> activity.branchHospList.size() == 2);
        // Once the two branches have loaded, the branch section is visible.
        assertEquals(View.VISIBLE, activity.cl_branchHospLayout.getVisibility());

        activity.rv_branchHospList.measure(0, 0);
        // Measure and layout bind the list's view holders so position 0 can be clicked; 1000×2000
        // fits both branches.
        activity.rv_branchHospList.layout(0, 0, 1000, 2000);
        activity.rv_branchHospList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The ward section turns visible once the branch's wards arrive, and the wait watches for
        // that.
        await(() -> activity.cl_wardLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, activity.wardList.size());
        // Preselection goes by code: the adapter's selected item is the ward matching the W02
        // extra.
        assertEquals("W02", activity.wardAdapter.getSelectedItem().getWardCode());

        activity.tv_sure.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The ward comes back as a serializable CommonWardEntity whose name is the stub's name for
        // W02.
        CommonWardEntity ward = (CommonWardEntity) shadow.getResultIntent().getSerializableExtra("CommonWardEntity");
        assertEquals("普外病区", ward.getWardName());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 20 s, idling the main looper; on timeout the assertions
        // report the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
