/*
 * Robolectric tests open the drug search screen against a stub server. The current order is for
 * patient P001, department D01 and registration status 2. The tests check three lists the screen
 * builds: search results for a typed code, template tags and past visits, with tapping rows that
 * are bound by hand. Waiting is done either by advancing the looper by a fixed time or by polling
 * with short sleeps. offered reads the dialog that both a template tag and a past visit open, so
 * the last two tests share their check.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ixtevia.R;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * Prescribing for the patient in consultation: the western drug store's first dispensary is
 * picked, the typed input code lists its drugs, and a tapped drug joins the prescription.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugSearchActivityTest {

    /**
     * A new server is started for each test.
     */
    private StubServer server;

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
        // Registration status 2 is set only in this file's order.
        order.setRegistStatus(2);
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
    }

    @After
    public void tearDown() {
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    @Test
    public void typedCodeListsTheDispensarysDrugsAndTheTappedOneJoinsThePrescription() throws Exception {
        DrugSearchActivity screen = Robolectric.buildActivity(DrugSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrugSearchActivity.class)).setup().get();
        // One second of looper time lets the screen's start-up loading, which picks the store's
        // first dispensary, finish before typing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) screen.findViewById(R.id.search_edit)).setText("jn");
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        RecyclerView list = screen.findViewById(R.id.search_recyclerview);
        // In this screen's rows, lab_code_text holds the drug name, and the stub lists ibuprofen
        // first.
        assertEquals(List.of("布洛芬缓释胶囊", "阿莫西林胶囊"), ConsultationListsTest.rows(list, R.id.lab_code_text));

        // A freshly created view-type-0 holder bound at position 0 is the first drug found.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // drug_count_text counts the prescription's drugs and reads 1 after the single tap.
        assertEquals("1", ((TextView) screen.findViewById(R.id.drug_count_text)).getText().toString());
    }

    /** The drugs offered by the template dialog the screen opened: its title, then each drug's name. */
    private static List<String> offered(DrugSearchActivity screen) throws InterruptedException {
        // Polls until the tagged dialog exists and its view has been created, then returns its
        // tv_title header followed by each row's tv_title.
        androidx.fragment.app.DialogFragment dialog = null;
        for (int i = 0; i < 400 && (dialog == null || dialog.getView() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DrugOrderEditHistroyDialogFragment");
        }
        List<String> out = new java.util.ArrayList<>();
        out.add(((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        out.addAll(ConsultationListsTest.rows(dialog.getView().findViewById(R.id.recycler_view), R.id.tv_title));
        return out;
    }

    @Test
    public void aTappedTemplateOffersItsDrugs() throws Exception {
        // The config holder is shared by the process, so the finally block puts back an empty map
        // even when an assert fails.
        com.drarodor.framework.common.commonBean.SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>(java.util.Map.of("if_open_drug_template", "1")));
        try {
            DrugSearchActivity screen = Robolectric.buildActivity(DrugSearchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DrugSearchActivity.class)).setup().get();
            android.view.ViewGroup tags = screen.findViewById(R.id.template_flow_layout);
            // Polls until the template tags have loaded into the flow layout.
            for (int i = 0; i < 400 && tags.getChildCount() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The stub offers one template, so exactly one tag shows.
            assertEquals(1, tags.getChildCount());
            tags.getChildAt(0).performClick();
            // The dialog's title is the template name, followed by its two drugs.
            assertEquals(List.of("感冒方", "阿莫西林胶囊", "布洛芬缓释胶囊"), offered(screen));
        } finally {
            com.drarodor.framework.common.commonBean.SystemConfigHolder.getInstance().setConfigMap(new java.util.HashMap<>());
        }
    }

    @Test
    public void aPastVisitOffersItsPrescribedDrugs() throws Exception {
        // Changes the installed order to patient P0001 for this test only; the next setUp installs
        // a new order.
        CurrentOrderDataHolder.getInstance().getNetHosOrderInfo().setHosPatientId("P0001");
        DrugSearchActivity screen = Robolectric.buildActivity(DrugSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrugSearchActivity.class)).setup().get();
        RecyclerView visits = screen.findViewById(R.id.history_mr_recyclerview);
        // The names are read first so the visit can be found by its diagnosis instead of by a
        // fixed position.
        List<String> diagnoses = ConsultationListsTest.rows(visits, R.id.diagnose_text);
        RecyclerView.ViewHolder row = visits.getAdapter().onCreateViewHolder(visits, 0);
        ((RecyclerView.Adapter) visits.getAdapter()).onBindViewHolder(row, diagnoses.indexOf("急性支气管炎"));
        row.itemView.performClick();
        // The dialog is titled with the visit's diagnosis and lists the drugs prescribed at that
        // visit.
        assertEquals(List.of("急性支气管炎", "阿莫西林胶囊", "布洛芬缓释胶囊"), offered(screen));
    }
}
