/*
 * Binds each DropTypeBean to a single-text row showing its name, and paints one row green as the
 * selection and all others white. The selected index starts at the first row; setSelectedPosition
 * moves it and redraws the whole list.
 */
package app.adapter2;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.DropTypeBean;

import java.util.List;

public class DropTypeAdapter extends CommonAdapter<DropTypeBean> {

    /**
     * 选中的drop
     */
    private int selectedPosition = 0;

    public DropTypeAdapter(Context context, List<DropTypeBean> datas) {
        super(context, datas, R.layout.item_common_text);
    }

    @Override
    protected void convert(ViewHolder holder, DropTypeBean bean, int position) {
        holder.setText(R.id.tv_item_text_text, bean.getName());
        // Both branches set the background, so a recycled row view never keeps the highlight of
        // the row it showed before.
        if (selectedPosition == position) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.green_selected_bg));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }

    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();

    }
}
