/*
 * Lists NameCode items as text rows. Any item whose code equals selectedCode is drawn in the
 * selected blue and bold; the others are drawn dark and normal. setSelectedCode replaces the
 * selection and rebinds the whole list, so the old highlight is cleared in the same pass.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.List;

/**
 * 说明：名称/代码列表适配器，选中代码的项以加粗高亮显示
 */
public class NameCodeAdapter<T extends NameCode> extends CommonAdapter<T> {
    private Context context;
    /**
     * Starts as "", so an item is highlighted only if its own code is also "".
     */
    private String selectedCode = "";

    public NameCodeAdapter(Context context, List<T> datas
    ) {
        super(context, datas, R.layout.item_common_text);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, NameCode item, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_item_text_text);
        textView.setText(item.getName());
        // Colour and typeface are set in both branches because a reused row may still carry the
        // previous row's highlight.
        if (selectedCode.equals(item.getCode())) {
            textView.setTextColor(ArmsUtils.getColor(context, R.color.blue_selected_bg));
            textView.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(ArmsUtils.getColor(context, R.color.dark_black));
            textView.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Every row gets a white background on each bind, whether or not it is selected.
        holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(context, R.color.white));
    }

    /**
     * notifyDataSetChanged rebinds every row, which is needed so the previously selected row goes
     * back to normal styling.
     */
    public void setSelectedCode(String code) {
        selectedCode = code;
        notifyDataSetChanged();
    }
}
