/*
 * Renders the home tab through AppHost against a stub server and checks cards built from either a
 * user's saved card menu or the hospital's home-function settings. Preference keys are a base name
 * followed by the herenId, D01 here, so "selectedHomeCardMenu" becomes "selectedHomeCardMenuD01".
 * Tests that change the shared HomeFunctionManager items save those items' flags first, restore
 * them in finally and clear the lists. Tests that need special data restart the server on a copied
 * data directory. The two tiles helpers poll and lay out the card list by hand, because views are
 * read by child index.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home2.HomeFunctionManager;
import app.router.RouterInitializer;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;

import app.storage.PrefsHelper;
import stubserver.StubServer;

/** The doctor's home tab: its function grid and the cards of the doctor's chosen functions. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Points the app at this server, as hospital H001, before any route is opened.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("herenId", "D01");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTodoCardOfTheWorkspaceMenuShowsEachLabelsTaskCount() throws Exception {
        // The saved menu holds one card code, "5", and that card is then found by its title.
        PrefsHelper.putString("selectedHomeCardMenu" + "D01", "5");
        Activity host = AppHost.openRoute("home://HomeFragment");
        RecyclerView cards = host.findViewById(R.id.function_card_recyclerview);
        RecyclerView tiles = tiles(cards, "待办事项");
        assertEquals(2, tiles.getAdapter().getItemCount());
        assertEquals("医嘱待办", ((TextView) tiles.getChildAt(0).findViewById(R.id.statistic_title_text)).getText().toString());
        assertEquals("2", ((TextView) tiles.getChildAt(0).findViewById(R.id.statistic_count_text)).getText().toString());
    }

    @Test
    public void theTransportAndOperationCardsCountTheWardsTransportsByStatusAndOperationsByConfirmation() throws Exception {
        // Saves two card codes separated by a comma, together with the selected department W01.
        PrefsHelper.putString("selectedHomeCardMenu" + "D01", "4,6");
        PrefsHelper.putString("selectedDeptCode" + "D01", "W01");
        Activity host = AppHost.openRoute("home://HomeFragment");
        RecyclerView cards = host.findViewById(R.id.function_card_recyclerview);
        RecyclerView transports = tiles(cards, "患者转运");
        assertEquals(1, transports.getAdapter().getItemCount());
        assertEquals("转运中", ((TextView) transports.getChildAt(0).findViewById(R.id.statistic_title_text)).getText().toString());
        assertEquals("1", ((TextView) transports.getChildAt(0).findViewById(R.id.statistic_count_text)).getText().toString());
        RecyclerView operations = tiles(cards, "手术统计");
        assertEquals(2, operations.getAdapter().getItemCount());
        assertEquals("未确认", ((TextView) operations.getChildAt(1).findViewById(R.id.statistic_title_text)).getText().toString());
        assertEquals("1", ((TextView) operations.getChildAt(1).findViewById(R.id.statistic_count_text)).getText().toString());
    }

    @Test
    public void theAntibioticAndArrangementCardsOfTheHospitalsHomeFunctionsCountConsultationsAndComingOperations() throws Exception {
        // Builds four operations scheduled at noon today and 1, 3 and 10 days later, with apply
        // numbers OA90, OA91, OA93 and OA910. The expected counts are 1 today (day 0), 1 tomorrow
        // (day 1) and 3 this week, which leaves out the operation 10 days ahead.
        StringBuilder ops = new StringBuilder("[");
        for (int day : new int[]{0, 1, 3, 10}) {
            ops.append(day == 0 ? "" : ",").append("{\"operationApplyNo\":\"OA9").append(day).append("\",\"scheduledDateTime\":")
                    .append(java.time.LocalDate.now().plusDays(day).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()).append("}");
        }
        restartWith("scheduledOperations.json", ops.append("]").toString());
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("selectedDeptCode" + "D01", "D01");
        // The hospital's home functions as the home page applies them after login
        java.util.List<HomeFunctionItem> config = new java.util.ArrayList<>();
        // The manager's items are shared and the update changes them. Each item's function type
        // and index flag are therefore saved here, in the order of config, and restored in
        // finally.
        String[][] kept = new String[2][];
        for (String code : new String[]{"FUNCTION_005", "FUNCTION_006"}) {
            HomeFunctionItem known = HomeFunctionManager.getInstance().getItemByCode(code);
            kept[config.size()] = new String[]{known.getFunctionType(), known.getIndexFlag()};
            HomeFunctionItem item = new HomeFunctionItem();
            item.setFunctionCode(code);
            item.setFunctionType("1");
            item.setIndexFlag("1");
            item.setOpenFlag("0");
            config.add(item);
        }
        HomeFunctionManager.getInstance().updateFromServer(config);
        Activity host = AppHost.openRoute("home://HomeFragment");
        try {
            RecyclerView cards = host.findViewById(R.id.function_card_recyclerview);
            // Exactly the two functions become cards: the antibiotic card at position 0 and the
            // arrangement card at position 1.
            assertEquals(2, cards.getAdapter().getItemCount());
            RecyclerView antibiotic = tiles(cards, 0);
            assertEquals("已处理", ((TextView) antibiotic.getChildAt(0).findViewById(R.id.statistic_title_text)).getText().toString());
            assertEquals("1", ((TextView) antibiotic.getChildAt(0).findViewById(R.id.statistic_count_text)).getText().toString());
            assertEquals("2", ((TextView) antibiotic.getChildAt(1).findViewById(R.id.statistic_count_text)).getText().toString());
            View arrange = cards.getChildAt(1);
            TextView today = arrange.findViewById(R.id.today_num_text);
            // The arrangement counts arrive asynchronously, so the today field is polled for up to
            // 20 seconds until it has text.
            for (long end = System.currentTimeMillis() + 20000; today.getText().length() == 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("1", today.getText().toString());
            assertEquals("1", ((TextView) arrange.findViewById(R.id.tomorrow_num_text)).getText().toString());
            assertEquals("3", ((TextView) arrange.findViewById(R.id.this_week_mun_text)).getText().toString());
        } finally {
            androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager();
            // The fragment is removed with commitNow before the host finishes and before the
            // manager's items are reset, so it is already gone when they change.
            fm.beginTransaction().remove(fm.getFragments().get(0)).commitNow();
            host.finish();
            for (int i = 0; i < 2; i++) {
                HomeFunctionItem known = HomeFunctionManager.getInstance().getItemByCode(config.get(i).getFunctionCode());
                known.setFunctionType(kept[i][0]);
                known.setIndexFlag(kept[i][1]);
            }
            HomeFunctionManager.getInstance().clearLists();
        }
    }

    /** Restarts the server on a copy of the shipped data with one data file replaced. */
    private void restartWith(String file, String records) throws java.io.IOException {
        // Copies every .json file from the data directory into a fresh temporary directory. The
        // source directory is the stubserver.data property, or stubs/server/data by default.
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("data");
        try (java.nio.file.DirectoryStream<java.nio.file.Path> files = java.nio.file.Files.newDirectoryStream(
                java.nio.file.Paths.get(System.getProperty("stubserver.data", "stubs/server/data")), "*.json")) {
            for (java.nio.file.Path f : files) java.nio.file.Files.copy(f, data.resolve(f.getFileName()));
        }
        // The named file is then overwritten with the given records, and the other files stay as
        // copied.
        java.nio.file.Files.writeString(data.resolve(file), records);
        server.stop();
        // The new server may have a different address, so the app is pointed at it again.
        server = StubServer.start(0, data);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @Test
    public void theWorkPlanCardShowsTheDoctorsClinicsOfTheDay() throws Exception {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd");
        // Adds two plans for doctor E2003: today afternoon with 4 of 25 booked, and tomorrow
        // morning with 3 of 20. Only today's plan should produce a tile, shown as "下午" with
        // "4/25".
        restartWith("clinicPlans.json", "[{\"doctorHisId\": \"E2003\", \"clinicDate\": \"" + java.time.LocalDate.now().format(day)
                + "\", \"timeDesc\": \"2\", \"timeDescName\": \"下午\", \"appointCount\": \"4\", \"maxAppoint\": \"25\"},"
                + "{\"doctorHisId\": \"E2003\", \"clinicDate\": \"" + java.time.LocalDate.now().plusDays(1).format(day)
                + "\", \"timeDesc\": \"1\", \"timeDescName\": \"上午\", \"appointCount\": \"3\", \"maxAppoint\": \"20\"}]");
        // a doctor who has laid out no home page yet (a user's saved layout keeps a function it has off the home page)
        PrefsHelper.putString("doctorHisId", "E2003");
        // The hospital's home functions as the home page applies them after login: the work plan on the home page
        HomeFunctionItem known = HomeFunctionManager.getInstance().getItemByCode("FUNCTION_004");
        // Saved for the finally block, which puts the shared item's flags back.
        String[] kept = {known.getFunctionType(), known.getIndexFlag()};
        HomeFunctionItem item = new HomeFunctionItem();
        item.setFunctionCode("FUNCTION_004");
        item.setFunctionType("1");
        item.setIndexFlag("1");
        item.setOpenFlag("0");
        HomeFunctionManager.getInstance().updateFromServer(java.util.Collections.singletonList(item));
        Activity host = AppHost.openRoute("home://HomeFragment");
        try {
            RecyclerView cards = host.findViewById(R.id.function_card_recyclerview);
            assertEquals(1, cards.getAdapter().getItemCount());
            RecyclerView plans = tiles(cards, 0);
            assertEquals(1, plans.getAdapter().getItemCount());
            assertEquals("下午", ((TextView) plans.getChildAt(0).findViewById(R.id.statistic_title_text)).getText().toString());
            assertEquals("4/25", ((TextView) plans.getChildAt(0).findViewById(R.id.statistic_count_text)).getText().toString());
        } finally {
            androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager();
            fm.beginTransaction().remove(fm.getFragments().get(0)).commitNow();
            host.finish();
            known.setFunctionType(kept[0]);
            known.setIndexFlag(kept[1]);
            HomeFunctionManager.getInstance().clearLists();
        }
    }

    /** The statistic tiles of the card with this title: the menu's cards follow the home cards of the user's saved layout. */
    private static RecyclerView tiles(RecyclerView cards, String title) throws InterruptedException {
        // Retries for up to 20 seconds. Each round measures with a zero spec and lays the list out
        // at 1080 by 3840 pixels, so it creates child views for the cards that are then searched.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            cards.measure(0, 0);
            cards.layout(0, 0, 1080, 3840);
            for (int i = 0; i < cards.getChildCount(); i++) {
                // A card matches when its function_name text equals the title; its tiles are then
                // fetched by the card's position.
                if (title.contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.function_name)).getText())) return tiles(cards, i);
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reached only when no card with that title appears within the 20 seconds.
        throw new AssertionError("no card " + title);
    }

    /** The statistic tiles of the card at the position, once its answer is in. */
    private static RecyclerView tiles(RecyclerView cards, int position) throws InterruptedException {
        RecyclerView tiles = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            cards.measure(0, 0);
            cards.layout(0, 0, 1080, 3840);
            // The card is absent while the list has no child at that position, and its tiles are
            // not ready until the inner list has an adapter.
            tiles = cards.getChildCount() <= position ? null : cards.getChildAt(position).findViewById(R.id.recycler_view);
            if (tiles != null && tiles.getAdapter() != null) break;
        }
        // Lays out the inner list at 1080 by 400 so its tile children exist for getChildAt.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 400);
        return tiles;
    }

    @Test
    public void theMoreTileOpensTheFunctionEditPageWhichClosesWhenEditingIsDone() throws Exception {
        Activity host = AppHost.openRoute("home://HomeFragment");
        // The grid is laid out by hand so its function tiles exist as children.
        RecyclerView functions = host.findViewById(R.id.home_funcation_recyclerview);
        functions.measure(0, 0);
        functions.layout(0, 0, 1080, 400);
        // The last tile of the function grid is the more tile, and its function_layout takes the
        // click.
        functions.getChildAt(functions.getChildCount() - 1).findViewById(R.id.function_layout).performClick();
        // The page opened by the click is awaited before its class is checked.
        Activity edit = AppHost.awaitNext(host, 20000);
        assertEquals(FunctionEditActivity.class, edit.getClass());
        View editButton = edit.findViewById(R.id.tv_right);
        // The first tap on the right-hand button enters editing and shows the notice; the second
        // tap ends editing, which closes the page.
        editButton.performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.compile_notice).getVisibility());
        editButton.performClick();
        assertTrue(edit.isFinishing());
    }
}
