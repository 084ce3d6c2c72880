/*
 * Builds by hand the view tree that ShareSelectBar finds by id: a parent holding a hidden bottom
 * layout with an icon, a select-all text and a confirm text. The bar gets a check-box adapter of
 * generated rows and a confirm listener that appends each confirmed list to the shared field, so
 * the tests can read what confirm handed over. The first test checks rows through a laid-out
 * RecyclerView. The second selects all of 31 rows to go past the cap.
 */
package com.drarodor.framework.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonCheckBoxAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Rows checked in the list are shared in list order; select-all toggles; nothing or more than 30 is refused. */
@RunWith(RobolectricTestRunner.class)
public class ShareSelectBarTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each confirm that reaches the listener appends one list, and a refused confirm appends
     * nothing; this is how the tests tell the two apart.
     */
    private final List<List<String>> shared = new ArrayList<>();
    /**
     * Both fields are set by the last call to bar, so the tests can click that bar's controls.
     */
    private AppCompatTextView selectAll;
    private AppCompatTextView confirm;

    private ShareSelectBar bar(CommonCheckBoxAdapter<String> adapter) {
        LinearLayout parent = new LinearLayout(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setId(R.id.bottom_share_layout);
        // The layout starts hidden so the assertion below shows that constructing the bar makes it
        // visible.
        layout.setVisibility(View.GONE);
        AppCompatImageView icon = new AppCompatImageView(context);
        icon.setId(R.id.img_select_share);
        selectAll = new AppCompatTextView(context);
        selectAll.setId(R.id.tv_select_share);
        confirm = new AppCompatTextView(context);
        confirm.setId(R.id.tv_confirm_share);
        layout.addView(icon);
        layout.addView(selectAll);
        layout.addView(confirm);
        parent.addView(layout);
        // The bar is given the parent, not the layout, and finds the children by id.
        ShareSelectBar bar = new ShareSelectBar(parent);
        assertEquals(View.VISIBLE, layout.getVisibility());
        bar.bindAdapter(adapter);
        bar.setConfirmListener(new ShareSelectBar.ShareConfirmListener<String>() {
            @Override
            public void onConfirm(List<String> data) {
                shared.add(data);
            }
        });
        return bar;
    }

    /**
     * Rows are named visit0, visit1 and so on. convert binds nothing, because the tests only use
     * the check boxes.
     */
    private CommonCheckBoxAdapter<String> adapter(int rows) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            items.add("visit" + i);
        }
        return new CommonCheckBoxAdapter<String>(context, items, android.R.layout.simple_list_item_1, true) {
            @Override
            public void convert(BaseViewHolder holder, String item, int position) {
            }
        };
    }

    @Test
    public void checkedRowsAreSharedInListOrder() {
        CommonCheckBoxAdapter<String> adapter = adapter(3);
        ShareSelectBar bar = bar(adapter);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Measuring and laying out at 480 by 800 creates the three rows as children, so they can
        // be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        ((CheckBox) list.getChildAt(2).findViewById(R.id.parent_checkbox)).performClick();
        ((CheckBox) list.getChildAt(0).findViewById(R.id.parent_checkbox)).performClick();
        // Row 2 is checked before row 0, yet the shared list below is visit0, visit2. Confirm
        // therefore gathers rows in list order, not click order, and its label counts them.
        assertEquals("确定(2)", confirm.getText().toString());
        confirm.performClick();
        assertEquals("[[visit0, visit2]]", shared.toString());

        // Select-all checks every row, so the count becomes 3. A second click clears them all and
        // the label goes back to the select-all text.
        selectAll.performClick();
        assertTrue(bar.isAllSelected());
        assertEquals("确定(3)", confirm.getText().toString());
        selectAll.performClick();
        assertEquals("全选", selectAll.getText().toString());
        // With nothing checked, confirm only shows a toast, and shared still holds just the first
        // list.
        confirm.performClick();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shared.size());
    }

    @Test
    public void moreThanThirtyAreNotShared() {
        // Thirty-one rows is one over the cap of 30. Select-all checks them all, confirm is
        // refused with a toast, and the listener is never called.
        bar(adapter(31));
        selectAll.performClick();
        confirm.performClick();
        assertEquals("最多分享30条数据，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shared.size());
    }
}
