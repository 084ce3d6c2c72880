/*
 * Checks the ward drug-acceptance screen end to end against a local stub server. Setup logs a
 * nurse in through stored preferences and seeds one common-config row that gives the accepted bill
 * prefix. The test then scans one code that does not match the prefix and one that does, and waits
 * for the order list to fill. The prefix row must be in the database, and the dictionary cache
 * reset, before the activity is built, so that the screen reads the new prefix.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dao.DaoSession;
import app.dictcache.DictCache;
import app.storage.PrefsHelper;
import component.AppComponentHolder;
import scan2.PrefixedScanResult;
import stubserver.StubServer;

/** The ward drug check: a scanned dispensing bill of a configured prefix is accepted and its drugs are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class EvlaZaCheckActivityTest {

    /**
     * Started fresh in each setup and stopped after each test, so records held by the server do
     * not carry from one test to the next.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        // Deleting every config row first leaves "FY2" as the only row in that table, so earlier
        // inserts cannot change which prefix is read.
        session.deleteAll(CommonConfigDict.class);
        session.insert(new CommonConfigDict(CommonConfigEnum.WARD_DRUG_ACCEPT_CHECK_PREFIX.getCode(), "FY2"));
        // Reset drops any cached config, so the next read sees the row just inserted.
        DictCache.getInstance().reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aScannedBillIsAcceptedAndItsDrugsListed() throws InterruptedException {
        EvlaZaCheckActivity screen = Robolectric.buildActivity(EvlaZaCheckActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_evlaZaCheck_order);

        // "XX99" does not start with "FY2", while "FY20261214002" does; the single row expected
        // below shows that only the second scan loaded a bill.
        screen.onScanResult(new PrefixedScanResult("XX99"));
        screen.onScanResult(new PrefixedScanResult("FY20261214002"));
        // Polls for up to 20 seconds, sleeping 50 ms and then running whatever the main looper has
        // queued, because the server reply is handled there. On timeout the loop simply ends, and
        // the assertion below fails.
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One row means the matching bill was loaded and the rejected scan added nothing.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView receive = screen.findViewById(R.id.tv_evlaZaCheck_receiveInfo);
        // The receive text must be more than the bare label string, which shows that the accepted
        // bill's receive details were written into it.
        assertNotEquals("接收信息：", receive.getText().toString());
    }
}
