/*
 * Sets one current consultation order and a logged-in doctor, then opens each list screen of that
 * consultation against a StubServer and reads its rows through the shared rows helper. Screens are
 * built through open, which records each controller so tearDown can pause, stop and destroy them;
 * tearDown also clears the order and the doctor session. The last test also configures the NIM
 * client, logs in and sends a text, then checks that a consultation picked through a date-range
 * event opens a chat history showing that text.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.ixtevia.R;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import app.storage.PrefsHelper;
import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

/**
 * The lists of the patient in consultation (registration R001 of patient P001, id card
 * 110101199001011234): this visit's outpatient records, all the patient's earlier ones, the
 * platform's records, the templates of the doctor's department narrowed by the typed name, the
 * visit's bill, and the patient's consultations in the picked days, a tapped one opening its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationListsTest {

    private StubServer server;
    /** The screens opened, destroyed after each test so their pages stop taking the app's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test; every screen below loads its rows from it through the API
        // client's base URL.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // The order set on CurrentOrderDataHolder is the consultation these screens are opened
        // for; both register ids are R001 and the patient ids are P001.
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setRegisterId("R001");
        order.setHosRegisterId("R001");
        order.setHosPatientId("P001");
        order.setHosDeptId("D01");
        order.setHerenId("P001");
        order.setIdCode("110101199001011234");
        order.setToUserName("张三");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
        // the consultation's doctor is the one logged in (an earlier test may have left another in the session)
        PrefsHelper.putString("herenId", "E2001H001");
        // The session cache gets the same herenId as the preference above, so the two agree on the
        // logged-in doctor.
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        DoctorSessionCache.getInstance().setDoctor(doctor);
    }

    @After
    public void tearDown() {
        // Runs the lifecycle of every screen opened in this test to its end, in the order pause,
        // stop, destroy.
        opened.forEach(c -> c.pause().stop().destroy());
        // Clears the current order so later tests do not see this consultation.
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        // the session's doctor set here is not left to the tests that follow
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    /** The texts of view textId in the list's rows, once rows came. */
    static List<String> rows(RecyclerView list, int textId) throws InterruptedException {
        // Waits while the adapter is missing or empty, up to 400 tries; each try sleeps 50 ms and
        // advances the main looper by 50 ms, so both posted and delayed work run.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // An adapter that never appeared yields an empty list instead of an exception.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each holder is created with its position's own view type, so lists with more than
            // one row type are read correctly.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /**
     * Builds and sets up the screen with the given intent, and keeps its controller for tearDown.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Opens the screen with a plain intent to its class and no extras.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void theVisitsRecordsAndThePatientsHistory() throws Exception {
        // This visit has a single record.
        ClinicMrListActivity visit = open(ClinicMrListActivity.class);
        assertEquals(List.of("偏头痛"), rows(visit.findViewById(R.id.swipe_target), R.id.diagnose_text));

        // The history holds this visit's record and an earlier one, in that order.
        HistoryMrListActivity history = open(HistoryMrListActivity.class);
        assertEquals(List.of("偏头痛", "上呼吸道感染"), rows(history.findViewById(R.id.swipe_target), R.id.diagnose_text));
    }

    @Test
    public void thePlatformsRecordsOfTheRegistration() throws Exception {
        PlatMrListActivity screen = open(PlatMrListActivity.class);
        assertEquals(List.of("偏头痛"), rows(screen.findViewById(R.id.swipe_target), R.id.diagnose_text));
    }

    @Test
    public void theDepartmentsTemplatesNarrowByTheTypedName() throws Exception {
        MrTemplateListActivity screen = open(MrTemplateListActivity.class);
        // The first page of the view pager holds the template list.
        RecyclerView list = screen.getViewPager().getChildAt(0).findViewById(R.id.search_recyclerview);
        assertEquals(List.of("感冒", "高血压复诊"), rows(list, R.id.diagnose_text));

        ((EditText) screen.findViewById(R.id.search_edit)).setText("高血压");
        // The narrowing must take effect after this single idle, because rows will not wait: its
        // polling stops as soon as the list is non-empty, and the list already holds two rows.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("高血压复诊"), rows(list, R.id.diagnose_text));
    }

    @Test
    public void theVisitsBill() throws Exception {
        PatientOrderListActivity screen = open(PatientOrderListActivity.class);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // Name and fee are read from the same list, so the two results line up by position.
        assertEquals(List.of("布洛芬缓释胶囊 0.3g", "血常规"), rows(list, R.id.item_name_text));
        // Fees are shown with two decimal places.
        assertEquals(List.of("18.50", "25.00"), rows(list, R.id.fee_text));
    }

    @Test
    public void thePatientsConsultationsInThePickedDaysAndATappedOnesChat() throws Exception {
        // NIM is configured with no login info and default options, then logged in as E2001, so
        // that a text can be sent before the screen opens.
        NIMClient.config(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo("E2001", "token"));
        // One text is sent to the P2P session pat_p001, and the chat opened at the end must list
        // exactly that text.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("pat_p001", SessionTypeEnum.P2P, "头痛好些了吗"), false);
        MessageRecordFilterActivity screen = open(MessageRecordFilterActivity.class);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // the default range (the last day) holds none: its answer comes first, as before a user picks days
        View content = screen.findViewById(R.id.swipeToLoadLayout);
        // Polls until the first, empty answer hides the content layout; only then is the date
        // event posted, so its reply is not overtaken by the default one.
        for (int i = 0; i < 400 && content.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.GONE, content.getVisibility());
        // The picked range covers a whole month, and the stored consultation is expected to fall
        // inside it.
        SelectedDateBean days = new SelectedDateBean();
        days.setStartDate("2025年12月01日");
        days.setEndDate("2025年12月31日");
        MsgEvent<SelectedDateBean> picked = new MsgEvent<>();
        // The screen is expected to take this type-20 event on the default EventBus as the picked
        // days.
        picked.setMsgType(20);
        picked.setMsgBean(days);
        EventBus.getDefault().post(picked);
        // rows polls again, this time for the reply to the picked range.
        List<String> shown = rows(list, R.id.tv_content);
        assertEquals(1, shown.size());
        // Only part of the row text is checked: it must include "内科".
        assertTrue(shown.get(0).contains("内科"));

        // Exact specs of 1080 by 1920 and a layout pass attach the first row, so
        // findViewHolderForAdapterPosition(0) returns a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        // The click's intent is read from the filter screen's shadow and opened as the chat
        // history screen, which tearDown then destroys as well.
        Intent chat = shadowOf(screen).getNextStartedActivity();
        MessageHistroyRecordActivity history = open(MessageHistroyRecordActivity.class, chat);
        // The message list is taken as the first child of the layout view rather than found by id.
        RecyclerView messages = (RecyclerView) ((ViewGroup) history.findViewById(R.id.layout)).getChildAt(0);
        // Each row shows its message in android.R.id.text1, and the single row must be the text
        // sent earlier.
        assertEquals(List.of("头痛好些了吗"), rows(messages, android.R.id.text1));
        // Logs out so later tests do not run in this NIM session.
        NIMClient.getService(AuthService.class).logout();
    }
}
