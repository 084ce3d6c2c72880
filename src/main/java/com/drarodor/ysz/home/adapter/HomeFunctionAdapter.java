package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeFunctionManager;

import badge.Badge;
import badge.BadgeBuilder;

import access.FunctionClickListener;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.ysz.home.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home page function grid with unread badges, refreshed by MsgEvent messages once registerEventBus
 * is called.
 */
public class HomeFunctionAdapter extends RecyclerView.Adapter<HomeFunctionAdapter.FunctionHolder> {

    private ArrayList<HomeFunctionItem> functionItems;

    private Context context;

    private FunctionClickListener listener;

    private int imageSize;

    public HomeFunctionAdapter(Context context, FunctionClickListener listener) {
        this.context = context;
        functionItems = HomeFunctionManager.getInstance().getDisplayItems();
        this.listener = listener;
        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.net_image_width);
    }


    @Override
    public FunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FunctionHolder holder = new FunctionHolder(LayoutInflater.from(context).inflate(R.layout.home_function_item, parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final FunctionHolder holder, int position) {
        final HomeFunctionItem item = functionItems.get(position);
        if (item.getResId() != 0) {
            holder.iconImage.setImageResource(item.getResId());
        }else {
            holder.iconImage.setImageResource(R.mipmap.other_function);
        }

        // A recycled holder may carry grey colours from an earlier bind.
        holder.iconImage.clearColorFilter();
        holder.titleText.setTextColor(holder.defaultTextColors);
        if (!item.isOpened()) {
            // The item titled as the more entry is never greyed, even when not opened.
            if (!"更多".equals(item.getFunctionTitle())) {
                holder.iconImage.setColorFilter(Color.parseColor("#DDDDDD"));
                holder.titleText.setTextColor(Color.parseColor("#999999"));
            }

        }

        holder.titleText.setText(item.getFunctionTitle());


        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.onFunctionItenClick();
            }
        });

        int unreadCount = item.getUnreadCount();

        setBadge(holder.badgeLayout,unreadCount);
    }




    /**
     * Builds the badge only the first time for a view and stores it in the tag; recycled views
     * reuse it and only update the number.
     */
    private void setBadge(View imageView,int count) {
        // The badge is created once and kept in the view's tag
        Badge extBadge = (Badge) imageView.getTag();
        if (extBadge == null) {
            extBadge = new BadgeBuilder(context)
                    .bindTarget(imageView)
                    .setBadgeNumber(count)
                    .setBadgeTextSize(10, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(4, true)
                    .setShowShadow(false);
            imageView.setTag(extBadge);
        } else {
            extBadge.setBadgeNumber(count);
        }
    }



    /**
     * Sets the unread count on every item with the given code and returns the index of the last
     * match, or -1 when there is none or the list is empty.
     */
    private int updateUnreadCount(String functionCode,int unreadCount) {
        int index = -1;
        if (functionItems == null || functionItems.size() == 0) {
            return index;
        }
        for (HomeFunctionItem item : functionItems) {
            if (TextUtils.equals(functionCode,item.getFunctionCode())) {
                item.setUnreadCount(unreadCount);
                index = functionItems.indexOf(item);
            }
        }
        return index;
    }


    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getItemCount() {
        return functionItems.size();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunction(MsgEvent event) {
        if (event == null) {
            return;
        }
        int msgType = event.getMsgType();
        // 65: function list changed; 2457: unread count update
        if (msgType == 65) {
            notifyDataSetChanged();
        } else if (msgType == 2457) {
            int index = updateUnreadCount("FUNCTION_071", (Integer) event.getMsgBean());
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
    }

    class FunctionHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private ColorStateList defaultTextColors;
        private ImageView iconImage;
        private View  layout;

        private View badgeLayout;

        public FunctionHolder(View itemView)  {
            super(itemView);
            titleText = itemView.findViewById(R.id.home_function_text);
            defaultTextColors = titleText.getTextColors();
            iconImage = itemView.findViewById(R.id.home_function_image);
            layout = itemView.findViewById(R.id.function_layout);
            badgeLayout = itemView.findViewById(R.id.imageLayout);
        }
    }
}
