/*
 * Unit tests of ZalleNixListAdapter under Robolectric, with no activity involved. file() builds
 * beans, bind() creates a holder in a bare FrameLayout and binds one position, and iconOf reads
 * the resource id a drawable was created from. Together they check the name and size text, the
 * type icon chosen by suffix, blank names and the forwarding of clicks to the listener.
 */
package com.drarodor.ysz.zallenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.zallenix.adapter.ZalleNixListAdapter;
import com.drarodor.ysz.zallenix.bean.ZalleNixBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The health-education file list: each row shows the file's icon by type, name, size and date. */
@RunWith(RobolectricTestRunner.class)
public class ZalleNixListAdapterTest {

    private FrameLayout parent;

    @Before
    public void setUp() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        // The parent only supplies a context and layout params for inflation; it is never attached
        // to a window.
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
    }

    private static ZalleNixBean file(String name, String size) {
        ZalleNixBean bean = new ZalleNixBean();
        bean.setContentName(name);
        bean.setContentSize(size);
        // Every row gets the same date, "0"; no test checks the date.
        bean.setCreateDate("0");
        return bean;
    }

    private ZalleNixListAdapter.ZalleNixViewHolder bind(ZalleNixListAdapter adapter, int position) {
        // View type 0 is passed for every row.
        ZalleNixListAdapter.ZalleNixViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static int iconOf(ImageView image) {
        // The Robolectric shadow keeps the resource id the drawable was made from, so icons are
        // compared by id, not by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowShowsNameSizeAndTypeIcon() {
        ZalleNixListAdapter adapter = new ZalleNixListAdapter(Arrays.asList(file("guide.pdf", "2048")));
        ZalleNixListAdapter.ZalleNixViewHolder holder = bind(adapter, 0);
        assertEquals("guide.pdf", holder.describeText.getText().toString());
        // "2048" is shown as "2.0KB": 2048 / 1024 = 2.0, with one decimal.
        assertEquals("2.0KB", holder.sizeText.getText().toString());
        assertEquals(R.mipmap.healthedu_pdf, iconOf(holder.typeImage));
    }

    @Test
    public void typeComesFromTheSuffixAndUnknownNamesGetTheUnknownIcon() {
        // Six files, one per icon; the last has a null name and, like "e.zip", must get the
        // unknown icon.
        List<ZalleNixBean> files = new ArrayList<>(Arrays.asList(file("a.docx", "1"), file("b.xlsx", "1"),
                file("c.mp4", "1"), file("d.png", "1"), file("e.zip", "1"), file(null, "1")));
        int[] icons = {R.mipmap.healthedu_word, R.mipmap.healthedu_excel, R.mipmap.healthedu_video,
                R.mipmap.healthedu_image, R.mipmap.healthedu_unknow, R.mipmap.healthedu_unknow};
        ZalleNixListAdapter adapter = new ZalleNixListAdapter(files);
        for (int i = 0; i < icons.length; i++) {
            // The file name is the assertion message, so a failure says which file was wrong; the
            // null name prints as "null".
            assertEquals(files.get(i).getContentName(), icons[i], iconOf(bind(adapter, i).typeImage));
        }
    }

    @Test
    public void blankNameHidesTheDescriptionAndBadSizeShowsAsGiven() {
        // A name of three spaces counts as blank; "n/a" is no number and is shown unchanged.
        ZalleNixListAdapter adapter = new ZalleNixListAdapter(Arrays.asList(file("   ", "n/a")));
        ZalleNixListAdapter.ZalleNixViewHolder holder = bind(adapter, 0);
        assertEquals(View.GONE, holder.describeText.getVisibility());
        assertEquals("n/a", holder.sizeText.getText().toString());
    }

    @Test
    public void clicksReachTheListenerWithTheRowsFile() {
        ZalleNixBean bean = file("guide.pdf", "1");
        ZalleNixListAdapter adapter = new ZalleNixListAdapter(Arrays.asList(bean));
        // The two-slot array lets the anonymous listener record its calls: slot 0 holds the click,
        // slot 1 the long click.
        final ZalleNixBean[] clicked = new ZalleNixBean[2];
        adapter.setItemActionListener(new ZalleNixListAdapter.ItemActionListener() {
            @Override
            public void onItemClick(ZalleNixBean item) {
                clicked[0] = item;
            }

            @Override
            public void onItemLongClick(ZalleNixBean item) {
                clicked[1] = item;
            }
        });
        View row = bind(adapter, 0).itemView;
        row.performClick();
        row.performLongClick();
        // assertSame requires that the listener receives the very bean bound to the row, not a
        // copy.
        assertSame(bean, clicked[0]);
        assertSame(bean, clicked[1]);
    }
}
