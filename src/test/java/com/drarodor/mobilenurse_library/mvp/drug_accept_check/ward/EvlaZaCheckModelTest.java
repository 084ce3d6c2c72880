/*
 * Drives the ward-acceptance model directly against the stub server, with no activity. A
 * repository manager is built from a global config whose base URL points at the stub, and it is
 * handed to the model. Each call is read synchronously with blockingFirst. The single test accepts
 * a bill, then checks it, then tries an unknown bill, and the order matters: the check's reply
 * must still carry the receiving nurse that the accept recorded.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaCheckParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The ward's acceptance of a dispensing bill: accepting it records the receiving nurse and shows
 * the bill's drugs; the check of the bill is kept with it.
 */
@RunWith(RobolectricTestRunner.class)
public class EvlaZaCheckModelTest {

    private StubServer server;
    private EvlaZaCheckModel model;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Requests go to the stub's address plus this service path, so the model reaches the stub
        // instead of a real host.
        GlobalConfigModule config = GlobalConfigModule.builder()
                .baseurl(server.baseUrl() + "service-mobile-nurse/vendor.example/").build();
        model = new EvlaZaCheckModel(new AppComponentImpl(RuntimeEnvironment.getApplication(), config).repositoryManager());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void acceptingABillShowsItsDrugsAndKeepsTheCheck() {
        EvlaZaAcceptParam accept = new EvlaZaAcceptParam();
        accept.setBillNo("FY20261214002");
        accept.setProcessingNurseId("E1001");
        accept.setProcessingNurseName("林护士");
        // blockingFirst waits for the first emitted Result, so no looper has to be idled here.
        Result<EvlaZaInfoBean> accepted = model.acceptEvlaZa(accept).blockingFirst();
        assertTrue(accepted.isSuccessful());
        assertEquals("林护士", accepted.getData().getReceiveNurseName());
        assertNotNull(accepted.getData().getReceiveDateTime());
        assertEquals(1, accepted.getData().getDrugList().size());
        assertEquals("呋塞米注射液 20mg 静脉注射 临时", accepted.getData().getDrugList().get(0).getDisplayOrderText());

        EvlaZaCheckParam check = new EvlaZaCheckParam();
        check.setBillNo("FY20261214002");
        check.setDrugVerifyNurseId("E1002");
        check.setDrugVerifyNurseName("陈护士");
        check.setMemo("数量无误");
        // The check uses the same bill number as the accept. Its reply carries both the new memo
        // and the receiving nurse name recorded by the accept call above.
        Result<EvlaZaInfoBean> checked = model.checkEvlaZa(check).blockingFirst();
        assertEquals("数量无误", checked.getData().getMemo());
        assertEquals("林护士", checked.getData().getReceiveNurseName());

        EvlaZaAcceptParam unknown = new EvlaZaAcceptParam();
        unknown.setBillNo("NO-SUCH-BILL");
        // A bill number the stub does not hold comes back as an unsuccessful Result rather than an
        // error, since blockingFirst returns normally and only isSuccessful is tested.
        assertFalse(model.acceptEvlaZa(unknown).blockingFirst().isSuccessful());
    }
}
