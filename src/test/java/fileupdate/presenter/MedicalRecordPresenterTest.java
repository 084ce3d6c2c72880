/*
 * Tests MedicalRecordPresenter against a stub server registered as hospital H001. The session
 * supplies the patient and visit, and a recording DismissibleView logs which outcome the presenter
 * reports. After loadRecords, the test polls the main looper until one outcome arrives, then
 * checks that the list set up by initRecyclerView holds the server's two files.
 */
package fileupdate.presenter;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.capture.DismissibleView;

import com.drarodor.app.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import session.LoginSession;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The visit's medical record files to link an upload to: the server's files of that patient and visit are listed. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordPresenterTest {

    private StubServer server;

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
    public void listsTheFilesOfThePatientsVisit() throws InterruptedException {
        // The upload screen keeps the patient in the session: user name -> patient, user id -> visit.
        LoginSession.getInstance().setSession("P001", "V001", "城东示范医院", "W01", "", "", "");
        // Gets "content" for each showContent and the message for each showNoContent, in order of
        // arrival.
        List<String> shown = new ArrayList<>();
        MedicalRecordPresenter presenter = new MedicalRecordPresenter(RuntimeEnvironment.getApplication(), new DismissibleView() {
            @Override public void dismiss() { }
            @Override public void showContent() { shown.add("content"); }
            @Override public void showNoContent(String errorMsg) { shown.add(errorMsg); }
            @Override public void showMyLoadingDialog() { }
            @Override public void cancelMyLoadingDialog() { }
            @Override public void finishActivityWithAnim() { }
            @Override public void stopRefresh() { }
        });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Attaches the adapter whose item count the last assertion reads.
        presenter.initRecyclerView(list);

        presenter.loadRecords();

        // A 20 s wall-clock deadline; the loop ends early as soon as anything is reported.
        long end = System.currentTimeMillis() + 20000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one report, and it is content; an error would appear here as its message
        // instead.
        assertEquals(List.of("content"), shown);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
