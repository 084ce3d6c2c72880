/*
 * List adapter for plain strings. The row at selectedPosition gets a blue background with white
 * text, and every other row is white with gray text.
 */
package app.adapter3;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;

import java.util.List;

public class SingleChoiceTextAdapter extends CommonAdapter<String> {
    private Context context;
    /**
     * -1 matches no position, so while it holds this value every row uses the unselected colors.
     */
    private int selectedPosition = -1;

    public SingleChoiceTextAdapter(Context context, List datas) {
        super(context, datas, R.layout.item_common_text);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, String text, int position) {
        holder.setText(R.id.tv_item_text_text, text);
        // Background and text color are both set in each branch, since a recycled row would
        // otherwise keep the colors of the row it last showed.
        if (selectedPosition == position) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(context, R.color.blue_selected_bg));
            holder.setTextColor(R.id.tv_item_text_text, ArmsUtils.getColor(context, R.color.white));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(context, R.color.white));
            holder.setTextColor(R.id.tv_item_text_text, ArmsUtils.getColor(context, R.color.gray));
        }
    }
}
