/*
 * Calls GroupManager's static team methods on an NIMClient logged in under an account unique to
 * each test instance, and reads the results from the Result each call is handed. The data is read
 * right after each call returns, so the tests rely on the callbacks arriving before the call
 * returns. Team state is checked through GroupManager and through NimUIKit's team provider. The
 * last test logs in a second account mid-test so that it acts as a member rather than the owner.
 */
package com.drarodor.ysz.neteast;

import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.clinic2.LoadCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The doctor's groups (IM teams) through GroupManager: made with the picked members, found in the team list,
 * renamed, muted, pinned, emptied of a member, dismissed; and what it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerTest {
    /**
     * The nanoTime suffix gives every test instance a new account, so the empty team-list checks
     * do not see teams made under another account.
     */
    private final String me = "doc_me_" + System.nanoTime();

    /** What a LoadCallback was told last: the data, or "failed: message". */
    private static final class Result<T> implements LoadCallback<T> {
        T data;
        String failed;
        /**
         * Counts both outcomes, so 0 means the callback was never called at all.
         */
        int calls;

        @Override
        public void loadSucess(T d) {
            data = d;
            calls++;
        }

        @Override
        public void loadFailed(String message) {
            failed = message;
            calls++;
        }
    }

    @Before
    public void logIn() {
        // Configures the client, logs in as me, then starts the UI kit, so teams made in a test
        // have me as creator.
        NIMClient.config(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo(me, "token"));
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    @After
    public void logOut() {
        NIMClient.getService(AuthService.class).logout();
    }

    @Test
    public void groupIsMadeListedRenamedAndDismissed() {
        Result<Team> made = new Result<>();
        GroupManager.createAdvancedTeam("心内科会诊", Arrays.asList("doc_a", "doc_b"), made);
        Team team = made.data;
        assertEquals("心内科会诊", team.getName());
        assertEquals(me, team.getCreator());

        Result<List<Team>> listed = new Result<>();
        GroupManager.getTeamList(listed);
        assertTrue(listed.data.contains(team));

        Result<List<TeamMember>> members = new Result<>();
        GroupManager.getMemberListFromCloud(team.getId(), members);
        List<String> accounts = new ArrayList<>();
        for (TeamMember m : members.data) {
            accounts.add(m.getAccount());
        }
        // The creator comes first, then the picked members in the order given.
        assertEquals(Arrays.asList(me, "doc_a", "doc_b"), accounts);

        GroupManager.updateName(team.getId(), "会诊组", new Result<>());
        assertEquals("会诊组", NimUIKit.getTeamProvider().getTeamById(team.getId()).getName());

        GroupManager.removeMember(team.getId(), Collections.singletonList("doc_b"), new Result<>());
        // Three members minus doc_b leaves 2, read from the cache without a callback.
        assertEquals(2, GroupManager.getMemberListFromCache(team.getId()).size());

        GroupManager.setMute(team.getId(), true, new Result<>());
        assertEquals(TeamMessageNotifyTypeEnum.Mute, GroupManager.getTeamMessageNotifyType(team));

        Result<String> pinned = new Result<>();
        GroupManager.topSession(true, team.getId(), SessionTypeEnum.Team, pinned);
        // Pinning succeeds with an empty string as its data.
        assertEquals("", pinned.data);
        assertTrue(GroupManager.isTop(team.getId(), SessionTypeEnum.Team));

        Result<Object> dismissed = new Result<>();
        GroupManager.dismissTeam(team.getId(), dismissed);
        assertNull(dismissed.failed);
        // After dismissal the team provider no longer finds the team.
        assertNull(NimUIKit.getTeamProvider().getTeamById(team.getId()));
    }

    @Test
    public void refusesGroupsWithoutNameOrMembersAndUnknownGroups() {
        Result<Team> noName = new Result<>();
        GroupManager.createNormalTeam("", Arrays.asList("doc_a"), noName);
        Result<Team> noMembers = new Result<>();
        GroupManager.createNormalTeam("组", new ArrayList<>(), noMembers);
        // A blank name or an empty member list is refused without calling either callback, and the
        // team list stays empty.
        assertEquals(0, noName.calls);
        assertEquals(0, noMembers.calls);
        Result<List<Team>> listed = new Result<>();
        GroupManager.getTeamList(listed);
        assertTrue(listed.data.isEmpty());

        Result<List<TeamMember>> noId = new Result<>();
        GroupManager.getMemberListFromCloud("", noId);
        // A blank team id fails with 请求参数错误, while an unknown id fails with 404.
        assertEquals("请求参数错误", noId.failed);
        Result<List<TeamMember>> unknown = new Result<>();
        GroupManager.getMemberListFromCloud("999", unknown);
        assertEquals("404", unknown.failed);

        Result<Object> quit = new Result<>();
        GroupManager.quitTeam("999", quit);
        // Quitting an unknown team reports a message starting with 操作失败.
        assertTrue(quit.failed.startsWith("操作失败"));

        Result<String> pin = new Result<>();
        GroupManager.topSession(true, "", SessionTypeEnum.Team, pin);
        // A blank session id fails with 参数错误, and isTop on it is false.
        assertEquals("参数错误", pin.failed);
        assertFalse(GroupManager.isTop("", SessionTypeEnum.Team));
    }

    @Test
    public void onlyTheOwnerDismissesAndAMemberWhoQuitsLosesTheGroup() {
        Result<Team> made = new Result<>();
        GroupManager.createAdvancedTeam("组", Arrays.asList("doc_other"), made);
        String id = made.data.getId();
        // Logs in as doc_other without logging out first; the calls below act as that member.
        NIMClient.getService(AuthService.class).login(new LoginInfo("doc_other", "token"));

        Result<Object> dismissed = new Result<>();
        GroupManager.dismissTeam(id, dismissed);
        // Only the owner may dismiss, so the member's attempt fails with 操作失败.
        assertTrue(dismissed.failed.startsWith("操作失败"));

        Result<Object> quit = new Result<>();
        GroupManager.quitTeam(id, quit);
        assertNull(quit.failed);
        Result<List<Team>> listed = new Result<>();
        GroupManager.getTeamList(listed);
        // After quitting, doc_other's team list is empty.
        assertTrue(listed.data.isEmpty());
    }
}
