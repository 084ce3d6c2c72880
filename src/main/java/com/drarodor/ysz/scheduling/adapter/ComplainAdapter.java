/*
 * Fills each complaint row with the complaint text and its date-time string through
 * CommonBaseAdapter's holder lookups; a null item leaves the row's views unchanged.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.scheduling.models.ComplainBean;

import java.util.List;

public class ComplainAdapter extends CommonBaseAdapter<ComplainBean> {
    public ComplainAdapter(Context context, List<ComplainBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, ComplainBean data, int position) {
        if (data != null) {
            TextView contentTextView = (TextView) holder.getView(R.id.complain_text);
            TextView timeTextView = (TextView) holder.getView(R.id.time_text);
            holder.getView(R.id.middle_line);
            contentTextView.setText(data.getComplain());
            timeTextView.setText(data.getDateTimeStr());
        }
    }
}
