/*
 * Checks that UploadingService takes the upload arguments left in UploadingArgsCache, sends the
 * file to a local StubServer and clears the patient's waiting count. The test first records one
 * waiting file for the patient, then runs the service's intent handler directly and waits for that
 * count to reach zero. Finally it reads the last externalFiles record the server stored.
 */
package com.drarodor.ysz.patient.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.UploadingArgs;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.patient.api.PatientRecordRepository;
import app.patient.upload.UnuploadedCountApi;
import data.store.CurrentPatientHolder;
import data.store.UploadingArgsCache;
import stubserver.StubServer;

/** The upload service sends the files it is handed to the server, which then lists them, and they stop waiting. */
@RunWith(RobolectricTestRunner.class)
public class UploadingServiceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Drops the repository instance left by an earlier test before this test uses it.
        PatientRecordRepository.resetInstance();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void uploadsTheHandedFiles() throws Exception {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setName("张三");
        CurrentPatientHolder.getInstance().setPatient(patient);
        ExternalBean waiting = new ExternalBean();
        waiting.setPatientId("P0001");
        waiting.setFilePath("/sdcard/img/1700000000000_external.jpg");
        waiting.setFileName("1700000000000_external.jpg");
        // One waiting file for P0001, so the count starts above zero and must drop to 0 once the
        // upload finishes.
        UnuploadedCountApi.getInstance().saveExternalBean(waiting);
        UploadingArgs args = new UploadingArgs();
        args.setPatientId("P0001");
        args.setVisitNo("V0002");
        args.setFileName("1700000000000_external.jpg");
        args.setFileType("image/jpeg");
        args.setContentClass("03");
        args.setContentDesc("外院血常规");
        args.setFileString("AQIDBA==\n");
        // The service reads what it sends from this cache; its file name matches the waiting file.
        UploadingArgsCache.getInstance().setUploadingArgs(Collections.singletonList(args));

        UploadingService service = Robolectric.buildService(UploadingService.class).create().get();
        // onHandleIntent runs on the test thread with an empty intent; the work it needs comes
        // from the caches set above.
        service.onHandleIntent(new Intent());
        AppHost.await(() -> UnuploadedCountApi.getInstance().getUnuploadedCount("P0001") == 0);
        assertEquals(0, UnuploadedCountApi.getInstance().getUnuploadedCount("P0001"));
        List<JsonObject> files = server.records("externalFiles");
        // The last record is taken as this upload, since the server adds new files at the end.
        JsonObject uploaded = files.get(files.size() - 1);
        assertEquals("1700000000000_external.jpg", uploaded.get("contentName").getAsString());
        // Class "03" is stored on the server as "检验资料", and the size is stored as the text "4".
        assertEquals("检验资料", uploaded.get("contentClassName").getAsString());
        assertEquals("外院血常规", uploaded.get("externalDesc").getAsString());
        assertEquals("V0002", uploaded.get("visitNo").getAsString());
        assertEquals("4", uploaded.get("contentSize").getAsString());
    }
}
