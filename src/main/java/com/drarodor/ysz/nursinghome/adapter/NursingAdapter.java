package com.drarodor.ysz.nursinghome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.dataholder.NursingOrderStatus;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import orderutil.RegistBeanUtils;

import badge.Badge;
import badge.BadgeBuilder;

/**
 *@desc 接单页面adapter
 */

public class NursingAdapter extends RecyclerView.Adapter<NursingAdapter.NursingViewHolder> {
    /**
     * The caller owns this list; sessions are matched against it and its size gives the row count.
     */
    private List<AdvisoyPatientBean> patients;
    private Context context;
    private ObjectClickListener<AdvisoyPatientBean> itemClickListener;
    private ObjectClickListener<String> phoneClickListener;
    private ObjectClickListener<AdvisoyPatientBean> chatClickListener;
    DefaultRecentCustomization recentCustomization;

    public NursingAdapter(Context context, List<AdvisoyPatientBean> patients) {
        this.context = context;
        this.patients = patients;
        // The adapter registers with the event bus when it is created; the owner must call
        // unregisterEventBus, or the adapter stays registered.
        EventBusHelper.register(this);
        recentCustomization = new DefaultRecentCustomization();
    }

    /**
     * Returns the first patient whose session id matches, or null. Each patient must have a
     * non-null RegistBean, and the sessionId passed in must not be null.
     */
    private AdvisoyPatientBean findPatientBySessionId(String sessionId) {
        for (AdvisoyPatientBean advisoyPatientBean : patients) {
            RegistBean registBean = advisoyPatientBean.getRegistBean();
            String tempSessionId = registBean.getSessionId();
            if (sessionId.equals(tempSessionId)) {
                return advisoyPatientBean;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    /**
     * 计算时间说明
     * @return 标记上显示的文本
     */
    private String getTimeNotice(RegistBean registBean) {
        String timeNotice = RegistBeanUtils.getTimeNotice(registBean);
        return timeNotice;
    }

    /**
     * Setting the badge number to zero clears it, and the badge object is kept for reuse.
     */
    private void clearBadge(View view) {
        showBadge(0,view);
    }

    @Override
    public void onBindViewHolder(NursingViewHolder holder, int position) {
        final AdvisoyPatientBean advisoyPatientBean = patients.get(position);
        // A null entry leaves the reused row showing whatever it last held, and its click
        // listeners are not reset.
        if (advisoyPatientBean == null) {
            return;
        }
        final RegistBean registBean = advisoyPatientBean.getRegistBean();
        if (registBean != null) {

            /** 显示最上面蓝色圆形View */
            if (position == 0) {
                // The first row fades its marker in only once; any other row hides it, because
                // rows are reused.
                if (holder.topBlueView.getVisibility() == View.GONE) {
                    holder.topBlueView.setVisibility(View.VISIBLE);
                    holder.topBlueView.setAnimation(AnimationUtil.showAnimation());
                }
            } else {
                holder.topBlueView.setVisibility(View.GONE);
                holder.topBlueView.setAnimation(AnimationUtil.hideAnimation());
            }
            String patName = registBean.getPatName();
            String sexFormat = registBean.getSexFormat();
            String ageFormat = registBean.getAgeFormat();
            final String operatorPhone = registBean.getOperatorPhone();
            if (!StringUtils.isEmpty(operatorPhone)) {
                holder.phoneText.setVisibility(View.VISIBLE);
                holder.phoneText.setText(operatorPhone);
                // The click passes the phone number out to the listener; this adapter does not
                // place the call.
                holder.phoneText.setOnClickListener(view -> {
                    callPhone(operatorPhone,view);
                });
            } else {
                holder.phoneText.setVisibility(View.GONE);
            }
            holder.patInfoText.setText(patName + "  " + sexFormat + "  " +  ageFormat);
            String nursingServiceName = registBean.getNursingServiceName();
            holder.serverNameText.setText(nursingServiceName);
            String startTimeFormat = registBean.getStartTimeFormat();
            holder.startTimeText.setText(startTimeFormat);
            String address = registBean.getAddress();
            holder.addressText.setText(address);
            String amountString = registBean.getAmount() + "元";
            holder.amountText.setText(amountString);
            String distance = registBean.getDistance();
            if (!StringUtils.isEmpty(distance)) {
                String distanceText ="";
                try {
                    // The distance is read as metres, for example "1534" becomes 1.53 km. If the
                    // text cannot be parsed, the raw string is shown instead.
                    double distanceValue = Double.parseDouble(distance) / 1000;
                    distanceText = "距离约" +new DecimalFormat("######0.00").format(distanceValue) + "公里";
                }  catch (Exception e) {
                    e.printStackTrace();
                    distanceText = "距离约" + distance;
                }
                holder.distanceText.setText(distanceText);
                holder.distanceText.setVisibility(View.VISIBLE);
            } else {
                holder.distanceText.setVisibility(View.GONE);
            }
            /** 取订单的状态 */
            int orderStatus = registBean.getOrderStatus();
            int canceledFlag = registBean.getCanceledFlag();
            String orderClass = registBean.getOrderClass();
            /** 该订单已经被取消了 */
            if (canceledFlag == 1) {
                holder.recentChatLayout.setVisibility(View.GONE);
                holder.orderStatusText.setText("已取消");
                // A drawable id is passed where a colour value is expected, so the text gets
                // whatever colour that int decodes to.
                holder.orderStatusText.setTextColor(R.drawable.common_red_circle_shape);
                holder.addressNavigationLayout.setVisibility(View.GONE);
            } else {
                /** 如果订单处于待抢/派单状态 */
                if(orderStatus == 1) {
                    // 待抢单 ，待派单，待抢/派单
                    String orderName = "待抢单";
                    // Order class "1", or any class that is not recognised, keeps the default
                    // "待抢单" label.
                    if (TextUtils.equals("1", orderClass)) {

                    } else if(TextUtils.equals("2", orderClass)) {
                        orderName = "待派单";
                    } else if(TextUtils.equals("3", orderClass)) {
                        orderName = "待抢/派单";
                    }
                    holder.orderStatusText.setText(orderName);
                    holder.orderStatusText.setTextColor(NursingOrderStatus.getStatusColor(orderStatus));
                } else {
                    holder.orderStatusText.setText(NursingOrderStatus.getNameByStatus(orderStatus));
                    holder.orderStatusText.setTextColor(NursingOrderStatus.getStatusColor(orderStatus));
                }

                //如果是待上门，或者护士执行中,则显示最近联系人
                if (orderStatus == NursingOrderStatus.PENDING.getStatus() || orderStatus== NursingOrderStatus.VISITING.getStatus()) {
                    holder.amountLayout.setVisibility(View.GONE);
                    holder.recentChatLayout.setVisibility(View.VISIBLE);

                    final RecentContact recentContact = advisoyPatientBean.getRecentContact();
                    if (recentContact != null) {
                        String recentContactContentText = recentCustomization.getDefaultDigest(recentContact);

                        if (StringUtils.isEmpty(recentContactContentText)) {
                            // If the digest is empty, the name view keeps the text from the row
                            // that was last bound to this view.
                            recentContactContentText = "暂无聊天消息";
                            holder.recentChatContentText.setText(recentContactContentText);
                        } else {
                            holder.recentChatContentText.setText(recentContactContentText);
                            holder.recentChatNameText.setText(patName);
                        }
                        /** 更新消息条数 */
                        int unReadCount = recentContact.getUnreadCount();
                        updateBadge(unReadCount, holder.recentChatLayout);
                    } else {
                        clearBadge(holder.recentChatLayout);
                        holder.recentChatContentText.setText("暂无聊天消息");
                    }

                    /** 满足条件时显示计算时间提示 */
                    boolean b = canShowNotice(registBean);
                    // Navigation and the time notice are shown only for visiting orders that pass
                    // canShowNotice.
                    if (b && orderStatus== NursingOrderStatus.VISITING.getStatus()) {
                        holder.addressNavigationLayout.setVisibility(View.VISIBLE);

                        holder.distanceText.setVisibility(View.VISIBLE);
                        // Removes the background that UNVISIT rows set on this view, since the
                        // view may be reused.
                        holder.distanceText.setBackgroundResource(R.color.transparent);

                        holder.timeNoticeText.setVisibility(View.VISIBLE);

                        String noticeTime = getTimeNotice(registBean);

                        holder.timeNoticeText.setText(noticeTime);
                    } else {
                        holder.timeNoticeText.setVisibility(View.GONE);
                        holder.addressNavigationLayout.setVisibility(View.GONE);
                    }


                } else {
                    if (orderStatus == NursingOrderStatus.UNVISIT.getStatus()) {
                        //如果是待服务,则显示导航
                        holder.addressNavigationLayout.setVisibility(View.VISIBLE);
                        holder.distanceText.setBackgroundResource(R.drawable.order_distance_bg);
                        holder.timeNoticeText.setVisibility(View.GONE);

                    } else {
                        holder.addressNavigationLayout.setVisibility(View.GONE);
                    }
                    holder.amountLayout.setVisibility(View.VISIBLE);
                    holder.recentChatLayout.setVisibility(View.GONE);
                }
            }
        }

        // Always hidden, whatever the order status.
        holder.gotoNavigationText.setVisibility(View.GONE);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(advisoyPatientBean);
                }
            }
        });

        holder.recentChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chatClickListener != null) {
                    chatClickListener.onItemClick(advisoyPatientBean);
                }
            }
        });

    }

    private void callPhone(String phone, View view) {
        if(phoneClickListener != null) {
            phoneClickListener.onItemClick(phone);
        }
    }

    private boolean canShowNotice(RegistBean item) {
        boolean flag = RegistBeanUtils.canShowNotice(item);
        return  flag;
    }

    private void showBadge(int badgeNumber, View target) {
        Badge badge;
        // The badge is cached in the view's tag and built on first use. A tag of any other type
        // here would throw a ClassCastException.
        if ((badge = (Badge)target.getTag()) == null) {
            // 角标显示在右上角
            target.setTag(new BadgeBuilder(this.context)
                    .bindTarget(target)
                    .setBadgeNumber(badgeNumber)
                    .setBadgeTextSize(10,true)
                    .setBadgeGravity(8388661)
                    .setBadgePadding(4,true)
                    .setShowShadow(false));
        } else {
            badge.setBadgeNumber(badgeNumber);
        }
    }

    private void updateBadge(int number, View target) {
        showBadge(number, target);
    }

    @Override
    public NursingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.nursing_item, parent, false);
        NursingViewHolder holder = new NursingViewHolder(view);
        return holder;
    }

    class NursingViewHolder extends RecyclerView.ViewHolder {
        private TextView patInfoText;
        /** 护理服务名称 */
        private TextView serverNameText;
        /** 订单状态 */
        private TextView orderStatusText;
        /** 开始服务时间 */
        private TextView startTimeText;
        /** 服务地址 */
        private TextView addressText;
        /** 金额 */
        private TextView amountText;
        /** 最近联系人内容 */
        private TextView recentChatContentText;
        /** 最近联系人名字 */
        private TextView recentChatNameText;
        /** 最新联系人布局　 */
        private View recentChatLayout;
        /** 金额布局 */
        private View amountLayout;
        /** 点击导航 */
        private View  gotoNavigationText;
        /** 距离 */
        private TextView  distanceText;
        /** 包括距离和导航 */
        private View addressNavigationLayout;
        /** 时间达标的多少过时（已接单 待上门）*/
        private TextView  timeNoticeText;
        private TextView phoneText;
        /** 顶部天蓝色圆形 */
        private View topBlueView;


        private  View itemLayout;


        public NursingViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout_view);
            patInfoText = (TextView) itemView.findViewById(R.id.pat_base_info_text);
            serverNameText = (TextView) itemView.findViewById(R.id.server_name_text);
            orderStatusText = (TextView) itemView.findViewById(R.id.order_status_text);
            startTimeText = (TextView) itemView.findViewById(R.id.start_time_text);
            addressText = (TextView) itemView.findViewById(R.id.address_text);
            amountText = (TextView) itemView.findViewById(R.id.amount_text);
            recentChatContentText = (TextView) itemView.findViewById(R.id.recent_chat_content_text);
            recentChatNameText = (TextView) itemView.findViewById(R.id.recent_chat_name_text);
            recentChatLayout = itemView.findViewById(R.id.recent_chat_layout);
            amountLayout = itemView.findViewById(R.id.amount_layout);
            gotoNavigationText = itemView.findViewById(R.id.goto_navigation_text);
            distanceText = (TextView) itemView.findViewById(R.id.distance_text);
            addressNavigationLayout = itemView.findViewById(R.id.address_navigation_layout);
            timeNoticeText = (TextView) itemView.findViewById(R.id.time_notice_text);
            topBlueView = itemView.findViewById(R.id.top_blue_view);
            phoneText = (TextView) itemView.findViewById(R.id.phoneText);
        }
    }

    /**
     * Must be called by the owner when it is finished with the adapter, to balance the register
     * call in the constructor.
     */
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }


    public void setItemClickListener(ObjectClickListener<AdvisoyPatientBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPhoneClickListener(ObjectClickListener<String> phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public void setChatClickListener(ObjectClickListener<AdvisoyPatientBean> chatClickListener) {
        this.chatClickListener = chatClickListener;
    }

    /**
     * 最近会话的刷新操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onNethosLoginSucess(MsgEvent msg) {
        if (msg == null) {
            return;
        }
        /** 刷新最近联系人列表 */
        if (2071 == msg.getMsgType()) {
            // This assumes the message holds a non-null List of RecentContact; anything else
            // throws.
            List<RecentContact> recentContactList = (List<RecentContact>) msg.getMsgBean();
            LogUtil2.info("刷新最近联系人列表======recentContactList=" + recentContactList.size());
            if (recentContactList.size() == 0) {
                return;
            }
            // A contact that matches no patient is skipped. If several patients share a session,
            // only the first one is updated.
            for (RecentContact item : recentContactList) {
                String sessionId = item.getContactId();

                AdvisoyPatientBean advisoyPatientBean = findPatientBySessionId(sessionId);
                if (advisoyPatientBean != null) {
                    advisoyPatientBean.setRecentContact(item);
                }
            }
            notifyDataSetChanged();
        }
    }
}
