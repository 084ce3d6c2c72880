/*
 * Each test starts a stub server, resets the patient record repository and caches patient P0001
 * before opening the outside files screen. The first test reads the listed items by binding
 * holders directly from the original adapter. The second hands a written file to the edit screen
 * with the bundle the crop screen uses, saves it with a description, and checks the waiting list
 * that opens next. It then checks that tapping upload starts UploadingService with the upload
 * arguments cached.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.UploadingArgs;
import com.drarodor.ysz.patient.service.UploadingService;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.patient.api.PatientRecordRepository;
import app.router.RouterNavigator;
import data.store.UploadingArgsCache;
import hospital.cache.PatientCache;
import stubserver.StubServer;

/** The patient home page's 外来资料 (outside files): the files on the server, and a new one added for upload. */
@RunWith(RobolectricTestRunner.class)
public class ExternalDataActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Resets the repository singleton so each test starts without one left from an earlier
        // test.
        PatientRecordRepository.resetInstance();
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("V0002");
        patient.setName("张三");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(SwipeRecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getOriginAdapter();
        // Creates and binds a new holder straight from the original adapter, so no layout pass is
        // needed and any position can be read.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePatientsFilesByClass() throws Exception {
        Activity screen = AppHost.openRoute("hospitalizedpatient://ExternalDataActivity");
        SwipeRecyclerView files = screen.findViewById(R.id.swipe_target);
        AppHost.await(() -> files.getAdapter().getItemCount() > 0);
        assertEquals(5, files.getAdapter().getItemCount());
        assertEquals("检查资料", text(files, 0, R.id.type_text));
        assertEquals("ct.jpg", text(files, 1, R.id.title_text));
        // Positions 0 and 3 carry class names and position 1 a file title, so class rows and file
        // rows are mixed in one list of five.
        assertEquals("病历资料", text(files, 3, R.id.type_text));
    }

    @Test
    public void aNewFileIsSavedForUploadAndHandedToTheUploadService() throws Exception {
        Activity data = AppHost.openRoute("hospitalizedpatient://ExternalDataActivity");
        // The file name is kept as given and comes back unchanged as the upload's file name.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "1700000000000_external.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // as the crop screen hands a scanned page on
        Bundle bundle = new Bundle();
        bundle.putString("cropPath", photo.getPath());
        bundle.putString("photoType", "SCAN_PHOTO");
        RouterNavigator.navigateWithBundle("hospitalizedpatient://ExternalEditActivity", data, bundle);
        Activity edit = AppHost.awaitNext(data, 20000);
        TextView className = edit.findViewById(R.id.content_class_text);
        AppHost.await(() -> className.length() > 0);
        assertEquals("检查资料", className.getText().toString());
        ((EditText) edit.findViewById(R.id.desc_edit)).setText("外院胸部CT ");
        edit.findViewById(R.id.tv_right).performClick();

        Activity waiting = AppHost.awaitNext(edit, 20000);
        SwipeRecyclerView files = waiting.findViewById(R.id.swipe_target);
        AppHost.await(() -> files.getAdapter().getItemCount() > 0);
        assertEquals(1, files.getAdapter().getItemCount());
        // The description was typed with a trailing space, which is gone here and in the cached
        // upload arguments.
        assertEquals("外院胸部CT", text(files, 0, R.id.content_desc_text));

        waiting.findViewById(R.id.upload_button).performClick();
        Intent[] started = new Intent[1];
        // Polls the application's shadow for the next started service.
        AppHost.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(UploadingService.class.getName(), started[0].getComponent().getClassName());
        List<UploadingArgs> handed = UploadingArgsCache.getInstance().getUploadingArgs();
        assertEquals(1, handed.size());
        // The class shown as 检查资料 goes out as its code 01.
        assertEquals("01", handed.get(0).getContentClass());
        assertEquals("外院胸部CT", handed.get(0).getContentDesc());
        assertEquals("1700000000000_external.jpg", handed.get(0).getFileName());
        // The four bytes written above must come back Base64-encoded. trim drops any trailing line
        // break the encoder adds.
        assertEquals("AQIDBA==", handed.get(0).getFileString().trim());
    }
}
