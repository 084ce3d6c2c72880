/*
 * Exercises CommonBaseAdapter and BaseViewHolder through NameAdapter, which puts each name into
 * text1 of the stock two-line row and registers text2 as a clickable child. The first test lays a
 * real RecyclerView out at 480 by 800 pixels so rows exist, then taps the second row and its
 * text2. It checks that each listener got "Bob", and that the child listener also got position 1
 * and the tapped view's id. The second test checks that a null list counts as zero items, and that
 * asking for a child listener on an id absent from the row binds nothing.
 */
package com.drarodor.framework.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rows are filled by convert; taps on a row or on a named child view reach the right listener with the row's item. */
@RunWith(RobolectricTestRunner.class)
public class CommonBaseAdapterTest {

    private static class NameAdapter extends CommonBaseAdapter<String> {
        NameAdapter(List<String> names) {
            super(RuntimeEnvironment.getApplication(), names, android.R.layout.simple_list_item_2);
        }

        @Override
        public void convert(BaseViewHolder holder, String item, int position) {
            TextView title = holder.getView(android.R.id.text1);
            title.setText(item);
            // Registers text2 on every bind; the child listener receives the tapped view, so its
            // id shows which child was hit.
            holder.setChildClickListeners(android.R.id.text2);
        }
    }

    @Test
    public void rowAndChildTapsCarryTheItem() {
        // A mutable copy, unlike the fixed-size list that Arrays.asList returns.
        NameAdapter adapter = new NameAdapter(new ArrayList<>(Arrays.asList("Ann", "Bob")));
        final List<String> rowTaps = new ArrayList<>();
        final List<String> childTaps = new ArrayList<>();
        adapter.setOnItemClickListener(rowTaps::add);
        adapter.setOnItemChildClickListener((a, view, item, position) -> childTaps.add(item + "@" + position + "#" + view.getId()));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Without an exact measure and a layout pass, the RecyclerView creates no child rows and
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Index 1 is the second row, bound to "Bob" at adapter position 1.
        View row = list.getChildAt(1);

        assertEquals("Bob", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        row.findViewById(android.R.id.text2).performClick();

        assertEquals(Arrays.asList("Bob"), rowTaps);
        // The expected string follows the listener's item@position#viewId format: "Bob@1#"
        // followed by text2's id.
        assertEquals(Arrays.asList("Bob@1#" + android.R.id.text2), childTaps);
    }

    @Test
    public void aMissingChildIsSkippedAndAnEmptyListHasNoRows() {
        // A null list must read as empty rather than fail.
        NameAdapter adapter = new NameAdapter(null);
        assertEquals(0, adapter.getItemCount());

        BaseViewHolder holder = BaseViewHolder.create(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1,
                new FrameLayout(RuntimeEnvironment.getApplication()));
        // simple_list_item_1 has only text1, so text2 is absent; the call must not throw, and
        // getView then returns null.
        holder.setChildClickListeners(android.R.id.text2);
        View missing = holder.getView(android.R.id.text2);
        assertNull(missing);
    }
}
