/*
 * End-to-end Robolectric tests of nurse functions, each run against a fresh StubServer that
 * startServer points the app at and stopServer stops. Every test first calls logIn, which drives
 * the launcher's login form, passes through the workspace chooser when one opens, and leaves the
 * home page's controller in the home field. The open helper then goes from the home grid through
 * its 更多 page to a named tile, start builds whatever screen an intent names, next polls for the
 * intent a click started, and idle advances the main looper in real time so server answers can
 * land. The assertions check what the screens show and what the server's records lists hold after
 * each action.
 */
package com.drarodor.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.ui.HomeActivity;
import com.drarodor.hrd.zljy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

import static com.drarodor.app.ConfiguredFunctionsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nurse jobs that rest on the stand-in server's answers, each from the start: nurse01 logs in from the launcher,
 * takes the ward workspace and opens the job's tile of the home page (or of its 更多 page).
 */
@RunWith(RobolectricTestRunner.class)
public class NurseServerJobsTest {

    /**
     * Created anew before each test; the tests read its records lists, such as "orders" or
     * "feedOrders", to check what an action changed there.
     */
    private StubServer server;
    /**
     * Set only by logIn and read by open and the bed-tab tests, so every test must call logIn
     * before using it; it stays null when a test fails before that point.
     */
    private ActivityController<HomeActivity> home;

    /**
     * Runs before every test, so the launcher that logIn opens already talks to this test's
     * server.
     */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // This must come before AppHost.launch, because the login screen reads the hospital and
        // server address when it starts.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    /** The nurse logs in from the launcher and takes the first (ward) workspace. */
    private void logIn(String account, String password) throws Exception {
        // Same launch as the other tests, so each test begins from a freshly launched login
        // screen.
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.account_edit)).setText(account);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // next waits up to 20 seconds for the login's answer and returns the screen it started,
        // which is never an intent without a component.
        Intent next = next();
        // A nurse with one workspace goes straight to HomeActivity; any other screen is treated as
        // the workspace chooser.
        if (!HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            // (a nurse of several workspaces chooses one)
            RecyclerView spaces = start(next).get().findViewById(R.id.recycler_view);
            // A RecyclerView only creates its row views after measure and layout, so without these
            // two calls getChildAt(0) would be null.
            spaces.measure(0, 0);
            spaces.layout(0, 0, 1080, 1920);
            // The first row is the workspace taken; its click starts the home page, which next
            // then picks up.
            spaces.getChildAt(0).findViewById(R.id.item_layout).performClick();
            next = next();
        }
        // setup takes the home page through create, start and resume, and the controller is kept
        // for the later pause and teardown.
        home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // Gives the home page's startup requests about a second of looper and real time to be
        // answered.
        idle(1000);
    }

    @After
    public void stopServer() throws Exception {
        // Tears the home page down in lifecycle order (pause, stop, destroy) before the server
        // goes, and only when logIn got far enough to set it.
        if (home != null) home.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void theNursesProfileIsLoadedAtLogin() throws Exception {
        logIn("nurse01", "123456");
        // The profile arrives asynchronously after the login, so the test waits for the cache to
        // hold a doctor before reading its name.
        AppHost.await(() -> DoctorSessionCache.getInstance().getDoctor() != null);
        assertEquals("林护士", DoctorSessionCache.getInstance().getDoctor().getDocName());
        // A "no doctors found" toast would mean the profile lookup failed even if an older doctor
        // were still cached.
        assertNotEquals("no doctors found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredTourShowsInTheWardTourQuery() throws Exception {
        logIn("nurse01", "123456");
        // nth is zero-based, so 1 takes the second 护理巡视 tile on the 更多 page.
        Activity tour = open("护理巡视", 1);
        AppHost.scan("BR|P0001|1");
        // the save sends the items that the server answers the wristband with
        RecyclerView items = tour.findViewById(com.drarodor.mobilenurse_library.R.id.rv_quaneNiaInput);
        // The save needs the items the server answers for the scanned wristband, so the test waits
        // until the list has at least one row.
        AppHost.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        tour.findViewById(com.drarodor.mobilenurse_library.R.id.tv_quaneNiaInput_save).performClick();
        // Waits until the server has stored a patrol record before asking the ward query for it.
        AppHost.await(() -> !server.records("patrols").isEmpty());
        tour.findViewById(com.drarodor.mobilenurse_library.R.id.tv_quaneNiaInput_wardZalroLia).performClick();
        Activity query = AppHost.awaitNext(tour, 20000);
        AppHost.await(() -> AppHost.texts(query).contains("张伟"));
        List<String> shown = AppHost.texts(query);
        // The query's texts list each patient's count just before the name; for a list such as
        // [..., "1", "张伟", ...], indexOf("张伟") - 1 points at "1".
        assertEquals("1", shown.get(shown.indexOf("张伟") - 1));
        assertFalse(shown.contains("暂无护理巡视记录"));
    }

    @Test
    public void aScannedFeedingOrderIsFedToItsBaby() throws Exception {
        logIn("nurse01", "123456");
        // Opens 母乳管理 and, on its home, the view with this id.
        Activity feeding = milkFunction(com.drarodor.mobilenurse_library.R.id.tv_milkHome_rendaNex);
        AppHost.scan("02|F0001");
        // The scanned feeding order is loaded once its barcode line shows.
        AppHost.await(() -> AppHost.texts(feeding).contains("条码号：F0001"));
        AppHost.scan("BR|P0005|1");
        // Waits until the first feedOrders record carries a feedNurseId, which the wristband scan
        // sets.
        AppHost.await(() -> server.records("feedOrders").get(0).has("feedNurseId"));
        assertEquals("E1001", server.records("feedOrders").get(0).get("feedNurseId").getAsString());
    }

    @Test
    public void aScannedBagIsSubpackagedForItsFeedingOrder() throws Exception {
        // This test logs in as nurse03 with that nurse's own password.
        logIn("nurse03", "abc123");
        Activity subpackaging = milkFunction(com.drarodor.mobilenurse_library.R.id.tv_milkHome_milkSubpackage);
        AppHost.scan("02|F0001");
        AppHost.await(() -> AppHost.texts(subpackaging).contains("条码号：F0001"));
        AppHost.scan("M0001");
        // the bag can be subpackaged once the server's answer on it shows
        AppHost.await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(com.drarodor.mobilenurse_library.R.id.bmil_norneRelInfoDialog_milkInfoLayout) != null));
        subpackaging.findViewById(com.drarodor.mobilenurse_library.R.id.tv_milkSubpackage_subpackage).performClick();
        // The subpackage list appears on the first feed order once the server has stored the bag.
        AppHost.await(() -> server.records("feedOrders").get(0).has("subpackagePOJOList"));
        com.google.gson.JsonObject bag = server.records("feedOrders").get(0).getAsJsonArray("subpackagePOJOList").get(0).getAsJsonObject();
        assertEquals("M0001", bag.get("recordId").getAsString());
        assertEquals("E1003", bag.get("subpackageNurseId").getAsString());
    }

    @Test
    public void theOrderExecuteQueryCountsTheWardsOrders() throws Exception {
        logIn("nurse01", "123456");
        Activity query = open("医嘱查询", 0);
        // Taps the first query type; rows comes from ConfiguredFunctionsTest.
        rows(query.findViewById(com.drarodor.mobilenurse_library.R.id.rv_orderQueryType)).get(0).performClick();
        Activity orders = start(next()).get();
        AppHost.await(() -> AppHost.texts(orders).contains("患者数:5"));
        // The shown texts are the failure message, so a wrong count prints everything the screen
        // held.
        assertTrue(AppHost.texts(orders).toString(), AppHost.texts(orders).contains("医嘱数:17"));
    }

    /**
     * Runs an execution first, then expects the same counts as the plain query test, 患者数:5 and
     * 医嘱数:17.
     */
    @Test
    public void theOrderExecuteQueryCountsTheSameAfterAnExecution() throws Exception {
        logIn("nurse01", "123456");
        Activity execute = open("医嘱执行", 0);
        AppHost.scan("BR|P0002|1");
        AppHost.await(() -> AppHost.texts(execute).contains("测血压 q4h"));
        AppHost.scan("02|Q00004");
        // An executed order's line ends with the nurse's name after a "|", so this waits for the
        // execution to have been recorded.
        AppHost.await(() -> AppHost.texts(execute).stream().anyMatch(t -> t.endsWith("|林护士")));
        Activity query = open("医嘱查询", 0);
        rows(query.findViewById(com.drarodor.mobilenurse_library.R.id.rv_orderQueryType)).get(0).performClick();
        Activity orders = start(next()).get();
        AppHost.await(() -> AppHost.texts(orders).contains("患者数:5"));
        assertTrue(AppHost.texts(orders).toString(), AppHost.texts(orders).contains("医嘱数:17"));
    }

    @Test
    public void afterAnExecutedOrderThePatientsNextLabelIsExecutedToo() throws Exception {
        logIn("nurse01", "123456");
        Activity execute = open("医嘱执行", 0);
        AppHost.scan("BR|P0002|1");
        AppHost.await(() -> AppHost.texts(execute).contains("测血压 q4h"));
        AppHost.scan("02|Q00004");
        // the executed order shows its time and nurse
        AppHost.await(() -> AppHost.texts(execute).stream().anyMatch(t -> t.endsWith("|林护士")));
        AppHost.scan("02|Q00005");
        // order reads the server's record for R00005, so this waits until its executeResult has
        // changed from "0".
        AppHost.await(() -> !"0".equals(order("R00005").get("executeResult").getAsString()));
        // The latest toast is used as the failure message, so a refusal shown by the app is
        // printed if the result stays "0".
        assertNotEquals(ShadowToast.getTextOfLatestToast(), "0", order("R00005").get("executeResult").getAsString());
    }

    @Test
    public void aScannedPpdOrderOpensItsPatientsObservationWhichIsSaved() throws Exception {
        logIn("nurse01", "123456");
        Activity skinTests = open("皮试执行", 0);
        // Scanning this order's label opens the observation screen by itself, without a tap.
        AppHost.scan("02|Q00039");
        Activity observe = start(next()).get();
        assertEquals("李娜", ((TextView) observe.findViewById(com.drarodor.mobilenurse_library.R.id.tv_patientInfoCardView_name)).getText().toString());
        AppHost.scan("BR|P0003|1");
        ((TextView) observe.findViewById(com.drarodor.mobilenurse_library.R.id.et_ppdDrugTestObserve_indurationDiameter1)).setText("12");
        ((TextView) observe.findViewById(com.drarodor.mobilenurse_library.R.id.et_ppdDrugTestObserve_indurationDiameter2)).setText("10");
        // Saves the two induration diameters entered above.
        observe.findViewById(com.drarodor.mobilenurse_library.R.id.tv_ppdDrugTestObserve_save).performClick();
        AppHost.await(() -> order("R00039").has("ppdExamReport"));
        // The first diameter entered, "12", must come back as indurateDiameter1 of the stored
        // report.
        assertEquals("12", order("R00039").getAsJsonObject("ppdExamReport").get("indurateDiameter1").getAsString());
    }

    private com.google.gson.JsonObject order(String recordId) {
        // Takes the first orders record whose recordId matches; findFirst().get() throws
        // NoSuchElementException when none does.
        return server.records("orders").stream().filter(o -> recordId.equals(o.get("recordId").getAsString())).findFirst().get();
    }

    @Test
    public void anAdmissionAssessmentIsFilledSavedAndListed() throws Exception {
        logIn("nurse01", "123456");
        Activity menu = open("出入评估", 0);
        AppHost.scan("BR|P0001|1");
        // The first menu row opens the document list of that assessment type.
        rows(menu.findViewById(com.drarodor.mobilenurse_library.R.id.recycler_view_nursing_menu)).get(0).performClick();
        Activity list = start(next()).get();
        list.findViewById(com.drarodor.mobilenurse_library.R.id.tv_nursing_list_new).performClick();
        // The intent is kept so that the form's result can be delivered back to the list against
        // it after the form finishes.
        Intent opened = next();
        Activity form = start(opened).get();
        android.widget.ExpandableListView items = form.findViewById(com.drarodor.mobilenurse_library.R.id.elv_nurAssess_listView);
        AppHost.await(() -> items.getExpandableListAdapter().getGroupCount() > 0);
        // Every click changes which groups are open, so the list is laid out again before each
        // performItemClick to have current child views.
        layOut(items);
        items.performItemClick(items.getChildAt(0), 0, 0); // 入院情况 opens
        layOut(items);
        // With group 0 open, position 1 is the first item under it.
        items.performItemClick(items.getChildAt(1), 1, 0); // 入院方式
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(com.drarodor.mobilenurse_library.R.id.rv_assess_dialog_subModel);
        // The choice dialog's first row is ticked, and the positive button then confirms it.
        rows(choices).get(0).findViewById(com.drarodor.mobilenurse_library.R.id.cb_item_assess_dialog_checkbox).performClick();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(200);
        // The bottom button saves the form, which then finishes.
        form.findViewById(com.drarodor.mobilenurse_library.R.id.ll_bottomTwoButton).performClick();
        AppHost.await(form::isFinishing);
        // The list was built by hand, so its onActivityResult only runs when the form's result
        // code and intent are handed over here.
        shadowOf(list).receiveResult(opened, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        RecyclerView docs = list.findViewById(com.drarodor.mobilenurse_library.R.id.rv_nursing_list);
        AppHost.await(() -> docs.getAdapter().getItemCount() > 0);
        assertEquals(1, docs.getAdapter().getItemCount());
        // The stored record must be of type A01 and its summary list, read as JSON text, must
        // contain A010101.
        assertTrue(server.records("assessmentRecords").stream().anyMatch(r -> "A01".equals(r.get("docTypeId").getAsString())
                && r.get("docSummaryDataPOJOList").toString().contains("A010101")));
    }

    /** 管路管理 on the patient page of the 床位 tab's first bed (P0001) lists the catheter not yet removed (CR0001) on opening. */
    @Test
    public void aPatientsCathetersAreListedOnOpening() throws Exception {
        logIn("nurse01", "123456");
        ((ViewGroup) home.get().findViewById(R.id.tabView)).getChildAt(1).performClick();
        idle(500);
        rows(home.get().findViewById(R.id.rv_dalroRen)).get(0).performClick();
        // The home page is paused as the bed's patient page comes to the front.
        home.pause();
        Activity page = start(next()).get();
        View tile = null;
        // Polls the patient page's tiles for up to 20 seconds, idling 50 ms between rounds; the
        // last tile named 管路管理 in a round is the one kept.
        for (long end = System.currentTimeMillis() + 20000; tile == null && System.currentTimeMillis() < end; idle(50)) {
            for (View t : ConfiguredFunctionsTest.patientTiles(page)) {
                if ("管路管理".contentEquals(((TextView) t.findViewById(R.id.function_name)).getText())) tile = t;
            }
        }
        tile.performClick();
        android.widget.ListView list = start(next()).get().findViewById(com.drarodor.mobilenurse_library.R.id.lv_catheterManage_catheterRecord);
        AppHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // The single row must be the catheter record CR0001.
        assertEquals("CR0001", ((com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord) list.getAdapter().getItem(0)).getCatheterRecId());
    }

    private static void layOut(View list) {
        // Exact 1080 by 1920 specs give the list a real size; the measure(0, 0) used elsewhere
        // leaves each size unspecified.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aSummaryBillIsDeliveredByItsPorterAndItsDispenseBillsDrugsAreChecked() throws Exception {
        logIn("nurse01", "123456");
        Activity accept = open("药品核收", 0);
        // Scanning the summary bill opens its list screen together with a porter's account check
        // dialog.
        AppHost.scan("FY20261214001");
        Activity list = start(next()).get();
        android.app.Dialog porter = null;
        // The porter dialog is found as the showing dialog with the account field; a later match
        // replaces an earlier one.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(com.drarodor.mobilenurse_library.R.id.et_accountVerifyDialog_account) != null) porter = d;
        }
        ((TextView) porter.findViewById(com.drarodor.mobilenurse_library.R.id.et_accountVerifyDialog_account)).setText("nurse02");
        ((TextView) porter.findViewById(com.drarodor.mobilenurse_library.R.id.et_accountVerifyDialog_password)).setText("123456");
        // Confirming with nurse02's account records nurse02 as the bill's porter on the server.
        porter.findViewById(com.drarodor.mobilenurse_library.R.id.tv_dialog_positive).performClick();
        AppHost.await(() -> server.records("drugBills").get(0).has("porterId"));
        assertEquals("nurse02", server.records("drugBills").get(0).get("porterId").getAsString());

        // Scanning the dispense bill loads its drugs into the list, three of them here.
        AppHost.scan("02-BY20261214001");
        RecyclerView drugs = list.findViewById(com.drarodor.mobilenurse_library.R.id.rv_drugDispensing_drugList);
        AppHost.await(() -> drugs.getAdapter().getItemCount() > 0);
        assertEquals(3, drugs.getAdapter().getItemCount());
        AppHost.scan("02|AX0001");
        // Waits until the first drug item has been checked by the logged-in nurse.
        AppHost.await(() -> server.records("drugItems").get(0).has("verifyNurseId"));
        assertEquals("E1001", server.records("drugItems").get(0).get("verifyNurseId").getAsString());
        // the checked drug moves to the top once, under its patient's bed and name
        TextView scanned = list.findViewById(com.drarodor.mobilenurse_library.R.id.tv_drugDispensing_scanned);
        // The scanned counter ends with " 1" once the checked drug is counted.
        AppHost.await(() -> scanned.getText().toString().endsWith(" 1"));
        // The count stays three, so the checked drug was moved to the top, not added again.
        assertEquals(3, drugs.getAdapter().getItemCount());
        assertEquals("1床 张伟", ((TextView) rows(drugs).get(0).findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_quariTro_LabelAndName)).getText().toString());
    }

    @Test
    public void aDrugLabelListsItsOrderForWardDispensing() throws Exception {
        logIn("nurse01", "123456");
        Activity dispensing = open("病房配液", 0);
        AppHost.scan("02|AX0006");
        android.widget.ListView drugs = dispensing.findViewById(com.drarodor.mobilenurse_library.R.id.rv_wardDispensing_drugInfo);
        AppHost.await(() -> drugs.getAdapter() != null && drugs.getAdapter().getCount() > 0);
        assertEquals(1, drugs.getAdapter().getCount());
        // The single row's order must be R00001.
        assertEquals("R00001", ((com.drarodor.mobilenurse_library.criteria.entity.order.Order) drugs.getAdapter().getItem(0)).getRecordId());
        // getView builds the row straight from the adapter, so the test does not depend on the
        // ListView having laid out its children.
        View row = drugs.getAdapter().getView(0, null, drugs);
        assertEquals("1床 张伟", ((TextView) row.findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_wardDispensing_nameAndLabel)).getText().toString());
    }

    @Test
    public void aBedsPatientPageIsTitledWithItsBedAndNameAndShowsItsDates() throws Exception {
        logIn("nurse01", "123456");
        ((android.view.ViewGroup) home.get().findViewById(R.id.tabView)).getChildAt(1).performClick();
        idle(500);
        // The first bed's row opens that patient's page.
        rows(home.get().findViewById(R.id.rv_dalroRen)).get(0).performClick();
        Activity page = start(next()).get();
        // The title puts the bed and the name together with two spaces between them.
        AppHost.await(() -> AppHost.texts(page).contains("1床  张伟"));
        assertTrue(AppHost.texts(page).toString(), AppHost.texts(page).contains("1床  张伟"));
        // the birth date, the ward entry and the arrival, as the info rows print them (each value before its title)
        AppHost.rows(page.findViewById(com.drarodor.mobilenurse_library.R.id.rv_patientInfo));
        List<String> shown = AppHost.texts(page);
        // Each date is the text just before its title; for example "2020-01-31" matches this
        // pattern, and matches needs the whole text to fit it.
        assertTrue(shown.toString(), shown.get(shown.indexOf("出生年月：") - 1).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(shown.toString(), shown.get(shown.indexOf("入科时间：") - 1).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // The arrival time is expected with seconds, as in "2020-01-31 08:30:15", unlike the ward
        // entry above.
        assertTrue(shown.toString(), shown.get(shown.indexOf("到院时间：") - 1).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void aDispatchTaskShowsItsOperationAndItsPassedStepsTime() throws Exception {
        logIn("nurse01", "123456");
        Activity tasks = open("派单接送", 0);
        // the task's day, 2025-12-12, picked on the list's calendar
        tasks.findViewById(com.drarodor.mobilenurse_library.R.id.ll_assignTransfer_time).performClick();
        // Picks the task's day on the calendar that the time row opened, so the list shows that
        // day's tasks.
        AppHost.pick(tasks.getWindow().getDecorView(), "2025", "12", "12");
        // Opens the task whose row shows the patient's name.
        AppHost.tapRow(tasks.findViewById(com.drarodor.mobilenurse_library.R.id.rv_meltaTec), "张伟");
        Activity task = start(next()).get();
        AppHost.await(() -> AppHost.texts(task).contains("手术台次：1"));
        // containsAll asks that all four operation texts are shown at once.
        assertTrue(AppHost.texts(task).toString(), AppHost.texts(task).containsAll(List.of("手术台次：1", "手术间：3号手术间", "手术名称：冠脉造影", "麻醉方式：局麻")));
        android.widget.ExpandableListView steps = task.findViewById(com.drarodor.mobilenurse_library.R.id.elv_assignTransferInfo_flowLine);
        // Passing the first step and then reading its child row checks that the step's time was
        // filled in.
        tapDueStep(steps);
        assertStepTime(steps);
    }

    @Test
    public void aDeviceBoundToAScannedPatientShowsWhoBoundIt() throws Exception {
        logIn("nurse01", "123456");
        Activity devices = open("设备绑定", 0);
        AppHost.scan("BR|P0002|1");
        AppHost.await(() -> AppHost.texts(devices).contains("王芳"));
        // the patient's devices come in a second answer, under a loading dialog that refuses scans
        AppHost.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && d.findViewById(com.drarodor.mobilenurse_library.R.id.tv_loadingDialog_loadingDesc) != null));
        AppHost.scan("SN-MON002");
        // The device scan asks for confirmation in a dialog with a positive button, which is then
        // pressed.
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.drarodor.mobilenurse_library.R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(com.drarodor.mobilenurse_library.R.id.tv_dialog_positive).performClick();
        RecyclerView list = devices.findViewById(com.drarodor.mobilenurse_library.R.id.rv_deviceBind_deviceList);
        AppHost.await(() -> AppHost.texts(devices).stream().anyMatch(t -> t.startsWith("绑定信息：")));
        String bound = ((TextView) AppHost.rows(list).get(0).findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_deviceBind_bindInfo)).getText().toString();
        // The bind info starts with the nurse's name and a " | " before the rest.
        assertTrue(bound, bound.startsWith("绑定信息：林护士 | "));
    }

    @Test
    public void anOperationLoopsPassedStepShowsItsTime() throws Exception {
        logIn("nurse01", "123456");
        Activity operations = open("手术闭环", 0);
        AppHost.scan("BR|P0001|1");
        RecyclerView list = operations.findViewById(com.drarodor.mobilenurse_library.R.id.rv_ixriRioList_operationList);
        AppHost.tapRow(list, "冠脉造影");
        Activity loop = start(next()).get();
        // Passing the step closes the loop screen, so the test waits for it to be finishing.
        tapDueStep(loop.findViewById(com.drarodor.mobilenurse_library.R.id.elv_wardBrimeVo_brimeVoFlowLine));
        AppHost.await(loop::isFinishing);
        // the operation opened again shows the step passed
        AppHost.tapRow(list, "冠脉造影");
        assertStepTime(start(next()).get().findViewById(com.drarodor.mobilenurse_library.R.id.elv_wardBrimeVo_brimeVoFlowLine));
    }

    /** Taps the first step of the flow once the steps are in. */
    private static void tapDueStep(android.widget.ExpandableListView steps) throws InterruptedException {
        // Steps come from the server, so the first group is only tapped once the adapter has at
        // least one.
        AppHost.await(() -> steps.getExpandableListAdapter() != null && steps.getExpandableListAdapter().getGroupCount() > 0);
        // getGroupView builds the first step's view from the adapter directly, and its status view
        // is what passes the step.
        steps.getExpandableListAdapter().getGroupView(0, true, null, steps).findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_flowLine_nodeStatus).performClick();
    }

    /** The first step, passed, shows who did it and when, as the app prints a time ("yyyy-MM-dd HH:mm"). */
    private static void assertStepTime(android.widget.ExpandableListView steps) throws InterruptedException {
        // The first step's detail rows only appear once it is passed, so this waits for group 0 to
        // have children as well.
        AppHost.await(() -> steps.getExpandableListAdapter() != null && steps.getExpandableListAdapter().getGroupCount() > 0
                && steps.getExpandableListAdapter().getChildrenCount(0) > 0);
        View step = steps.getExpandableListAdapter().getChildView(0, 0, true, null, steps);
        String time = ((TextView) step.findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_flowNodeContentCommonNameCode_value)).getText().toString();
        // A time such as "2025-12-12 08:30" matches; one with seconds would not, because matches
        // takes the whole text.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void aWristbandListsThePatientsDischargeDrugs() throws Exception {
        logIn("nurse01", "123456");
        Activity discharge = open("出院带药", 0);
        AppHost.scan("BR|P0001|1");
        Activity execute = start(next()).get();
        RecyclerView drugs = execute.findViewById(com.drarodor.mobilenurse_library.R.id.rv_daldaRel);
        AppHost.await(() -> drugs.getAdapter().getItemCount() > 0);
        // The scanned patient has two discharge drugs, and the list must be on screen, not hidden.
        assertEquals(2, drugs.getAdapter().getItemCount());
        assertTrue(drugs.isShown());
    }

    @Test
    public void aDischargeDrugBillListsItsDrugsByName() throws Exception {
        logIn("nurse01", "123456");
        Activity discharge = open("出院带药", 0);
        // Scanning a bill code, not a wristband, opens the bill check screen.
        AppHost.scan("01#2001");
        Activity check = start(next()).get();
        android.widget.ExpandableListView bill = check.findViewById(com.drarodor.mobilenurse_library.R.id.elv_pelroVexCheck);
        AppHost.await(() -> bill.getExpandableListAdapter() != null && bill.getExpandableListAdapter().getGroupCount() > 0);
        // The first drug of the first group is read from a view built by the adapter.
        View drug = bill.getExpandableListAdapter().getChildView(0, 0, true, null, bill);
        assertEquals("阿司匹林肠溶片 100mg", ((TextView) drug.findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_pelroVexCheckChild_orderText)).getText().toString());
    }

    /** Opens 母乳管理 (the breast milk home) and there the nurse's function of this view. */
    private Activity milkFunction(int entry) throws Exception {
        // nth 1 takes the second 母乳管理 tile on the 更多 page.
        View function = open("母乳管理", 1).findViewById(entry);
        // The entry view only becomes visible once the milk home has loaded, so the click waits
        // for it.
        AppHost.await(function::isShown);
        function.performClick();
        return start(next()).get();
    }

    /** Taps the home page's 更多 and there the nth tile of this name; returns the screen it opens (the others pause). */
    private Activity open(String name, int nth) throws Exception {
        RecyclerView grid = home.get().findViewById(R.id.home_funcation_recyclerview);
        // the hospital's functions come with the login's configuration; before, the grid holds only 更多
        AppHost.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        List<View> tiles = rows(grid);
        // 更多 is the grid's last tile.
        tiles.get(tiles.size() - 1).performClick();
        home.pause();
        ActivityController<?> more = start(next());
        for (View row : rows(more.get().findViewById(R.id.all_funcation_recyclerview))) {
            // nth-- == 0 compares before counting down, so with nth 1 the first matching row is
            // skipped (nth becomes 0) and the second is opened.
            if (name.contentEquals(((TextView) row.findViewById(R.id.home_function_text)).getText()) && nth-- == 0) {
                row.findViewById(R.id.function_layout).performClick();
                // Each screen that opens another is paused, as the system would pause it.
                more.pause();
                return start(next()).get();
            }
        }
        // Thrown when fewer than nth + 1 tiles bear this name.
        throw new AssertionError("no tile " + name);
    }

    private static ActivityController<?> start(Intent intent) throws Exception {
        // The screen class comes from the intent's component name; asSubclass throws
        // ClassCastException if that class is not an Activity.
        ActivityController<?> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // Half a second of idling lets the new screen's first requests be answered before it is
        // used.
        idle(500);
        return c;
    }

    /** The next screen of this app that was started (another app's, such as a settings page, is passed over). */
    private static Intent next() throws InterruptedException {
        // Polls for up to 20 seconds, idling 50 ms between tries.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; idle(50)) {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component is taken off the queue and skipped, so only this app's
            // own screens are returned.
            if (i != null && i.getComponent() != null) return i;
        }
        // The latest toast goes into the message, since a failed request often shows its reason
        // there.
        throw new AssertionError("no screen opened (" + ShadowToast.getTextOfLatestToast() + ")");
    }

    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            // Each round runs the main looper 25 ms forward and also sleeps 25 ms of real time, so
            // both posted tasks and work on other threads can progress; idle(1000) comes to about
            // 40 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }
}
