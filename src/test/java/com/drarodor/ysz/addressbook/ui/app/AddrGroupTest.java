/*
 * Drives the doctor's group screens end to end under Robolectric against a local server and the IM
 * SDK. Each test logs in as the fixed doctor account, reaches a screen by route or by building its
 * activity, and follows the screens each click opens through AppHost.awaitNext. Helpers lay out
 * lists so rows can be clicked, pretend a given screen is on top of the task, poll with looper
 * idling until a condition holds, and read or create teams through GroupManager callbacks.
 * Assertions check team names, member order in the cache, and the intent that opens a chat.
 */
package com.drarodor.ysz.addressbook.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.drarodor.ysz.neteast.view.app.TeamSettingActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.addressbook.AddressBookRepository;
import app.clinic2.LoadCallback;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/**
 * The doctor's groups: made from colleagues picked in the doctor's department, then its members listed
 * from the group settings, one opened on their page and one taken out.
 */
@RunWith(RobolectricTestRunner.class)
public class AddrGroupTest {
    /**
     * The logged-in doctor. Every test expects this account to be the first member of any team it
     * creates.
     */
    private static final String ME = "H001-1-doctor01";
    /**
     * Started fresh for each test and stopped in tearDown, so no request history carries over
     * between tests.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 is passed and the server's chosen address is read back through baseUrl below.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Drops the repository's cached address book, so each test loads the org data from this
        // test's server.
        AddressBookRepository.resetInstance();
        PrefsHelper.putString("herenId", "E2001H001");
        // The key is "accId" joined with the herenId value stored above ("E2001H001"), so this
        // maps that id to the doctor's IM account.
        PrefsHelper.putString("accIdE2001H001", ME);
        // The SDK is configured, logged in and the UI kit initialised in this order, so team and
        // message calls run as the doctor.
        NIMClient.config(app, null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo(ME, "token"));
        NimUIKit.init(app, new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    @After
    public void tearDown() {
        // Logs out before the server stops, so a later test's login starts without the previous
        // session.
        NIMClient.getService(AuthService.class).logout();
        server.stop();
    }

    /**
     * Polls at most 400 times with a 50 ms sleep, about 20 seconds in all. It returns silently on
     * timeout, so the assertion that follows is what fails. Each round idles the main looper so
     * callbacks posted by background work get to run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Robolectric does not lay out views on its own, so the list is measured and laid out as a
     * 1080x1920 screen on every call. This makes it bind holders for the visible positions.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the position is not bound yet, for example before the adapter has loaded or
        // when the row falls below the 1920-pixel height.
        return holder == null ? null : holder.itemView;
    }

    /** The screen on top of the app's task, as the system reports it. */
    private void onTop(Class<? extends Activity> screen) {
        // A fake app task whose top activity is the given screen. Code under test that asks
        // ActivityManager for the top of the task sees this screen, and each call replaces the
        // task set before.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(app, screen);
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        // A single task only, so any earlier onTop setting is overwritten.
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
    }

    /**
     * Returns whatever the callback added by the time getTeamList returns. If the callback runs
     * later or loadFailed is called, the list is empty.
     */
    private static List<Team> teams() {
        List<Team> out = new ArrayList<>();
        GroupManager.getTeamList(new LoadCallback<List<Team>>() {
            @Override
            public void loadSucess(List<Team> list) {
                out.addAll(list);
            }

            @Override
            public void loadFailed(String message) {
            }
        });
        return out;
    }

    private static Team make(String name, List<String> members) {
        // A one-element array so the anonymous callback can store the team, since a local variable
        // captured by it must stay effectively final.
        Team[] made = new Team[1];
        GroupManager.createAdvancedTeam(name, members, new LoadCallback<Team>() {
            @Override
            public void loadSucess(Team team) {
                made[0] = team;
            }

            @Override
            public void loadFailed(String message) {
            }
        });
        // Null if creation failed or its callback had not run by the time createAdvancedTeam
        // returned.
        return made[0];
    }

    /** The group list of a page of "my groups", once it has loaded. */
    private static RecyclerView page(ViewPager pager, int index) throws InterruptedException {
        // Selecting the page makes the pager create and attach that page's fragment. getItem then
        // returns the instance whose view is awaited.
        pager.setCurrentItem(index);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // Waits until the page has a view and its group list shows at least one row. An empty page
        // therefore waits the full 20 seconds.
        waitFor(() -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount() > 0);
        return page.getView().findViewById(R.id.swipe_target);
    }

    /**
     * Reads each group's name from row views, so every position must be laid out within the
     * 1920-pixel screen or row returns null.
     */
    private static List<String> names(RecyclerView groups) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(groups, i).findViewById(R.id.team_name_text)).getText().toString());
        }
        return out;
    }

    @Test
    public void myGroupsListThoseJoinedApartFromThoseMadeAndOneOpensItsChat() throws Exception {
        // Logs in as a nurse first, so the next team is made by someone else and the doctor is
        // only a member of it.
        NIMClient.getService(AuthService.class).login(new LoginInfo("H001-1-nurse01", "token"));
        Team joined = make("护理交班群", Arrays.asList(ME, "H001-1-nurse02"));
        // Back to the doctor before making the second team, so that team counts as one the doctor
        // made.
        NIMClient.getService(AuthService.class).login(new LoginInfo(ME, "token"));
        make("会诊群", Arrays.asList("H001-1-nurse01"));

        Activity host = AppHost.openRoute("addressBook://AddressListFragment");
        RecyclerView list = host.findViewById(R.id.swipe_target);
        // The address list's first row holds the "my groups" entry and appears only once the list
        // has bound.
        waitFor(() -> row(list, 0) != null);
        row(list, 0).findViewById(R.id.my_group_layout).performClick();
        // Waits up to 20000 ms for the screen the click started, here the groups screen with its
        // two pages.
        Activity groups = AppHost.awaitNext(host, 20000);
        ViewPager pager = groups.findViewById(R.id.group_viewpager);
        RecyclerView joinedList = page(pager, 0);
        // Page 0 holds the groups joined but not made by the doctor, so only the nurse's group
        // appears.
        assertEquals(Collections.singletonList("护理交班群"), names(joinedList));
        RecyclerView madeList = page(pager, 1);
        // the groups the doctor made (here and in the other tests of this process's IM stand-in)
        assertTrue(names(madeList).contains("会诊群"));
        // The joined group must not be counted among the groups the doctor made.
        assertFalse(names(madeList).contains("护理交班群"));

        pager.setCurrentItem(0);
        // Page 0 is selected again before the click, so the joined list is the one shown when its
        // row is laid out.
        row(joinedList, 0).performClick();
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened by the team id passed as the session account.
        assertEquals(joined.getId(), chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void aGroupIsMadeOfTheColleaguesPickedAndItsChatOpens() throws Exception {
        // The team count before the new group. This test expects one more team afterwards,
        // whatever earlier tests made.
        int before = teams().size();
        Activity groups = AppHost.openRoute("addressBook://MyGroupListActivity");
        // Set before the add click, so the code handling it sees the select screen on top of the
        // task.
        onTop(AddressSelectActivity.class);
        groups.findViewById(R.id.iv_right).performClick();
        Activity select = AppHost.awaitNext(groups, 20000);
        RecyclerView sections = select.findViewById(R.id.swipe_target);
        RecyclerView[] people = new RecyclerView[1];
        // Section row 2 holds a nested list of people. The wait ends once that list shows three
        // people, and the array lets the lambda store the list it found.
        waitFor(() -> (people[0] = row(sections, 2).findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 3);

        // Picks the first two people, who end up as nurse01 and nurse02 in the member check below.
        row(people[0], 0).performClick();
        row(people[0], 1).performClick();
        // Creating with people picked opens the naming screen.
        select.findViewById(R.id.tv_creat).performClick();
        Activity naming = AppHost.awaitNext(select, 20000);
        ((TextView) naming.findViewById(R.id.edit_name)).setText("心内科会诊");
        naming.findViewById(R.id.tv_creat).performClick();
        // Advances the looper clock by 1.5 seconds so delayed posts after creation run, including
        // the one that starts the chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent chat = shadowOf(naming).getNextStartedActivity();
        String made = chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT);
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        // Exactly one team was added by this flow.
        assertEquals(before + 1, teams().size());
        assertEquals("心内科会诊", NimUIKit.getTeamProvider().getTeamById(made).getName());
        List<String> accounts = new ArrayList<>();
        for (TeamMember m : GroupManager.getMemberListFromCache(made)) {
            accounts.add(m.getAccount());
        }
        // The creator comes first, then the picked colleagues in the order they were picked.
        assertEquals(Arrays.asList(ME, "H001-1-nurse01", "H001-1-nurse02"), accounts);
    }

    @Test
    public void aDepartmentTickedInTheOrgTreeJoinsTheNewGroupWithAllItsStaff() throws Exception {
        Activity groups = AppHost.openRoute("addressBook://MyGroupListActivity");
        groups.findViewById(R.id.iv_right).performClick();
        Activity select = AppHost.awaitNext(groups, 20000);
        RecyclerView sections = select.findViewById(R.id.swipe_target);
        RecyclerView[] hospitals = new RecyclerView[1];
        // Section row 0 holds the hospitals list, awaited until it shows two entries.
        waitFor(() -> row(sections, 0) != null
                && (hospitals[0] = row(sections, 0).findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 2);
        // Set before the hospital click, so the org-tree screen is the one reported on top.
        onTop(GovArchActivity.class);
        row(hospitals[0], 0).performClick();
        Activity tree = AppHost.awaitNext(select, 20000);
        RecyclerView depts = tree.findViewById(R.id.swipe_target);
        // The org tree of the first hospital lists three entries once loaded.
        waitFor(() -> depts.getAdapter().getItemCount() == 3);

        // Ticking entry 2 selects a whole department, not a single person.
        row(depts, 2).findViewById(R.id.img_select).performClick();
        TextView chosen = tree.findViewById(R.id.tv_select_num);
        // Waits until the count line reports 2 people, both staff of the ticked department.
        waitFor(() -> "已选择：2人".equals(chosen.getText().toString()));
        assertEquals("已选择：2人", chosen.getText().toString());
        tree.findViewById(R.id.tv_creat).performClick();
        Activity naming = AppHost.awaitNext(tree, 20000);
        ((TextView) naming.findViewById(R.id.edit_name)).setText("普外科会诊");
        naming.findViewById(R.id.tv_creat).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // The new team is found by name, because this flow does not return its id the way the chat
        // intent did in the previous test.
        Team made = null;
        for (Team team : teams()) {
            if ("普外科会诊".equals(team.getName())) made = team;
        }
        List<String> accounts = new ArrayList<>();
        for (TeamMember m : GroupManager.getMemberListFromCache(made.getId())) {
            accounts.add(m.getAccount());
        }
        // The ticked department's two staff join after the doctor, in the order checked here.
        assertEquals(Arrays.asList(ME, "H001-1-nurse03", "H001-1-doctor02"), accounts);
    }

    @Test
    public void aColleaguePickedFromTheMembersAddTileIsListedAsChosenAndJoins() throws Exception {
        // The team starts with the doctor and nurse01, so the member grid has two people before
        // its tiles.
        Team team = make("会诊群", Arrays.asList("H001-1-nurse01"));
        Activity settings = Robolectric.buildActivity(TeamSettingActivity.class,
                new Intent(app, TeamSettingActivity.class).putExtra("team", team)).setup().get();
        settings.findViewById(R.id.layout_member).performClick();
        Activity members = AppHost.awaitNext(settings, 20000);
        onTop(AddressSelectActivity.class);
        // Position 2 comes right after the two members, which makes it the add tile. It opens the
        // select screen.
        row(members.findViewById(R.id.mRecyclerView), 2).performClick();
        Activity select = AppHost.awaitNext(members, 20000);
        RecyclerView sections = select.findViewById(R.id.swipe_target);
        RecyclerView[] people = new RecyclerView[1];
        waitFor(() -> (people[0] = row(sections, 2).findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 3);

        // Picks person 1, which the final check shows to be nurse02.
        row(people[0], 1).performClick();
        // Tapping the count line opens the list of those chosen so far.
        select.findViewById(R.id.tv_select_num).performClick();
        Activity chosen = AppHost.awaitNext(select, 20000);
        RecyclerView list = chosen.findViewById(R.id.mRecyclerView);
        // Only the one colleague picked is listed as chosen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("陈护士", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // Confirming on the chosen list adds the picked colleague to the existing team.
        chosen.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> accounts = new ArrayList<>();
        for (TeamMember m : GroupManager.getMemberListFromCache(team.getId())) {
            accounts.add(m.getAccount());
        }
        // The new colleague is appended after the existing members.
        assertEquals(Arrays.asList(ME, "H001-1-nurse01", "H001-1-nurse02"), accounts);
    }

    @Test
    public void aGroupMadeAfterLeavingAGroupsAddTileIsANewGroupAndTheOldOneKeepsItsMembers() throws Exception {
        Team team = make("会诊群", Arrays.asList("H001-1-nurse01"));
        Activity settings = Robolectric.buildActivity(TeamSettingActivity.class,
                new Intent(app, TeamSettingActivity.class).putExtra("team", team)).setup().get();
        settings.findViewById(R.id.layout_member).performClick();
        Activity members = AppHost.awaitNext(settings, 20000);
        // Opens the select screen from the add tile of an existing team, then finishes it without
        // picking anyone.
        row(members.findViewById(R.id.mRecyclerView), 2).performClick();
        AppHost.awaitNext(members, 20000).finish();

        Activity groups = AppHost.openRoute("addressBook://MyGroupListActivity");
        // The next select screen is opened from the groups list, not from the team's add tile.
        onTop(AddressSelectActivity.class);
        groups.findViewById(R.id.iv_right).performClick();
        Activity select = AppHost.awaitNext(groups, 20000);
        RecyclerView sections = select.findViewById(R.id.swipe_target);
        RecyclerView[] people = new RecyclerView[1];
        waitFor(() -> (people[0] = row(sections, 2).findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 3);
        row(people[0], 0).performClick();
        row(people[0], 1).performClick();
        select.findViewById(R.id.tv_creat).performClick();
        // Runs whatever the create click posted, so its started activity, if any, is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(select).getNextStartedActivity();
        // The ternary turns a missing started activity into a plain mismatch instead of a
        // null-pointer error. The create click must lead to naming a new group rather than to
        // adding people to the earlier team.
        assertEquals(AddrCreatGroupNameActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // The earlier team still has only its two members.
        assertEquals(2, GroupManager.getMemberListFromCache(team.getId()).size());
    }

    @Test
    public void membersListedFromTheSettingsOpenOnTheirPageAndOneIsTakenOut() throws Exception {
        Team[] made = new Team[1];
        // Both nurses join, so with the creator the team has three members.
        GroupManager.createAdvancedTeam("会诊群", Arrays.asList("H001-1-nurse01", "H001-1-nurse02"), new LoadCallback<Team>() {
            @Override
            public void loadSucess(Team team) {
                made[0] = team;
            }

            @Override
            public void loadFailed(String message) {
            }
        });
        // The settings screen is built directly with the team as an extra, skipping the route.
        Activity settings = Robolectric.buildActivity(TeamSettingActivity.class,
                new Intent(app, TeamSettingActivity.class).putExtra("team", made[0])).setup().get();
        settings.findViewById(R.id.layout_member).performClick();
        Activity members = AppHost.awaitNext(settings, 20000);
        RecyclerView grid = members.findViewById(R.id.mRecyclerView);
        // the three members, then the add and (for the owner) delete tiles
        assertEquals(5, grid.getAdapter().getItemCount());

        // Position 1 is the second member, whose page is awaited until its name field is filled.
        row(grid, 1).performClick();
        Activity page = AppHost.awaitNext(members, 20000);
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals("林护士", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("心内科", ((TextView) page.findViewById(R.id.tv_ks)).getText().toString());

        // Position 4 is the last tile, the delete tile, which opens the delete list.
        row(grid, 4).performClick();
        Activity delete = AppHost.awaitNext(members, 20000);
        RecyclerView rows = delete.findViewById(R.id.mRecyclerView);
        // Removes the member in row 2 of the delete list.
        row(rows, 2).findViewById(R.id.img_del).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm label sits on the negative button, so that is the button clicked.
        assertEquals("确定", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both the delete list and the team cache drop from three members to two.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(2, GroupManager.getMemberListFromCache(made[0].getId()).size());
    }
}
