package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import android.app.Activity;
import android.widget.TextView;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
            AppHost.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first (today's) answer is in
            list.queryParam.setStartDateTime(0L);
            list.mRefreshLayout.autoRefresh();
            AppHost.await(() -> !list.docIndexList.isEmpty());
            assertEquals(1, list.docIndexList.size());
            assertEquals("王芳", list.docIndexList.get(0).getPatientName());
        } finally {
            server.stop();
        }
    }

    /** 转床申请单 from the home page lists the ward's transfer records; a record's 编辑 opens its form for its patient. */
    @Test
    public void aTransferRecordsEditOpensItsForm() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            SolriFenRecordActivity list = (SolriFenRecordActivity) AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "转床申请单");
            AppHost.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first (today's) answer is in
            list.queryParam.setStartDateTime(0L); // (as above: off the shipped days the record is older than the periods offered)
            list.mRefreshLayout.autoRefresh();
            AppHost.tapRow(list.mRecyclerView, "编辑");
            Activity form = AppHost.awaitNext(list, 20000);
            assertEquals(WebNurAssessActivity.class, form.getClass());
            assertTrue(AppHost.texts(form).toString(), AppHost.texts(form).containsAll(List.of("转区评估单", "王芳")));
            String url = shadowOf(WebNurAssessActivityTest.webView(form.getWindow().getDecorView())).getLastLoadedUrl();
            assertTrue(url, url.contains("D9001") && url.contains("P0002"));
        } finally {
            server.stop();
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
