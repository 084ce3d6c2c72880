/*
 * Walks from a clinic session's patient list to the outpatient page and through sharing the case
 * with a colleague. setUp binds the app to a StubServer, loads the hospital settings, initialises
 * the router and logs the doctor's IM account in through NIMClient and NimUIKit. tearDown logs out
 * and empties FunctionConfigCache and SystemConfigHolder. The test checks the diagnoses, visits
 * and patient header, then enters share mode and picks all functions. It sets a deadline one year
 * ahead, picks a contact and confirms the share dialog. Last, it checks the IM message the server
 * recorded and the chat that opens.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;
import com.drarodor.ysz.addressbook.ui.app.AddrShareForPatientActivity;
import com.drarodor.ysz.addressbook.ui.app.AddressSelectActivity;
import com.drarodor.ysz.scheduling.models.ClinicPlanBean;
import com.example.calendarnew.R;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.addressbook.AddressBookRepository;
import app.api2.NurseApiService;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import hospital.cache.ShareCaseFunctionCache;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/**
 * The outpatient page (a patient tapped in a clinic session's list): the visit's diagnoses, the
 * patient's visits in the clinic's department, and the functions picked for sharing the case,
 * shared with its deadline into a colleague's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicPatientDetailsActivityTest {

    /**
     * The doctor's IM account. It is stored under "accIdE2001H001" to match herenId E2001H001 and
     * is the account used for the NIM login.
     */
    private static final String ME = "H001-1-doctor01";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The repository is reset after useServer so that it binds to this test's server.
        SchedulingRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E1001");
        // the hospital's outpatient functions and share settings, loaded from the server as at the login (systemConfig.json)
        AppHost.loadSettings();
        RouterInitializer.initRouter();
        // the doctor's IM account, for sharing the case into a colleague's chat
        Application app = RuntimeEnvironment.getApplication();
        AddressBookRepository.resetInstance();
        NurseApiService.resetInstance();
        PrefsHelper.putString("herenId", "E2001H001");
        PrefsHelper.putString("accIdE2001H001", ME);
        // The SDK is configured and logged in before NimUIKit is initialised, and all of this
        // happens before the share step that sends the message.
        NIMClient.config(app, null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo(ME, "token"));
        NimUIKit.init(app, new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    @After
    public void tearDown() {
        NIMClient.getService(AuthService.class).logout();
        // the hospital's functions and settings loaded here are not left to the tests that follow
        hospital.cache.FunctionConfigCache.getInstance().clearCache();
        com.drarodor.framework.common.commonBean.SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>());
        server.stop();
    }

    /**
     * Up to 400 passes of 50 ms that idle the main looper; it returns without failing on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Creates and binds a holder straight from the adapter, outside any layout, so a row's click
     * handler can run without measuring the list. The holder is never attached to the list.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void showsTheVisitAndSharesThePickedFunctions() throws Exception {
        // Only the code, date, department and label are set; D01 is the department the visit list
        // is narrowed to later.
        ClinicPlanBean plan = new ClinicPlanBean();
        plan.setClinicCode("C02");
        plan.setClinicDate("2026/12/15");
        plan.setClinicDeptCode("D01");
        plan.setClinicLabel("心内普通");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicPlanDetailsActivity.class)
                .putExtra("clinicPlanBean", plan);
        ClinicPlanDetailsActivity session = Robolectric.buildActivity(ClinicPlanDetailsActivity.class, intent).setup().get();
        RecyclerView patients = session.findViewById(R.id.swipe_target);
        waitFor(() -> patients.getAdapter().getItemCount() == 2);
        // Clicking the second patient (position 1) starts ClinicPatientDetailsActivity; the
        // recorded intent is then used to build it.
        bound(patients, 1).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClinicPatientDetailsActivity.class.getName(), opened.getComponent().getClassName());

        ClinicPatientDetailsActivity page = Robolectric.buildActivity(ClinicPatientDetailsActivity.class, opened).setup().get();
        TagFlowLayout diagnoses = page.findViewById(R.id.flow_layout);
        RecyclerView visits = page.findViewById(R.id.swipe_target);
        // Waits for both loads: two diagnosis tags and one visit.
        waitFor(() -> diagnoses.getChildCount() == 2 && visits.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, diagnoses.getVisibility());
        assertEquals(2, diagnoses.getChildCount());
        // only the visits in the clinic's department
        assertEquals(1, visits.getAdapter().getItemCount());
        // The expected text includes the four leading spaces exactly as the view shows them.
        assertEquals("    ID：P102", ((TextView) page.findViewById(R.id.patient_id_text)).getText().toString());
        assertEquals("费别：医保", ((TextView) page.findViewById(R.id.cost_type_text)).getText().toString());

        // share: the fixed functions leave the grid, the visit history joins it; all picked, then confirmed
        RecyclerView functions = page.findViewById(R.id.common_recyclerview);
        // The grid has 9 entries outside share mode and 8 in it. After select-all, the button
        // counts the picks as "确定(8)". Confirming returns the grid to 9.
        assertEquals(9, functions.getAdapter().getItemCount());
        page.findViewById(R.id.tv_share).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.share_bottom_layout).getVisibility());
        assertEquals(8, functions.getAdapter().getItemCount());
        page.findViewById(R.id.checked_all_img).performClick();
        assertEquals("确定(8)", ((TextView) page.findViewById(R.id.confirm_share_text)).getText().toString());
        page.findViewById(R.id.confirm_share_text).performClick();

        assertEquals(9, functions.getAdapter().getItemCount());
        // The confirmed pick is kept in ShareCaseFunctionCache: patient P102 and eight codes,
        // checked in this exact order.
        ShareCaseFunctionBean share = ShareCaseFunctionCache.getInstance().getShareCaseFunction();
        assertEquals("P102", share.getPatientId());
        List<String> codes = new ArrayList<>();
        for (CommonFunctionBean function : share.getFunctionList()) {
            codes.add(function.getFunctionCode());
        }
        assertEquals(List.of("PTFUNCTION_002", "PTFUNCTION_004", "PTFUNCTION_015", "PTFUNCTION_016", "PTFUNCTION_017",
                "PTFUNCTION_018", "PTFUNCTION_019", "PTFUNCTION_003"), codes);
        // the share deadline is picked first (a year on), then the contacts open with it
        NumberPicker year = (NumberPicker) ((ViewGroup) page.findViewById(com.bigkoo.pickerview.R.id.timepicker)).getChildAt(0);
        year.setValue(year.getValue() + 1);
        page.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddrShareForPatientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ClinicPatientDetailsActivity", next.getStringExtra("shareComeAct"));
        String deadline = next.getStringExtra("shareTime");
        // The deadline's first four characters, minus one, must equal the current year formatted
        // as "yyyy".
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), String.valueOf(Integer.parseInt(deadline.substring(0, 4)) - 1));

        // a colleague picked: the case goes into the colleague's chat with its deadline
        FragmentActivity contacts = Robolectric.buildActivity(AddrShareForPatientActivity.class, next).setup().get();
        RecyclerView recent = contacts.findViewById(com.drarodor.ysz.addressbook.R.id.swipe_target);
        // row() returns null until the recent list has a first row, so waitFor polls on that.
        waitFor(() -> row(recent, 0) != null);
        // Makes the shadow ActivityManager report AddressSelectActivity at the top of the task
        // before the tap that opens that screen.
        onTop(AddressSelectActivity.class);
        row(recent, 0).findViewById(com.drarodor.ysz.addressbook.R.id.tv_creat).performClick();
        FragmentActivity select = (FragmentActivity) AppHost.awaitNext(contacts, 20000);
        RecyclerView sections = select.findViewById(com.drarodor.ysz.addressbook.R.id.swipe_target);
        // A one-element array lets the lambda keep the nested list it found, since a lambda can
        // only assign through an effectively final reference. Section row 2 holds the people list,
        // which must reach three entries.
        RecyclerView[] people = new RecyclerView[1];
        waitFor(() -> (people[0] = row(sections, 2).findViewById(com.drarodor.ysz.addressbook.R.id.mRecyclerView)).getAdapter().getItemCount() == 3);
        // The first person is picked, and tv_creat moves on to the confirmation dialog.
        row(people[0], 0).performClick();
        select.findViewById(com.drarodor.ysz.addressbook.R.id.tv_creat).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) select.getSupportFragmentManager().findFragmentByTag("AddrSharePatientComfirmDiglog")).getView();
        // The confirmation dialog, found by its tag, repeats the picked deadline after "分享截止时间: ".
        assertEquals("分享截止时间: " + deadline, ((TextView) dialog.findViewById(com.drarodor.ysz.addressbook.R.id.tv_shareTime)).getText().toString());
        dialog.findViewById(com.drarodor.ysz.addressbook.R.id.tv_confirm).performClick();
        // Polls until the server has recorded the outgoing IM message.
        waitFor(() -> !server.records("imMessages").isEmpty());
        JsonObject sent = server.records("imMessages").get(0);
        assertEquals("H001-1-nurse01", sent.get("to").getAsString());
        JsonObject card = sent.getAsJsonObject("body").getAsJsonObject("data");
        assertEquals("P102", card.get("patientId").getAsString());
        // shareLimitTime is the deadline as epoch milliseconds, parsed with "yyyy-MM-dd HH:mm" in
        // the default time zone and compared as a string.
        assertEquals(String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(deadline).getTime()), card.get("shareLimitTime").getAsString());
        FragmentActivity chat = (FragmentActivity) AppHost.awaitNext(select, 20000);
        // The chat opens for the picked colleague's account, the same one the message was sent to.
        assertEquals("H001-1-nurse01", chat.getIntent().getStringExtra(SessionActivity.EXTRA_ACCOUNT));
        DialogFragment finished = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("AddrSharePatientFinishDialog");
        finished.getView().findViewById(com.drarodor.ysz.addressbook.R.id.tv_close).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking tv_close dismisses the finish dialog; after the looper drains, no fragment has
        // that tag.
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("AddrSharePatientFinishDialog"));
        page.finish();
        session.finish();
    }

    /**
     * Lays the list out at 1080 by 1920 and returns null instead of throwing when the row has no
     * view holder, so waitFor can poll on it.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The screen on top of the app's task, as the system reports it. */
    private static void onTop(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // ShadowAppTask.newInstance gives a task whose info is set through its shadow; the
        // single-item list replaces any tasks the shadow held before.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(app, screen);
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
    }
}
