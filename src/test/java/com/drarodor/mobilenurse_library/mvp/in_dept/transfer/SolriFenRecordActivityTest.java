package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import android.app.Activity;
import android.widget.TextView;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 在科管理 from the start (nurse01, ward workspace MN01 on W01): the page shows the ward's counts and a count opens its
 * patients; with one-department assessment its query button opens the transfer records, which list the ward's
 * records of the chosen period.
 */
@RunWith(RobolectricTestRunner.class)
public class SolriFenRecordActivityTest {

    @Test
    public void theCountsListTheWardsPatientsAndTheQueryItsTransferRecords() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            InDeptManageActivity home = (InDeptManageActivity) AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "在科管理");
            TextView discharges = home.findViewById(R.id.tv_inDeptManage_stayOutNum);
            AppHost.await(() -> "1".equals(discharges.getText().toString()));
            assertEquals(List.of("1", "1", "0", "1"), List.of(text(home, R.id.tv_inDeptManage_stayNewInNum),
                    text(home, R.id.tv_inDeptManage_stayTransferInNum), text(home, R.id.tv_inDeptManage_stayTransferNum),
                    text(home, R.id.tv_inDeptManage_stayOutNum)));

            home.findViewById(R.id.ll_inDeptManage_stayOut).performClick();
            Activity out = AppHost.awaitNext(home, 20000);
            assertEquals(FennoViaListActivity.class, out.getClass());
            AppHost.await(() -> AppHost.texts(out).contains("李娜"));
            assertTrue(AppHost.texts(out).toString(), AppHost.texts(out).contains("李娜"));

            home.findViewById(R.id.tv_inDeptManage_query).performClick();
            SolriFenRecordActivity list = (SolriFenRecordActivity) AppHost.awaitNext(home, 20000);
            list.queryParam.setStartDateTime(0L);
            list.mRefreshLayout.autoRefresh();
            AppHost.await(() -> !list.docIndexList.isEmpty());
            assertEquals(1, list.docIndexList.size());
            assertEquals("王芳", list.docIndexList.get(0).getPatientName());
        } finally {
            server.stop();
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
