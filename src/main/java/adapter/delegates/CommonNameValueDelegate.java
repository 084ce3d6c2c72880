/*
 * Binds RvController items into a name/value row with an arrow. isForViewType claims only
 * RvController items. convert writes the controller's name and value and sets the background,
 * arrow and enabled state from its read-only and editable flags. It then attaches an
 * RvControllerClickListener that keeps the controller and both text views, so the action started
 * on click can write its result back into the same row.
 */
package adapter.delegates;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.base.adapter.rv.base.ItemViewDelegate;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;

/**
 * 通用两个textView
 */

public class CommonNameValueDelegate implements ItemViewDelegate<MultiItemDelegate>, MultiItemDelegate {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_common_name_value_arrow_tool;
    }

    @Override
    public boolean isForViewType(MultiItemDelegate item, int position) {
        return item instanceof RvController;
    }

    @Override
    public void convert(ViewHolder holder, MultiItemDelegate item, final int position) {

        // Repeats the isForViewType test so the cast below cannot fail if convert receives another
        // item type.
        if (!(item instanceof RvController)) {
            return;
        }

        // Context
        final Context context = holder.getConvertView().getContext();

        // 实体
        final RvController entity = (RvController) item;

        // 布局item
        View item_common_appThemeV2_root = holder.getConvertView();  // 布局item
        TextView tv_item_commonNameValue_name = holder.getView(R.id.tv_item_commonNameValue_name);  // name
        final TextView tv_item_commonNameValue_value = holder.getView(R.id.tv_item_commonNameValue_value);  // value
        ImageView img_item_commonNameValue_arrow = holder.getView(R.id.img_item_commonNameValue_arrow);  // arrow

        // 赋值
        tv_item_commonNameValue_name.setText(entity.getName());
        tv_item_commonNameValue_value.setText(entity.getValue());

        // 设置item点击条件，条件为isEditable = true && isReadOnly = false
        if (entity.isReadOnly()) {
            item_common_appThemeV2_root.setBackgroundColor(ArmsUtils.getColor(context, R.color.white));
            img_item_commonNameValue_arrow.setVisibility(View.INVISIBLE);
            // 触发
            item_common_appThemeV2_root.setClickable(false);
            item_common_appThemeV2_root.setEnabled(false);
        } else {
            img_item_commonNameValue_arrow.setVisibility(View.VISIBLE);
            if (entity.isEditable()) {
                item_common_appThemeV2_root.setBackgroundColor(ArmsUtils.getColor(context, R.color.white));
                item_common_appThemeV2_root.setClickable(true);
                item_common_appThemeV2_root.setEnabled(true);
            } else {
                item_common_appThemeV2_root.setBackgroundColor(ArmsUtils.getColor(context, R.color.bg_lightGrayR));
                item_common_appThemeV2_root.setClickable(false);
                item_common_appThemeV2_root.setEnabled(false);
            }
        }

        // setOnClickListener makes the view clickable again, so the setEnabled(false) calls above
        // are what stop read-only and non-editable rows from reacting. A new listener on every
        // bind ties a recycled view to the entity it now shows.
        item_common_appThemeV2_root.setOnClickListener(new RvControllerClickListener(this, entity, context, tv_item_commonNameValue_name, tv_item_commonNameValue_value));
    }

}
