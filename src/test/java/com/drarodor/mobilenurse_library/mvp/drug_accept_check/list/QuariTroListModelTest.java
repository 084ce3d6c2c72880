/*
 * Tests the list model directly, without an activity, using the repository manager of an app
 * component whose base URL points at the stub server. Each model call returns an observable, and
 * blockingFirst waits for its first result, so the tests need no looper polling. One test loads a
 * bill, stores a drug's check, and reloads the bill to see the check kept. The other expects
 * failed results for an unknown bill and a wrong porter password, then success once the password
 * is corrected.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.StubServer;

/**
 * The ward's drug acceptance: the bill's drugs come from the server, the nurse's check of a drug is
 * stored there, and the porter's arrival needs the porter's own password.
 */
@RunWith(RobolectricTestRunner.class)
public class QuariTroListModelTest {

    private StubServer server;
    /**
     * The model is rebuilt in each setUp against that test's stub server.
     */
    private QuariTroListModel model;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The base URL is the stub's own URL plus a service path, and the model's requests go
        // under that prefix.
        GlobalConfigModule config = GlobalConfigModule.builder()
                .baseurl(server.baseUrl() + "service-mobile-nurse/vendor.example/").build();
        model = new QuariTroListModel(new AppComponentImpl(RuntimeEnvironment.getApplication(), config).repositoryManager());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheBillsDrugsAndStoresTheirCheck() {
        // blockingFirst blocks the test thread until the model emits its first result.
        Result<BillDrugInfo> bill = model.queryBillDrugInfo("FY20261214001", "nurse01", "林护士", "W01").blockingFirst();
        assertTrue(bill.isSuccessful());
        assertEquals(3, bill.getData().getDrugApplyInfoList().size());
        DrugItem first = bill.getData().getDrugApplyInfoList().get(0);
        assertEquals("阿司匹林肠溶片", first.getDrugName());

        // Only these two fields change before the check is sent; the reload below expects both
        // back.
        first.setNurseVerifyStatus("1");
        first.setVerifyNurseName("林护士");
        assertTrue(model.checkDrugItems(Collections.singletonList(first)).blockingFirst().isSuccessful());

        // A second query is made, rather than reusing the item already held, so the asserted
        // values come from the server.
        DrugItem again = model.queryBillDrugInfo("FY20261214001", "nurse01", "林护士", "W01").blockingFirst()
                .getData().getDrugApplyInfoList().get(0);
        assertEquals("1", again.getNurseVerifyStatus());
        assertEquals("林护士", again.getVerifyNurseName());
    }

    @Test
    public void anUnknownBillOrAWrongPorterPasswordFails() {
        // An unknown bill produces an unsuccessful result, not an error; blockingFirst would
        // rethrow an error and end the test.
        assertFalse(model.queryBillDrugInfo("NO-SUCH-BILL", "nurse01", "林护士", "W01").blockingFirst().isSuccessful());

        DrugDeliveryArriveParam arrival = new DrugDeliveryArriveParam();
        arrival.setBillNo("FY20261214001");
        arrival.setPorterId("nurse02");
        arrival.setPorterPassword("wrong");
        Result<DrugDeliveryArriveParam> refused = model.submitDrugDeliveryArrive(arrival).blockingFirst();
        // The refusal also comes back as a result, not as an error.
        assertFalse(refused.isSuccessful());
        // the reply carries what was sent, whatever the server answered
        assertSame(arrival, refused.getData());

        // The same param object is sent again with only the password changed, and this time the
        // server accepts it.
        arrival.setPorterPassword("123456");
        assertTrue(model.submitDrugDeliveryArrive(arrival).blockingFirst().isSuccessful());
    }
}
