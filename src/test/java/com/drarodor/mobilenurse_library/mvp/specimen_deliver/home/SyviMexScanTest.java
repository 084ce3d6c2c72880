/*
 * Runs each transport step as a user would. openStep builds the home screen, taps the step at a
 * position, pauses the home and returns the activity it started; scans then go through
 * AppHost.scan rather than an activity callback. Outcomes are checked in the stub server's stored
 * records, looked up by table and barcode, not on screen. Setup also chooses the hospital through
 * AppHost, and teardown resets scanning as well as stopping the server.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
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
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Specimen transport with the labels the hospital prints, scanned: a tube taken out, a box opened and a tube packed
 * in it, and a box delivered to the scanned receiver, each kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SyviMexScanTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("selectedAppIdE1001H001", "MN01");
        PrefsHelper.putString("deviceId", "PDA-01");
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.resetScanning();
    }

    /** Opens the transport home and taps its step at the position. */
    private static Activity openStep(int position) throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionName("标本转运");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyviMexHomeActivity.class).putExtra("CommonFunctionBean", function);
        ActivityController<SyviMexHomeActivity> controller = Robolectric.buildActivity(SyviMexHomeActivity.class, intent).setup();
        SyviMexHomeActivity home = controller.get();
        // The wait needs the row at the position bound, not just the list filled, so the click
        // lands on a real view.
        AppHost.await(() -> home.funList.size() == 4 && home.mRv_funList.findViewHolderForAdapterPosition(position) != null);
        home.mRv_funList.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The home is paused, as it would be when another screen comes up, before waiting for the
        // activity it started.
        controller.pause();
        return AppHost.awaitNext(home, 5000);
    }

    /** The positive button of the notice dialog showing. */
    private static View openButton() {
        // Only dialogs still showing that hold the positive button count, so a dismissed dialog is
        // passed over; null while none is up is what the wait polls on.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_dialog_positive) != null) return dialog.findViewById(R.id.tv_dialog_positive);
        }
        return null;
    }

    private JsonObject stored(String table, String barCode) {
        // Returns the first record in the table whose barCode equals the given one; get() throws
        // when none matches, and a record lacking a barCode field throws too.
        return server.records(table).stream().filter(r -> barCode.equals(r.get("barCode").getAsString())).findFirst().get();
    }

    @Test
    public void aScannedTubeIsTakenOut() throws InterruptedException {
        openStep(0);
        AppHost.scan("1000000001");
        // The wait is on the field being present, not on its value, so a wrong state is reported
        // by the assert instead of as a timeout.
        AppHost.await(() -> stored("specimens", "1000000001").has("transportState"));
        assertEquals("1", stored("specimens", "1000000001").get("transportState").getAsString());
    }

    @Test
    public void aScannedTubeIsPackedInTheScannedBox() throws InterruptedException {
        TextView boxState = openStep(1).findViewById(R.id.tv_specimenBoxInfo_boxStatus);
        AppHost.scan("BOX0001");
        // the box is not open yet: the screen offers to open it
        AppHost.await(() -> openButton() != null);
        openButton().performClick();
        // After the tap, the stored box record must change to state "4" before the screen is
        // expected to show the box open.
        AppHost.await(() -> "4".equals(stored("specimenBoxes", "BOX0001").get("transportState").getAsString()));
        // the screen takes tubes once it shows the box open, which it asks the server for after the opening is stored
        AppHost.await(() -> "开箱".contentEquals(boxState.getText()));
        AppHost.scan("1000000002");
        AppHost.await(() -> stored("specimens", "1000000002").has("boxBarCode"));
        assertEquals("BOX0001", stored("specimens", "1000000002").get("boxBarCode").getAsString());
    }

    @Test
    public void aScannedBoxIsDeliveredToTheScannedReceiver() throws InterruptedException {
        TextView receiver = openStep(2).findViewById(R.id.tv_syviMex_receiver);
        // The receiver code is scanned first, and the box is scanned only once the receiver field
        // shows text.
        AppHost.scan("EMP|nurse02");
        AppHost.await(() -> receiver.getText().length() > 0);
        AppHost.scan("BOX0002");
        // "11" is the stored state this test expects for the delivered box.
        AppHost.await(() -> "11".equals(stored("specimenBoxes", "BOX0002").get("transportState").getAsString()));
        assertEquals("11", stored("specimenBoxes", "BOX0002").get("transportState").getAsString());
    }
}
