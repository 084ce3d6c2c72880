/*
 * Robolectric tests drive the clinic record editor and the screens it opens against a stub server.
 * They check what the stub recorded under "outpMrDetails" and "outpMrs" and what the history
 * screen lists. Screens the editor starts are built from
 * shadowOf(editor).getNextStartedActivity(), so they get the intent the editor sent, and the
 * editor stays alive to take back what they pick. row finds a record item by its key label, post
 * delivers a MsgEvent the way a picker screen does, and tapFirst and save poll, sleeping and
 * idling, until rows or the save toast appear. Every screen opened goes into opened so that
 * tearDown can destroy it.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * Writing the visit's record: what the doctor types and picks is saved, and the record then
 * shows among the patient's records with its diagnosis and, opened, with the typed complaint; a
 * department template picked from the editor's template list fills the record; a saved record
 * opened from the list is deleted from the editor; one with an allergy keeps it when opened and
 * saved again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditClinicMrActivityTest {

    /**
     * A new server is started for each test.
     */
    private StubServer server;
    /** The screens opened, destroyed after each test so their presenters stop taking the app's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setRegisterId("R001");
        order.setHosRegisterId("R001");
        order.setHosPatientId("P001");
        order.setHosDeptId("D01");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
    }

    @After
    public void tearDown() {
        opened.forEach(c -> c.pause().stop().destroy());
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    /** The bound row of the record item with this key. */
    static RecyclerView.ViewHolder row(RecyclerView list, String key) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created with its own view type, because the record's items do not all
            // share one layout.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // contentEquals compares the label's CharSequence without turning it into a String
            // first.
            if (key.contentEquals(((TextView) holder.itemView.findViewById(R.id.item_key_text)).getText())) return holder;
        }
        // Fails the test with the missing key instead of returning null.
        throw new AssertionError("no row " + key);
    }

    private static void post(int type, Object bean) {
        // 2085 is the diagnosis message that the diagnosis picker posts.
        MsgEvent<Object> event = new MsgEvent<>(type);
        event.setMsgBean(bean);
        // EventBus delivers on the posting thread to every registered subscriber, open editors
        // included, and the idle then runs any UI work they posted.
        EventBus.getDefault().post(event);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, returning the first TextView whose whole text equals the given text, or null if
     * there is none.
     */
    private static View viewWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Every screen goes through setup and is recorded, so tearDown can destroy it even when an
        // assert fails.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void theTypedAndPickedRecordIsSavedAndListed() throws Exception {
        EditClinicMrActivity screen = open(EditClinicMrActivity.class);
        RecyclerView items = screen.findViewById(R.id.recycler_view);
        ((EditText) row(items, "主诉").itemView.findViewById(R.id.item_value_text)).setText("头痛两天");
        ((EditText) row(items, "现病史").itemView.findViewById(R.id.item_value_text)).setText("熬夜后出现头痛");
        // the onset date is picked in the picker the row opens (today, its preset day)
        row(items, "发病日期").itemView.performClick();
        // The idle lets the picker fragment be added before it is looked up by tag.
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment picker = screen.getSupportFragmentManager().findFragmentByTag("CommonTimePickFragment");
        // btnSubmit is the date picker's confirm button, which accepts the preset day without
        // changing it.
        picker.getView().findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        // Formatted in the default time zone to match what the row shows.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(picker.isHidden());
        assertEquals(today, ((TextView) row(items, "发病日期").itemView.findViewById(R.id.item_value_text)).getText().toString());
        DiagnosisDictBean diagnosis = new DiagnosisDictBean();
        diagnosis.setDiagnosisCode("G44.2");
        diagnosis.setDiagnosisName("紧张型头痛");
        // Posts the diagnosis the same way the diagnosis picker would, without opening that
        // screen.
        post(2085, diagnosis);
        row(items, "过敏史").itemView.performClick();
        // Tapping the allergy row shows a popup of choices, and the latest one is read from the
        // application shadow.
        PopupWindow allergy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        viewWithText(allergy.getContentView(), "患者否认").performClick();

        screen.findViewById(R.id.save_button).performClick();
        // Polls up to 400 rounds until the save toast shows.
        for (int i = 0; i < 400 && !ShadowToast.showedToast("院内保存成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The stored date may carry more than the day, so a prefix match on today is used, and any
        // saved record may hold it.
        assertTrue(server.records("outpMrDetails").stream().anyMatch(r -> r.getAsJsonObject("outpMr").get("dateOfAccident") != null
                && r.getAsJsonObject("outpMr").get("dateOfAccident").getAsString().startsWith(today)));
        HistoryMrListActivity history = open(HistoryMrListActivity.class);
        List<String> listed = ConsultationListsTest.rows(history.findViewById(R.id.swipe_target), R.id.diagnose_text);
        // The listed names serve as the failure message.
        assertTrue(listed.toString(), listed.contains("紧张型头痛"));

        RecyclerView rows = history.findViewById(R.id.swipe_target);
        // The holder is bound at the index of the saved diagnosis, so the tap opens that record.
        RecyclerView.ViewHolder saved = rows.getAdapter().onCreateViewHolder(rows, 0);
        ((RecyclerView.Adapter) rows.getAdapter()).onBindViewHolder(saved, listed.indexOf("紧张型头痛"));
        saved.itemView.performClick();
        TextView complaint = null;
        // Polls until the details dialog exists, its view is created and the complaint reads the
        // typed text.
        for (int i = 0; i < 400 && (complaint == null || !"头痛两天".contentEquals(complaint.getText())); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            androidx.fragment.app.DialogFragment details = (androidx.fragment.app.DialogFragment)
                    history.getSupportFragmentManager().findFragmentByTag("ClinicMrDetailsFragment");
            complaint = details == null || details.getView() == null ? null : details.getView().findViewById(R.id.txt_chief_complaint);
        }
        assertEquals("头痛两天", complaint.getText().toString());
    }

    @Test
    public void aPickedTemplateFillsTheRecord() throws Exception {
        EditClinicMrActivity editor = open(EditClinicMrActivity.class);
        editor.findViewById(R.id.template_button).performClick();
        // Built from the intent the template button started, as the app would launch it.
        MrTemplateListActivity templates = open(MrTemplateListActivity.class, shadowOf(editor).getNextStartedActivity());
        // The first page of the template list's pager holds the department's templates.
        RecyclerView list = templates.getViewPager().getChildAt(0).findViewById(R.id.search_recyclerview);
        assertEquals(List.of("感冒", "高血压复诊"), ConsultationListsTest.rows(list, R.id.diagnose_text));
        RecyclerView.ViewHolder picked = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(picked, 1);
        picked.itemView.performClick();
        ShadowLooper.idleMainLooper();

        androidx.fragment.app.DialogFragment details = (androidx.fragment.app.DialogFragment)
                templates.getSupportFragmentManager().findFragmentByTag("ClinicMrDetailsFragment");
        // The template's details show before it is imported.
        assertEquals("复诊开药", ((TextView) details.getView().findViewById(R.id.txt_chief_complaint)).getText().toString());
        details.getView().findViewById(R.id.import_template_text).performClick();
        // The idle lets the import reach the editor and the template screen begin finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(templates.isFinishing());
        RecyclerView items = editor.findViewById(R.id.recycler_view);
        // The imported template fills both the complaint and the history rows of the still-open
        // editor.
        assertEquals("复诊开药", ((TextView) row(items, "主诉").itemView.findViewById(R.id.item_value_text)).getText().toString());
        assertEquals("血压控制尚可", ((TextView) row(items, "现病史").itemView.findViewById(R.id.item_value_text)).getText().toString());
    }

    @Test
    public void aSavedRecordDeletedFromTheEditorLeavesThePatientsRecords() throws Exception {
        // An MRItemBean with status 已保存 and encounter E0011, passed as an extra, opens the editor
        // on that saved record.
        com.drarodor.ysz.ixtevia.bean.MRItemBean saved = new com.drarodor.ysz.ixtevia.bean.MRItemBean();
        saved.setEncounterNo("E0011");
        saved.setMrEditStatus("已保存");
        EditClinicMrActivity editor = open(EditClinicMrActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditClinicMrActivity.class)
                .putExtra("MRItemBean", saved).putExtra("isHistory", false));
        // Delete asks for confirmation in an AlertDialog first.
        editor.findViewById(R.id.del_button).performClick();
        ShadowLooper.idleMainLooper();
        // the dialog's "确认" is its negative button
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Polls until the delete toast shows.
        for (int i = 0; i < 400 && !ShadowToast.showedToast("删除成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The latest toast text is the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("删除成功"));
        assertTrue(editor.isFinishing());
        List<String> left = new ArrayList<>();
        server.records("outpMrs").forEach(r -> left.add(r.get("encounterNo").getAsString()));
        // Of the patient's records only E0010 and E0021 remain, in that order.
        assertEquals(List.of("E0010", "E0021"), left);
    }

    @Test
    public void aSavedRecordWithAnAllergyKeepsItWhenSavedAgain() throws Exception {
        EditClinicMrActivity screen = open(EditClinicMrActivity.class);
        RecyclerView items = screen.findViewById(R.id.recycler_view);
        ((EditText) row(items, "主诉").itemView.findViewById(R.id.item_value_text)).setText("头痛两天");
        ((EditText) row(items, "现病史").itemView.findViewById(R.id.item_value_text)).setText("熬夜后出现头痛");
        row(items, "发病日期").itemView.performClick();
        ShadowLooper.idleMainLooper();
        screen.getSupportFragmentManager().findFragmentByTag("CommonTimePickFragment").getView()
                .findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        // Tapping the diagnosis row starts the diagnosis picker, which is built from that intent
        // so its pick reaches this editor.
        row(items, "诊断").itemView.performClick();
        DiagnosisSearchActivity diagnoses = open(DiagnosisSearchActivity.class, shadowOf(screen).getNextStartedActivity());
        ((EditText) diagnoses.findViewById(R.id.search_edit)).setText("高血压");
        // The first match for 高血压 is picked, and its event fills the editor's diagnosis.
        tapFirst(diagnoses.findViewById(R.id.search_recyclerview));
        row(items, "过敏史").itemView.performClick();
        // Choosing 有 starts the allergy search screen instead of closing the row.
        viewWithText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "有").performClick();
        AllergySearchActivity allergies = open(AllergySearchActivity.class, shadowOf(screen).getNextStartedActivity());
        // Polls until the allergy screen has added its first fragment, whose list is tapped next.
        for (int i = 0; i < 400 && allergies.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        tapFirst(allergies.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.search_recyclerview));
        // Only checks that the allergy row still exists; its value is not read.
        row(items, "过敏史");
        save(screen);
        // The encounter number is the one the stub assigned when the record was first saved.
        String no = server.records("outpMrDetails").get(0).get("encounterNo").getAsString();

        com.drarodor.ysz.ixtevia.bean.MRItemBean saved = new com.drarodor.ysz.ixtevia.bean.MRItemBean();
        saved.setEncounterNo(no);
        saved.setMrEditStatus("已保存");
        EditClinicMrActivity again = open(EditClinicMrActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditClinicMrActivity.class)
                .putExtra("MRItemBean", saved).putExtra("isHistory", false));
        RecyclerView reopened = again.findViewById(R.id.recycler_view);
        // Polls until the reopened record's items have loaded, so the second save sends what was
        // loaded.
        for (int i = 0; i < 400 && (reopened.getAdapter() == null || reopened.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Clears the first save's toast, so save waits for this save's own toast.
        ShadowToast.reset();
        save(again);
        com.google.gson.JsonArray kept = server.records("outpMrDetails").get(0).getAsJsonArray("patientAllergyList");
        // The allergy loaded with the saved record is sent again as one entry, 青霉素.
        assertEquals(1, kept.size());
        assertEquals("青霉素", kept.get(0).getAsJsonObject().get("allergen").getAsString());
    }

    /** Taps the first row once the list has one. */
    private static void tapFirst(RecyclerView list) throws InterruptedException {
        // Polls up to 400 rounds, each a 50 ms sleep plus 100 ms of looper time, until the list
        // has at least one row.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The holder uses the view type of position 0 before it is bound and clicked.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps save and polls until the success toast shows. A failure reports the latest toast text,
     * so whatever showed instead is visible.
     */
    private static void save(Activity editor) throws InterruptedException {
        editor.findViewById(R.id.save_button).performClick();
        for (int i = 0; i < 400 && !ShadowToast.showedToast("院内保存成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("院内保存成功"));
    }
}
