/*
 * Fills one list row per ScienceBean: the title image is shown or hidden, the title is set, a
 * status label is colored through ScienceState, and a publish or modify time is shown with the
 * read and like counts. The mode string is fixed at construction and decides whether the status
 * label shows the department name or the state name. A long press on a row passes that row's bean
 * to the listener given through setItemClickListener.
 */
package com.drarodor.ysz.healthScience.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.CountFormatter;
import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.healthScience.R;
import com.drarodor.ysz.healthScience.bean.ScienceBean;
import com.drarodor.ysz.healthScience.constants.ScienceState;

import java.util.List;

import callbacks.ObjectClickListener;
import image.ImageLoader2;

public class ScienceItemAdapter extends CommonBaseAdapter<ScienceBean>{


    /**
     * Compared with "tfum" on every bind; any other value, including null, selects the state name
     * as status text.
     */
    private String mode;

    /**
     * May stay null, in which case a long press only falls through without calling anything.
     */
    private ObjectClickListener<ScienceBean> itemClickListener;

    public ScienceItemAdapter(Context context, List<ScienceBean> data, int layoutId, String mode){
        super(context, data, layoutId);
        this.mode = mode;
    }

    private boolean isTfum(){
        return TextUtils.equals(mode, "tfum");
    }

    @Override
    public void convert(BaseViewHolder holder, final ScienceBean scienceBean, int position) {
        ImageView scienceImageView = holder.getView(R.id.scienceImageView);
        TextView scienceTitleTextView = holder.getView(R.id.scienceTitleTextView);

        TextView buildTimeTextView = holder.getView(R.id.buildTimeTextView);
        TextView readCountTextView = holder.getView(R.id.readCountTextView);
        TextView followCountTextView = holder.getView(R.id.followCountTextView);

        TextView  statusTextView = holder.getView(R.id.statusTextView);

        String imageUrl = scienceBean.getTitleImage();
        // Null or empty URL hides the image with GONE, so the row lays out without it.
        if(StringUtils.isEmpty(imageUrl)){
            scienceImageView.setVisibility(View.GONE);
        }else {
            // Visibility is set back explicitly because row views are recycled; a view hidden for
            // an earlier bean would otherwise stay hidden.
            scienceImageView.setVisibility(View.VISIBLE);
            ImageLoader2.load(context, imageUrl, scienceImageView, R.drawable.common_default_img);
        }

        scienceTitleTextView.setText(scienceBean.getTitle());
        String status = scienceBean.getState();


        // The color follows the state code in both modes; an empty or unknown code gives the
        // default gray.
        statusTextView.setTextColor(context.getResources().getColor(ScienceState.getStateColor(status)));
        if(isTfum()){
            statusTextView.setText(scienceBean.getHosDeptName());
        }else{
            statusTextView.setText(ScienceState.getStateName(status));
        }
        // Only state "2" (PUBLISHED) shows createTime; every other code, including null, shows
        // updateTime.
        if("2".equals(status)){
            buildTimeTextView.setText("发布时间："+ DateUtils2.formatTimestamp(scienceBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }else {
            buildTimeTextView.setText("修改时间："+DateUtils2.formatTimestamp(scienceBean.getUpdateTime(),  "yyyy-MM-dd HH:mm:ss"));
        }
        readCountTextView.setText("阅读量："+ CountFormatter.formatCount(scienceBean.getReading()));
        followCountTextView.setText("点赞数："+ CountFormatter.formatCount(scienceBean.getHelpful()));
        // The listener is rebound on each bind so a recycled view reports its current bean, not
        // the one it showed before.
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(scienceBean, v));
    }

    private boolean onItemLongClick(ScienceBean scienceBean, View v) {
        if(itemClickListener != null){
            itemClickListener.onItemClick(scienceBean);
        }
        // Returning false reports the long press as not consumed.
        return false;
    }


    public void setItemClickListener(ObjectClickListener<ScienceBean> listener) {
        this.itemClickListener = listener;
    }
}
