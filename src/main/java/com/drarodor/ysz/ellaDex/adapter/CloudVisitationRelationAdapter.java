/*
 * Shows the relatives of one visit record as rows with a name and a phone number. A tap on the
 * phone text or the phone icon passes that relative's number to the phone listener. A tap anywhere
 * else on a row passes the parent visit record, given through setItemClickListenerWithBean, to the
 * item listener.
 */
package com.drarodor.ysz.ellaDex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.ellaDex.R;
import com.drarodor.ysz.ellaDex.bean.EllaDexBean;
import com.drarodor.ysz.ellaDex.bean.RelationBean;

import java.util.List;

import callbacks.ObjectClickListener;

public class CloudVisitationRelationAdapter extends CommonBaseAdapter<RelationBean> {
    private ObjectClickListener<EllaDexBean> itemClickListener;
    /**
     * The parent visit record shared by every row of this list; the item listener receives this
     * record, not the relative that was tapped.
     */
    private EllaDexBean visitBean;
    private ObjectClickListener<String> phoneClickListener;

    public CloudVisitationRelationAdapter(Context context, List<RelationBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    private void notifyItemClick(View view){
        if(itemClickListener != null){
            itemClickListener.onItemClick(visitBean);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When layoutId is 0 nothing is inflated and null is returned.
        BaseViewHolder holder = null;

        if (layoutId != 0) {
            View contentView = LayoutInflater.from(context).inflate(layoutId, null);
            holder = new BaseViewHolder(contentView, context);
            holder.bindAdapter(this);
        }

        return holder;
    }

    @Override
    public void convert(BaseViewHolder holder, final RelationBean bean, int position) {
        TextView tv_name = holder.getView(R.id.tv_item_cloudVisitationRelation_name);
        final TextView tv_phone = holder.getView(R.id.tv_item_cloudVisitationRelation_phone);
        ImageView phone_img = holder.getView(R.id.phone_img);
        String phone = bean.getPhone();
        // A null or empty phone hides only the number text; the icon's visibility is not changed
        // here.
        tv_phone.setVisibility(StringUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);

        tv_name.setText(bean.getName());
        tv_phone.setText(phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneClickListener != null){
                    // The phone is read from the bean at tap time, and with no listener set the
                    // tap does nothing.
                    phoneClickListener.onItemClick(bean.getPhone());
                }
            }
        });
        phone_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(phoneClickListener != null){
                    phoneClickListener.onItemClick(bean.getPhone());
                }
            }
        });
        // Other taps on the row go through notifyItemClick, which reads the listener and the visit
        // record as they are at tap time.
        holder.itemView.setOnClickListener(this::notifyItemClick);
    }

    public void setPhoneClickListener(ObjectClickListener<String> phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    /**
     * Sets both the item listener and the record it reports; a null listener makes row taps do
     * nothing.
     */
    public void setItemClickListenerWithBean(ObjectClickListener<EllaDexBean> clickListener, EllaDexBean bean){
        itemClickListener = clickListener;
        visitBean = bean;
    }
}
