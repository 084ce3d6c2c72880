/*
 * Checks ZalroLiaAdapter over ZalroLiaItemBean orders made by the order helper. When rows are
 * bound, state 0 shows as already back in the ward with the back time visible. State 1 shows as
 * out of the ward, with the out time visible and the back time hidden. A null state hides the
 * status, and the scheduled time text starts with its label. The checking methods keep a list of
 * checked beans: toggling adds or removes one row, a position past the list changes nothing, a
 * repeated checkAll adds no duplicates, and uncheckAll clears both the list and the beans' own
 * checked flags.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The out-of-ward patrol list: each order's state and times, and the rows the nurse picks to send. */
@RunWith(RobolectricTestRunner.class)
public class ZalroLiaAdapterTest {

    /**
     * Class and scheduled time are the same for every row, so only the text, the state and the two
     * ward times differ between rows; either time may be null.
     */
    private static ZalroLiaItemBean order(String text, String state, Long out, Long back) {
        ZalroLiaItemBean bean = new ZalroLiaItemBean();
        bean.setOrderText(text);
        bean.setOrderClassName("检查");
        bean.setOrderClass("5");
        bean.setScheduledDateTime(1765528800000L);
        bean.setState(state);
        bean.setOutWardTime(out);
        bean.setBackWardTime(back);
        return bean;
    }

    private static View row(ZalroLiaAdapter adapter, FrameLayout parent, int position) {
        // Creates and binds a holder directly, with no RecyclerView laying out rows.
        ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheOrderStateAndWardTimes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        FrameLayout parent = new FrameLayout(activity);
        List<ZalroLiaItemBean> orders = Arrays.asList(
                order("胸部CT", "0", 1765530000000L, 1765533600000L),
                order("腹部B超", "1", 1765530000000L, null),
                order("心电图", null, null, null));
        ZalroLiaAdapter adapter = new ZalroLiaAdapter(activity, orders);

        View back = row(adapter, parent, 0);
        assertEquals("胸部CT", text(back, R.id.item_tv_zalroLia_title));
        // State 0 with both times shows the already-back text, and the back time line appears.
        assertEquals(activity.getString(R.string.already_go_back_ward), text(back, R.id.item_tv_zalroLia_status));
        assertEquals(View.VISIBLE, back.findViewById(R.id.item_tv_zalroLia_back_time).getVisibility());
        assertTrue(text(back, R.id.item_tv_zalroLia_scheduled_time).startsWith("预约时间："));

        // State 1 with only an out time: the out line shows and the back line is hidden.
        View out = row(adapter, parent, 1);
        assertEquals(activity.getString(R.string.already_go_out_ward), text(out, R.id.item_tv_zalroLia_status));
        assertEquals(View.VISIBLE, out.findViewById(R.id.item_tv_zalroLia_out_time).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.item_tv_zalroLia_back_time).getVisibility());

        View none = row(adapter, parent, 2);
        // A null state hides the status text completely.
        assertEquals(View.GONE, none.findViewById(R.id.item_tv_zalroLia_status).getVisibility());
    }

    @Test
    public void pickedRowsAreTheOnesSentAndUnpickingRemovesThem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        List<ZalroLiaItemBean> orders = Arrays.asList(order("A", "1", null, null), order("B", "1", null, null));
        ZalroLiaAdapter adapter = new ZalroLiaAdapter(activity, orders);

        // Toggling position 1 checks only that bean. A row bound afterwards shows its check box
        // ticked, so binding takes the checked state from the item.
        adapter.toggleItemChecked(1);
        assertEquals(Arrays.asList(orders.get(1)), adapter.getCheckedItems());
        assertFalse(adapter.isAllChecked());
        assertTrue(((CheckBox) row(adapter, new FrameLayout(activity), 1).findViewById(R.id.item_cb_zalroLia)).isChecked());

        // checkAll is called twice, and the count stays at 2, so a repeat adds no duplicate
        // entries.
        adapter.checkAll();
        adapter.checkAll();
        assertEquals(2, adapter.getCheckedItems().size());
        assertTrue(adapter.isAllChecked());

        adapter.toggleItemChecked(0);
        assertEquals(Arrays.asList(orders.get(1)), adapter.getCheckedItems());
        // Position 5 is past the two rows, and the call leaves the checked list as it was.
        adapter.toggleItemChecked(5);
        assertEquals(1, adapter.getCheckedItems().size());

        adapter.uncheckAll();
        assertTrue(adapter.getCheckedItems().isEmpty());
        // uncheckAll also clears the beans' own checked flags, not only the adapter's list.
        assertFalse(orders.get(1).isChecked());
    }
}
