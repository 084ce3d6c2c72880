/*
 * Opens the dispatch-task detail screen against a stub server, passing task id D0001 as the only
 * input, and runs two tests. The first checks the patient and place fields and that the flow has
 * two nodes. The second taps the status view of the first node's group row, then checks both the
 * screen's node states and the dispatch record the server now keeps. loggedInNurse starts the
 * server and stores the login preferences, stopServer stops it, and await polls while draining the
 * main looper.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An operation dispatch task opened by its id shows the patient, the places and the nodes of its flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class AssignTransferInfoActivityTest {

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
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTaskShowsItsDetailAndFlow() throws InterruptedException {
        // The "id" extra is the screen's only input, so D0001 must exist in the stub server's
        // dispatch data for any field to fill.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignTransferInfoActivity.class).putExtra("id", "D0001");
        AssignTransferInfoActivity activity = Robolectric.buildActivity(AssignTransferInfoActivity.class, intent).setup().get();
        // The wait is on the name field only; the place fields are asserted right after without a
        // wait of their own, so they are expected to be filled in the same pass.
        await(() -> activity.mTvName.getText().length() > 0);
        assertEquals("张伟", activity.mTvName.getText().toString());
        assertEquals("手术室", activity.mTvDestinationPlace.getText().toString());
        assertEquals("心内一病区", activity.mTvDeparturePlace.getText().toString());
        assertEquals(2, activity.nodes.size());
    }

    /** Tapping the due step moves the task on: the server keeps the new status and the flow shows the step passed. */
    @Test
    public void tappingTheDueStepMovesTheTaskOn() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignTransferInfoActivity.class).putExtra("id", "D0001");
        ActivityController<AssignTransferInfoActivity> controller = Robolectric.buildActivity(AssignTransferInfoActivity.class, intent).setup();
        AssignTransferInfoActivity activity = controller.get();
        await(() -> activity.nodes.size() == 2);
        // getGroupView builds a fresh view for group 0 rather than finding a laid-out row; the
        // click goes to its node-status view, which is where a step's tap is handled.
        activity.adapter.getGroupView(0, true, null, activity.mNodeListView).findViewById(R.id.tv_item_flowLine_nodeStatus).performClick();
        // The poll is on node 0 reaching PASSED; the next node is then expected to be ARRIVE, the
        // step that comes due next.
        await(() -> activity.nodes.get(0).getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode());
        assertEquals(FlowLineNodeStatusEnum.PASSED.getCode(), activity.nodes.get(0).getNodeStatus());
        assertEquals(FlowLineNodeStatusEnum.ARRIVE.getCode(), activity.nodes.get(1).getNodeStatus());
        // Reads the first dispatchOrders record on the stub server, so the new status must have
        // been sent to the server and not only shown.
        assertEquals("运送中", server.records("dispatchOrders").get(0).get("taskStatusName").getAsString());
        // Destroying the controller ends the activity's lifecycle before stopServer shuts the
        // server down.
        controller.destroy();
    }

    /**
     * Same polling loop as in the other tests: up to 20 s in 50 ms steps, with the main looper
     * idled after each sleep.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
