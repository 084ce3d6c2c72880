/*
 * Binds patrol history records with at most one patrol item, or a null item list, as a single row
 * of time point, item value and nurse name, all taken from the first item. It pairs with the card
 * delegate, which takes records with two or more items.
 */
package adapter.delegates;

import android.content.Context;

import app.pti.adapter.PtiHistoryMultiAdapter;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import java.util.List;

/**
 * 护理巡视历史的单项样式
 */

public class QuaneNiaHistoryItemDelegate2 implements ItemViewDelegate<PTIHistoryBean> {
    private Context context;
    private PtiHistoryMultiAdapter itemListener;

    public QuaneNiaHistoryItemDelegate2(Context context, PtiHistoryMultiAdapter itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_nursing_tour_his_item;
    }


    @Override
    public boolean isForViewType(PTIHistoryBean item, int position) {
        // A null list, or a size of 0 or 1, selects this layout. A size of 2 or more goes to the
        // card delegate, and a null record matches neither.
        return (item != null && (item.getMnptipojoList() == null || item.getMnptipojoList().size() <= 1)) ? true : false;
    }

    @Override
    public void convert(ViewHolder holder, final PTIHistoryBean histroysItemBean, int position) {
        List<PTIHistoryItem> list = histroysItemBean.getMnptipojoList();
        // An empty record matches this type but has nothing to show; it clears the recycled
        // view's texts and returns early.
        if (list == null || list.isEmpty()) {
            holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_time, "");
            holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_value, "");
            holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_nursing, "");
            return;
        }
        // Only the first item is read. isForViewType admits lists of at most one item, so nothing
        // is skipped.
        PTIHistoryItem histroysItem = list.get(0);
        //时间
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_time, DateUtils.formatTimePoint(histroysItem.getTimePoint()));
        //项目值
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_value, histroysItem.getItemValue());
        //护理人员姓名
        holder.setText(R.id.tv_itemQuaneNiaHistoryItemDelegate_nursing, histroysItem.getNurseName());
    }

}
