/*
 * Drives two list adapters through getView and checks the paging state of the drug-check query.
 * The air-bag row binds the nurse name, shows empty text when no record time is set, and fills a
 * nested RecyclerView with one child per item. Each item shows its name in either the highlight or
 * the common view, chosen by its flag, and a null value becomes empty text. The drug-check row
 * puts a fixed label before each count and the checker. The query from its factory starts at the
 * minimum page index with a positive page size.
 */
package app.airbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispensing.ZalnoLiaHistoryAdapter;
import app.drug.di2.ZalnoLiaRecordListFactory;
import app.drug.di2.ZalnoLiaRecordQueryFactory;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToItem;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * History rows: an air-bag monitoring record lists its items (flagged ones in the highlight view), a
 * drug-check record shows its counts; the drug-check history pages from the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryRowAdaptersTest {

    /**
     * One application context shared by every adapter and view built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The highlight flag is a string: "1" selects the highlight name view and "0" the common one.
     */
    private static MelviToItem item(String name, String value, String highlight) {
        MelviToItem item = new MelviToItem();
        item.setItemName(name);
        item.setItemValue(value);
        item.setHighlightFlag(highlight);
        return item;
    }

    @Test
    public void airBagRecordListsItsItemsAndHighlightsFlaggedOnes() {
        MelviToHistoryBean record = new MelviToHistoryBean();
        record.setNurseName("护士甲");
        record.setMnAirbagPMPOJOList(Arrays.asList(item("压力", "120", "1"), item("温度", null, "0")));
        // Has neither a nurse name nor an item list; it is used to check the nested list's
        // visibility on a reused row.
        MelviToHistoryBean empty = new MelviToHistoryBean();
        MelviToHistoryAdapter adapter = new MelviToHistoryAdapter(context, Arrays.asList(record, empty));
        ListView parent = new ListView(context);

        View row = adapter.getView(0, null, parent);
        assertEquals("护士甲", text(row, R.id.tv_item_melviToHistory_nurseName));
        assertEquals("", text(row, R.id.tv_item_melviToHistory_recordTime));
        RecyclerView items = row.findViewById(R.id.rv_item_melviToHistory_itemList);
        // A RecyclerView creates children only during layout, so without this measure and layout
        // pass getChildCount would be 0. The 480x800 area fits both items.
        items.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST));
        items.layout(0, 0, 480, 800);
        assertEquals(2, items.getChildCount());

        View flagged = items.getChildAt(0);
        assertEquals(View.VISIBLE, flagged.findViewById(R.id.tv_item_melviToItem_itemNameHighlight).getVisibility());
        assertEquals(View.GONE, flagged.findViewById(R.id.tv_item_melviToItem_itemNameCommon).getVisibility());
        assertEquals("压力", text(flagged, R.id.tv_item_melviToItem_itemNameHighlight));
        assertEquals("120", text(flagged, R.id.tv_item_melviToItem_itemValue));
        View plain = items.getChildAt(1);
        assertEquals(View.GONE, plain.findViewById(R.id.tv_item_melviToItem_itemNameHighlight).getVisibility());
        assertEquals("温度", text(plain, R.id.tv_item_melviToItem_itemNameCommon));
        assertEquals("", text(plain, R.id.tv_item_melviToItem_itemValue));

        // A record without an item list hides the nested list.
        View emptyRow = adapter.getView(1, row, parent);
        // The first row is passed back as the convertView, so a reused view that had shown items
        // must still hide the list.
        assertEquals(View.GONE, emptyRow.findViewById(R.id.rv_item_melviToHistory_itemList).getVisibility());
    }

    @Test
    public void drugCheckHistoryShowsCountsAndPagesFromTheFirstPage() {
        ZalnoLiaRecord record = new ZalnoLiaRecord();
        record.setDrugGroupCount(5);
        record.setBedCount(3);
        record.setScannedCount(4);
        record.setUnScannedCount(1);
        record.setDisusedCount(0);
        record.setCheckNurseName("护士乙");
        // The record is added to the list the factory returns, and that same list is handed to the
        // adapter.
        java.util.List<ZalnoLiaRecord> records = ZalnoLiaRecordListFactory.getInstance().get();
        records.add(record);
        ZalnoLiaHistoryAdapter adapter = new ZalnoLiaHistoryAdapter(context, records);

        View row = adapter.getView(0, null, new ListView(context));
        assertEquals("药品数：5", text(row, R.id.tv_item_zalnoLiaHistory_drugCount));
        assertEquals("未扫：1", text(row, R.id.tv_item_zalnoLiaHistory_unScannedCount));
        assertEquals("核对人：护士乙", text(row, R.id.tv_item_zalnoLiaHistory_checker));
        // No check time is set, so only the label remains.
        assertEquals("核对时间：", text(row, R.id.tv_item_zalnoLiaHistory_checkDateTime));

        ZalnoLiaRecordQuery query = ZalnoLiaRecordQueryFactory.getInstance().get();
        assertEquals(PageEntity.MIN_PAGE_INDEX, query.getPageIndex());
        assertTrue(query.getPageSize() > 0);
        // The page count comes from the last response: more pages remain until the index reaches it.
        query.setPageCount(2);
        // With a page count of 2 and the index at its minimum, more data remains.
        assertFalse(query.noMoreData());
        query.setPageIndex(2);
        // Once the index equals the page count, noMoreData reports the end.
        assertTrue(query.noMoreData());
    }
}
