package app.nursing;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.List;

import adapter.delegates.IcmHistoryCardDelegate;
import adapter.delegates.IcmHistoryItemDelegate;

/**
 * 感控措施历史列表：多条记录的一次巡视显示为卡片，单条记录显示为一行。
 */
public class IcmHistoryAdapter extends MultiItemTypeAdapter<PTIHistoryBean> {

    public IcmHistoryAdapter(Context context, List<PTIHistoryBean> datas) {
        super(context, datas);
        addItemViewDelegate(new IcmHistoryCardDelegate(context, this));
        addItemViewDelegate(new IcmHistoryItemDelegate(context, this));
    }
}
