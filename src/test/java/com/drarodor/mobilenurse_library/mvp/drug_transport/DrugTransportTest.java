/*
 * Tests drug delivery against the stub server across three screens. The home screen lists
 * pharmacies, looks up a bill by bar code, and opens the inpatient bill screen with the found
 * bill. The inpatient and PIVAS bill screens each deliver a bill handed to them in their intent.
 * Every screen is started with a function bean in its intent, built by withFunction. The delivery
 * test runs the same steps for both bill screens through deliver.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugHomeSelectPharmacyAdapter;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASActivity;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drug delivery: a bill found by bar code at the chosen pharmacy opens its screen, where the nurse delivers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DrugTransportTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Wraps an explicit intent for the given screen with a function bean under the key
     * "CommonFunctionBean"; all three screens here are started this way.
     */
    private static Intent withFunction(Class<?> screen) {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0077");
        function.setFunctionName("药品配送");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CommonFunctionBean", function);
    }

    @Test
    public void aBarCodeAtTheChosenPharmacyOpensItsBill() throws InterruptedException {
        Activity home = Robolectric.buildActivity(LanreVelHomeActivity.class, withFunction(LanreVelHomeActivity.class)).setup().get();
        RecyclerView pharmacies = home.findViewById(R.id.rv_lanreVelHome_pharmacyList);
        // The pharmacy list is filled from the stub; both entries must arrive before the first one
        // is selected and the bar code entered.
        await(() -> pharmacies.getAdapter().getItemCount() == 2);
        ((DrugHomeSelectPharmacyAdapter) pharmacies.getAdapter()).setSelectedPosition(0);
        ((EditText) home.findViewById(R.id.et_lanreVelHome_barCode)).setText("PS0001");
        // The query runs with the first pharmacy selected and bar code PS0001.
        home.findViewById(R.id.tv_lanreVelHome_query).performClick();

        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        // For PS0001 at the first pharmacy, the inpatient screen is opened, and the bill found is
        // carried under "drugDeliveryListInfoBean".
        assertEquals(LanreVelInpActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("PS0001", ((DrugDeliveryListInfoBean) opened.getSerializableExtra("drugDeliveryListInfoBean")).getBarCode());
    }

    @Test
    public void inpatientAndPivasBillsAreDelivered() throws InterruptedException {
        // The two bills differ in bar code, pharmacy code and pharmacy type: type "0" goes with
        // the inpatient screen and "1" with the PIVAS screen.
        deliver(LanreVelInpActivity.class, "PS0001", "YF01", "0");
        deliver(LanreVelPIVASActivity.class, "PS0002", "JP01", "1");
    }

    /**
     * Builds a bill with only a bar code, pharmacy code and type, and starts the screen with it.
     * It checks the status shows the undelivered text, clicks confirm, and waits until the status
     * shows the delivered text.
     */
    private void deliver(Class<? extends Activity> screen, String barCode, String pharmacy, String type) throws InterruptedException {
        DrugDeliveryListInfoBean bill = new DrugDeliveryListInfoBean();
        bill.setBarCode(barCode);
        bill.setPharmacyCode(pharmacy);
        bill.setPharmacyType(type);
        Activity activity = Robolectric.buildActivity(screen, withFunction(screen).putExtra("drugDeliveryListInfoBean", bill)).setup().get();
        TextView status = activity.findViewById(R.id.tv_drugDeliveryListInfo_status);
        assertEquals("未配送", status.getText().toString());

        activity.findViewById(R.id.tv_drugDeliveryListInfo_sure).performClick();
        // The status changes only after the stub's reply is handled on the main looper, hence the
        // wait.
        await(() -> "已配送".equals(status.getText().toString()));
        assertEquals("已配送", status.getText().toString());
    }

    /**
     * Polls done every 50 ms for up to 20 seconds, idling the main looper between tries; a timeout
     * leaves the assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
