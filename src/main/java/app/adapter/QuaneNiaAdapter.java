/*
 * Multi-type list adapter for QuaneNiaHistoryBean rows, whose rows are drawn by one of two
 * delegates registered in the constructor.
 */
package app.adapter;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;

import java.util.List;

import adapter.delegates.QuaneNiaHistoryCardDelegate;
import adapter.delegates.QuaneNiaHistoryItemDelegate;

public class QuaneNiaAdapter extends MultiItemTypeAdapter<QuaneNiaHistoryBean> {
    public QuaneNiaAdapter(Context context, List<QuaneNiaHistoryBean> datas) {
        super(context, datas);
        // Each delegate receives this adapter as well as the context, so it can act on the adapter
        // that holds it.
        addItemViewDelegate(new QuaneNiaHistoryCardDelegate(context,this));
        addItemViewDelegate(new QuaneNiaHistoryItemDelegate(context,this));
    }
}
