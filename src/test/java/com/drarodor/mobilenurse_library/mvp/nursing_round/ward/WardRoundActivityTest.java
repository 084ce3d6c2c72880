/*
 * Robolectric tests of the ward round screen against a StubServer. Two tests open a stored round
 * through openStoredRound, which sends only a patrol id, so every field shown must come from the
 * server. The third test goes through AppHost: it chooses the hospital, opens the screen by its
 * route, scans a room and submits. It then finds the new record among the server's wardPatrols and
 * reopens it by the id the server assigned. The screen field holds the controller of the last
 * stored round opened, and stopServer tears it down before stopping the server and resetting
 * AppHost's scanning.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonImageConfig;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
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

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import cc.shinichi.library.view.ImagePreviewActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A stored ward round opened read-only shows the round the server keeps under its patrol id; a tap on its picture
 * previews that picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class WardRoundActivityTest {

    /**
     * Created per test in loggedInNurse; its wardPatrols records are read back in the third test.
     */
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

    /**
     * Holds only the last controller built by openStoredRound; the activity opened through
     * AppHost.openRoute is not kept here.
     */
    private ActivityController<WardRoundActivity> screen;

    @After
    public void stopServer() throws Exception {
        // The null guard skips teardown when no stored round was built.
        if (screen != null) screen.pause().stop().destroy();
        server.stop();
        AppHost.resetScanning();
    }

    private WardRoundActivity openStoredRound() {
        return openStoredRound("WP001");
    }

    /**
     * Only the patrol id is set on the mode, so the number, nurse and beds that appear must be
     * loaded from the server.
     */
    private WardRoundActivity openStoredRound(String zalroLiaId) {
        WardRoundMode stored = new WardRoundMode();
        stored.setZalroLiaId(zalroLiaId);
        // Sends operationType 1014 along with the mode under the key "wardRound".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WardRoundActivity.class)
                .putExtra("operationType", 1014).putExtra("wardRound", stored);
        screen = Robolectric.buildActivity(WardRoundActivity.class, intent).setup();
        return screen.get();
    }

    @Test
    public void aStoredRoundIsShownFromTheServer() throws InterruptedException {
        WardRoundActivity activity = openStoredRound();
        // A non-empty nurse name is the sign that the server's round has arrived.
        await(() -> activity.mTv_roundNurseName.getText().length() > 0);
        assertEquals("护士甲", activity.mTv_roundNurseName.getText().toString());
        assertEquals("301", activity.mTv_roomNo.getText().toString());
        // Two bed rows belong to the stored round WP001 in the stub data.
        assertEquals(2, activity.mRv_bedInfoList.getAdapter().getItemCount());
    }

    @Test
    public void aTappedPictureOpensItsPreview() throws Exception {
        WardRoundActivity activity = openStoredRound();
        MultiItemTypeAdapter<?> pictures = (MultiItemTypeAdapter<?>) activity.mRv_imageList.getAdapter();
        // The wait needs three things: one picture in the adapter, its holder laid out (shown is
        // non-null), and its URL starting with "data:", which is the form the next lines expect
        // the preview to receive.
        await(() -> pictures.getItemCount() == 1 && shown(activity) != null
                && ((CommonImageConfig) pictures.getDatas().get(0)).getUrl().startsWith("data:"));
        // The expected preview extra is the stub's download file for room 301, read as UTF-8 text.
        String picture = new String(Files.readAllBytes(Paths.get("stubs/server/data/download/ward-round-301.txt")), "UTF-8");
        shown(activity).itemView.performClick();
        // The Robolectric shadow records the started intent instead of launching it.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview must receive exactly one image, equal to that file's text.
        assertEquals(Arrays.asList(picture), preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES));
    }

    @Test
    public void aScannedRoomsRoundIsRecordedAndReadBack() throws InterruptedException {
        // The hospital is chosen before the route is opened through AppHost.
        AppHost.chooseHospital("城东示范医院");
        WardRoundActivity round = (WardRoundActivity) AppHost.openRoute("mobilenurse://WardRoundActivity");
        // The scanned code is expected to show below as room 303.
        AppHost.scan("12|303");
        await(() -> "303".contentEquals(round.mTv_roomNo.getText()));
        assertEquals("心内一病区", round.mTv_inpatientArea.getText().toString());
        assertEquals(1, round.mRv_bedInfoList.getAdapter().getItemCount());
        round.mTv_sureToRound.performClick();
        // The stub data already holds two patrols, so a third record means the submit was stored;
        // it is then read at index 2.
        await(() -> server.records("wardPatrols").size() == 3);
        JsonObject kept = server.records("wardPatrols").get(2);
        assertEquals("P0005", kept.getAsJsonArray("bedInfoVOList").get(0).getAsJsonObject().get("patientId").getAsString());

        // Reopens by the id the server assigned. This replaces screen, so stopServer tears down
        // this activity.
        WardRoundActivity readBack = openStoredRound(kept.get("zalroLiaId").getAsString());
        await(() -> readBack.mTv_roomNo.getText().length() > 0);
        assertEquals("303", readBack.mTv_roomNo.getText().toString());
        assertEquals(1, readBack.mRv_bedInfoList.getAdapter().getItemCount());
    }

    /**
     * Returns null until the RecyclerView has laid out a holder for position 0.
     */
    private static RecyclerView.ViewHolder shown(WardRoundActivity activity) {
        return activity.mRv_imageList.findViewHolderForAdapterPosition(0);
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper between checks. It does not
     * throw on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
