/*
 * Runs the app end to end against a local StubServer. setUp logs doctor01 in through the real
 * login screen, picks the first workstation, builds HomeActivity from the intent it starts and
 * waits until the chat client reports being logged in. Most tests open a chat through
 * NetHosChatStarter by way of chatAndTap, which finds the screen's action buttons by title and
 * clicks them, and then poll until the next screen, dialog, toast or server record appears. Each
 * poll sleeps 50 ms and idles the main looper, up to 400 times (about 20 s). tearDown destroys
 * every screen the test opened, resets the shared singletons and chat login, and stops the server
 * last.
 */
package app.ixtevia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.AppHost;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.ui.app.ClinicMrListActivity;
import com.drarodor.ysz.ixtevia.ui.app.LabOrderDetailsActivity;
import com.drarodor.ysz.ixtevia.ui.app.LabSearchActivity;
import com.drarodor.ysz.ixtevia.ui.app.NetHosPatientDetailsActivity;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util2.DataMaskUtils;
import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

/**
 * The picture consultation's chat: writing a record opens the record list only once the server
 * finds the registration in consultation; writing orders for one still waiting shows the server's
 * refusal; a video call to the patient of a video consultation tells the patient through the
 * server when the hospital has it so, through the call service the app set up on the doctor's chat login.
 * The hospital's shipped settings apply: a follow-up visit's chat offers the platform record; saving a
 * record and starting a prescription meet the CA check, which refuses (no certificate).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {

    /**
     * records(name) returns what the app sent to or changed on the server under that name; tests
     * read it to check posted data.
     */
    private StubServer server;
    /**
     * The chat screen under test. Every test here sets it, and tearDown destroys it without a null
     * check.
     */
    private ActivityController<SessionActivity> session;
    private ActivityController<HomeActivity> home;
    /** The screens opened from the chat, destroyed after each test. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The app is pointed at the address from baseUrl() below, so the port is not written into
        // the test.
        server = StubServer.start(0);
        // the net-hospital doctor logs in from the start: the app logs in to the chat (IM) and sets its kit up
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // launch returns the app's first screen, the login form filled in below.
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(com.drarodor.hrd.zljy.R.id.account_edit)).setText("doctor01");
        ((EditText) login.findViewById(com.drarodor.hrd.zljy.R.id.password_edit)).setText("654321");
        login.findViewById(com.drarodor.hrd.zljy.R.id.btn_login).performClick();
        // doctor01 has workstations: the doctor picks the department's (the first)
        Activity workspace = AppHost.awaitNext(login, 20000);
        RecyclerView stations = workspace.findViewById(com.drarodor.hrd.zljy.R.id.recycler_view);
        stations.measure(0, 0);
        // Robolectric does not lay the list out by itself. Measuring it and laying it out at
        // 1080x1920 makes it bind its rows, so child 0 exists to be clicked.
        stations.layout(0, 0, 1080, 1920);
        stations.getChildAt(0).findViewById(com.drarodor.hrd.zljy.R.id.item_layout).performClick();
        // HomeActivity is built from the intent the workspace started and run through setup, so
        // its lifecycle reaches resume.
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup();
        // The chat tests need the chat client logged in, so setUp blocks until isLogined holds.
        AppHost.await(NeteastInitManager::isLogined);
        // what the home page starts (a permission request) is passed over
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @After
    public void tearDown() {
        // Screens are destroyed in reverse order of opening, so a screen goes before the one that
        // opened it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        session.pause().stop().destroy();
        home.pause().stop().destroy();
        // These singletons outlive the test; clearing them lets the next setUp start logged out
        // with empty config and no current order.
        DoctorSessionCache.getInstance().clearDoctor();
        NimUIKit.setOnlineStateContentProvider(null);
        NIMClient.getService(AuthService.class).logout();
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        // Stopped only after every screen is gone, so no screen is still using it.
        server.stop();
    }

    /** Opens the chat of a picture consultation (mode 1) and taps its action with this title. */
    private SessionActivity chatAndTap(String registerId, int registerState, int title) {
        return chatAndTap(registerId, registerState, 1, title);
    }

    private SessionActivity chatAndTap(String registerId, int registerState, int mode, int title) {
        RegistDetail detail = new RegistDetail();
        detail.setRegisterId(registerId);
        detail.setRegisterState(registerState);
        detail.setReceptionMode(mode);
        // The chat account is derived from the register id, for example "R003" gives "pat_R003".
        detail.setAccid("pat_" + registerId);
        return chatAndTap(detail, title);
    }

    private SessionActivity chatAndTap(RegistDetail detail, int title) {
        // -1 taps every matching button.
        return chatAndTap(detail, title, -1);
    }

    /** Opens the chat and taps its actions with this title (only the given one of them, unless -1). */
    private SessionActivity chatAndTap(RegistDetail detail, int title, int which) {
        Application app = RuntimeEnvironment.getApplication();
        // the doctor opens the chat, leaves it and opens it again
        NetHosChatStarter.startFromRegistDetail(detail, app);
        // The first screen is run through its whole lifecycle and destroyed; the second screen,
        // built from the second intent, is the one kept in `session` and tapped.
        Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop().destroy();
        NetHosChatStarter.startFromRegistDetail(detail, app);
        session = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SessionActivity screen = session.get();
        // The content root's first child is expected to be a vertical LinearLayout whose third
        // child holds the action buttons; a layout change breaks these casts.
        LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout actions = (LinearLayout) root.getChildAt(2);
        // n counts only buttons whose title matches. With which set to 1, only the second matching
        // button is clicked. With -1 the n++ is never reached and every match is clicked.
        for (int i = 0, n = 0; i < actions.getChildCount(); i++) {
            Button b = (Button) actions.getChildAt(i);
            // contentEquals compares the resource string with the button's CharSequence text.
            if (screen.getString(title).contentEquals(b.getText()) && (which < 0 || n++ == which)) b.performClick();
        }
        return screen;
    }

    @Test
    public void aRecordForARegistrationInConsultationOpensTheRecordList() throws Exception {
        // Register state 2 in mode 1, a picture consultation in consultation, tapping the
        // write-record action.
        SessionActivity screen = chatAndTap("R003", 2, com.drarodor.ysz.neteast.R.string.write_mr_action);
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(ClinicMrListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aReportOpensTheLabOrderOnTheVisitsRecord() throws Exception {
        RegistDetail detail = new RegistDetail();
        detail.setRegisterId("R001");
        detail.setRegisterState(2);
        // Mode 8 with the hospital patient, visit and department ids set, which the lab-order
        // lookup below works from.
        detail.setReceptionMode(8);
        detail.setAccid("pat_R001");
        detail.setHosRegisterId("R001");
        detail.setHosPatientId("P001");
        detail.setHosDeptId("D01");
        SessionActivity screen = chatAndTap(detail, com.drarodor.ysz.neteast.R.string.write_report_action);
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(screen).getNextStartedActivity();
        }
        // the visit's one record (E0011, 偏头痛) is the one a picked lab item is ordered on
        assertEquals(LabSearchActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LabSearchActivity> search = Robolectric.buildActivity(LabSearchActivity.class, next).setup();
        EditText code = search.get().findViewById(com.drarodor.ysz.ixtevia.R.id.search_edit);
        code.setText("gn");
        // Setting the text alone does not search; the search editor action starts it.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.get().findViewById(com.drarodor.ysz.ixtevia.R.id.search_recyclerview);
        // Waits until the adapter exists and has at least one result.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        row.itemView.performClick();
        next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(search.get()).getNextStartedActivity();
        }
        ActivityController<LabOrderDetailsActivity> order = Robolectric.buildActivity(LabOrderDetailsActivity.class, next).setup();
        // The diagnosis comes from the visit's record, not from anything the test typed.
        assertEquals("偏头痛", ((TextView) order.get().findViewById(com.drarodor.ysz.ixtevia.R.id.diagnose_text)).getText().toString());
        // the picked item is loaded onto the order screen as its subject
        RecyclerView subjects = order.get().findViewById(com.drarodor.ysz.ixtevia.R.id.swipe_target);
        // Waits for the picked item to be loaded onto the order screen.
        for (int i = 0; i < 400 && subjects.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, subjects.getAdapter().getItemCount());
        order.pause().stop().destroy();
        search.pause().stop().destroy();
    }

    @Test
    public void ordersForAWaitingRegistrationAreRefused() throws Exception {
        // State 1 is a registration still waiting.
        chatAndTap("R001", 1, com.drarodor.ysz.neteast.R.string.write_order);
        TextView message = null;
        for (int i = 0; i < 400 && message == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // Only an AlertDialog that is showing counts; any other latest dialog is skipped.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            }
        }
        assertEquals("当前就诊状态不能开医嘱", message.getText().toString());
        // The refusal starts no screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void aRefundRegistrationsCardInItsChatOpensTheReviewAndARejectionIsKept() throws Exception {
        // 网络医院 -> 咨询中: doctor01's refund registration R008 (郑十) opens its chat
        ((ViewGroup) home.get().findViewById(com.drarodor.hrd.zljy.R.id.tabView)).getChildAt(2).performClick();
        // Lets the tab switch run before the pager inside it is read.
        ShadowLooper.idleMainLooper();
        ((ViewPager) home.get().findViewById(com.drarodor.ysz.ixtevia.R.id.regist_viewpager)).setCurrentItem(1);
        // Page 1 of the registration pager is the in-consultation page this test opens.
        ShadowLooper.idleMainLooper();
        ViewPager visiting = home.get().findViewById(com.drarodor.ysz.ixtevia.R.id.visiting_viewpager);
        RecyclerView list = ((FragmentPagerAdapter) visiting.getAdapter()).getItem(0).getView().findViewById(com.drarodor.ysz.ixtevia.R.id.swipe_target);
        // The list shows names masked by DataMaskUtils, so the row is found by the masked form of
        // the name.
        AppHost.tapRow(list, DataMaskUtils.maskName("郑十"));
        session = Robolectric.buildActivity(SessionActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // the patient's registration card, which the IM stand-in holds in the chat, opens the registration
        View card = session.get().findViewById(com.drarodor.ysz.neteast.R.id.item_layout);
        // Fails with a message rather than a NullPointerException when the chat holds no card.
        assertTrue("no registration card in the chat", card != null);
        assertEquals("问诊未获回复，申请退费", ((TextView) session.get().findViewById(com.drarodor.ysz.neteast.R.id.content_text)).getText().toString());
        card.performClick();
        ActivityController<NetHosPatientDetailsActivity> detail = Robolectric.buildActivity(NetHosPatientDetailsActivity.class,
                shadowOf(session.get()).getNextStartedActivity()).setup();
        View review = detail.get().findViewById(com.drarodor.ysz.ixtevia.R.id.return_fee_operator_layout);
        // (the layout shows from the start; the answer titles the refund and joins the buttons to it)
        TextView title = detail.get().findViewById(com.drarodor.ysz.ixtevia.R.id.content_title_text);
        // The review layout shows from the start, so the wait also needs the answered title before
        // the reject button is tapped.
        AppHost.await(() -> review.getVisibility() == View.VISIBLE && "退费原因描述".contentEquals(title.getText()));
        detail.get().findViewById(com.drarodor.ysz.ixtevia.R.id.process_reject_text).performClick();
        TextView status = detail.get().findViewById(com.drarodor.ysz.ixtevia.R.id.return_fee_status_text);
        // Waits until the status text shows the rejection.
        AppHost.await(() -> "已驳回".contentEquals(status.getText()));
        detail.pause().stop().destroy();
        String kept = null;
        // kept stays null if no registration R008 is recorded, which fails the check below.
        for (com.google.gson.JsonObject r : server.records("registrations")) {
            if ("R008".equals(r.get("registerId").getAsString())) kept = r.get("applyRefundState").getAsString();
        }
        // The server must hold applyRefundState "2" for R008 after the rejection.
        assertEquals("2", kept);
    }

    @Test
    public void aVideoCallIsToldToThePatient() throws Exception {
        // the call service is the one the app set up on the chat login
        chatAndTap("R003", 2, 4, com.drarodor.ysz.neteast.R.string.input_panel_video);
        // Mode 4 is the video consultation. This loop waits until the server has recorded a
        // notice.
        for (int i = 0; i < 400 && server.records("videoCallNotices").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One tap gives exactly one notice.
        assertEquals(1, server.records("videoCallNotices").size());
        // chatAndTap set the account to "pat_R003", yet the notice names "pat_p003", so the
        // notice's account comes from the server's data for R003 rather than from the chat's
        // detail.
        assertEquals("pat_p003", server.records("videoCallNotices").get(0).get("accid").getAsString());
    }

    @Test
    public void aRecordNoticesLinkOpensAsSentEachTimeItsChatIsShown() throws Exception {
        // the finished visit R004's chat holds the notice of the patient's record, its link encoded once
        RegistDetail detail = new RegistDetail();
        detail.setRegisterId("R004");
        detail.setRegisterState(4);
        detail.setReceptionMode(1);
        detail.setAccid("pat_p004");
        Application app = RuntimeEnvironment.getApplication();
        // the doctor opens the chat, leaves it and opens it again
        NetHosChatStarter.startFromRegistDetail(detail, app);
        Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop().destroy();
        NetHosChatStarter.startFromRegistDetail(detail, app);
        session = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        LinearLayout root = (LinearLayout) ((ViewGroup) session.get().findViewById(android.R.id.content)).getChildAt(0);
        // The message list is the first child of the root's second child; AppHost.rows gives its
        // row views.
        for (View row : AppHost.rows((RecyclerView) ((ViewGroup) root.getChildAt(1)).getChildAt(0))) {
            TextView content = row.findViewById(com.drarodor.ysz.neteast.R.id.content_text);
            // Clicks the card of the notice with this exact text; rows without a content text are
            // skipped.
            if (content != null && "赵六的电子病历已生成".contentEquals(content.getText())) row.findViewById(com.drarodor.ysz.neteast.R.id.item_layout).performClick();
        }
        // The url extra must keep "%2B" as sent, after the chat was opened a second time as well.
        assertEquals("https://h5.example/mr?no=E0041&sign=ab%2Bcd",
                shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    /** Waits for the screen that this one starts and opens it. */
    private Activity next(Activity from) throws InterruptedException {
        Intent next = null;
        // Same polling as the tests use: about 20 s in 50 ms steps. A null intent after that makes
        // the lookup below throw.
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(from).getNextStartedActivity();
        }
        ActivityController<? extends Activity> c;
        try {
            // The screen class is loaded by the name in the intent, so next() can open whatever
            // screen was started.
            c = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an assertion failure, so the helpers need no extra
            // throws clause.
            throw new AssertionError(e);
        }
        // Recorded so tearDown destroys it.
        opened.add(c);
        return c.get();
    }

    /** Taps the editor's row with this key. */
    private static void tapRow(RecyclerView items, String key) {
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            // Each position gets a new holder of its own view type and is bound by hand; no layout
            // pass is needed.
            RecyclerView.ViewHolder row = items.getAdapter().onCreateViewHolder(items, items.getAdapter().getItemViewType(i));
            ((RecyclerView.Adapter) items.getAdapter()).onBindViewHolder(row, i);
            // Every row whose key text matches is clicked, not just the first.
            if (key.contentEquals(((TextView) row.itemView.findViewById(com.drarodor.ysz.ixtevia.R.id.item_key_text)).getText())) row.itemView.performClick();
        }
        // Runs what the click posted, such as opening a picker or a new screen.
        ShadowLooper.idleMainLooper();
    }

    /** The message of the alert dialog shown, once one shows. */
    private static String alert() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog counts only once it is showing and has a message view; after about 20 s
            // without one, the method returns null.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(android.R.id.message) != null) {
                return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return null;
    }

    @Test
    public void aFollowUpVisitsChatOffersThePlatformRecordAndItsScreenOpens() throws Exception {
        RegistDetail detail = new RegistDetail();
        detail.setRegisterId("R003");
        detail.setRegisterState(2);
        detail.setReceptionMode(8);
        detail.setAccid("pat_R003");
        // a follow-up visit's chat has two 写病历: the hospital's record, then the platform's
        SessionActivity screen = chatAndTap(detail, com.drarodor.ysz.neteast.R.string.write_mr_action, 1);
        // The second write-record action of the follow-up visit must start PlatMrListActivity.
        Activity records = next(screen);
        assertEquals(com.drarodor.ysz.ixtevia.ui.app.PlatMrListActivity.class, records.getClass());
        // The record screen stays open after setup rather than finishing at once.
        assertTrue(!records.isFinishing());
    }

    /** The picture consultation R003 in consultation, with its hospital patient, visit and department. */
    private static RegistDetail inConsultation() {
        RegistDetail detail = new RegistDetail();
        detail.setRegisterId("R003");
        detail.setRegisterState(2);
        detail.setReceptionMode(1);
        detail.setAccid("pat_p003");
        detail.setHosRegisterId("R003");
        detail.setHosPatientId("P003");
        detail.setHosDeptId("D01");
        return detail;
    }

    @Test
    public void aSavedRecordMeetsTheCaCheckWhichRefuses() throws Exception {
        // R003 in consultation shows a single write-record action, which opens the record list.
        Activity records = next(chatAndTap(inConsultation(), com.drarodor.ysz.neteast.R.string.write_mr_action));
        // iv_right on the record list opens the record editor.
        records.findViewById(com.drarodor.ysz.ixtevia.R.id.iv_right).performClick();
        Activity editor = next(records);
        // a department template fills the record, its diagnosis too
        editor.findViewById(com.drarodor.ysz.ixtevia.R.id.template_button).performClick();
        com.drarodor.ysz.ixtevia.ui.app.MrTemplateListActivity templates = (com.drarodor.ysz.ixtevia.ui.app.MrTemplateListActivity) next(editor);
        // The templates come from the pager's first page.
        RecyclerView list = templates.getViewPager().getChildAt(0).findViewById(com.drarodor.ysz.ixtevia.R.id.search_recyclerview);
        // Row 1 is the template picked, so at least two rows must be loaded.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        RecyclerView.ViewHolder picked = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(picked, 1);
        picked.itemView.performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.fragment.app.DialogFragment) templates.getSupportFragmentManager().findFragmentByTag("ClinicMrDetailsFragment"))
                .getView().findViewById(com.drarodor.ysz.ixtevia.R.id.import_template_text).performClick();
        // Lets the import run so the template fills the editor, diagnosis included.
        ShadowLooper.idleMainLooper();
        // the onset date, picked in the picker its row opens (today, its preset day)
        RecyclerView items = editor.findViewById(com.drarodor.ysz.ixtevia.R.id.recycler_view);
        tapRow(items, "发病日期");
        ((androidx.fragment.app.FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("CommonTimePickFragment")
                .getView().findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        // Runs the picker's submit so the onset date is filled in before the next row is tapped.
        ShadowLooper.idleMainLooper();
        // the diagnosis, searched and tapped
        tapRow(items, "诊断");
        Activity search = next(editor);
        ((EditText) search.findViewById(com.drarodor.ysz.ixtevia.R.id.search_edit)).setText("高血压");
        // Moves the main looper clock on by 800 ms so work delayed after the text change can run.
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        RecyclerView found = search.findViewById(com.drarodor.ysz.ixtevia.R.id.search_recyclerview);
        for (int i = 0; i < 400 && (found.getAdapter() == null || found.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        RecyclerView.ViewHolder diagnosis = found.getAdapter().onCreateViewHolder(found, 0);
        ((RecyclerView.Adapter) found.getAdapter()).onBindViewHolder(diagnosis, 0);
        // Tapping the first result sets it as the record's diagnosis.
        diagnosis.itemView.performClick();
        ShadowLooper.idleMainLooper();

        // Saving needs the template, onset date and diagnosis filled in above.
        editor.findViewById(com.drarodor.ysz.ixtevia.R.id.save_button).performClick();
        // Polls until the refusal toast is shown; ShadowToast keeps every toast shown, so earlier
        // toasts still count.
        for (int i = 0; i < 400 && !ShadowToast.showedToast("暂未开放医网信的ca签名"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // saved in the hospital, then the CA check refuses: no signature
        assertTrue(ShadowToast.showedToast("院内保存成功"));
        assertTrue(ShadowToast.showedToast("暂未开放医网信的ca签名"));
        // The refusal comes before any signature reaches the server.
        assertTrue(server.records("caSignatures").isEmpty());
    }

    @Test
    public void aNewPrescriptionMeetsTheCaCheckWhichRefuses() throws Exception {
        // the follow-up visit R001, whose record (E0011) the prescription is written on
        RegistDetail detail = new RegistDetail();
        detail.setRegisterId("R001");
        detail.setRegisterState(2);
        detail.setReceptionMode(8);
        detail.setAccid("pat_R001");
        detail.setHosRegisterId("R001");
        detail.setHosPatientId("P001");
        detail.setHosDeptId("D01");
        // write_order on this follow-up visit starts the prescription list, which next() opens.
        Activity prescriptions = next(chatAndTap(detail, com.drarodor.ysz.neteast.R.string.write_order));
        // iv_right is the new-prescription action that runs the CA check.
        prescriptions.findViewById(com.drarodor.ysz.ixtevia.R.id.iv_right).performClick();
        // no certificate on this device: the drug search does not open
        String shown = alert();
        // alert() returns null if no dialog shows, so this also fails when the check gives no
        // message.
        assertEquals("当前登录设备未检测到CA证书，请前往下载（证书绑定手机号若有变更，请联系信息科修改手机号码）", shown);
        ShadowLooper.idleMainLooper();
        // After the refusal, no drug search screen was started from the prescription list.
        assertTrue(shadowOf(prescriptions).getNextStartedActivity() == null);
    }
}
