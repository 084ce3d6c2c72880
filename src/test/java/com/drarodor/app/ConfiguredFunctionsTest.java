/*
 * Drives the app under Robolectric the way a user would: log in, pick the first workspace if
 * asked, then tap every function tile. Robolectric does not start tapped screens itself, so next
 * reads each started Intent and open builds and sets up its Activity by hand. openEach pauses the
 * host, opens the started screen, checks it has not finished, closes it and resumes the host.
 * Problems go into the failures list instead of failing at once, so a single run reports every
 * broken tile. idle advances both the main looper's clock and real time, which delayed UI work and
 * network replies both need.
 */
package com.drarodor.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.ui.HomeActivity;
import com.drarodor.framework.common.commonbusiness.ui.widget.PatientHomePageFunctionLayout;
import com.drarodor.hrd.zljy.R;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in hospital's function configuration (systemConfig.json), walked from the start: a nurse
 * and a doctor log in from the launcher and take their first workspace; every tile of the home page,
 * of the 更多 page, of a nurse's patient page (a bed of the 床位 tab) and of a doctor's patient page (a
 * patient of 我的病人) opens its screen, which stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfiguredFunctionsTest {

    /** The tiles whose screen did not open or did not stay open, with why. */
    private final List<String> failures = new ArrayList<>();

    /**
     * This test covers the home-page tiles, the 更多 page's tiles, and the tiles on a nurse's
     * patient page.
     */
    @Test
    public void everyTileOfTheHomeAndMorePagesAndOfANursesPatientPageOpensItsScreen() throws Exception {
        // The server is stopped in the finally block, so it is released even when an assertion
        // throws.
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            ActivityController<HomeActivity> home = login("nurse01", "123456");
            RecyclerView grid = home.get().findViewById(R.id.home_funcation_recyclerview);
            List<View> homeTiles = tiles(grid, R.id.function_layout);
            assertTrue(homeTiles.size() > 1);
            // The last home tile is taken to be 更多; it is kept out of openEach and tapped
            // separately below.
            View more = homeTiles.remove(homeTiles.size() - 1);
            openEach(home, homeTiles, R.id.home_function_text);

            more.performClick();
            ActivityController<?> edit = open(next(home.get()));
            openEach(edit, tiles(edit.get().findViewById(R.id.all_funcation_recyclerview), R.id.function_layout), R.id.home_function_text);
            // The edit screen is closed before home resumes, keeping the pause/resume order a real
            // back press would give.
            close(edit);
            home.resume();

            // The second bed of the 床位 tab (P0002, whose monitor is bound) opens the nurse's patient page; the tile
            // 护理智慧床旁 above left that tab showing its label's (none) beds, so 首页 first: the tab loads again on showing
            ((ViewGroup) home.get().findViewById(R.id.tabView)).getChildAt(0).performClick();
            ((ViewGroup) home.get().findViewById(R.id.tabView)).getChildAt(1).performClick();
            idle(500);
            RecyclerView beds = find(home.get().getWindow().getDecorView(), RecyclerView.class, R.id.rv_dalroRen).get(0);
            // Index 1 is the second bed, P0002, whose page is then checked through tv_patient_id.
            rows(beds).get(1).performClick();
            // The host is paused before the patient page is built, as the system does when a new
            // screen covers it.
            home.pause();
            ActivityController<?> nursePage = open(next(home.get()));
            idle(2000);
            assertEquals("P0002", ((TextView) nursePage.get().findViewById(R.id.tv_patient_id)).getText().toString());
            openEach(nursePage, patientTiles(nursePage.get()), R.id.function_name);
            close(nursePage);
            home.resume();

            // Comparing with an empty list makes a failure print every recorded problem at once.
            assertEquals(new ArrayList<String>(), failures);
        } finally {
            server.stop();
        }
    }

    @Test
    public void everyTileOfADoctorsPatientPageOpensItsScreen() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            ActivityController<HomeActivity> home = login("doctor01", "654321");
            View myPatients = null;
            for (View tile : tiles(home.get().findViewById(R.id.home_funcation_recyclerview), R.id.function_layout)) {
                // Every tile is checked and the last one titled 我的病人 is kept.
                if ("我的病人".contentEquals(((TextView) tile.findViewById(R.id.home_function_text)).getText())) myPatients = tile;
            }
            myPatients.performClick();
            home.pause();
            ActivityController<?> list = open(next(home.get()));
            idle(1000);
            RecyclerView patients = null;
            // Polls for up to 20 s of real time; in each pass the last swipe_target list that
            // already has rows is taken.
            for (long end = System.currentTimeMillis() + 20000; patients == null && System.currentTimeMillis() < end; idle(50)) {
                for (RecyclerView r : find(list.get().getWindow().getDecorView(), RecyclerView.class, R.id.swipe_target)) {
                    if (r.getAdapter() != null && r.getAdapter().getItemCount() > 0) patients = r;
                }
            }
            // The click goes to patient_card_layout inside the row, not to the row itself.
            rows(patients).get(0).findViewById(R.id.patient_card_layout).performClick();
            list.pause();
            ActivityController<?> page = open(next(list.get()));
            idle(2000);
            assertEquals("张伟(1床)", ((TextView) page.get().findViewById(R.id.this_tv_title)).getText().toString());
            openEach(page, patientTiles(page.get()), R.id.function_name);
            assertEquals(new ArrayList<String>(), failures);
        } finally {
            server.stop();
        }
    }

    /** The function tiles of a patient page, once its grids have rows. */
    static List<View> patientTiles(Activity page) throws InterruptedException {
        List<View> out = new ArrayList<>();
        for (RecyclerView grid : find(page.getWindow().getDecorView(), RecyclerView.class, 0)) {
            if (grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0) continue;
            // The grid is laid out 1080 wide and 40000 tall, so every row is bound to a view
            // before the tiles are collected.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 40000);
            out.addAll(find(grid, PatientHomePageFunctionLayout.class, 0));
        }
        return out;
    }

    /** The views of the class (and id, unless 0) under the root. */
    private static <T extends View> List<T> find(View root, Class<T> type, int id) {
        List<T> out = new ArrayList<>();
        // An id of 0 means any id. The search is depth-first, so a parent is listed before its
        // children.
        if (type.isInstance(root) && (id == 0 || root.getId() == id)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), type, id));
        }
        return out;
    }

    private ActivityController<HomeActivity> login(String account, String password) throws Exception {
        Activity screen = AppHost.launch();
        ((EditText) screen.findViewById(R.id.account_edit)).setText(account);
        ((EditText) screen.findViewById(R.id.password_edit)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        Intent next = next(screen);
        // The workspace chooser appears only for some accounts; otherwise the Intent from login
        // already leads to the home page.
        if (WorkSpaceActivity.class.getName().equals(next.getComponent().getClassName())) {
            screen = open(next).get();
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            // Measuring with (0, 0) means unspecified size, so the list lays out its rows and
            // child 0 can be tapped.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.item_layout).performClick();
            next = next(screen);
        }
        // setup runs create, start and resume, and the idle that follows lets the home page load
        // its data.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        idle(2000);
        return home;
    }

    /** The views with this id in each row of the list. */
    private static List<View> tiles(RecyclerView list, int id) throws InterruptedException {
        List<View> out = new ArrayList<>();
        // One view per row; a row that lacks the id contributes null.
        for (View row : rows(list)) out.add(row.findViewById(id));
        return out;
    }

    /** The rows of the list, once it has some. */
    static List<View> rows(RecyclerView list) throws InterruptedException {
        // Waits up to 20 s for the adapter to report rows before laying out.
        for (long end = System.currentTimeMillis() + 20000; (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end; ) {
            idle(50);
        }
        // The exact 40000-pixel height makes the RecyclerView bind far more rows than a normal
        // screen height would; only rows that are laid out become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Taps each tile on the host screen and opens the screen it starts, as the system would, then closes it. */
    private void openEach(ActivityController<?> host, List<View> tiles, int titleId) throws Exception {
        for (View tile : tiles) {
            String title = ((TextView) tile.findViewById(titleId)).getText().toString();
            // Clearing the queue means the Intent read next comes from this click only, not from
            // an earlier screen.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tile.performClick();
            Intent intent = null;
            // Each tile gets up to 5 s to start something.
            for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; ) {
                idle(50);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // A missing Intent, or one with no component, is recorded with the latest toast text,
            // which often says why nothing opened.
            if (intent == null || intent.getComponent() == null) {
                failures.add(title + ": opened nothing (" + ShadowToast.getTextOfLatestToast() + ")");
                continue;
            }
            host.pause();
            try {
                ActivityController<?> screen = open(intent);
                // The 300 ms lets a screen that finishes itself early show as finishing.
                idle(300);
                String name = screen.get().getClass().getSimpleName();
                if (screen.get().isFinishing()) {
                    failures.add(title + ": " + name + " closed (" + ShadowToast.getTextOfLatestToast() + ")");
                } else {
                    System.out.println("Opened " + title + ": " + name);
                }
                close(screen);
            } catch (Throwable e) {
                failures.add(title + ": " + intent.getComponent().getShortClassName() + " " + e);
                e.printStackTrace();
            }
            host.resume();
            idle(50);
        }
    }

    private static ActivityController<?> open(Intent intent) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        idle(100);
        return c;
    }

    private static void close(ActivityController<?> c) {
        // After destroy, the looper runs once more so any work the screen posted while closing
        // completes before the next step.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity from) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) return i;
            idle(50);
        }
        // Reaching this line means 20 s passed with no screen started; the message names the
        // screen waited on and the latest toast.
        throw new AssertionError(from.getClass().getSimpleName() + " opened no screen (" + ShadowToast.getTextOfLatestToast() + ")");
    }

    private static void idle(long millis) throws InterruptedException {
        // Each round moves the looper clock 25 ms and sleeps 25 ms of real time; at least one
        // round runs, and idle(100) runs about four or five.
        for (long end = System.currentTimeMillis() + millis; ; ) {
            // the screen's clock runs too: frames are drawn (pagers lay out their pages) and delayed work runs
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            if (System.currentTimeMillis() >= end) return;
            Thread.sleep(25);
        }
    }
}
