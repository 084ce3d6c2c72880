/*
 * Shows one ICM history entry as a card when its record list holds more than one record. The card
 * has a header of the formatted time, " | " and the nurse name, and a TagFlowLayout filled by a
 * PtiHistoryTagAdapter over all of the entry's records. IcmHistoryItemDelegate tests "<= 1" on the
 * same list, so for a non-null bean the two delegates never both match.
 */
package adapter.delegates;

import android.content.Context;

import app.nursing.IcmHistoryAdapter;
import app.pti.adapter.PtiHistoryTagAdapter;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 内容：ICM历史记录卡片列表子项
 */
public class IcmHistoryCardDelegate implements ItemViewDelegate<PTIHistoryBean> {
    
    private IcmHistoryAdapter callback;
    
    private Context context;
    
    public IcmHistoryCardDelegate(Context context, IcmHistoryAdapter callback) {
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_icm_his_card;
    }
    
    @Override
    public boolean isForViewType(PTIHistoryBean item, int position) {
        return item != null && item.getMnptipojoList().size() > 1;
    }
    
    @Override
    public void convert(ViewHolder holder, PTIHistoryBean data, int position) {
        if (data == null) return;
        holder.setText(R.id.tv_nordeVikHisCard_name, DateUtils.formatDateTime(data.getPartalTime())+" | "+data.getNurseName());
        TagFlowLayout mTagTfl = holder.getView(R.id.tfl_nordeVikHisCard);
        // A new tag adapter is set on every bind, so a recycled card shows only this entry's
        // records.
        mTagTfl.setAdapter(new PtiHistoryTagAdapter(context,data.getMnptipojoList()));
    
    }
}
