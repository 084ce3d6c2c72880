/*
 * Two tests log in to a StubServer through AppHost's login page, tap a workspace chosen by its
 * shown name, and build HomeActivity from the intent the workspace screen records. They then read
 * cards and lists on the home page and follow its clicks to later screens. No list here has a
 * window, so the helpers measure and lay out each RecyclerView before reading its rows, and every
 * read waits through AppHost.await because data arrives over HTTP. Results are checked in two
 * places: in view texts and tile counts, and in the records the server stored, which stored()
 * reads back.
 */
package com.drarodor.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.ui.HomeActivity;
import com.drarodor.hrd.zljy.R;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORActivity;
import com.drarodor.mobilenurse_library.mvp.toto_task.TodoTaskActivity;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workspace tapped at the start is saved whole for the user (UserSessionStore.saveDeptSelection):
 * nurse01's operating-room workspace brings the to-do card of its home-card menu, opens the operating
 * room's plan from 手术安排 (0068), and its dept goes with a transfer hand-over.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceSelectionTest {

    @Test
    public void theChosenWorkspaceReachesTheTodoCardTheOperatingRoomPlanAndTheHandover() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            Activity login = AppHost.launch();
            ((EditText) login.findViewById(R.id.account_edit)).setText("nurse01");
            ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
            login.findViewById(R.id.btn_login).performClick();
            Activity workspace = AppHost.awaitNext(login, 20000);
            // The row is found by the text in text_workspace_name, not by its position, so the
            // order in which workspaces are offered does not matter.
            tap(workspace.findViewById(R.id.recycler_view), R.id.text_workspace_name, R.id.item_layout, "operatingRoomNurse");
            // The start intent the workspace click recorded is turned into a running home page
            // here.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup().get();

            // The to-do card of the workspace's home-card menu (after the hospital's home cards), with its labels; a label opens the to-do list
            RecyclerView cards = home.findViewById(R.id.function_card_recyclerview);
            AppHost.await(() -> todoCard(layout(cards)) != null
                    && ((RecyclerView) todoCard(cards).findViewById(R.id.recycler_view)).getAdapter() != null);
            // The inner list is laid out separately, since laying out the outer list does not
            // create the rows of a nested list.
            RecyclerView labels = layout(todoCard(cards).findViewById(R.id.recycler_view));
            assertEquals("医嘱待办", ((TextView) labels.getChildAt(0).findViewById(R.id.statistic_title_text)).getText().toString());
            labels.getChildAt(0).findViewById(R.id.content_layout).performClick();
            Activity todo = AppHost.awaitNext(home, 20000);
            assertEquals(TodoTaskActivity.class, todo.getClass());
            // T0002's patient (P0002) as patients.json has her
            RecyclerView tasks = todo.findViewById(R.id.rv_todoTask_todoTaskList);
            // The to-do list fills asynchronously, so this polls until the patient's name appears
            // among the screen's texts.
            AppHost.await(() -> layout(tasks) != null && AppHost.texts(todo).contains("王芳"));
            // The message is the full list of texts on the screen, so a failure shows what was
            // actually displayed.
            assertTrue(AppHost.texts(todo).toString(), AppHost.texts(todo).contains("王芳") && AppHost.texts(todo).contains("34岁"));

            // 更多: 手术安排 (the second, 0068; the first, 0006, is the ward's operation list) opens the operating room's plan
            RecyclerView functions = layout(home.findViewById(R.id.home_funcation_recyclerview));
            // The last row of the home function list is the one tapped, and the screen it opens is
            // read through awaitNext.
            functions.getChildAt(functions.getChildCount() - 1).findViewById(R.id.function_layout).performClick();
            Activity more = AppHost.awaitNext(home, 20000);
            // tap searches from the last row upward, so when two rows share this title the later
            // one is tapped. That is the second entry the comment above names.
            tap(more.findViewById(R.id.all_funcation_recyclerview), R.id.home_function_text, R.id.function_layout, "手术安排");
            assertEquals(TordeNoLandORActivity.class, AppHost.awaitNext(more, 20000).getClass());

            // 转科交接: a patient's order received in is stored as received, with the operator's dept
            tap(more.findViewById(R.id.all_funcation_recyclerview), R.id.home_function_text, R.id.function_layout, "转科交接");
            Activity handover = AppHost.awaitNext(more, 20000);
            handover.findViewById(R.id.cl_tfrHandoverDeptHome_transferIn).performClick();
            TfrHandoverDeptOpActivity op = (TfrHandoverDeptOpActivity) AppHost.awaitNext(handover, 20000);
            // A scan is delivered as an application broadcast with its payload in the "data"
            // extra; P0001 is the patient whose orders the op screen then loads.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.honeywell.ACTION").putExtra("data", "BR|P0001|1"));
            RecyclerView orders = op.findViewById(R.id.rv_tfrHandoverDeptOp_orderList);
            AppHost.await(() -> layout(orders).getChildCount() > 0);
            orders.getChildAt(0).performClick();
            op.findViewById(R.id.tv_tfrHandoverDeptOp_operation).performClick();
            // The handover is stored on the server asynchronously, so this waits until record
            // PL0002 carries the workspace's dept code.
            AppHost.await(() -> "OR01".equals(stored(server, "PL0002", "deptCode")));
            assertEquals("OR01", stored(server, "PL0002", "deptCode"));
            assertEquals("2", stored(server, "PL0002", "handoverStatus"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDoctorsPatientCardOfTheWardWorkspaceCountsHisPatients() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            Activity login = AppHost.launch();
            ((EditText) login.findViewById(R.id.account_edit)).setText("doctor01");
            ((EditText) login.findViewById(R.id.password_edit)).setText("654321");
            login.findViewById(R.id.btn_login).performClick();
            Activity workspace = AppHost.awaitNext(login, 20000);
            // The doctor's ward workspace is picked by its name in the same way as the nurse's
            // workspace above.
            tap(workspace.findViewById(R.id.recycler_view), R.id.text_workspace_name, R.id.item_layout, "病区床卡");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup().get();
            RecyclerView cards = home.findViewById(R.id.function_card_recyclerview);
            // Counts come in after the cards are built, so this polls until the 全部 tile reads 5
            // and then checks the remaining tile directly.
            AppHost.await(() -> "5".equals(count(layout(cards), "全部")));
            assertEquals("5", count(cards, "全部"));
            assertEquals("2", count(cards, "危重"));
        } finally {
            server.stop();
        }
    }

    /** The count of the 我的病人 card's tile of this title. */
    private static String count(RecyclerView cards, String title) {
        // Only cards whose name starts with 我的病人 are searched, and their tile lists are laid out
        // on demand. The result is null when no card or tile matches, which keeps await polling.
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (!((TextView) cards.getChildAt(i).findViewById(R.id.function_name)).getText().toString().startsWith("我的病人")) continue;
            RecyclerView tiles = layout(cards.getChildAt(i).findViewById(R.id.recycler_view));
            for (int j = 0; j < tiles.getChildCount(); j++) {
                if (title.contentEquals(((TextView) tiles.getChildAt(j).findViewById(R.id.statistic_title_text)).getText())) {
                    return ((TextView) tiles.getChildAt(j).findViewById(R.id.statistic_count_text)).getText().toString();
                }
            }
        }
        return null;
    }

    /**
     * The 4000 px height, taller than a phone screen, lets more rows be bound; the list must be
     * laid out again after its data changes.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * This returns the first card titled exactly 待办事项, or null while that card is not yet present.
     */
    private static View todoCard(RecyclerView cards) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if ("待办事项".contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.function_name)).getText())) return cards.getChildAt(i);
        }
        return null;
    }

    /** Taps the (last) row of the list whose title shows the text. */
    private static void tap(RecyclerView list, int titleId, int clickId, String text) {
        layout(list);
        // Going from the last row to the first means the lowest matching row wins.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(titleId)).getText().toString())) {
                row.findViewById(clickId).performClick();
                return;
            }
        }
        // Failing here names the missing text instead of leaving a null row to break later.
        throw new AssertionError("no row " + text);
    }

    private static String stored(StubServer server, String recordId, String field) {
        // This returns the field of the record with this recordId as a string, or null when the
        // record or the field is absent.
        for (JsonObject r : server.records("pumpLiquidHandovers")) {
            if (recordId.equals(r.get("recordId").getAsString())) return r.has(field) ? r.get(field).getAsString() : null;
        }
        return null;
    }
}
