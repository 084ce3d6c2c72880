package com.drarodor.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.ui.HomeActivity;
import com.drarodor.hrd.zljy.R;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的 → 退出登录 → 确认, then another user: the login page opened after the logout ends the last user's
 * ids and chat session (LoginPresenter2.logout), so the next login is that user's own.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void afterALogoutTheNextUsersLoginIsTheirOwn() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // doctor01 takes a workstation and logs in to the chat
            Activity login = AppHost.launch();
            Activity workspace = logIn(login, "doctor01", "654321");
            RecyclerView stations = workspace.findViewById(R.id.recycler_view);
            stations.measure(0, 0);
            stations.layout(0, 0, 1080, 1920);
            stations.getChildAt(0).findViewById(R.id.item_layout).performClick();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup().get();
            AppHost.await(NeteastInitManager::isLogined);
            assertEquals("H001-1-doctor01", NimUIKit.getAccount());

            RecyclerView me = meTab(home);
            assertEquals("王医生", ((TextView) home.findViewById(R.id.profile_name_text)).getText().toString());
            assertNotNull(row(me, "门诊设置"));
            row(me, "退出登录").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog confirm = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("logout")).getDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // (what the home page started before, a permission request, is passed over)
            Intent next;
            do {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next.getComponent() == null || !YszLoginActivity.class.getName().equals(next.getComponent().getClassName()));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

            // doctor02 has no workstation or platform record: the login opens the home page
            Activity second = logIn(Robolectric.buildActivity(YszLoginActivity.class, next).setup().get(), "doctor02", "654321");
            assertEquals(HomeActivity.class, second.getClass());
            // (the doctor's profile asked for at the login has come back)
            long end = System.currentTimeMillis() + 1000;
            AppHost.await(() -> System.currentTimeMillis() > end);
            me = meTab((HomeActivity) second);
            assertEquals("李医生", ((TextView) second.findViewById(R.id.profile_name_text)).getText().toString());
            assertNull(row(me, "门诊设置"));
            // the chat is doctor02's own (his profile is made from his user record)
            AppHost.await(NeteastInitManager::isLogined);
            assertEquals("H001-1-doctor02", NimUIKit.getAccount());
        } finally {
            // the chat stand-in and the doctor's cache outlive the test otherwise
            NIMClient.getService(AuthService.class).logout();
            DoctorSessionCache.getInstance().clearDoctor();
            server.stop();
        }
    }

    /** The me tab's list of functions, shown. */
    private static RecyclerView meTab(HomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.tabView)).getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.function_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static android.view.View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.function_name)).getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static Activity logIn(Activity login, String account, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.account_edit)).setText(account);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return AppHost.awaitNext(login, 20000);
    }
}
