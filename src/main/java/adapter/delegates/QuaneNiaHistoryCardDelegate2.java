/*
 * Binds patrol history records that hold more than one patrol item as a card. The header shows the
 * formatted patrol time and the nurse name, and a TagFlowLayout is filled by a
 * PtiHistoryTagAdapter over the record's item list. Its isForViewType is the complement, for
 * non-null records, of the single-item delegate's test, so each non-null record matches exactly
 * one of the two layouts.
 */
package adapter.delegates;

import android.content.Context;

import app.pti.adapter.PtiHistoryMultiAdapter;
import app.pti.adapter.PtiHistoryTagAdapter;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.base.adapter.lv.base.ItemViewDelegate;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/***
 * 护理巡视历史的card样式
 */
public class QuaneNiaHistoryCardDelegate2 implements ItemViewDelegate<PTIHistoryBean> {
    private Context context;
    private PtiHistoryMultiAdapter itemListener;

    public QuaneNiaHistoryCardDelegate2(Context context, PtiHistoryMultiAdapter itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_nursing_tour_his_card;
    }

    @Override
    public boolean isForViewType(PTIHistoryBean item, int position) {
        // Records with more than one patrol item use this card layout; the single-item delegate
        // takes size 1 or less, and a null list.
        return (item != null && item.getMnptipojoList() != null && item.getMnptipojoList().size() > 1) ? true : false;
    }

    @Override
    public void convert(ViewHolder holder, PTIHistoryBean histroysItemBean, int position) {
        if (histroysItemBean == null) {
            return;
        }
        // The header reads as "<formatted patrol time> | <nurse name>".
        holder.setText(R.id.tv_nordeVikHisCard_name, DateUtils.formatDateTime(histroysItemBean.getPartalTime()) + " | " + histroysItemBean.getNurseName());
        TagFlowLayout tfl_nordeVikHisCard = holder.getView(R.id.tfl_nordeVikHisCard);
        // A new tag adapter is built on every bind, so a recycled card shows only the current
        // record's items.
        PtiHistoryTagAdapter tagAdapter = new PtiHistoryTagAdapter(context, histroysItemBean.getMnptipojoList());
        tfl_nordeVikHisCard.setAdapter(tagAdapter);

    }

}
