/*
 * Logs in under a new account, makes a team through GroupManager, and opens TeamSettingActivity
 * with that Team as the "team" extra. makeGroup reads nothing back itself; made is used right
 * after it returns, so creation must call back first. The rename test also seeds PrefsHelper with
 * herenId and an accId key built from it holding me. It then drives the naming screen, and pauses
 * and resumes the settings screen before reading the name.
 */
package com.drarodor.ysz.neteast;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.drarodor.ysz.neteast.view.app.TeamSettingActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.clinic2.LoadCallback;
import app.storage.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The group settings screen opens on a group the doctor made and shows the group's name as the IM keeps it;
 * the owner renames it there (a blank name refused).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamSettingActivityTest {
    private final String me = "doc_me_" + System.nanoTime();
    /**
     * Set only by makeGroup's success callback, so it stays null if creation fails.
     */
    private Team made;

    @Before
    public void logIn() {
        NIMClient.config(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo(me, "token"));
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    @After
    public void logOut() {
        NIMClient.getService(AuthService.class).logout();
    }

    private void makeGroup() {
        GroupManager.createAdvancedTeam("会诊群", Arrays.asList("doc_a"), new LoadCallback<Team>() {
            @Override
            public void loadSucess(Team team) {
                made = team;
            }

            @Override
            public void loadFailed(String message) {
            }
        });
    }

    @Test
    public void settingsScreenShowsTheGroupsCurrentName() {
        makeGroup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSettingActivity.class).putExtra("team", made);
        TeamSettingActivity screen = Robolectric.buildActivity(TeamSettingActivity.class, intent).setup().get();

        assertEquals("会诊群", ((TextView) screen.findViewById(R.id.tv_teamName)).getText().toString());
    }

    @Test
    public void theOwnerRenamesTheGroupABlankNameRefused() throws Exception {
        PrefsHelper.putString("herenId", "E2001H001");
        // The key is accId followed by the herenId value set above, and it holds me, the team's
        // creator.
        PrefsHelper.putString("accIdE2001H001", me);
        AddrSelectDataHolder.getInstance().clearAll();
        makeGroup();
        ActivityController<TeamSettingActivity> settings = Robolectric.buildActivity(TeamSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamSettingActivity.class).putExtra("team", made)).setup();
        settings.get().findViewById(R.id.layout_name).performClick();
        // The naming screen opened by the click starts with the current name, 会诊群.
        Activity naming = AppHost.awaitNext(settings.get(), 20000);
        TextView name = naming.findViewById(R.id.edit_name);
        assertEquals("会诊群", name.getText().toString());

        name.setText("  ");
        naming.findViewById(R.id.tv_creat).performClick();
        // A whitespace-only name is refused with this toast.
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        name.setText("心内科会诊");
        naming.findViewById(R.id.tv_creat).performClick();
        // A valid name closes the naming screen.
        assertTrue(naming.isFinishing());
        settings.pause().resume();
        // The new name is read after the settings screen has been paused and resumed.
        assertEquals("心内科会诊", ((TextView) settings.get().findViewById(R.id.tv_teamName)).getText().toString());
    }
}
