/*
 * Binds each airbag monitoring history record to a list row and nests a RecyclerView of that
 * record's item entries inside it. The outer convert fills in the record time and nurse name, then
 * builds a new MelviToItemAdapter over the record's item list on every bind. The nested adapter's
 * convert picks one of two name views by the highlight flag and writes the item value.
 */
package app.airbag;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToItem;

import java.util.List;
import java.util.Map;

/**
 * 气囊监测历史记录适配器
 */

public class MelviToHistoryAdapter extends CommonAdapter<MelviToHistoryBean> {

    public MelviToHistoryAdapter(Context context, List<MelviToHistoryBean> datas) {
        // The list-view base adapter takes the data before the layout id; the nested RecyclerView
        // adapter below takes the layout first.
        super(context, datas, R.layout.item_air_bag_monit_history);
    }

    @Override
    protected void convert(ViewHolder holder, MelviToHistoryBean item, int position) {
        // 记录时间
        Long recordTime = item.getRecordTime();
        if (recordTime != null) {
            holder.setText(R.id.tv_item_melviToHistory_recordTime, DateUtils.formatDateTime(recordTime));

        } else {
            // Setting empty text instead of skipping the call clears a time left in a reused row
            // by an earlier record.
            holder.setText(R.id.tv_item_melviToHistory_recordTime, "");
        }

        // 护士名称
        holder.setText(R.id.tv_item_melviToHistory_nurseName, item.getNurseName());


        RecyclerView mRecyclerView = holder.getView(R.id.rv_item_melviToHistory_itemList);

        // Only a null item list hides the nested list; an empty list keeps it visible with no
        // rows.
        if (item.getMnAirbagPMPOJOList() == null) {
            mRecyclerView.setVisibility(View.GONE);

        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // The layout manager and adapter are replaced on every bind, so a reused row shows the
        // current record's items rather than the previous ones.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(new MelviToItemAdapter(mContext, item.getMnAirbagPMPOJOList()));
        // With nested scrolling off, the inner list takes no part in scroll coordination with its
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false consumes no touch, so events go on to the view's normal
                // handling.
                return false;
            }
        });
    }


    /**
     * Adapter for the nested item list, built on the RecyclerView flavour of CommonAdapter.
     */
    static class MelviToItemAdapter extends com.drarodor.arms.base.adapter.rv.CommonAdapter<MelviToItem> {

        public MelviToItemAdapter(Context context, List<MelviToItem> data) {
            super(context, R.layout.item_air_bag_monit_item, data);
        }

        @Override
        protected void convert(com.drarodor.arms.base.adapter.rv.ViewHolder holder, MelviToItem item, int position) {
            // 记录项名称
            if (BooleanConvertEnum.booleanConvert(item.getHighlightFlag())) {
                // When BooleanConvertEnum.booleanConvert reports the highlight flag as true, the
                // name goes to the highlight view and the common view is hidden; otherwise the
                // reverse. Either way, exactly one name view shows per entry.
                holder.setVisible(R.id.tv_item_melviToItem_itemNameHighlight, true);
                holder.setText(R.id.tv_item_melviToItem_itemNameHighlight, item.getItemName());

                holder.setVisible(R.id.tv_item_melviToItem_itemNameCommon, false);

            } else {
                holder.setVisible(R.id.tv_item_melviToItem_itemNameCommon, true);
                holder.setText(R.id.tv_item_melviToItem_itemNameCommon, item.getItemName());

                holder.setVisible(R.id.tv_item_melviToItem_itemNameHighlight, false);
            }

            // 记录项值
            if (TextUtils.isEmpty(item.getItemValue())) {
                // Null or empty values become empty text, which clears whatever a recycled holder
                // showed before.
                holder.setText(R.id.tv_item_melviToItem_itemValue, "");

            } else {
                holder.setText(R.id.tv_item_melviToItem_itemValue, item.getItemValue());
            }

        }

        /**
         * This Map-based overload does nothing; entries are bound only through the MelviToItem
         * overload above.
         */
        @Override
        protected void convert(com.drarodor.arms.base.adapter.rv.ViewHolder holder, Map<String, Object> data, int position) {

        }

    }


}
