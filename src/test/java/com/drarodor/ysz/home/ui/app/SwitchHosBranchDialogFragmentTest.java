/*
 * Opens the home tab through AppHost against a StubServer for one hospital with site switching
 * turned on, then taps the hospital title to show the site dialog and waits for its sites. It
 * checks that picking the current site dismisses the dialog. The dialog is found by its tag in the
 * host's fragment manager, and its list is measured and laid out by hand so its first row exists
 * as a child view.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.ysz.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/** The home tab's hospital-site switch: the sites the server gives for the current hospital, and picking the current one just closes it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchHosBranchDialogFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Clears the hospital cache so data left from earlier tests cannot feed the title or the
        // site list.
        HospitalHolder.getInstance().clearHosCache();
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The switch flag for H001 is stored under "switchHos" plus the hospital id, with the
        // value "1".
        PrefsHelper.commitString("switchHos" + "H001", "1");
        PrefsHelper.putString("herenId", "D01");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheSitesAndClosesWhenTheCurrentOneIsPicked() throws Exception {
        Activity host = AppHost.openRoute("home://HomeFragment");
        TextView title = host.findViewById(R.id.tv_title_hosName);
        // The title text must end with the ⇋ mark before it is tapped.
        assertTrue(title.getText().toString().endsWith("⇋"));
        title.performClick();
        // Idles the main looper so the dialog's fragment transaction runs and the fragment can be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SwitchHosBranchDialogFragment dialog = (SwitchHosBranchDialogFragment) ((FragmentActivity) host)
                .getSupportFragmentManager().findFragmentByTag("SwitchHosBranchDialogFragment");
        RecyclerView sites = dialog.getView().findViewById(R.id.recycler_view);
        // Polls against a 20-second wall-clock deadline rather than a count, draining the looper
        // every 50 ms until the sites arrive.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && sites.getAdapter().getItemCount() == 0; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, sites.getAdapter().getItemCount());
        // A measure with unspecified specs and a layout at 1080 by 1920 make the RecyclerView
        // attach its first row, so getChildAt(0) returns a view.
        sites.measure(0, 0);
        sites.layout(0, 0, 1080, 1920);
        TextView first = sites.getChildAt(0).findViewById(R.id.text_hospital_name);
        assertEquals("城东示范医院", first.getText().toString());
        // Picking the site that is already current must close the dialog, so after idling it is no
        // longer added.
        sites.getChildAt(0).findViewById(R.id.hospital_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
