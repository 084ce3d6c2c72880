/*
 * Logs in through the app host, taps the second tab of the home screen, and reads the bed
 * fragment's label strip and patient list straight from their RecyclerViews. Rows are fetched by
 * adapter position through a helper that forces a layout, so each row exists before it is read.
 * The stub server lives only inside the try block and is stopped in finally, even when an
 * assertion fails.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 床位 tab from the start (nurse01, ward W01): each bed label counts the ward's patients that carry it, and 重点关注 keeps only those. */
@RunWith(RobolectricTestRunner.class)
public class DalroRenFragmentTest {

    @Test
    public void aBedLabelCountsAndKeepsItsPatients() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            Activity home = AppHost.loginToHome("nurse01", "123456");
            ((ViewGroup) home.findViewById(com.drarodor.hrd.zljy.R.id.tabView)).getChildAt(1).performClick();
            AppHost.await(() -> beds(home) != null);
            DalroRenFragment beds = beds(home);
            RecyclerView labels = beds.getView().findViewById(R.id.ll_soldevik_conditionList).findViewById(R.id.rv_singleSelector);
            RecyclerView list = beds.getView().findViewById(R.id.rv_dalroRen);
            AppHost.await(() -> labels.getAdapter().getItemCount() > 0);
            // Each label's text carries its count in brackets, and 全部(5) agrees with the five rows
            // checked on the next line.
            assertEquals(List.of("全部(5)", "重点关注(2)"), names(labels));
            assertEquals(5, list.getAdapter().getItemCount());

            row(labels, 1).performClick();
            // Tapping the second label filters the list, and the wait ends when two rows remain,
            // the count that label showed.
            AppHost.await(() -> list.getAdapter().getItemCount() == 2);
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(((CheckBox) row(labels, 1).findViewById(R.id.tv_item_horizontalSelector_name)).isChecked());
        } finally {
            server.stop();
        }
    }

    /**
     * Returns the first bed fragment whose view has been created, or null while none has one,
     * which is what the wait polls for.
     */
    private static DalroRenFragment beds(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof DalroRenFragment && f.getView() != null) return (DalroRenFragment) f;
        }
        return null;
    }

    /** The label's row, scrolled into the strip (each row is as wide as the strip). */
    private static android.view.View row(RecyclerView labels, int position) {
        // Scrolling only requests a layout, so the strip is measured and laid out at a fixed 1080
        // by 200 to build the holder; otherwise findViewHolderForAdapterPosition could return
        // null.
        labels.scrollToPosition(position);
        labels.measure(0, 0);
        labels.layout(0, 0, 1080, 200);
        return labels.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every label is read through row(), so each one is scrolled in and laid out before its
     * CheckBox text is taken.
     */
    private static List<String> names(RecyclerView labels) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < labels.getAdapter().getItemCount(); i++) {
            out.add(((CheckBox) row(labels, i).findViewById(R.id.tv_item_horizontalSelector_name)).getText().toString());
        }
        return out;
    }
}
