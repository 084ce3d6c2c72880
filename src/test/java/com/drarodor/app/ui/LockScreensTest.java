package com.drarodor.app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClientManager;
import app.me.MeFunctionMenu;
import app.storage.PrefsHelper;
import app.util2.ServerAddressResolver;

import com.drarodor.app.AppHost;
import com.drarodor.app.R;
import com.drarodor.app.service.OnePxService;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.hod.me.bean.FunctionItem;
import com.drarodor.hrd.zljy.ui.app.BiometricActivity;
import com.drarodor.hrd.zljy.ui.app.LockScreenActivity;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hospital's choice and what a hospital that keeps screens on (城西分院, parameter 0104 in its
 * system config) gives a logged-in nurse: the me page's lock screen, the lock over the system lock
 * screen when the screen goes off, and the one-pixel keep-alive window the home page starts; as the
 * hospital runs internet mode with the biometric unlock on, a second start logs in again and asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() throws Exception {
        // the hospital chosen here (城西分院, held in memory) is not left to the tests that follow
        com.drarodor.framework.common.commonBean.HospitalHolder.getInstance().clearHosCache();
        server.stop();
        // the chosen hospital's HIS type and scan config stay in the scan singletons otherwise
        AppHost.resetScanning();
    }

    /** Picks 城西分院 in the hospital dialog shown over the screen. */
    private static void chooseWestBranch(FragmentActivity screen) throws InterruptedException {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("HospitalDialogFragment");
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        AppHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("城西分院".equals(((TextView) row.findViewById(R.id.text_hospital_name)).getText().toString())) {
                row.findViewById(R.id.hospital_item_layout).performClick();
            }
        }
        AppHost.await(() -> "H002".equals(PrefsHelper.getString("hospitalId")));
    }

    /** Logs the account in on the login page after choosing 城西分院 there; returns the screen the login opens. */
    private Activity login(String account, String password) throws InterruptedException {
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        FragmentActivity login = (FragmentActivity) AppHost.launch();
        login.findViewById(R.id.hos_name_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooseWestBranch(login);
        ((EditText) login.findViewById(R.id.account_edit)).setText(account);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return AppHost.awaitNext(login, 20000);
    }

    private HomeActivity home() throws InterruptedException {
        return home("nurse01", "123456");
    }

    /** Logs the account in on 城西分院 and takes the first workspace; returns the home page. */
    private HomeActivity home(String account, String password) throws InterruptedException {
        Activity workspace = login(account, password);
        RecyclerView list = workspace.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        Intent home = shadowOf(workspace).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    @Test
    public void theChosenHospitalsAddressBecomesTheServer() throws Exception {
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        PrefsHelper.commitString(CommonUrlConstants.KEY_LOCAL_CONFIG_HOST, "http://internet.example/");
        FragmentActivity choose = (FragmentActivity) AppHost.openRoute("app://SelectHospitalActivity");
        chooseWestBranch(choose);

        // 城西分院 runs internet mode: its address is the locally configured internet one
        assertEquals("http://internet.example/", ServerAddressResolver.getInstance().getCurrentAddress().getBaseUrl());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void aSecondStartLogsInAgainOverTheInternetAndAsksForTheBiometricUnlock() throws Exception {
        // a doctor without a workspace choice: the login keeps the hospital's configuration and opens the home page
        assertEquals(HomeActivity.class, login("doctor02", "654321").getClass());
        // 城西分院 runs internet mode with the biometric unlock on: the launcher checks the server's time,
        // logs the saved account in again and opens the unlock, which has no hardware here
        Activity unlock = AppHost.launch();
        assertEquals(BiometricActivity.class, unlock.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("认证失败，设备不支持！", ShadowToast.getTextOfLatestToast());
        assertEquals(YszLoginActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWorkspaceUsersSecondStartLogsInAgainAndAsksForTheBiometricUnlock() throws Exception {
        // nurse04 logs in through the workspace screen: the home page loads the workspace's configuration and keeps it
        home("nurse04", "abc123");
        long end = System.currentTimeMillis() + 2000;
        AppHost.await(() -> System.currentTimeMillis() > end);
        // the next start finds the server's configuration unchanged, logs in again and opens the unlock
        assertEquals(BiometricActivity.class, AppHost.launch().getClass());
    }

    /** The me page's lock-screen item, offered once the hospital's config (screens kept on) is in. */
    private static String lockItemUrl() {
        for (FunctionItem item : new MeFunctionMenu().getVisibleItems()) {
            if ("login://LockScreenActivity".equals(item.getUrl())) return item.getUrl();
        }
        return null;
    }

    @Test
    public void theLockScreenOpensOnlyForTheLoggedInNursesPassword() throws Exception {
        home();
        AppHost.await(() -> lockItemUrl() != null);
        Activity lock = AppHost.openRoute(lockItemUrl());
        assertEquals(LockScreenActivity.class, lock.getClass());
        assertEquals("nurse01", ((TextView) lock.findViewById(R.id.tv_userName)).getText().toString());

        EditText password = lock.findViewById(R.id.password_edit);
        password.setText("654321");
        lock.findViewById(R.id.tv_unlock).performClick();
        assertFalse(lock.isFinishing());
        assertEquals("", password.getText().toString());
        assertEquals(lock.getString(R.string.start_lock_wrong_password), ShadowToast.getTextOfLatestToast());
        lock.onBackPressed();
        assertFalse(lock.isFinishing());

        password.setText("123456");
        lock.findViewById(R.id.tv_unlock).performClick();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void theScreenGoingOffShowsTheLockOverTheSystemLockScreen() throws Exception {
        home();
        AppHost.await(() -> shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemLockScreenActivity.class.getName(), started.getComponent().getClassName());

        Activity lock = Robolectric.buildActivity(SystemLockScreenActivity.class, started).setup().get();
        assertEquals("nurse01", ((TextView) lock.findViewById(R.id.tv_userName)).getText().toString());
        assertTrue((lock.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        lock.findViewById(R.id.tv_unlock).performClick();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void theHomePageKeepsTheAppAliveWithAOnePixelWindow() throws Exception {
        home();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !OnePxService.class.getName().equals(started.getComponent().getClassName())) {
        }
        assertNotNull(started);

        ServiceController<OnePxService> controller = Robolectric.buildService(OnePxService.class, started).create().startCommand(0, 1);
        OnePxService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, pixelWindows(windows));

        controller.destroy();
        assertEquals(0, pixelWindows(windows));
    }

    private static int pixelWindows(ShadowWindowManagerImpl windows) {
        int n = 0;
        for (View view : windows.getViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            if (params.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY && params.width == 10 && params.height == 10) n++;
        }
        return n;
    }
}
