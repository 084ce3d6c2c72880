/*
 * Fills one row of a message-record filter list. The row gets a summary line of visit date,
 * department and registration category, a team badge for team consultations, and a coloured badge
 * for the reception mode. The base adapter supplies the holder and calls convert for each
 * position, and the last step registers the row layout for child clicks.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.MessageRecordFilterBean;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;

import java.util.List;

public class MessageRecordFilterAdapter extends CommonBaseAdapter<MessageRecordFilterBean> {

    public MessageRecordFilterAdapter(Context context, List<MessageRecordFilterBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageRecordFilterBean filter, int position) {
        // Parts are joined with three spaces, and an empty department is left out together with
        // its separator. So a row with only a category reads as the date, three spaces, then the
        // category; when the category is empty, a trailing separator remains after the date or
        // department.
        StringBuffer buffer = new StringBuffer();
        buffer.append(filter.getVisitingTimeFormat("yyyy-MM-dd"));
        buffer.append("   ");
        if (!StringUtils.isEmpty(filter.getDeptName())) {
            buffer.append(filter.getDeptName());
            buffer.append("   ");
        }
        if (!StringUtils.isEmpty(filter.getRegisterCategory())) {
            buffer.append(filter.getRegisterCategory());
        }
        AppCompatTextView contentView = (AppCompatTextView) holder.getView(R.id.tv_content);
        contentView.setText(buffer.toString());

        AppCompatTextView teamNameView = (AppCompatTextView) holder.getView(R.id.tv_teamName);

        // type 2: team consultation
        if (2 == filter.getType()) {
            // The badge text is the doctor name field; any other type hides the badge with GONE so
            // it takes no space.
            teamNameView.setVisibility(View.VISIBLE);
            teamNameView.setBackground(DrawableUtils.createShapeDrawable(0, 0, Color.parseColor("#EFE8FF"), 8));
            teamNameView.setText(filter.getDocName());
            teamNameView.setTextColor(Color.parseColor("#7747FF"));
        } else {
            teamNameView.setVisibility(View.GONE);
        }

        AppCompatTextView typeView = (AppCompatTextView) holder.getView(R.id.tv_type);
        try {
            int receptionMode = filter.getReceptionMode();
            // The badge is made visible first because a recycled holder may have been left
            // INVISIBLE by a previous row.
            typeView.setVisibility(View.VISIBLE);

            // Two modes get their own colours. Any other mode is looked up by number and shown in
            // the purple style, or hidden with INVISIBLE, which keeps its space, when no name is
            // found.
            if (ReceptionMode.TUWEN.getMode() == receptionMode) {
                typeView.setBackground(DrawableUtils.createShapeDrawable(0, 0, Color.parseColor("#E7F0FF"), 8));
                typeView.setText(ReceptionMode.TUWEN.getModeName());
                typeView.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            } else if (ReceptionMode.FUZHEN.getMode() == receptionMode) {
                typeView.setBackground(DrawableUtils.createShapeDrawable(0, 0, Color.parseColor("#FFF3DE"), 8));
                typeView.setText(ReceptionMode.FUZHEN.getModeName());
                typeView.setTextColor(Color.parseColor("#F68F1E"));
            } else {
                String modeName = ReceptionMode.getModeName(receptionMode);
                if (StringUtils.isEmpty(modeName)) {
                    typeView.setVisibility(View.INVISIBLE);
                } else {
                    typeView.setBackground(DrawableUtils.createShapeDrawable(0, 0, Color.parseColor("#EFE8FF"), 8));
                    typeView.setText(modeName);
                    typeView.setTextColor(Color.parseColor("#7747FF"));
                }
            }
        } catch (Exception e) {
            // Any failure while reading or styling the mode hides the badge rather than breaking
            // the row.
            e.printStackTrace();
            typeView.setVisibility(View.INVISIBLE);
        }

        //点击事件
        holder.setChildClickListeners(R.id.layout);
    }
}
