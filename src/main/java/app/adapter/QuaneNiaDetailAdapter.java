/*
 * Shows each NordeVikHistoryItem as a name/value row using the item_nursing_tour_detail layout.
 */
package app.adapter;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import java.util.List;

public class QuaneNiaDetailAdapter extends CommonAdapter<NordeVikHistoryItem> {

     public QuaneNiaDetailAdapter(Context context,List<NordeVikHistoryItem> item){

         super(context, item, R.layout.item_nursing_tour_detail);

    }

    @Override
    protected void convert(ViewHolder holder, NordeVikHistoryItem item, int position) {
       // Both texts are set on every bind, so a reused row never keeps the previous item's name or
       // value. The values are passed through without any empty check.
       holder.setText(R.id.tv_itemQuaneNiaDetail_name,item.getItemName());
       holder.setText(R.id.tv_itemQuaneNiaDetail_value,item.getItemValue());
    }
}
