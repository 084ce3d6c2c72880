/*
 * Renders a list of strings as fixed-size text cells whose width, height and text size come from
 * the constructor, so one row layout can serve different cell sizes.
 */
package com.drarodor.ysz.neteast.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.neteast.R;

import java.util.List;

public class TeamHeadNameAdapter extends CommonBaseAdapter<String> {
    private int height;
    private int width;
    private int textSize;
    public TeamHeadNameAdapter(Context context, List<String> data, int layoutId, int textSize, int width, int height) {
        super(context, data, layoutId);
        this.textSize = textSize;
        this.width = width;
        this.height = height;
    }

    @Override
    public void convert(BaseViewHolder holder, String item, int position) {
        TextView textView = (TextView) holder.getView(R.id.name_index_text);
        // The cast requires the text view's parent to be a FrameLayout; width and height are set
        // in pixels, while textSize is applied in dip.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setText(item);
    }
}
