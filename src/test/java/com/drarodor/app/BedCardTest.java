/*
 * Checks the bed cards against the data served by a StubServer that each test starts and stops.
 * Each test logs in through AppHost and reads the resulting views. The home page's four
 * nursing-class counts are read through count, which takes the text shown just before a card's
 * title. The nurse's pager tabs are read through tab, and the 床位 list's condition flags are read
 * directly from its rows.
 */
package com.drarodor.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.ysz.nurse.R;

import data.store.PatientTabConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** The bed cards on the shipped data, from the start: the doctor's 护士床卡 home card, the nurse's 护士床卡 tabs and 床位. */
@RunWith(RobolectricTestRunner.class)
public class BedCardTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The port is given as 0 and the address is read back through baseUrl, so the app is
        // pointed wherever the server actually listens.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Runs after useServer, so each test starts from a freshly loaded tab configuration.
        PatientTabConfig.reload();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theDoctorsNurseCardCountsHisDepartmentsPatientsByNursingClass() throws Exception {
        // doctor01's first workspace, 医生工作站, is the department D01 (W01's five patients)
        Activity home = AppHost.loginToHome("doctor01", "654321");
        // The card fills asynchronously, so the test waits for one known count before reading all
        // four.
        AppHost.await(() -> "2".equals(count(home, "二级护理")));
        // The order is 特级, 一级, 二级, 三级; 1 + 1 + 2 + 1 = 5 matches the department's five patients.
        assertEquals(List.of("1", "1", "2", "1"), List.of(count(home, "特级护理"), count(home, "一级护理"),
                count(home, "二级护理"), count(home, "三级护理")));
    }

    @Test
    public void eachTabOfTheNursesBedCardListsWhatItNames() throws Exception {
        Activity screen = AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "护士床卡");
        ViewPager pager = screen.findViewById(R.id.patient_list_viewpager);
        // Tabs up to index 4 are read below, so the pager must hold more than four pages first.
        AppHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 4);
        // 空床 (1 of W01's 6 beds), 病危, 病重
        assertEquals(List.of("6"), tab(pager, 1, R.id.bednumber_text));
        assertEquals(List.of("P0002 危"), tab(pager, 3, R.id.patient_id_text));
        assertEquals(List.of("P0003 重"), tab(pager, 4, R.id.patient_id_text));
    }

    @Test
    public void theBedListReadsEachConditionAsTheNursesBedCardDoes() throws Exception {
        Activity home = AppHost.loginToHome("nurse01", "123456");
        ((ViewGroup) home.findViewById(com.drarodor.hrd.zljy.R.id.tabView)).getChildAt(1).performClick();
        // The list is created only once that tab is shown, so it is polled for until it exists.
        AppHost.await(() -> home.findViewById(com.drarodor.mobilenurse_library.R.id.rv_dalroRen) != null);
        RecyclerView beds = home.findViewById(com.drarodor.mobilenurse_library.R.id.rv_dalroRen);
        List<String> flags = new ArrayList<>();
        for (View row : AppHost.rows(beds)) {
            TextView flag = row.findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_soldevik_flag_patientCondition);
            // Only rows whose condition flag is visible count, so patients with no condition are
            // left out, as on the nurse's card.
            if (flag.getVisibility() == View.VISIBLE) {
                flags.add(((TextView) row.findViewById(com.drarodor.mobilenurse_library.R.id.tv_item_soldevik_patientId)).getText() + " " + flag.getText());
            }
        }
        assertEquals(List.of("P0002 危", "P0003 重"), flags);
    }

    /** The count shown under this title on the home page's cards. */
    private static String count(Activity home, String title) {
        List<String> texts = AppHost.texts(home);
        // Texts come in screen order with each count just before its title, e.g. [..., "2",
        // "二级护理"] gives "2"; a missing title (-1) or one at index 0 gives null.
        int i = texts.indexOf(title);
        return i > 0 ? texts.get(i - 1) : null;
    }

    /** Shows the pager's tab and returns the text of this view of each row it lists (with a patient's condition). */
    private static List<String> tab(ViewPager pager, int index, int field) throws InterruptedException {
        // Passing false jumps straight to the tab without a smooth-scroll animation.
        pager.setCurrentItem(index, false);
        // a page made just now loads 300 ms later
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // Takes the fragment the adapter returns for this index and reads its swipe_target list.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.swipe_target);
        List<String> out = new ArrayList<>();
        for (View row : AppHost.rows(list)) {
            TextView level = row.findViewById(R.id.patient_level_text);
            String text = ((TextView) row.findViewById(field)).getText().toString();
            // A visible level is appended after a space, e.g. "P0002" and "危" give "P0002 危";
            // otherwise only the field's text is kept.
            out.add(level != null && level.getVisibility() == View.VISIBLE ? text + " " + level.getText() : text);
        }
        return out;
    }
}
