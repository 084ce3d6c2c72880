/*
 * Drives the presenter against a StubServer through a fake view that records each view callback as
 * a string in a shared list, so the test can wait on those strings instead of on threads. Setup
 * points the app's hospital settings at the server and stores department code D01 for hospital
 * H001. Teardown stops the server. The test first waits for the listing to reach the view. It then
 * removes any cached copy, downloads, and waits for the download view to be hidden before
 * comparing bytes.
 */
package app.zallenix;

import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionHelper;
import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.zallenix.bean.ZalleNixBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import ui.EducationView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health education: the department's files are listed from the server, and a tapped one is downloaded into the cache and opened. */
@RunWith(RobolectricTestRunner.class)
public class ZalleNixPresenterTest {

    /**
     * Started in startServer and stopped in stopServer around each test; its baseUrl feeds both
     * the app's settings and the download link.
     */
    private StubServer server;
    /**
     * Callbacks in call order: progress texts as given, plus the markers "shown", "hidden" and
     * "content", and any error message; await polls this list.
     */
    private final List<String> shown = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The key is the prefix followed by the hospital id, so it must use the same id that was
        // passed to useServer just above.
        PrefsHelper.commitString("deptCode" + "H001", "D01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheDepartmentsFilesAndDownloadsATappedOne() throws Exception {
        ZalleNixPresenter presenter = new ZalleNixPresenter(new FakeView(), RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // The adapter must be attached before loadList, because the count check reads
        // list.getAdapter().
        presenter.setupRecycler(list);

        presenter.loadList();
        // Once showContent has run, the server's listing for this department has filled the
        // adapter, and the test expects 2 files.
        await(() -> shown.contains("content"));
        assertEquals(2, list.getAdapter().getItemCount());

        ZalleNixBean bean = new ZalleNixBean();
        bean.setContentName("低盐饮食.txt");
        bean.setUrl(server.baseUrl() + "download/low-salt-diet.txt");
        // The presenter derives the cache path from the bean, so name and link are set first;
        // deleting first stops a copy left by an earlier run from passing the byte comparison.
        File cached = new File(presenter.getCachePath(bean));
        cached.delete();
        presenter.downloadItem(bean);
        // hideDownloadView marks the end of the transfer; waiting for it keeps the comparison off
        // a partly written file.
        await(() -> shown.contains("hidden"));
        // The relative path resolves against the working directory, so the test must run from the
        // directory that holds stubs/server/data.
        assertEquals(new String(Files.readAllBytes(new File("stubs/server/data/download/low-salt-diet.txt").toPath()), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
        // "100%" must have reached showProcess at least once during the download.
        assertTrue(shown.contains("100%"));
        // Opening the downloaded file shows up as an activity started on the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
    }

    /**
     * Polls for up to 20 s, sleeping 50 ms and then running queued main-looper tasks so presenter
     * callbacks posted to the main thread get delivered; the final assert checks the condition
     * once more and fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * View double whose callbacks append to shown; requestPermissions grants at once, so the
     * download never waits on a prompt.
     */
    private class FakeView implements EducationView {
        /**
         * Created once, so every getProgressBar call returns the same bar for the presenter to
         * update.
         */
        private final ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication());

        @Override public void showFileName(String fileName) { }
        @Override public void showSize(String size) { }
        @Override public void showProcess(String process) { shown.add(process); }
        @Override public void showSpeed(String speed) { }
        @Override public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) { callback.onGranted(); }
        @Override public void showDownloadView() { shown.add("shown"); }
        @Override public void hideDownloadView() { shown.add("hidden"); }
        @Override public ProgressBar getProgressBar() { return bar; }
        @Override public void showContent() { shown.add("content"); }
        @Override public void showNoContent(String errorMsg) { shown.add(errorMsg); }
        @Override public void showMyLoadingDialog() { }
        @Override public void cancelMyLoadingDialog() { }
        @Override public void finishActivityWithAnim() { }
        @Override public void stopRefresh() { }
    }
}
