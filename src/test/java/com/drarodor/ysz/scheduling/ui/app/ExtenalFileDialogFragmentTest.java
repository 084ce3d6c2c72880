/*
 * Reaches the outside files dialog the way a user does. It opens the visit history activity,
 * expands a visit row and clicks its outside files sub item, then finds the dialog in the fragment
 * manager by its tag. setUp enables the function through SystemConfigLoader and saves a patient,
 * and tearDown clears the function cache again. After the classes and files are checked, a file
 * row is clicked and the started reader intent is polled for. The file that intent names is then
 * compared with the server's data file, and closing the dialog must remove it from the fragment
 * manager.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.ui.app.CommonFileReaderActivity;
import com.example.calendarnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.cache2.SystemConfigLoader;
import app.router.RouterInitializer;
import hospital.cache.PatientCache;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/**
 * A visit's 外来资料 (outside files) layer: the visit's files listed under their content classes; a
 * file tapped opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtenalFileDialogFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Reset after the host is switched, so the repository is made again for this test's
        // server.
        SchedulingRepository.resetInstance();
        // the hospital has the outside files function
        SystemConfigLoader.load("{\"data\":{\"inHospitalConfig\":[{\"functionCode\":\"PTFUNCTION_019\",\"functionName\":\"外来资料\",\"functionType\":\"1\"}]}}");
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        PatientCache.getInstance().savePatient(patient);
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        // the hospital's functions loaded here are not left to the tests that follow
        hospital.cache.FunctionConfigCache.getInstance().clearCache();
        server.stop();
    }

    /**
     * The same polling as in the other screen tests: at most 400 sleeps of 50 ms, idling the main
     * looper each time, with no failure of its own on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Binds a new holder for the position, so rows are read and clicked without the list being
     * laid out.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void listsTheVisitsOutsideFilesByClass() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeADoctorHistoryActivity.class);
        SeeADoctorHistoryActivity activity = Robolectric.buildActivity(SeeADoctorHistoryActivity.class, intent).setup().get();
        RecyclerView visits = activity.findViewById(R.id.swipe_target);
        // The patient has two visits, and index 1 is the outpatient visit opened below.
        waitFor(() -> visits.getAdapter().getItemCount() == 2);

        // the outpatient visit V0002 opened: its 外来资料 item
        bound(visits, 1).itemView.performClick();
        // The row is bound again after the click, so its sub list is read in the state the click
        // left.
        RecyclerView items = bound(visits, 1).itemView.findViewById(R.id.sub_recycler_view);
        // Every sub item is bound, and the one with a matching name is clicked; if none matches,
        // nothing opens and the lookup by tag below finds null.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder item = bound(items, i);
            if ("外来资料".equals(((TextView) item.itemView.findViewById(R.id.sub_item_name_text)).getText().toString())) {
                item.itemView.performClick();
            }
        }
        // Idling runs the fragment transaction that shows the dialog, so findFragmentByTag can see
        // it.
        ShadowLooper.idleMainLooper();
        Fragment layer = activity.getSupportFragmentManager().findFragmentByTag("ExtenalFileDialogFragment");
        assertTrue(layer instanceof ExtenalFileDialogFragment);
        View content = layer.getView().findViewById(R.id.content_layout);
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        assertEquals("外来资料", ((TextView) layer.getView().findViewById(R.id.pop_header_title)).getText().toString());
        RecyclerView files = layer.getView().findViewById(R.id.swipe_target);
        // two classes, each a header row before its files
        assertEquals(5, files.getAdapter().getItemCount());
        // With five rows, position 0 is the first class header, positions 1 and 2 are its files,
        // position 3 is the second header, and position 4 is its only file.
        assertEquals("检查资料", ((TextView) bound(files, 0).itemView.findViewById(R.id.type_text)).getText().toString());
        assertEquals("ct.jpg", ((TextView) bound(files, 1).itemView.findViewById(R.id.title_text)).getText().toString());
        assertEquals("病历资料", ((TextView) bound(files, 3).itemView.findViewById(R.id.type_text)).getText().toString());

        // a file tapped is fetched, kept on the device and opened in the reader
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Position 4 is the one file under the second class.
        bound(files, 4).itemView.performClick();
        Intent opened = null;
        // Polled because the file is fetched from the server and saved before the reader is
        // started.
        for (int i = 0; i < 400 && opened == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(CommonFileReaderActivity.class.getName(), opened.getComponent().getClassName());
        String path = opened.getStringExtra("filePath");
        // The saved name ends with the patient id saved in setUp followed by the file name.
        assertTrue(path.endsWith("P0001_record.txt"));
        // Read relative to the working directory of the test run, so the test has to run from a
        // directory that holds stubs/server.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/data/download/record.txt")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));

        layer.getView().findViewById(R.id.close_image).performClick();
        ShadowLooper.idleMainLooper();
        // Closing removes the dialog, so the lookup by tag now returns null.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("ExtenalFileDialogFragment"));
        activity.finish();
    }
}
