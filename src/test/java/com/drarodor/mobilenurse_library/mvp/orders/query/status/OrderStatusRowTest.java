/*
 * Walks the app from launch, with no test application set. It logs in against a local stub server,
 * picks the first workspace and opens the home screen. It then goes through the last home tile to
 * the full function list, then order query, then order status query. There it scans an order label
 * and checks the first row's type and status texts. Every list is measured and laid out before
 * rows are read, and menu rows are found by their title text through row().
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.hrd.zljy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 更多 → 医嘱查询 → 医嘱状态查询, from the start: a scanned order label's row shows its order's type and status. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusRowTest {

    @Test
    public void theScannedOrdersRowShowsItsTypeAndStatus() throws Exception {
        // Stopped in the finally block, together with the scanning reset, so a failed step does
        // not leave the server running.
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            AppHost.chooseHospital("城东示范医院");
            Activity login = AppHost.launch();
            ((EditText) login.findViewById(R.id.account_edit)).setText("nurse01");
            ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
            login.findViewById(R.id.btn_login).performClick();
            // Given the current activity and a 20 000 ms limit, awaitNext yields the activity it
            // started; each later step moves on the same way.
            Activity workspace = AppHost.awaitNext(login, 20000);
            layout(workspace.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.item_layout).performClick();
            // The workspace click's start is only recorded, so HomeActivity is built by hand from
            // the captured intent.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup().get();

            RecyclerView functions = layout(home.findViewById(R.id.home_funcation_recyclerview));
            // The last tile of the home grid opens the full function list.
            functions.getChildAt(functions.getChildCount() - 1).findViewById(R.id.function_layout).performClick();
            Activity more = AppHost.awaitNext(home, 20000);
            row(more.findViewById(R.id.all_funcation_recyclerview), R.id.home_function_text, "医嘱查询").findViewById(R.id.function_layout).performClick();
            Activity menu = AppHost.awaitNext(more, 20000);
            row(menu.findViewById(R.id.rv_orderQueryType), R.id.tv_item_orderQueryType, "医嘱状态查询").performClick();
            Activity query = AppHost.awaitNext(menu, 20000);

            // Q00003: a long-term order, not executed yet
            AppHost.scan("02|Q00003");
            RecyclerView orders = query.findViewById(R.id.rv_orderStatusQuery);
            AppHost.await(() -> orders.getAdapter().getItemCount() > 0);
            // Laying out creates the row views; child 0 is the row for the scanned label.
            View row = layout(orders).getChildAt(0);
            assertEquals("长", ((TextView) row.findViewById(R.id.tv_itemOrderInfo_orderType)).getText().toString());
            assertEquals("未执行", ((TextView) row.findViewById(R.id.tv_itemOrderInfo_status)).getText().toString());
        } finally {
            server.stop();
            AppHost.resetScanning();
        }
    }

    /**
     * Measures with zero specs and lays out at 1080 x 4000 px, so rows that fit in that height get
     * views. Returns the same list so calls can be chained.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The row of the list whose title shows the text. */
    private static View row(RecyclerView list, int titleId, String text) {
        layout(list);
        // Only children that have views are searched, so a row that falls below the 4000 px layout
        // is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(titleId)).getText())) return list.getChildAt(i);
        }
        // The message names the text sought, so a renamed menu entry shows up in the failure.
        throw new AssertionError("no row " + text);
    }
}
