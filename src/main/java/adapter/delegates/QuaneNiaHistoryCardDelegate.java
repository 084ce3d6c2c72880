/*
 * Shows a nursing-rounds history entry as a card when its record list holds more than one record.
 * The header line joins the formatted time and the nurse name with " | ". A TagFlowLayout fed by a
 * NordeVikTagAdapter lists every record of the entry. Entries with a null list or at most one
 * record are left to QuaneNiaHistoryItemDelegate.
 */
package adapter.delegates;

import android.content.Context;

import app.adapter.NordeVikTagAdapter;
import app.adapter.QuaneNiaAdapter;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 内容：护理巡视历史记录卡片列表子项
 */
public class QuaneNiaHistoryCardDelegate implements ItemViewDelegate<QuaneNiaHistoryBean> {
    
    private QuaneNiaAdapter callback;
    
    private Context context;
    
    public QuaneNiaHistoryCardDelegate(Context context, QuaneNiaAdapter callback) {
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_nursing_tour_his_card;
    }
    
    @Override
    public boolean isForViewType(QuaneNiaHistoryBean item, int position) {
        // Used for entries with more than one record. Together with
        // QuaneNiaHistoryItemDelegate's "<= 1" test, each non-null bean matches exactly one
        // delegate.
        return item != null && item.getNursingPartalData() != null && item.getNursingPartalData().size() > 1;
    }
    
    @Override
    public void convert(ViewHolder holder, QuaneNiaHistoryBean data, int position) {
        if (data == null) return;
        // The header uses formatDateTime, so it carries the date as well as the time, followed by
        // " | " and the nurse name.
        holder.setText(R.id.tv_nordeVikHisCard_name, DateUtils.formatDateTime(data.getPartalTime())+" | "+data.getNurseName());
        TagFlowLayout mTagTfl = holder.getView(R.id.tfl_nordeVikHisCard);
        // The adapter is rebuilt on every bind. Because isForViewType passed, the list given here
        // is non-null and holds at least two records.
        mTagTfl.setAdapter(new NordeVikTagAdapter(context,data.getNursingPartalData()));
    }
}
