/*
 * Binds CommonTextTemplateEntity items to a list view: each row is inflated from
 * item_common_text_template, and convert writes only the entity's template text into that row's
 * text view.
 */
package app.adapter3;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;

import java.util.List;

public class CommonTextTemplateAdapter extends CommonAdapter<CommonTextTemplateEntity> {

    public CommonTextTemplateAdapter(Context context, List<CommonTextTemplateEntity> datas) {
        super(context, datas, R.layout.item_common_text_template);
    }

    @Override
    protected void convert(ViewHolder holder, CommonTextTemplateEntity commonTextTemplateEntity, int position) {
        holder.setText(R.id.tv_itemCommonTextTemplate_text, commonTextTemplateEntity.getTemplateText());
    }
}
