/*
 * Opens the transfer detail screen by the id "T0001" against a stub server and checks the loaded
 * patient name, destination, operation-sequence text and the single node. The second test lays out
 * the node list by hand and taps the first button of the first node. It then expects the screen's
 * node status to change, and it expects the server's stored node to carry the new flag and the
 * nurse id taken from preferences. All waiting goes through await, which drives the main looper
 * until a condition holds or 20 seconds pass.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.mobilenurse_library.R;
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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A patient transfer opened by its id shows the patient, the places and the operation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MeltaTecDetailActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        // "doctorHisId" is the value the second test later expects as the node's taskNodeNurseId.
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTransferShowsItsDetail() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeltaTecDetailActivity.class).putExtra("id", "T0001");
        MeltaTecDetailActivity activity = Robolectric.buildActivity(MeltaTecDetailActivity.class, intent).setup().get();
        // The name is filled only once the server's answer reaches the UI, so the other fields are
        // read after it.
        await(() -> activity.mTvName.getText().length() > 0);
        assertEquals("张伟", activity.mTvName.getText().toString());
        assertEquals("手术室", activity.mTvDestinationPlace.getText().toString());
        // The expected text is a label followed by the sequence number 2.
        assertEquals("手术台次：2", activity.mTvOperationSequence.getText().toString());
        assertEquals(1, activity.nodeList.size());
    }

    @Test
    public void tappingANodesButtonCompletesTheNodeWithThatButtonsName() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeltaTecDetailActivity.class).putExtra("id", "T0001");
        ActivityController<MeltaTecDetailActivity> controller = Robolectric.buildActivity(MeltaTecDetailActivity.class, intent).setup();
        MeltaTecDetailActivity activity = controller.get();
        await(() -> activity.nodeList.size() > 0);
        // A RecyclerView creates its child views only in a layout pass, so the node list is
        // measured and laid out by hand before getChildAt(0) can return the first node.
        activity.mNodeListView.measure(0, 0);
        activity.mNodeListView.layout(0, 0, 1080, 1920);
        RecyclerView buttons = activity.mNodeListView.getChildAt(0).findViewById(R.id.rv_item_flowLine_nodeBtn);
        // The button list nested in the node row also needs its own layout pass before it has a
        // first child to click.
        buttons.measure(0, 0);
        buttons.layout(0, 0, 1080, 200);
        buttons.getChildAt(0).findViewById(R.id.tv_item_text).performClick();
        // Waits until the node's status name becomes the tapped button's text.
        await(() -> "已接到".equals(activity.nodeList.get(0).getNodeStatusName()));
        assertEquals("已接到", activity.nodeList.get(0).getNodeStatusName());
        // Reads back what the server stored: the first node of the first patient transport.
        JsonObject node = server.records("patientTransports").get(0).getAsJsonArray("nodeList").get(0).getAsJsonObject();
        // The stored node must carry currentNodeFlag 4 and the logged-in nurse's doctorHisId.
        assertEquals(4, node.get("currentNodeFlag").getAsInt());
        assertEquals("E1001", node.get("taskNodeNurseId").getAsString());
        // The activity's lifecycle is ended here, while the server that stopServer shuts down is
        // still running.
        controller.pause().stop().destroy();
    }

    /**
     * Same polling as elsewhere: 50 ms steps, a 20 second limit, and a main-looper idle each
     * round.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
