/*
 * Builds the sort-and-attention screen and reads the function name of every row in its attention
 * list, creating and binding each row directly through the adapter, then expects three names in a
 * fixed order.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** "排序与关注": the home's attention functions are listed by name. */
@RunWith(RobolectricTestRunner.class)
public class SortAndAttentionActivityTest {

    @Test
    public void listsTheAttentionFunctions() {
        // The app's static context is set before the screen is built; no server is involved.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        SortAndAttentionActivity activity = Robolectric.buildActivity(SortAndAttentionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.attentioned_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        // A row is bound for every position the adapter reports, so the check covers the whole
        // list whether or not it was laid out.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.function_name)).getText().toString());
        }
        // Order matters: the names must match position by position.
        assertEquals(List.of("我的患者", "工作计划", "手术安排"), names);
    }
}
