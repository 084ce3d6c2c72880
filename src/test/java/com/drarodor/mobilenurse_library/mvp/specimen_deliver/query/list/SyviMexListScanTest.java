package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drarodor.framework.common.scan.model.CodeBodyItemTypeEnum;
import com.drarodor.framework.common.scan.model.ScanCodeTypeEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scan2.CodeBodyScanResult;
import scan2.PrefixedScanResult;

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
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CodeBodyScanResult scanned(String content, ScanCodeTypeEnum type, String businessCode) {
        CodeBodyScanResult result = new CodeBodyScanResult(content);
        result.addCodeType(type.getType());
        result.setCodeBodyItem(CodeBodyItemTypeEnum.BUSINESS_CODE.getType(), businessCode);
        return result;
    }

    @Test
    public void specimenAndBoxLabelsOpenTheirTransportInfo() {
        SyviMexListActivity screen = Robolectric.buildActivity(SyviMexListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.onScanResult(scanned("BX0001", ScanCodeTypeEnum.SPECIMEN_BOX_CODE, "B1"));
        Intent box = shadowOf(screen).getNextStartedActivity();
        assertEquals(SyviMexInfoActivity.class.getName(), box.getComponent().getClassName());
        assertEquals("B1", box.getStringExtra(SyviMexInfoActivity.EXTRA_STRING));
        assertTrue(box.getBooleanExtra(SyviMexInfoActivity.EXTRA_BOOLEAN, false));

        screen.onScanResult(scanned("S000001", ScanCodeTypeEnum.ORDER_CODE_LAB, "L1"));
        Intent specimen = shadowOf(screen).getNextStartedActivity();
        assertEquals("S000001", specimen.getStringExtra(SyviMexInfoActivity.EXTRA_STRING));
        assertFalse(specimen.getBooleanExtra(SyviMexInfoActivity.EXTRA_BOOLEAN, true));

        screen.onScanResult(scanned("O1", ScanCodeTypeEnum.ORDER_CODE_COMMON, "O1"));
        screen.onScanResult(new PrefixedScanResult("05;123"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
