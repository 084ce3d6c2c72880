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

import java.util.HashMap;
import java.util.Map;

import app.util2.DataMaskUtils;
import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

/**
 * The picture consultation's chat: writing a record opens the record list only once the server
 * finds the registration in consultation; writing orders for one still waiting shows the server's
 * refusal; a video call to the patient of a video consultation tells the patient through the
 * server when the hospital has it so, through the call service the app set up on the doctor's chat login.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {

    private StubServer server;
    private ActivityController<SessionActivity> session;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // the net-hospital doctor logs in from the start: the app logs in to the chat (IM) and sets its kit up
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(com.drarodor.hrd.zljy.R.id.account_edit)).setText("doctor01");
        ((EditText) login.findViewById(com.drarodor.hrd.zljy.R.id.password_edit)).setText("654321");
        login.findViewById(com.drarodor.hrd.zljy.R.id.btn_login).performClick();
        // doctor01 has workstations: the doctor picks the department's (the first)
        Activity workspace = AppHost.awaitNext(login, 20000);
        RecyclerView stations = workspace.findViewById(com.drarodor.hrd.zljy.R.id.recycler_view);
        stations.measure(0, 0);
        stations.layout(0, 0, 1080, 1920);
        stations.getChildAt(0).findViewById(com.drarodor.hrd.zljy.R.id.item_layout).performClick();
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup();
        AppHost.await(NeteastInitManager::isLogined);
        // what the home page starts (a permission request) is passed over
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_picture_open_medical_record", "1", "if_picture_open_presc", "1")));
    }

    @After
    public void tearDown() {
        session.pause().stop().destroy();
        home.pause().stop().destroy();
        DoctorSessionCache.getInstance().clearDoctor();
        NimUIKit.setOnlineStateContentProvider(null);
        NIMClient.getService(AuthService.class).logout();
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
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
        detail.setAccid("pat_" + registerId);
        return chatAndTap(detail, title);
    }

    private SessionActivity chatAndTap(RegistDetail detail, int title) {
        Application app = RuntimeEnvironment.getApplication();
        NetHosChatStarter.startFromRegistDetail(detail, app);
        session = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SessionActivity screen = session.get();
        LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout actions = (LinearLayout) root.getChildAt(2);
        for (int i = 0; i < actions.getChildCount(); i++) {
            Button b = (Button) actions.getChildAt(i);
            if (screen.getString(title).contentEquals(b.getText())) b.performClick();
        }
        return screen;
    }

    @Test
    public void aRecordForARegistrationInConsultationOpensTheRecordList() throws Exception {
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
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_need_make_lab", "1")));
        RegistDetail detail = new RegistDetail();
        detail.setRegisterId("R001");
        detail.setRegisterState(2);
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
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.get().findViewById(com.drarodor.ysz.ixtevia.R.id.search_recyclerview);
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
        assertEquals("偏头痛", ((TextView) order.get().findViewById(com.drarodor.ysz.ixtevia.R.id.diagnose_text)).getText().toString());
        // the picked item is loaded onto the order screen as its subject
        RecyclerView subjects = order.get().findViewById(com.drarodor.ysz.ixtevia.R.id.swipe_target);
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
        chatAndTap("R001", 1, com.drarodor.ysz.neteast.R.string.write_order);
        TextView message = null;
        for (int i = 0; i < 400 && message == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            }
        }
        assertEquals("当前就诊状态不能开医嘱", message.getText().toString());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void aRefundRegistrationsCardInItsChatOpensTheReviewAndARejectionIsKept() throws Exception {
        // 网络医院 -> 咨询中: doctor01's refund registration R008 (郑十) opens its chat
        ((ViewGroup) home.get().findViewById(com.drarodor.hrd.zljy.R.id.tabView)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        ((ViewPager) home.get().findViewById(com.drarodor.ysz.ixtevia.R.id.regist_viewpager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        ViewPager visiting = home.get().findViewById(com.drarodor.ysz.ixtevia.R.id.visiting_viewpager);
        RecyclerView list = ((FragmentPagerAdapter) visiting.getAdapter()).getItem(0).getView().findViewById(com.drarodor.ysz.ixtevia.R.id.swipe_target);
        AppHost.tapRow(list, DataMaskUtils.maskName("郑十"));
        session = Robolectric.buildActivity(SessionActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // the patient's registration card, which the IM stand-in holds in the chat, opens the registration
        View card = session.get().findViewById(com.drarodor.ysz.neteast.R.id.item_layout);
        assertTrue("no registration card in the chat", card != null);
        assertEquals("问诊未获回复，申请退费", ((TextView) session.get().findViewById(com.drarodor.ysz.neteast.R.id.content_text)).getText().toString());
        card.performClick();
        ActivityController<NetHosPatientDetailsActivity> detail = Robolectric.buildActivity(NetHosPatientDetailsActivity.class,
                shadowOf(session.get()).getNextStartedActivity()).setup();
        View review = detail.get().findViewById(com.drarodor.ysz.ixtevia.R.id.return_fee_operator_layout);
        AppHost.await(() -> review.getVisibility() == View.VISIBLE);
        detail.get().findViewById(com.drarodor.ysz.ixtevia.R.id.process_reject_text).performClick();
        TextView status = detail.get().findViewById(com.drarodor.ysz.ixtevia.R.id.return_fee_status_text);
        AppHost.await(() -> "已驳回".contentEquals(status.getText()));
        detail.pause().stop().destroy();
        String kept = null;
        for (com.google.gson.JsonObject r : server.records("registrations")) {
            if ("R008".equals(r.get("registerId").getAsString())) kept = r.get("applyRefundState").getAsString();
        }
        assertEquals("2", kept);
    }

    @Test
    public void aVideoCallIsToldToThePatient() throws Exception {
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_doctor_call_video_to_patient_notice", "1")));
        // the call service is the one the app set up on the chat login
        chatAndTap("R003", 2, 4, com.drarodor.ysz.neteast.R.string.input_panel_video);
        for (int i = 0; i < 400 && server.records("videoCallNotices").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, server.records("videoCallNotices").size());
        assertEquals("pat_p003", server.records("videoCallNotices").get(0).get("accid").getAsString());
    }
}
