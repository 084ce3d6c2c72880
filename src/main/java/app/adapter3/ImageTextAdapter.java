/*
 * Binds ImageText items to a list view. Each row from item_common_image_text shows the item's text
 * and the image resource it names.
 */
package app.adapter3;

import android.content.Context;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;

import java.util.List;

@ActivityScope
public class ImageTextAdapter extends CommonAdapter<ImageText> {

    public ImageTextAdapter(Context context, List<ImageText> datas) {
        super(context, datas, R.layout.item_common_image_text);
    }

    @Override
    protected void convert(ViewHolder holder, ImageText imageText, int position) {
        holder.setText(R.id.tv_item_imageText_text, imageText.getText());
        // The image comes from the resource id stored on the item, so each ImageText must carry a
        // valid drawable id.
        holder.setImageResource(R.id.img_item_imageText_image, imageText.getImageRes());
    }
}
