/*
 * List adapter for NameCode items that shows each name and gives the row at selectedPosition a
 * green selected background, with white behind every other row.
 */
package app.adapter3;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.List;

public class SelectableNameCodeAdapter<T extends NameCode> extends CommonAdapter<T> {

    private Context context;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public SelectableNameCodeAdapter(Context context, List<T> datas) {
        super(context, datas, R.layout.item_common_text);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, T nameCodeEntity, int position) {
        holder.setText(R.id.tv_item_text_text, nameCodeEntity.getName());
        // Both branches set the background, so a recycled row drops an old highlight.
        if (selectedPosition == position) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(context, R.color.green_selected_bg));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(context, R.color.white));
        }
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Only stores the index. The caller must refresh the list, for example with
     * notifyDataSetChanged, before the highlight moves.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
