/*
 * Shows an ICM history entry with at most one record as a single row. The row's time point, item
 * name with value, and nurse name are all read from the first record. Its size test is the
 * opposite of IcmHistoryCardDelegate's "> 1", so between them each non-null bean gets one layout.
 */
package adapter.delegates;

import android.content.Context;

import app.nursing.IcmHistoryAdapter;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import java.util.List;

/**
 * 内容：ICM历史记录列表子项
 */
public class IcmHistoryItemDelegate implements ItemViewDelegate<PTIHistoryBean> {
    
    private IcmHistoryAdapter callback;
    
    private Context context;
    
    public IcmHistoryItemDelegate(Context context, IcmHistoryAdapter callback) {
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_icm_his_item;
    }
    
    @Override
    public boolean isForViewType(PTIHistoryBean item, int position) {
        return item != null && item.getMnptipojoList().size() <=1  ;
    }
    
    @Override
    public void convert(ViewHolder holder, PTIHistoryBean data, int position) {
        List<PTIHistoryItem> itemList = data.getMnptipojoList();
        // isForViewType admits an empty list because size 0 passes "<= 1", so this guard is what
        // keeps get(0) below from throwing.
        if(itemList == null || itemList.isEmpty())return;
        PTIHistoryItem item = itemList.get(0);

        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_time, DateUtils.formatTime(item.getTimePoint()));
        // Name and value are joined by one space, so an item name "T" and value "36.5" show as "T
        // 36.5".
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_value, item.getItemName()+" "+item.getItemValue());
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_nursing, item.getNurseName());
    }
}
