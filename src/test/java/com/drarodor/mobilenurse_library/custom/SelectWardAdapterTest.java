/*
 * Checks SelectWardAdapter over a list of NameCode wards. Nothing is selected at first, and
 * selectByCode picks the ward with the given code. A bound row shows the ward name, with the check
 * image visible on the selected row and gone on the other. A code that matches no ward, and an
 * empty code, leave the previous selection in place. Rows are made by calling the adapter's
 * createViewHolder and bindViewHolder directly, with a plain FrameLayout as parent.
 */
package com.drarodor.mobilenurse_library.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectWardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The ward list of the ward selection: names shown, the chosen ward marked by its code. */
@RunWith(RobolectricTestRunner.class)
public class SelectWardAdapterTest {

    /**
     * A minimal NameCode with a fixed name and code, which is all the adapter needs to show wards
     * and match them.
     */
    private static final class Ward implements NameCode {
        private final String name;
        private final String code;

        Ward(String name, String code) {
            this.name = name;
            this.code = code;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    private static NameCode ward(String name, String code) {
        return new Ward(name, code);
    }

    private static View row(SelectWardAdapter<NameCode> adapter, FrameLayout parent, int position) {
        // Passing the view type of the position keeps the holder the same as the one a
        // RecyclerView would ask for; binding then fills it with that position's ward.
        ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void wardChosenByCodeIsMarked() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        FrameLayout parent = new FrameLayout(activity);
        SelectWardAdapter<NameCode> adapter = new SelectWardAdapter<>(activity,
                Arrays.asList(ward("内科病区", "W01"), ward("外科病区", "W02")));
        assertNull(adapter.getSelectedItem());

        adapter.selectByCode("W02");
        assertEquals("W02", adapter.getSelectedItem().getCode());
        // The second row is bound after the selection, so it shows the check image for W02, and
        // the first row's check image is gone.
        View second = row(adapter, parent, 1);
        assertEquals("外科病区", ((TextView) second.findViewById(R.id.tv_item_selectWard_wardName)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.image_item_selectWard_checked).getVisibility());
        assertEquals(View.GONE, row(adapter, parent, 0).findViewById(R.id.image_item_selectWard_checked).getVisibility());

        // Neither W99, which matches no ward, nor the empty code changes the selection made
        // before.
        adapter.selectByCode("W99");
        adapter.selectByCode("");
        assertEquals("W02", adapter.getSelectedItem().getCode());
    }
}
