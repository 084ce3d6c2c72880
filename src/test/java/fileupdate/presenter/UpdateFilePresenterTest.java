/*
 * Drives UpdateFilePresenter through load, delete and reload against a stub server. The patient
 * saved to PatientCache selects the visit. Host records each float window and each content or
 * no-content report in the shared list shown, and await(n) polls the main looper until more than n
 * entries have arrived. The delete button's visibility follows the stored employee id, and
 * confirming the dialog removes the row.
 */
package fileupdate.presenter;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.FloatWindowView;
import app.permission.PermissionHelper;
import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.fileUpdate.adapter.UpdateFileAdapter;

import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The uploaded files of the cached patient's visit: listed from the server, and one deleted after the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFilePresenterTest {

    private StubServer server;
    /**
     * Written by Host and read by await and the assertions; entries keep their order and are never
     * cleared within a test.
     */
    private final List<String> shown = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheVisitsFilesAndDeletesOne() throws InterruptedException {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P001");
        patient.setVisitNo("V001");
        patient.setName("张三");
        patient.setIpOrOp("IP");
        PatientCache.getInstance().savePatient(patient);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompatActivity rejects a theme that is not a
        // Theme.AppCompat descendant; the AlertDialog used later needs it too.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        // Host is an inner class, so its reports land in this test's shown list.
        UpdateFilePresenter presenter = new UpdateFilePresenter(new Host(), activity);
        RecyclerView list = new RecyclerView(activity);
        presenter.initRecyclerView(list);

        presenter.loadFiles();
        // await(1) waits for two entries: the float window and the outcome of the load.
        await(1);
        // The float window is reported before the content.
        assertEquals(List.of("float", "content"), shown);
        UpdateFileAdapter adapter = (UpdateFileAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());

        // Only the file's creator sees its delete; it asks first, and the confirmation deletes the file on the server.
        UpdateFileAdapter.UpdateFileViewHolder row = adapter.onCreateViewHolder(list, 0);
        // The delete button shows only for the file's creator: with E2001 it is hidden, with E2002
        // it is visible, on the same row 0.
        PrefsHelper.putString("employeeId", "E2001");
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.deleteText.getVisibility());
        PrefsHelper.putString("employeeId", "E2002");
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.deleteText.getVisibility());
        row.deleteText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // await(2) waits for a third entry, the content report that follows the delete.
        await(2);
        // The row is removed locally, so the count goes from 2 to 1.
        assertEquals(1, adapter.getItemCount());
        presenter.loadFiles();
        // After the reload a fourth entry arrives, and the server still gives one file, so the
        // delete was kept there.
        await(3);
        assertEquals(List.of("float", "content", "content", "content"), shown);
        assertEquals(1, adapter.getItemCount());
        presenter.onAction();
    }

    /**
     * Polls until shown holds more than shownAfter entries or 20 s pass. A timeout does not fail
     * here; the assertions that follow do.
     */
    private void await(int shownAfter) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (shown.size() <= shownAfter && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private class Host implements FloatWindowView {
        @Override public void showFloatWindow() { shown.add("float"); }
        @Override public void setShownTitle(String shownTitle) { }
        @Override public PackageManager obtainPackageManager() { return null; }
        @Override public ContentResolver obtainContentResolver() { return null; }
        @Override public void requestPermissions(String[] permission, PermissionHelper.PermissionCallback callback) { }
        @Override public void launchForResult(Intent intent, int requestCode) { }
        @Override public void showContent() { shown.add("content"); }
        @Override public void showNoContent(String errorMsg) { shown.add(errorMsg); }
        @Override public void showMyLoadingDialog() { }
        @Override public void cancelMyLoadingDialog() { }
        @Override public void finishActivityWithAnim() { }
        @Override public void stopRefresh() { }
    }
}
