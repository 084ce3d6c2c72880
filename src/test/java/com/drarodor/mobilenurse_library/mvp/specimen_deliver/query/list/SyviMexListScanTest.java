/*
 * Builds the query list screen against a stub server, scans through AppHost, and reads each
 * started intent right after its scan without waiting. The scan handling is therefore expected to
 * start the info screen synchronously. The info screen gets the scanned code as a string extra and
 * a boolean extra that is true for the box and false for the specimen, while codes that match
 * neither start nothing.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import com.drarodor.app.AppHost;
import stubserver.StubServer;

/**
 * The specimen transport query: a scanned specimen label or box label opens its transport info
 * (the box by its business code, a specimen by its label); other codes open nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SyviMexListScanTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppHost.resetScanning();
    }

    @Test
    public void specimenAndBoxLabelsOpenTheirTransportInfo() throws InterruptedException {
        SyviMexListActivity screen = Robolectric.buildActivity(SyviMexListActivity.class).setup().get();
        // One idle of the main looper lets the screen finish work posted during setup before the
        // first scan.
        shadowOf(Looper.getMainLooper()).idle();

        AppHost.scan("BOX0001");
        Intent box = shadowOf(screen).getNextStartedActivity();
        assertEquals(SyviMexInfoActivity.class.getName(), box.getComponent().getClassName());
        assertEquals("BOX0001", box.getStringExtra(SyviMexInfoActivity.EXTRA_STRING));
        // Each boolean is read with the opposite default, so a missing extra fails the assert
        // instead of passing it.
        assertTrue(box.getBooleanExtra(SyviMexInfoActivity.EXTRA_BOOLEAN, false));

        AppHost.scan("1000000001");
        Intent specimen = shadowOf(screen).getNextStartedActivity();
        assertEquals("1000000001", specimen.getStringExtra(SyviMexInfoActivity.EXTRA_STRING));
        assertFalse(specimen.getBooleanExtra(SyviMexInfoActivity.EXTRA_BOOLEAN, true));

        AppHost.scan("02|O1");
        AppHost.scan("05;123");
        // getNextStartedActivity removes each intent it returns, so null here means neither of the
        // last two codes started a screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
