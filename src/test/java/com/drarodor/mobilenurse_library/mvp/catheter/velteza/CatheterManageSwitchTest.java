/*
 * Runs catheter management end to end through AppHost: log in, open the function from home, scan
 * three wristbands in turn, and after each scan wait for the shown page's card name to change.
 * shown picks the pager fragment whose menu is visible. shownName reads the name label from that
 * fragment and gives an empty string while there is none. After the P0001 scan, the shown page
 * must also list only CR0001.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** 管路管理 from the start (nurse01, 更多 → 管路管理): each wristband scanned, either way round, shows that patient's own card and catheters. */
@RunWith(RobolectricTestRunner.class)
public class CatheterManageSwitchTest {

    private StubServer server;

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Runs after the server stops, so the next test starts with AppHost's scanning state
        // reset.
        AppHost.resetScanning();
    }

    @Test
    public void aScannedPatientsOwnCardAndCathetersAreShown() throws Exception {
        // The server is started inside the test rather than in a @Before method, and stopServer
        // stops it.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        Activity screen = AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "管路管理");
        // The scans go P0002, then P0001, then P0002 again, so a switch in each direction is
        // checked.
        AppHost.scan("BR|P0002|1");
        AppHost.await(() -> "王芳".equals(shownName(screen)));
        assertEquals("王芳", shownName(screen));

        AppHost.scan("BR|P0001|1");
        // Both the name and the records must be ready before the asserts, because the card alone
        // can match while the list is still empty.
        AppHost.await(() -> "张伟".equals(shownName(screen)) && !shown(screen).catheterRecords.isEmpty());
        assertEquals("张伟", shownName(screen));
        assertEquals(1, shown(screen).catheterRecords.size());
        assertEquals("CR0001", shown(screen).catheterRecords.get(0).getCatheterRecId());

        AppHost.scan("BR|P0002|1");
        AppHost.await(() -> "王芳".equals(shownName(screen)));
        assertEquals("王芳", shownName(screen));
    }

    /** The page the pager shows: the one its adapter made the primary item (its menu visible). */
    private static CatheterManagePagerFragment shown(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // isMenuVisible separates the current page from others the pager keeps attached. The
            // view must also exist for the name lookup.
            if (f instanceof CatheterManagePagerFragment && f.isMenuVisible() && f.getView() != null) return (CatheterManagePagerFragment) f;
        }
        return null;
    }

    private static String shownName(Activity screen) {
        CatheterManagePagerFragment page = shown(screen);
        // Returns an empty string while no page is shown, so the equals checks in the waits stay
        // false instead of throwing.
        return page == null ? "" : ((TextView) page.getView().findViewById(R.id.tv_patientInfoCardView_name)).getText().toString();
    }
}
