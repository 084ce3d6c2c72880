/*
 * Runs the share-patient flow under Robolectric: a patient put in PatientCache is shared as a card
 * message to a recent chat, a group, or a newly made group. Each test opens
 * AddrShareForPatientActivity with a share-time extra and follows the screens it starts, building
 * each from its recorded intent through open. It then checks the confirm dialog and the message
 * the local server recorded. Activities opened this way are kept in a list and torn down after the
 * test, along with logout and stopping the server.
 */
package com.drarodor.ysz.addressbook.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.addressbook.AddressBookRepository;
import app.api2.NurseApiService;
import app.clinic2.LoadCallback;
import app.storage.PrefsHelper;
import hospital.cache.PatientCache;
import stubserver.StubServer;

/** Sharing the current patient with one of the doctor's recent chats or groups, or a new group of those picked: confirmed and sent (a colleague picked: ClinicPatientDetailsActivityTest, from the patient page). */
@RunWith(RobolectricTestRunner.class)
public class AddrSharePatientTest {
    /**
     * The doctor's IM account. It is the sender of every shared card and is counted in the group
     * sizes shown.
     */
    private static final String ME = "H001-1-doctor01";
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        AddressBookRepository.resetInstance();
        // Also resets the nurse API client, so its base address follows this test's server.
        NurseApiService.resetInstance();
        PrefsHelper.putString("herenId", "E2001H001");
        PrefsHelper.putString("accIdE2001H001", ME);
        NIMClient.config(app, null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo(ME, "token"));
        NimUIKit.init(app, new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    /** The screens a test opens, destroyed after it. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * Robolectric only records activities that are started, so this builds and sets up the started
     * screen from the class named in the intent. It adds the screen to the list that tearDown
     * destroys.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        org.robolectric.android.controller.ActivityController<?> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(screen);
        return (Activity) screen.get();
    }

    @After
    public void tearDown() {
        // Pauses, stops and destroys each opened screen in the order it was opened, before logging
        // out.
        opened.forEach(c -> c.pause().stop().destroy());
        NIMClient.getService(AuthService.class).logout();
        server.stop();
    }

    /**
     * Up to 400 polls 50 ms apart, about 20 seconds. It returns without failing, leaving the next
     * assertion to report a timeout, and idles the main looper each round.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures and lays out the list as a 1080x1920 screen so holders get bound. It returns null
     * for a position not bound.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The screen on top of the app's task, as the system reports it. */
    private void onTop(Class<? extends Activity> screen) {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(app, screen);
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
    }

    /**
     * Reads a text view's text. It throws if the id is missing from the given root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void thePatientIsSharedWithTheGroupPickedAndItsChatOpens() throws Exception {
        // The new team's members are the doctor and nurse01, which the dialog shows as 2 people.
        Team[] made = new Team[1];
        GroupManager.createAdvancedTeam("会诊群", Arrays.asList("H001-1-nurse01"), new LoadCallback<Team>() {
            @Override
            public void loadSucess(Team team) {
                made[0] = team;
            }

            @Override
            public void loadFailed(String message) {
            }
        });
        // A team message puts the group into the recent chats, so it is listed under the header.
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(made[0].getId(), SessionTypeEnum.Team, "请大家看一下"), false);
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setName("张秀兰");
        patient.setPatientId("P1001");
        patient.setSex("女");
        patient.setAge("56岁");
        patient.setDeptName("心内科");
        patient.setDiagnosis("冠心病");
        // The share screen reads the current patient from this cache rather than from its intent.
        PatientCache.getInstance().replacePatient(patient);

        // The share time travels as a string extra. The dialog shows it as is, and the sent card
        // carries it as epoch milliseconds.
        Intent intent = new Intent(app, AddrShareForPatientActivity.class).putExtra("shareTime", "2026-12-20 18:00");
        FragmentActivity share = (FragmentActivity) open(intent);
        RecyclerView list = share.findViewById(R.id.swipe_target);
        // the header, then the recent chats, this group's the latest
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // Tapping a recent chat opens the confirm dialog for that chat.
        row(list, 1).findViewById(R.id.recent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog fragment is looked up by the tag "AddrSharePatientComfirmDiglog" as spelled.
        View dialog = ((DialogFragment) share.getSupportFragmentManager().findFragmentByTag("AddrSharePatientComfirmDiglog")).getView();
        // The group name is followed by its member count, here the doctor plus one nurse.
        assertEquals("会诊群(2人)", text(dialog, R.id.name_text));
        assertEquals("张秀兰", text(dialog, R.id.tv_name));
        assertEquals("诊断: 冠心病", text(dialog, R.id.tv_zd));
        assertEquals("分享截止时间: 2026-12-20 18:00", text(dialog, R.id.tv_shareTime));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming sends the card, and the wait ends once the server has recorded a message.
        waitFor(() -> !server.records("imMessages").isEmpty());

        // what reached the server: a case card (46) for the group, from the doctor, with the patient and deadline
        com.google.gson.JsonObject sent = server.records("imMessages").get(0);
        assertEquals(made[0].getId(), sent.get("to").getAsString());
        assertEquals(ME, sent.get("from").getAsString());
        // 46 is the body type this card must carry.
        assertEquals(46, sent.getAsJsonObject("body").get("type").getAsInt());
        com.google.gson.JsonObject card = sent.getAsJsonObject("body").getAsJsonObject("data");
        assertEquals("张秀兰", card.get("patientName").getAsString());
        assertEquals("P1001", card.get("patientId").getAsString());
        // The deadline is the share-time string parsed as yyyy-MM-dd HH:mm in the default time
        // zone, sent as a decimal string of milliseconds.
        assertEquals(String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-20 18:00").getTime()),
                card.get("shareLimitTime").getAsString());
        // After sending, the share screen opens the group's chat.
        Intent chat = shadowOf(share).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(made[0].getId(), chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void aRecentChatWithAColleagueWhoNeverLoggedInHereShowsTheirNameAndTakesTheShare() throws Exception {
        // A P2P message to a colleague makes the chat appear in the recent list before that
        // colleague has ever logged in.
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("H001-1-nurse02", SessionTypeEnum.P2P, "3床的情况"), false);
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setName("孙立平");
        patient.setPatientId("P1005");
        PatientCache.getInstance().replacePatient(patient);
        FragmentActivity share = (FragmentActivity) open(new Intent(app, AddrShareForPatientActivity.class).putExtra("shareTime", "2026-12-24 11:00"));
        RecyclerView list = share.findViewById(R.id.swipe_target);
        // The row's name fills in after the address book loads, so the wait also requires the name
        // text to be non-empty.
        waitFor(() -> list.getAdapter().getItemCount() >= 2 && row(list, 1) != null && !text(row(list, 1), R.id.name_text).isEmpty());
        // The name comes from the address book, not from the account id.
        assertEquals("陈护士", text(row(list, 1), R.id.name_text));
        row(list, 1).findViewById(R.id.recent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View dialog = ((DialogFragment) share.getSupportFragmentManager().findFragmentByTag("AddrSharePatientComfirmDiglog")).getView();
        assertEquals("孙立平", text(dialog, R.id.tv_name));
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !server.records("imMessages").isEmpty());
        com.google.gson.JsonObject sent = server.records("imMessages").get(0);
        assertEquals("H001-1-nurse02", sent.get("to").getAsString());
        // The card goes straight to the colleague's account with this patient's id.
        assertEquals("P1005", sent.getAsJsonObject("body").getAsJsonObject("data").get("patientId").getAsString());
    }

    @Test
    public void thePatientIsSharedWithANewGroupOfTheColleaguesPicked() throws Exception {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setName("王淑芬");
        patient.setPatientId("P1003");
        PatientCache.getInstance().replacePatient(patient);
        // The controller is kept, not only its activity, so a later intent can be delivered to
        // this same instance through newIntent.
        org.robolectric.android.controller.ActivityController<AddrShareForPatientActivity> share = Robolectric.buildActivity(
                AddrShareForPatientActivity.class, new Intent(app, AddrShareForPatientActivity.class).putExtra("shareTime", "2026-12-22 09:00"));
        opened.add(share.setup());
        RecyclerView list = share.get().findViewById(R.id.swipe_target);
        waitFor(() -> row(list, 0) != null);
        // Set before the header's create click, so the select screen is reported on top of the
        // task.
        onTop(AddressSelectActivity.class);
        row(list, 0).findViewById(R.id.tv_creat).performClick();
        // The select screen is built from the intent the share screen recorded.
        Activity select = open(shadowOf(share.get()).getNextStartedActivity());
        RecyclerView sections = select.findViewById(R.id.swipe_target);
        RecyclerView[] people = new RecyclerView[1];
        waitFor(() -> (people[0] = row(sections, 2).findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 3);
        row(people[0], 0).performClick();
        row(people[0], 1).performClick();
        select.findViewById(R.id.tv_creat).performClick();
        Activity naming = open(shadowOf(select).getNextStartedActivity());
        ((TextView) naming.findViewById(R.id.edit_name)).setText("王淑芬会诊");
        naming.findViewById(R.id.tv_creat).performClick();
        // Advances the looper clock by 1.5 seconds so the delayed return to the share screen is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));

        // back to the share screen with the new group, handed to the open one as its launch mode says
        Intent back = shadowOf(naming).getNextStartedActivity();
        // The naming screen passes the new team's id back in the "AccId" extra.
        String team = back.getStringExtra("AccId");
        assertEquals("王淑芬会诊", NimUIKit.getTeamProvider().getTeamById(team).getName());
        // With the standard launch mode a new share screen is opened. Otherwise the intent goes to
        // the existing share screen as a new intent, the way the system would deliver it.
        FragmentActivity target = app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_MULTIPLE ? (FragmentActivity) open(back) : share.newIntent(back).get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) target.getSupportFragmentManager().findFragmentByTag("AddrSharePatientComfirmDiglog");
        // Three members: the doctor and the two colleagues picked.
        assertEquals("王淑芬会诊(3人)", text(confirm.getView(), R.id.name_text));
        confirm.getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !server.records("imMessages").isEmpty());

        // Only this test's message is recorded, because each test starts its own server.
        com.google.gson.JsonObject sent = server.records("imMessages").get(0);
        assertEquals(team, sent.get("to").getAsString());
        assertEquals("P1003", sent.getAsJsonObject("body").getAsJsonObject("data").get("patientId").getAsString());
    }

    @Test
    public void thePatientIsSharedWithOneOfMyGroupsPickedFromItsPage() throws Exception {
        Team[] made = new Team[1];
        // The doctor makes this group with nurse02, so it shows 2 members and sits on the page of
        // groups the doctor made.
        GroupManager.createAdvancedTeam("随访群", Arrays.asList("H001-1-nurse02"), new LoadCallback<Team>() {
            @Override
            public void loadSucess(Team team) {
                made[0] = team;
            }

            @Override
            public void loadFailed(String message) {
            }
        });
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setName("赵德明");
        patient.setPatientId("P1004");
        PatientCache.getInstance().replacePatient(patient);
        FragmentActivity share = (FragmentActivity) open(new Intent(app, AddrShareForPatientActivity.class).putExtra("shareTime", "2026-12-23 10:00"));
        RecyclerView list = share.findViewById(R.id.swipe_target);
        waitFor(() -> row(list, 0) != null);
        // The header's share button opens the doctor's groups screen.
        row(list, 0).findViewById(R.id.tv_share).performClick();
        FragmentActivity groups = (FragmentActivity) open(shadowOf(share).getNextStartedActivity());
        androidx.viewpager.widget.ViewPager pager = groups.findViewById(R.id.group_viewpager);
        // Page 1 is the page of groups the doctor made.
        pager.setCurrentItem(1);
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView[] mine = new RecyclerView[1];
        // Waits for the page view and a non-empty list. The array lets the lambda hand out the
        // list it found.
        waitFor(() -> page.getView() != null && (mine[0] = page.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount() > 0);
        // Clicks every row named like the target group. Any earlier group with the same name would
        // also be clicked.
        for (int i = 0; i < mine[0].getAdapter().getItemCount(); i++) {
            if ("随访群".equals(text(row(mine[0], i), R.id.team_name_text))) row(mine[0], i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Here the confirm dialog belongs to the groups screen, not to the share screen.
        DialogFragment confirm = (DialogFragment) groups.getSupportFragmentManager().findFragmentByTag("AddrSharePatientComfirmDiglog");
        assertEquals("随访群(2人)", text(confirm.getView(), R.id.name_text));
        // The dialog shows the share time exactly as it was passed in the extra.
        assertEquals("分享截止时间: 2026-12-23 10:00", text(confirm.getView(), R.id.tv_shareTime));
        confirm.getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !server.records("imMessages").isEmpty());
        com.google.gson.JsonObject sent = server.records("imMessages").get(0);
        assertEquals(made[0].getId(), sent.get("to").getAsString());
        assertEquals("P1004", sent.getAsJsonObject("body").getAsJsonObject("data").get("patientId").getAsString());
    }
}
