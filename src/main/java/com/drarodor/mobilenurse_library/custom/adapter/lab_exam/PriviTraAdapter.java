/*
 * Binds special-examination items to rows of item_special_exam, showing exam name, appointment
 * status, request and scheduled times, hand-over details and a hand-over status icon. Every field
 * is set on each bind, blank values included, so a recycled row never keeps an earlier item's
 * text. The hand-over line joins the nurse name with the hand-over time and is hidden together
 * with its label when the result is empty.
 */
package com.drarodor.mobilenurse_library.custom.adapter.lab_exam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;

import java.util.List;
import java.util.Map;

public class PriviTraAdapter extends CommonAdapter<PriviTraItem> {

    public PriviTraAdapter(Context context, List<PriviTraItem> datas) {
        super(context, R.layout.item_special_exam, datas);
    }


    @Override
    protected void convert(ViewHolder holder, PriviTraItem item, int position) {
        // Marks the whole row selected when the item is new; a recycled row is reset to unselected
        // when it is not.
        holder.getConvertView().setSelected(item.isNew());
        TextView examName = (TextView) holder.getView(R.id.tv_item_priviTra_examName);
        TextView appointStatus = (TextView) holder.getView(R.id.tv_item_priviTra_appointStatus);
        TextView issueDateTime = (TextView) holder.getView(R.id.tv_item_priviTra_issueDateTime);
        TextView scheduledDateTime = (TextView) holder.getView(R.id.tv_item_priviTra_scheduledDateTime);
        TextView handOver = (TextView) holder.getView(R.id.tv_handOver);
        TextView handOverName = (TextView) holder.getView(R.id.tv_item_priviTra_handOver);
        ImageView handOverStatus = (ImageView) holder.getView(R.id.img_item_priviTra_handOverStatus);

        // Null or empty names become "", clearing any text left on a reused row.
        examName.setText(TextUtils.isEmpty(item.getExamName()) ? "" : item.getExamName());
        appointStatus.setText(TextUtils.isEmpty(item.getAppointStatusName()) ? "" : item.getAppointStatusName());
        if (item.getReqDateTime() != null) {
            issueDateTime.setText(DateUtils.formatDateTime(item.getReqDateTime()));
        } else {
            issueDateTime.setText("");
        }
        if(item.getScheduledDateTime() != null) {
            scheduledDateTime.setText(DateUtils.formatDateTime(item.getScheduledDateTime()));
        } else {
            scheduledDateTime.setText("");
        }
        // Starts from the nurse name and appends " | formatted time" only when a hand-over time
        // exists; with a time but a null name the text begins with "null".
        String handOverNurseName = item.getHandOverNurseName();
        if(item.getHandOverDateTime() != null) {
            handOverNurseName = handOverNurseName + " | " + DateUtils.formatDateTime(item.getHandOverDateTime());
        }
        // TextUtils.isEmpty treats null and "" alike, so with neither name nor time both the label
        // and the value are hidden.
        if(TextUtils.isEmpty(handOverNurseName)) {
            handOver.setVisibility(View.GONE);
            handOverName.setVisibility(View.GONE);
        } else {
            handOver.setVisibility(View.VISIBLE);
            handOverName.setVisibility(View.VISIBLE);
            handOverName.setText(handOverNurseName);

        }
        // The icon follows hasHandOver only, independently of whether a name or time is shown.
        if(item.hasHandOver()) {
            handOverStatus.setImageResource(R.drawable.img_hand_over_ok);
        } else {
            handOverStatus.setImageResource(R.drawable.img_hand_over_not);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
