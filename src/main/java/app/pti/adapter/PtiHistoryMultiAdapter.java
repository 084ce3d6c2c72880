/*
 * Shows a list of PTIHistoryBean entries through two item view delegates, which are registered in
 * the constructor before the adapter is returned.
 */
package app.pti.adapter;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.List;

import adapter.delegates.QuaneNiaHistoryCardDelegate2;
import adapter.delegates.QuaneNiaHistoryItemDelegate2;

public class PtiHistoryMultiAdapter extends MultiItemTypeAdapter<PTIHistoryBean> {

    public PtiHistoryMultiAdapter(Context context, List<PTIHistoryBean> datas) {
        super(context, datas);
        // Both delegates receive the context and a reference to this adapter, so each can call
        // back into the adapter that hosts it.
        addItemViewDelegate(new QuaneNiaHistoryCardDelegate2(context, this));
        addItemViewDelegate(new QuaneNiaHistoryItemDelegate2(context,this));
    }
}
