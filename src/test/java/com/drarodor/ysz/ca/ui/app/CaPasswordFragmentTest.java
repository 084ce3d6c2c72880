/*
 * A Robolectric test of the CA password dialog against a stub server seeded with one certificate
 * record, whose userId matches the employeeId stored in preferences. setUp writes that record to a
 * temporary caCertificates.json, starts the server on that folder and clears the CA repository and
 * auth cache. The test shows the dialog with FendeNixHelper, then enters a wrong PIN and the right
 * one through confirm, which polls until the dialog goes or a toast appears.
 */
package com.drarodor.ysz.ca.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ca.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import api.ApiClientManager;
import app.ca.FendeNixHelper;
import app.ca.auth.CaOauthCache;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import digitalsign.CaRepository;
import stubserver.StubServer;

/** The CA password dialog that signing opens: a wrong PIN is refused and the dialog stays; the right one authorises. */
@RunWith(RobolectricTestRunner.class)
public class CaPasswordFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh temporary folder per run holds the data file the stub server reads.
        Path data = Files.createTempDirectory("ca");
        Files.write(data.resolve("caCertificates.json"),
                "[{\"userId\":\"E3001\",\"userName\":\"王医生\",\"pin\":\"246810\",\"authKEY\":\"K-E3001\"}]".getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, data);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // Resetting the repository and later clearing the auth cache keeps earlier results out, so
        // the key checked at the end comes from this run.
        CaRepository.reset();
        RouterInitializer.initRouter();
        PrefsHelper.putString("employeeId", "E3001");
        CaOauthCache.getInstance().clearAllCache();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Types the PIN, presses confirm, then polls up to 20 s until the dialog is removed or any
     * toast shows; whichever happens first ends the wait.
     */
    private void confirm(CaPasswordFragment dialog, String pin) throws InterruptedException {
        ((EditText) dialog.getView().findViewById(R.id.edit_password)).setText(pin);
        dialog.getView().findViewById(R.id.confirm_button).performClick();
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && dialog.isAdded() && ShadowToast.getTextOfLatestToast() == null; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aWrongPinIsRefusedAndTheRightOneAuthorises() throws Exception {
        FragmentActivity signing = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog is added under the tag "caPasswordFragment" that the lookup below uses.
        FendeNixHelper.showPasswordDialog(signing, signing.getSupportFragmentManager(), false);
        // Idling commits the show transaction so findFragmentByTag finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        CaPasswordFragment dialog = (CaPasswordFragment) signing.getSupportFragmentManager().findFragmentByTag("caPasswordFragment");

        confirm(dialog, "135790");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused PIN leaves the dialog in place for another try.
        assertTrue(dialog.isAdded());

        // Without this reset the earlier toast would end the next wait at once.
        ShadowToast.reset();
        confirm(dialog, "246810");
        assertFalse(dialog.isAdded());
        // The right PIN stores the certificate's authKEY in the auth cache.
        assertEquals("K-E3001", CaOauthCache.getInstance().getOauthBean().getAuthKEY());
    }
}
