package widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 病区巡视: one bed's page of the room round, the bed's patrol-style tour items in a form the nurse fills in.
 */
public class WardRoundPage extends FrameLayout {

    private final List<TourRecordViewItem> records;
    private final TourRecordAdapter adapter;

    public WardRoundPage(Context context, RoomPatrolStyleBean style) {
        super(context);
        List<TourRecordViewItem> items = style.getMnptiStylePOJOList();
        records = items != null ? items : new ArrayList<>();
        adapter = new TourRecordAdapter(context, records);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.rebuildFormulaDependents();
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 重置表单: mode 1 clears every value; any other mode puts back the defaults where there are any
     * (as the single-patient tour input resets). Time, description and import status are cleared.
     */
    public void setMode(int mode) {
        for (TourRecordViewItem item : records) {
            if (mode != 1 && !TextUtils.isEmpty(item.getDefaultValue())) {
                item.setValue(item.getDefaultValue());
            } else {
                item.setValue("");
            }
            item.setTimePoint(null);
            item.setItemDescription("");
            item.setImportNursingRecordStatus(null);
        }
        adapter.rebuildFormulaDependents();
    }

    /** The page's items with what the nurse entered. */
    public List<TourRecordViewItem> getWardRoundRecord() {
        return records;
    }
}
