/*
 * Logs in through the host, opens the scan-to-execute tile, scans an order label and checks that
 * exactly one order comes back, with record R00003. It then lays out the order list and checks
 * that the screen's texts include the expected patient name and order text. The same texts must
 * not hold another patient's name or a literal null.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import com.drarodor.app.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Scan-to-execute from its tile, from the start (nurse01, ward workspace): a scanned order label lists its own orders,
 * each row with its order text, beside the patient they belong to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExecuteActivityTest {

    private StubServer server;

    @After
    public void stopServer() throws Exception {
        // Stops the server the test started and clears the host's scanning state.
        server.stop();
        AppHost.resetScanning();
    }

    @Test
    public void aScannedLabelListsItsOrdersWithTheirPatient() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        ScanExecuteActivity screen = (ScanExecuteActivity) AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "扫码执行");
        AppHost.scan("02|Q00003");
        AppHost.await(() -> !screen.orderList.isEmpty());
        assertEquals(1, screen.orderList.size());
        assertEquals("R00003", screen.orderList.get(0).getRecordId());
        // Laid out by hand so the rows exist before AppHost.texts collects the text on screen.
        screen.mRv_orderList.measure(0, 0);
        screen.mRv_orderList.layout(0, 0, 1080, 4000);
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("王芳") && texts.contains("0.9%氯化钠注射液 250ml + 头孢呋辛 1.5g 静滴"));
        // A literal null would show that a field reached a row as text without a value.
        assertFalse(texts.contains("张伟") || texts.contains("null"));
    }
}
