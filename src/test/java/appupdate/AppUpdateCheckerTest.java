/*
 * Runs the update check end to end under Robolectric against a StubServer. The checker's callback
 * is an UpdateAppHelper built on a view that grants every permission, and the download service's
 * binder is registered so that binding to it succeeds. After checkVersion, the test polls until
 * the fragment tagged "dialog" appears and checks its title and the stored latest version. It then
 * clicks the OK button and polls for the install intent. Both polls sleep 50 ms, run the main
 * looper and look again, for up to 20 s.
 */
package appupdate;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listselect.ListSelectionView;
import app.permission.PermissionHelper;
import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.updateapp.R;
import com.drarodor.updateapp.util.UpdateAppHelper;
import com.drarodor.updateapp.view.CustomerUpdateFragment;
import com.vector.update_app.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check: the installed version is sent to the server, which has a newer build; it is
 * downloaded and the update dialog offers it; 升级 hands the downloaded build to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {

    /**
     * Created in configured and stopped in stopServer, around each test.
     */
    private StubServer server;

    @Before
    public void configured() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The check runs with preference sysCode set to mobileNurse, next to the server settings
        // written just above.
        PrefsHelper.putString("sysCode", "mobileNurse");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppUpdateChecker checker = new AppUpdateChecker(activity);
        // UpdateAppHelper receives the check's result; grantingView makes its permission requests
        // succeed at once.
        checker.setUpdateCallback(new UpdateAppHelper(grantingView(), activity));

        // Robolectric hands a bound service's binder over only when told which one it is.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity.getApplication(), DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));

        checker.checkVersion(activity, false);

        Fragment dialog = null;
        long end = System.currentTimeMillis() + 20000;
        // The loop ends as soon as the dialog is found, or after 20 s; on timeout dialog stays
        // null, and the instanceof assert below then fails instead of throwing.
        while (dialog == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        }
        assertTrue(dialog instanceof CustomerUpdateFragment);
        TextView title = dialog.getView().findViewById(R.id.tv_title);
        // The title embeds the server's version 1.2.0, and the same version is saved under
        // latestVersion in preferences.
        assertEquals("是否升级到1.2.0版本？", title.getText().toString());
        assertEquals("1.2.0", PrefsHelper.getString("latestVersion", ""));

        // 升级: the build is downloaded and handed to the installer as a content link of the app's file provider
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // WRITE_EXTERNAL_STORAGE is granted to the shadow application just before this, so the
        // permission is already held when the click starts the download.
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        Intent install = null;
        // Reuses end with a fresh 20 s deadline; the started intent is read from the activity's
        // shadow, not the application's.
        for (end = System.currentTimeMillis() + 20000; install == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        // The authority is the package name plus ".fileprovider", so the installer gets a content
        // link instead of a file path.
        assertEquals(activity.getPackageName() + ".fileprovider", install.getData().getAuthority());
    }

    /** A screen on which every permission asked for is granted. */
    private static ListSelectionView grantingView() {
        // Only showOptions matters: it calls onGranted straight away, and the other view methods
        // do nothing.
        return new ListSelectionView() {
            @Override
            public void showOptions(String[] options, PermissionHelper.PermissionCallback callback) {
                callback.onGranted();
            }

            @Override public void showContent() { }
            @Override public void showNoContent(String errorMsg) { }
            @Override public void showMyLoadingDialog() { }
            @Override public void cancelMyLoadingDialog() { }
            @Override public void finishActivityWithAnim() { }
            @Override public void stopRefresh() { }
        };
    }
}
