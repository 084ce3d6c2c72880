/*
 * Lists ModuleEnum values as tool items, each row showing the icon resource from iconRes() and the
 * label from itemName() of its enum constant.
 */
package app.adapter2;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.R;

import java.util.List;

/**
 * 工具 item
 */
public class ToolAdapter extends CommonAdapter<ModuleEnum> {
    public ToolAdapter(Context context, List<ModuleEnum> list) {
        super(context, list, R.layout.item_tool);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ModuleEnum module, int position) {
        viewHolder.setImageResource(R.id.img_item_tool_image, module.iconRes());
        viewHolder.setText(R.id.tv_item_tool_name, module.itemName());
    }
}
