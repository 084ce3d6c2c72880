/*
 * Tests MultiItemTypeAdapter by registering PrefixDelegate instances that claim items by runtime
 * class and write a prefixed string into the stock one-line list row. The bind helper drives
 * getItemViewType, createViewHolder and bindViewHolder directly, without a RecyclerView. The first
 * test checks that a delegate added under an explicit view type keeps that type and that each
 * position is rendered by its matching delegate. The second checks that getItemViewType throws
 * IllegalArgumentException for an item no delegate claims.
 */
package com.drarodor.arms.base.adapter.rv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Each item is shown by the first delegate that takes it; an item no delegate takes is an error.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiItemTypeAdapterTest {

    /**
     * Claims an item only if it is an instance of the given class, so null is never claimed
     * because isInstance(null) is false, and writes the prefix followed by the item's toString
     * into text1.
     */
    private static final class PrefixDelegate implements ItemViewDelegate<Object> {
        private final Class<?> type;
        private final String prefix;

        PrefixDelegate(Class<?> type, String prefix) {
            this.type = type;
            this.prefix = prefix;
        }

        @Override
        public int getItemViewLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return type.isInstance(item);
        }

        @Override
        public void convert(ViewHolder holder, Object item, int position) {
            holder.setText(android.R.id.text1, prefix + item);
        }
    }

    /**
     * Runs the adapter's own create-then-bind sequence for one position, using the view type the
     * adapter picks, and reads back what convert wrote; for example, position 1 holding 7 yields
     * "number:7".
     */
    private static String bind(MultiItemTypeAdapter<Object> adapter, FrameLayout parent, int position) {
        ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.getView(android.R.id.text1)).getText().toString();
    }

    @Test
    public void eachItemIsBoundByTheDelegateThatTakesIt() {
        List<Object> items = Arrays.asList("a", 7, "b");
        MultiItemTypeAdapter<Object> adapter = new MultiItemTypeAdapter<>(RuntimeEnvironment.getApplication(), items);
        adapter.addItemViewDelegate(new PrefixDelegate(String.class, "text:"));
        // Registered under view type 5, which the first assertion expects back for the Integer at
        // position 1.
        adapter.addItemViewDelegate(5, new PrefixDelegate(Integer.class, "number:"));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(5, adapter.getItemViewType(1));
        assertEquals("text:a", bind(adapter, parent, 0));
        assertEquals("number:7", bind(adapter, parent, 1));
        assertEquals("text:b", bind(adapter, parent, 2));
    }

    @Test
    public void anItemNoDelegateTakesIsRejected() {
        MultiItemTypeAdapter<Object> adapter = new MultiItemTypeAdapter<>(RuntimeEnvironment.getApplication(),
                Arrays.<Object>asList("a", 2.5));
        adapter.addItemViewDelegate(new PrefixDelegate(String.class, "text:"));

        // 2.5 boxes to a Double, which the only registered delegate, taking String, does not
        // accept.
        assertThrows(IllegalArgumentException.class, () -> adapter.getItemViewType(1));
    }
}
