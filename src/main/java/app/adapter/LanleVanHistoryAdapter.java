/*
 * Binds each patrol-history record to a card row. The header holds the formatted patrol date and
 * the nurse name, and the status text is coloured from the record's own colour string. The order
 * content is optional, and a nested RecyclerView lists the record's items through
 * LanleVanHistoryItemAdapter. orderContentMode is state shared by every row; setOrderContentMode
 * only stores it, so rows pick up a new mode when they are next bound.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.LanleVanHistoryItemAdapter;

import java.util.List;

public class LanleVanHistoryAdapter extends CommonAdapter<LanleVanHistoryItemListBean> {

    /**
     * 为 1 时显示医嘱内容，其他值隐藏
     */
    private int orderContentMode;

    public LanleVanHistoryAdapter(Context context, List<LanleVanHistoryItemListBean> datas) {
        super(context, datas, R.layout.item_brivalin_history);
    }

    @Override
    protected void convert(ViewHolder holder, LanleVanHistoryItemListBean bean, int position) {
        // The header is the formatted date, then " | ", then the nurse name, all in one text view.
        holder.setText(R.id.tv_nordeVikHisCard_name, DateUtils.formatDate(bean.getPatrolDate()) + " | " + bean.getPatrolNurseName());
        holder.setText(R.id.tv_nordeVikHisCard_status, bean.getOrderStatus());
        // An empty color keeps the layout's dark text; parseColor throws on a malformed color
        // string, such as a value without the leading "#".
        if (!TextUtils.isEmpty(bean.getOrderStatusColor())) {
            holder.setTextColor(R.id.tv_nordeVikHisCard_status, Color.parseColor(bean.getOrderStatusColor()));
        } else {
            holder.setTextColor(R.id.tv_nordeVikHisCard_status, ArmsUtils.getColor(mContext, R.color.color_111111));
        }

        // Both branches set the text and the visibility because row views are reused. Clearing the
        // text in the hidden branch stops a previous record's content from coming back when the
        // mode changes.
        if (orderContentMode == 1) {
            holder.setText(R.id.rv_itemLanleVanHistory_orderContent, bean.getOrderContent());
            holder.setVisibility(R.id.rv_itemLanleVanHistory_orderContent, View.VISIBLE);
            holder.setVisibility(R.id.line_itemLanleVanHistory, View.VISIBLE);
        } else {
            holder.setText(R.id.rv_itemLanleVanHistory_orderContent, "");
            holder.setVisibility(R.id.rv_itemLanleVanHistory_orderContent, View.GONE);
            holder.setVisibility(R.id.line_itemLanleVanHistory, View.GONE);
        }

        // A new LinearLayoutManager and item adapter are set on every bind, because a reused row
        // view may still hold another record's item list.
        RecyclerView rvRecord = (RecyclerView)holder.getView(R.id.rv_itemLanleVanHistory_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        LanleVanHistoryItemAdapter lanleVanHistoryItemAdapter = new LanleVanHistoryItemAdapter(mContext, bean.getItemVOList());
        rvRecord.setAdapter(lanleVanHistoryItemAdapter);

    }

    /**
     * Only stores the mode and triggers no rebind itself.
     */
    public void setOrderContentMode(int orderContentMode) {
        this.orderContentMode = orderContentMode;
    }
}
