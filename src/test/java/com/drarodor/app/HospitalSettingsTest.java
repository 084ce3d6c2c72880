package com.drarodor.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.ui.HomeActivity;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.ui.widget.PatientHomePageFunctionLayout;
import com.drarodor.framework.common.widget.calendarView.adapter.CalendarPagerAdapter;
import com.drarodor.hrd.zljy.R;
import com.drarodor.ysz.neteast.manager.NeteastInitManager;
import com.drarodor.ysz.scheduling.ui.app.ClinicPatientDetailsActivity;
import com.drarodor.ysz.welrolix.ui.app.SignChartActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.netease.nim.uikit.api.NimUIKit;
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

import app.ui.title.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs that H001's settings (systemConfig.json) and doctor01's clinic workstation turn on, from the
 * launcher: a nurse's login logs in to the chat; the doctor's profile shows its rows; 工作计划 lists the
 * plans of the day picked, and a clinic patient's page shares the case with a deadline and shows the patient's
 * record; 体征及图表 shows every section with the patient's values, 血糖 the stay's readings, 备忘录 a new
 * memo's time. The shipped data's day, 2026/12/15, is picked through each screen's own controls, so the tests
 * hold on any date.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalSettingsTest {

    private StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // a new process: the clinic repository keeps the server it was first made for
        scheduling.api.SchedulingRepository.resetInstance();
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        DoctorSessionCache.getInstance().clearDoctor();
        NimUIKit.setOnlineStateContentProvider(null);
        NIMClient.getService(AuthService.class).logout();
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        hospital.cache.FunctionConfigCache.getInstance().clearCache();
        server.stop();
    }

    /** Logs in from the launcher, takes the first workspace and returns the home page. */
    private HomeActivity login(String account, String password) throws Exception {
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.account_edit)).setText(account);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Activity workspace = AppHost.awaitNext(login, 20000);
        RecyclerView stations = workspace.findViewById(R.id.recycler_view);
        stations.measure(0, 0);
        stations.layout(0, 0, 1080, 1920);
        stations.getChildAt(0).findViewById(R.id.item_layout).performClick();
        HomeActivity home = (HomeActivity) open(shadowOf(workspace).getNextStartedActivity());
        // what the home page starts (a permission request) is passed over
        idle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return home;
    }

    private Activity open(Intent intent) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(c);
        idle(100);
        return c.get();
    }

    /** Waits for the screen the tapped view starts and opens it. */
    private Activity next() throws Exception {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; idle(50)) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return open(next);
    }

    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; ; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            if (System.currentTimeMillis() >= end) return;
            Thread.sleep(25);
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds (for up to 20 s). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) idle(50);
    }

    /** The laid-out rows of the list, once it has some. */
    private static List<View> rows(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The view under the root whose text is this one. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The home page's tile with this title. */
    private static View tile(HomeActivity home, String title) throws InterruptedException {
        for (View row : rows(home.findViewById(R.id.home_funcation_recyclerview))) {
            if (title.contentEquals(((TextView) row.findViewById(R.id.home_function_text)).getText())) return row.findViewById(R.id.function_layout);
        }
        throw new AssertionError("no tile " + title);
    }

    @Test
    public void aNursesLoginLogsInToTheChat() throws Exception {
        login("nurse01", "123456");
        AppHost.await(NeteastInitManager::isLogined);
        assertTrue(NeteastInitManager.isLogined());
        assertEquals("H001-1-nurse01", NimUIKit.getAccount());
    }

    @Test
    public void theDoctorsProfileShowsItsIntroductionSpecialityAndTitle() throws Exception {
        HomeActivity home = login("doctor01", "654321");
        ViewGroup tabs = home.findViewById(R.id.tabView);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        idle(500);
        home.findViewById(R.id.img_layout).performClick();
        Activity profile = next();
        TextView intro = profile.findViewById(R.id.introduction_text);
        AppHost.await(() -> intro.getText().length() > 0);
        assertEquals("从事心内科临床工作十年", intro.getText().toString());
        for (int row : new int[]{R.id.introduction_layout, R.id.speciality_layout, R.id.doc_title_layout}) {
            assertEquals(View.VISIBLE, profile.findViewById(row).getVisibility());
        }
        assertEquals("冠心病、高血压", ((TextView) profile.findViewById(R.id.speciality_text)).getText().toString());
        assertEquals("主治医师", ((TextView) profile.findViewById(R.id.doc_title_text)).getText().toString());
    }

    /**
     * 工作计划 from the home page: the calendar, which takes the doctor's clinic workstation; the shipped plans'
     * day, 2026/12/15, is picked as a user would: the month arrows to 2026-12, then the day, once it is marked 班.
     */
    private Activity calendar() throws Exception {
        HomeActivity home = login("doctor01", "654321");
        tile(home, "更多").performClick();
        Activity more = next();
        for (View row : rows(more.findViewById(R.id.all_funcation_recyclerview))) {
            if ("工作计划".contentEquals(((TextView) row.findViewById(R.id.home_function_text)).getText())) row.findViewById(R.id.function_layout).performClick();
        }
        Activity calendar = next();
        TextView month = calendar.findViewById(R.id.calendar_title);
        await(() -> month.length() > 0);
        for (int later, i = 0; i < 100 && (later = month.getText().toString().compareTo("2026-12")) != 0; i++, idle(500)) {
            calendar.findViewById(later > 0 ? R.id.calendar_prev : R.id.calendar_next).performClick();
        }
        CalendarView page = ((CalendarPagerAdapter) ((ViewPager) calendar.findViewById(R.id.calendar_viewpager)).getAdapter()).getCurrentView();
        View[] day = new View[1];
        await(() -> (day[0] = withText(page, "15\n班")) != null);
        day[0].performClick();
        return calendar;
    }

    @Test
    public void theCalendarListsThePickedDaysPlans() throws Exception {
        Activity calendar = calendar();
        List<View> plans = rows(calendar.findViewById(R.id.swipe_target));
        assertEquals(1, plans.size());
        assertEquals("心内普通", ((TextView) plans.get(0).findViewById(R.id.dept_name_text)).getText().toString());
        assertEquals("心内科门诊", ((TextView) calendar.findViewById(R.id.clinic_title_text)).getText().toString());
    }

    @Test
    public void aClinicPatientsShareOpensWithItsDeadline() throws Exception {
        rows(calendar().findViewById(R.id.swipe_target)).get(0).performClick();
        Activity session = next();
        rows(session.findViewById(R.id.swipe_target)).get(0).performClick();
        Activity page = next();
        assertEquals(ClinicPatientDetailsActivity.class, page.getClass());
        View share = page.findViewById(R.id.tv_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        page.findViewById(R.id.checked_all_img).performClick();
        page.findViewById(R.id.confirm_share_text).performClick();
        idle(100);
        // the share's deadline is picked first
        View picker = page.findViewById(com.bigkoo.pickerview.R.id.timepicker);
        assertTrue(picker != null && picker.isShown());
        page.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        Intent contacts = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.drarodor.ysz.addressbook.ui.app.AddrShareForPatientActivity", contacts.getComponent().getClassName());
        assertTrue(contacts.getStringExtra("shareTime").length() > 0);
    }

    @Test
    public void aClinicPatientsInfoShowsTheirRecord() throws Exception {
        rows(calendar().findViewById(R.id.swipe_target)).get(0).performClick();
        Activity session = next();
        AppHost.tapRow(session.findViewById(R.id.swipe_target), "吴二");
        Activity page = next();
        AppHost.tapRow(page.findViewById(R.id.common_recyclerview), "患者信息");
        TextView diagnosis = next().findViewById(R.id.result_text);
        await(() -> diagnosis.length() > 0);
        assertEquals("原发性高血压", diagnosis.getText().toString());
    }

    /** A nurse's bed card: the 床位 tab, the first bed (P0001), and there the function of this name; returns its screen. */
    private Activity bedFunction(String name) throws Exception {
        HomeActivity home = login("nurse01", "123456");
        ((ViewGroup) home.findViewById(R.id.tabView)).getChildAt(1).performClick();
        idle(500);
        rows(home.findViewById(R.id.rv_dalroRen)).get(0).performClick();
        return function(next(), name);
    }

    /** The function of this name on a patient page; returns its screen. */
    private Activity function(Activity page, String name) throws Exception {
        idle(2000);
        laidOut(page.getWindow().getDecorView());
        View function = withText(page.getWindow().getDecorView(), name);
        while (!(function instanceof PatientHomePageFunctionLayout)) function = (View) function.getParent();
        function.performClick();
        return next();
    }

    @Test
    public void theBloodSugarChartOfTheStayShowsTheReadingsOneLabelADay() throws Exception {
        Activity chart = bedFunction("血糖");
        chart.findViewById(R.id.tv_right).performClick();
        idle(200);
        ((androidx.fragment.app.FragmentActivity) chart).getSupportFragmentManager().findFragmentByTag("dateSelect").getView()
                .findViewById(R.id.this_visit_radio).performClick();
        RecyclerView labels = chart.findViewById(R.id.label_recycler);
        await(() -> labels.getAdapter().getItemCount() > 0);
        // P0001's readings of 2025-12-13, 12-14 and 12-20
        assertEquals(3, labels.getAdapter().getItemCount());
    }

    @Test
    public void aMemoWrittenForTheBedsPatientListsWithItsTime() throws Exception {
        Activity memos = bedFunction("备忘录");
        memos.findViewById(R.id.iv_right).performClick();
        Activity add = next();
        ((EditText) add.findViewById(R.id.et_medical_notes)).setText("明早复查血常规");
        TextView done = add.findViewById(R.id.modifyTextView);
        done.performClick();
        await(() -> "编辑".contentEquals(done.getText()));
        List<View> listed = rows(memos.findViewById(R.id.swipe_target));
        String time = ((TextView) listed.get(0).findViewById(R.id.date_text)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void aDoctorsShippedMemoStaysListedAfterHeSavesAnother() throws Exception {
        HomeActivity home = login("doctor01", "654321");
        tile(home, "我的病人").performClick();
        View list = next().getWindow().getDecorView();
        RecyclerView[] patients = new RecyclerView[1];
        await(() -> (patients[0] = filledList(list)) != null);
        // 3床 (P0003) in the grid's second row, scrolled to
        patients[0].scrollToPosition(2);
        AppHost.tapRow(patients[0], "李娜");
        Activity memos = function(next(), "备忘录");
        await(() -> AppHost.texts(memos).contains("明早复查血常规"));
        assertFalse(AppHost.texts(memos).contains("家属要求出院前谈话"));
        memos.findViewById(R.id.iv_right).performClick();
        Activity add = next();
        ((EditText) add.findViewById(R.id.et_medical_notes)).setText("今晚监测血压");
        TextView done = add.findViewById(R.id.modifyTextView);
        done.performClick();
        await(() -> AppHost.texts(memos).contains("今晚监测血压"));
        assertTrue(AppHost.texts(memos).toString(), AppHost.texts(memos).contains("明早复查血常规"));
    }

    @Test
    public void aDoctorsShippedArticlesStayListedAfterHeSavesOne() throws Exception {
        Activity list = AppHost.openFunction(login("doctor01", "654321"), "科普宣教");
        await(() -> AppHost.texts(list).contains("高血压患者的居家监测"));
        list.findViewById(R.id.tv_right).performClick();
        Activity edit = next();
        ((EditText) edit.findViewById(R.id.titleEditText)).setText("春季过敏防护");
        // the editor reports its text as its page does, through a callback address
        android.webkit.WebView editor = edit.findViewById(R.id.richEditor);
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + java.net.URLEncoder.encode("<p>外出戴口罩。</p>", "UTF-8"));
        edit.findViewById(R.id.rightTextView).performClick();
        await(() -> AppHost.texts(list).contains("春季过敏防护"));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("高血压患者的居家监测"));
    }

    @Test
    public void theVitalSignChartsShowEverySectionWithThePatientsValues() throws Exception {
        // a nurse's bed card: the 床位 tab, the first bed (P0001)
        HomeActivity home = login("nurse01", "123456");
        ((ViewGroup) home.findViewById(R.id.tabView)).getChildAt(1).performClick();
        idle(500);
        rows(home.findViewById(R.id.rv_dalroRen)).get(0).performClick();
        Activity page = next();
        idle(2000);
        assertEquals("P0001", ((TextView) page.findViewById(R.id.tv_patient_id)).getText().toString());
        laidOut(page.getWindow().getDecorView());
        View charts = withText(page.getWindow().getDecorView(), "体征及图表");
        while (!(charts instanceof PatientHomePageFunctionLayout)) charts = (View) charts.getParent();
        charts.performClick();
        SignChartActivity chart = (SignChartActivity) next();
        int[] sections = {com.drarodor.ysz.welrolix.R.id.kangshengsu_layout, com.drarodor.ysz.welrolix.R.id.inout_layout,
                com.drarodor.ysz.welrolix.R.id.blood_pressure_layout, com.drarodor.ysz.welrolix.R.id.blood_sugar_layout,
                com.drarodor.ysz.welrolix.R.id.pain_score_layout, com.drarodor.ysz.welrolix.R.id.latest_test_layout};
        for (int section : sections) {
            assertEquals(View.VISIBLE, chart.findViewById(section).getVisibility());
        }
        // the lab results the doctor follows show their day (or their time, on that day)
        View tests = scrolledTo(chart, com.drarodor.ysz.welrolix.R.id.latest_test_layout);
        List<View> results = rows(tests.findViewById(com.drarodor.ysz.welrolix.R.id.recycler_view));
        assertEquals(2, results.size());
        for (View row : results) {
            String day = ((TextView) row.findViewById(com.drarodor.ysz.welrolix.R.id.date_text)).getText().toString();
            assertTrue(day, day.matches("\\d{2}[/:]\\d{2}"));
        }
        // the page charts the last seven days, which the user can't move; the patient's blood sugar and blood
        // pressure (of 2026/12/15) show on the blood-sugar section's full chart, picked for this stay
        View sugar = scrolledTo(chart, com.drarodor.ysz.welrolix.R.id.blood_sugar_layout);
        AppHost.await(() -> sugar.findViewById(com.drarodor.ysz.welrolix.R.id.zoom_image) != null);
        sugar.findViewById(com.drarodor.ysz.welrolix.R.id.zoom_image).performClick();
        Activity full = next();
        full.findViewById(com.drarodor.ysz.patient.R.id.this_visit_radio).performClick();
        for (int section : new int[]{com.drarodor.ysz.welrolix.R.id.blood_sugar_layout, com.drarodor.ysz.welrolix.R.id.blood_pressure_layout}) {
            LineChart line = scrolledTo(full, section).findViewById(com.drarodor.ysz.welrolix.R.id.magic_line_chart);
            AppHost.await(() -> line.getData() != null && line.getData().getEntryCount() >= 2);
            assertEquals(2, line.getData().getEntryCount());
        }
    }

    /** The page's section, scrolled into sight: its chart loads then. */
    private static View scrolledTo(Activity page, int section) throws InterruptedException {
        View layout = page.findViewById(section);
        View scroll = page.findViewById(com.drarodor.ysz.welrolix.R.id.scroll_view);
        scroll.scrollTo(0, layout.getTop());
        // the frame drawn after a scroll tells the page's scroll listener
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        idle(200);
        return layout;
    }

    /** The first list under the root (a pager's page) that has rows. */
    private static RecyclerView filledList(View root) {
        if (root instanceof RecyclerView && root.getId() == R.id.swipe_target && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = filledList(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Lays out every list under the root in full, so all its rows are views. */
    private static void laidOut(View root) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 40000);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) laidOut(((ViewGroup) root).getChildAt(i));
    }
}
