/*
 * Shows each questionnaire bean's name in one text view per row; the item layout passed in must
 * contain nameTextView.
 */
package com.drarodor.ysz.tfuManager.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.tfuManager.R;
import com.drarodor.ysz.tfuManager.bean.TfumQuestionBean;

import java.util.List;

/**
 * Rows of the questionnaire library, one name each.
 */
public class TfumQuestionAdapter extends CommonBaseAdapter<TfumQuestionBean> {
    public TfumQuestionAdapter(Context context, List<TfumQuestionBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TfumQuestionBean item, int position) {
        // Only the name is shown; the bean's id is not used here.
        TextView nameView = holder.getView(R.id.nameTextView);
        nameView.setText(item.getName());
    }
}
