/*
 * Shows each ZalnoLiaRecord as one row of item_drug_check_history through CommonAdapter, which
 * calls convert once per position with that row's holder. Counts and the checking nurse's name
 * appear behind fixed Chinese labels. The check time is formatted with seconds, or left blank
 * after its label when it is null.
 */
package app.dispensing;

import android.content.Context;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;

import java.util.List;

public class ZalnoLiaHistoryAdapter extends CommonAdapter<ZalnoLiaRecord> {

    public ZalnoLiaHistoryAdapter(Context context, List<ZalnoLiaRecord> datas) {
        // Only the layout is fixed here. The base class handles inflation and view lookup.
        super(context, datas, R.layout.item_drug_check_history);
    }

    @Override
    protected void convert(ViewHolder holder, final ZalnoLiaRecord t, int position) {
        holder.setText(R.id.tv_item_zalnoLiaHistory_drugCount, "药品数：" + t.getDrugGroupCount());
        holder.setText(R.id.tv_item_zalnoLiaHistory_bedCount, "床位数：" + t.getBedCount());
        holder.setText(R.id.tv_item_zalnoLiaHistory_scannedCount, "已扫：" + t.getScannedCount());
        holder.setText(R.id.tv_item_zalnoLiaHistory_unScannedCount, "未扫：" + t.getUnScannedCount());
        holder.setText(R.id.tv_item_zalnoLiaHistory_disusedCount, "废弃：" + t.getDisusedCount());
        holder.setText(R.id.tv_item_zalnoLiaHistory_checker, "核对人：" + t.getCheckNurseName());
        if (t.getCheckDateTime() != null) {
            // A null time skips DateUtils and sets the bare label, so a recycled row never keeps
            // an earlier time.
            holder.setText(R.id.tv_item_zalnoLiaHistory_checkDateTime, "核对时间：" + DateUtils.formatDateTimeWithSeconds(t.getCheckDateTime()));
        } else {
            holder.setText(R.id.tv_item_zalnoLiaHistory_checkDateTime, "核对时间：");
        }
    }
}
