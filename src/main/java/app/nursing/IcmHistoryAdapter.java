package app.nursing;

import android.content.Context;

import adapter.delegates.IcmHistoryCardDelegate;
import adapter.delegates.IcmHistoryItemDelegate;

import com.drarodor.arms.base.adapter.lv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.List;

/**
 * Infection-control history list: an entry holding several measures is drawn as a card of tags,
 * an entry of one measure as a single row.
 */
public class IcmHistoryAdapter extends MultiItemTypeAdapter<PTIHistoryBean> {

    public IcmHistoryAdapter(Context context, List<PTIHistoryBean> datas) {
        super(context, datas);
        addItemViewDelegate(new IcmHistoryCardDelegate(context, this));
        addItemViewDelegate(new IcmHistoryItemDelegate(context, this));
    }
}
