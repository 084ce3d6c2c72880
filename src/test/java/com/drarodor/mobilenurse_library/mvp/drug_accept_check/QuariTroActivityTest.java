/*
 * Covers drug acceptance from the bill scan to the drug detail and the drug check. The first test
 * hands the scan activity a prefixed result directly and follows the started intents into the list
 * and info activities, clicking the first laid-out row. The second test delivers codes as scanner
 * broadcasts. These reach the app only once a fresh ScanCodeManager has finished init. It then
 * checks the stub's stored drug record and the scanned counter. Setup sets the base application
 * context and clears the stored config dictionary and its cache; teardown drops the scan-code
 * manager so no test inherits another's scan formats.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.dictcache.DictCache;
import app.scan.ScanCodeManager;
import app.scan.ScanParserFactory;
import app.storage.PrefsHelper;
import com.google.gson.JsonObject;
import component.AppComponentHolder;
import scan2.PrefixedScanResult;
import stubserver.StubServer;

/** Drug acceptance check: a scanned dispensing bill opens its drug list; a drug opens its details with the patient loaded; a drug's scanned label checks it on its bill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuariTroActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // Sets the static context that app code reads.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        // Clears the stored config rows and then the in-memory cache, so neither holds values from
        // an earlier test.
        AppComponentHolder.getInstance().getDaoSession().deleteAll(CommonConfigDict.class);
        DictCache.getInstance().reset();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        noScanCodeManager();
    }

    /**
     * Drops the scan-code manager that an earlier start left, so that the next one loads the scan formats anew,
     * and has the fallback parser read this hospital's HIS type again.
     */
    private static void noScanCodeManager() throws ReflectiveOperationException {
        // Reflection reaches the private static field. Setting it to null lets the next
        // getInstance call build a new manager.
        Field instance = ScanCodeManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ScanParserFactory.getInstance().loadHisType();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aScannedBillsDrugsAreListedAndOneOpensWithItsPatient() throws InterruptedException {
        QuariTroActivity scan = Robolectric.buildActivity(QuariTroActivity.class).setup().get();
        scan.onScanResult(new PrefixedScanResult("FY20261214001"));
        // The list activity is started only after the bill reply, so the wait peeks without
        // consuming the intent; getNextStartedActivity then takes it.
        await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QuariTroListActivity.class.getName(), next.getComponent().getClassName());

        QuariTroListActivity list = Robolectric.buildActivity(QuariTroListActivity.class, next).setup().get();
        TextView scanned = list.findViewById(R.id.tv_drugDispensing_scanned);
        RecyclerView drugs = list.findViewById(R.id.rv_drugDispensing_drugList);
        // The stub's first bill has three drugs, the same count the model test asserts. None has
        // been scanned yet, so the counter ends in 0.
        assertEquals(3, drugs.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.common_scanned) + " 0", scanned.getText().toString());

        // The list is measured and laid out so that the view holder for position 0 exists and can
        // be clicked.
        drugs.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        drugs.layout(0, 0, 480, 800);
        drugs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DrugInfoActivity.class.getName(), detail.getComponent().getClassName());

        // The patient is read from the intent, so the test compares against whatever patient the
        // first drug carries instead of a fixed id.
        String patient = ((List<DrugItem>) detail.getSerializableExtra("drugList")).get(0).getPatientId();

        DrugInfoActivity info = Robolectric.buildActivity(DrugInfoActivity.class, detail).setup().get();
        TextView patientId = info.findViewById(R.id.tv_patientBasicInfo_patientId);
        // contentEquals compares the String with the TextView's CharSequence directly.
        await(() -> patient.contentEquals(patientId.getText()));
        assertEquals(patient, patientId.getText().toString());
    }

    @Test
    public void aScannedDrugLabelIsFoundOnItsBillAndChecked() throws Exception {
        // The reset runs here before init as well as in teardown, so this test never uses a
        // manager from an earlier start.
        noScanCodeManager();
        ScanCodeManager.getInstance().init();
        // the scanner's broadcast is dropped until the init ends on the main thread, after the config is read
        AppHost.awaitScanner();
        ActivityController<QuariTroActivity> scan = Robolectric.buildActivity(QuariTroActivity.class).setup();
        scanned("FY20261214002");
        await(() -> shadowOf(scan.get()).peekNextStartedActivity() != null);
        // Moves the scan activity out of the foreground before the list activity is set up for the
        // next scan.
        scan.pause().stop();
        ActivityController<QuariTroListActivity> list =
                Robolectric.buildActivity(QuariTroListActivity.class, shadowOf(scan.get()).getNextStartedActivity()).setup();
        // the label of the bill's drug, as the scanner reads it: an order code with the drug's apply number
        scanned("02|AX0004");
        // The supplier rereads the record on each poll, because the stored item changes when the
        // check arrives.
        Supplier<JsonObject> drug = () -> server.records("drugItems").get(3);
        // verifyNurseId is present only once the check is stored, and it must equal the
        // doctorHisId from setup.
        await(() -> drug.get().has("verifyNurseId"));
        assertEquals("E1001", drug.get().get("verifyNurseId").getAsString());
        TextView checked = list.get().findViewById(R.id.tv_drugDispensing_scanned);
        // the server's answer reaches the list after the server has stored the check
        await(() -> checked.getText().toString().endsWith(" 1"));
        assertEquals(list.get().getString(R.string.common_scanned) + " 1", checked.getText().toString());
        // The list activity is taken through destroy, so it does not stay running after the test.
        list.pause().stop().destroy();
    }

    /** A PDA scanner's broadcast of the code (the Honeywell one). */
    private static void scanned(String code) {
        // sendBroadcast only queues the intent. Receivers run when the main looper idles, which
        // the awaits in the tests do.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.honeywell.ACTION").putExtra("data", code));
    }
}
