/*
 * Shows a nursing-rounds history entry that has zero or one record as a single row of time point,
 * value and nurse, taken from the first record. isForViewType also accepts a null record list,
 * which the card delegate rejects, so every non-null bean matches exactly one of the two. Unlike
 * IcmHistoryItemDelegate, the value column shows only the item value, without an item name in
 * front of it.
 */
package adapter.delegates;

import android.content.Context;

import app.adapter.QuaneNiaAdapter;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import java.util.List;

/**
 * 内容：护理巡视历史记录列表子项
 */
public class QuaneNiaHistoryItemDelegate implements ItemViewDelegate<QuaneNiaHistoryBean> {
    
    private QuaneNiaAdapter callback;
    
    private Context context;
    
    public QuaneNiaHistoryItemDelegate(Context context, QuaneNiaAdapter callback) {
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_nursing_tour_his_item;
    }
    
    @Override
    public boolean isForViewType(QuaneNiaHistoryBean item, int position) {
        // Counterpart of the card delegate's "> 1" test, covering entries with zero or one record,
        // and a null list.
        return item != null && (item.getNursingPartalData() == null || item.getNursingPartalData().size() <=1)  ;
    }
    
    @Override
    public void convert(ViewHolder holder, QuaneNiaHistoryBean data, int position) {
        List<NordeVikHistoryItem> itemList = data.getNursingPartalData();
        // A null or empty list clears the previous texts and returns early.
        if(itemList == null || itemList.isEmpty()){
            holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_time, "");
            holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_value, "");
            holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_nursing, "");
            return;
        }
        // Only the first record is shown. isForViewType lets through at most one record, so no
        // other record is dropped.
        NordeVikHistoryItem item = itemList.get(0);

        // This row uses formatTime, while the card header uses formatDateTime. A single row
        // therefore shows only the time, with no date part.
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_time, DateUtils.formatTime(item.getTimePoint()));
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_value, item.getItemValue());
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_nursing, item.getNurseName());
    }
}
