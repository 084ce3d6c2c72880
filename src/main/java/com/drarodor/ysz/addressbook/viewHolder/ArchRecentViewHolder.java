package com.drarodor.ysz.addressbook.viewHolder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.Logger;
import app.util2.StringUtils;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.drarodor.ysz.neteast.view.weigit.TeamHeadImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.common.TimeFormatter;

import app.session.SessionLauncher;

import badge.Badge;
import badge.BadgeBuilder;

/**
 * 会话列表项，用于展示一个会话
 */
public class ArchRecentViewHolder extends BaseViewHolder {
    private DefaultRecentCustomization recentCustomization = new DefaultRecentCustomization();
    ObjectClickListener<AddrContactsBean> clickListener;
    private ObjectClickListener<AddrContactsBean> longClickListener;

    /**
     * Holds one recent-session row; the click and badge state it sets stay on recycled views, so
     * each bind has to overwrite them.
     */
    public ArchRecentViewHolder(View itemView,Context context) {
        super(itemView,context);
    }

    /**
     * 按会话类型设置头像透明度
     *
     * @param subNameImgLayout 短名头像布局
     * @param headImg          网络头像
     * @param type             会话类型
     */
    private void setDimmedForSession(View subNameImgLayout, View headImg, SessionTypeEnum type) {
        // Opens with a full-opacity reset for non-team types; the branch below then decides the
        // final alpha.
        if (SessionTypeEnum.Team != type) {
            headImg.setAlpha(1.0f);
            subNameImgLayout.setAlpha(1.0f);
        }
        // Only P2P rows are dimmed to 25%; team rows and any other type end at full opacity.
        if (SessionTypeEnum.P2P == type) {
            subNameImgLayout.setAlpha(0.25f);
            headImg.setAlpha(0.25f);
        } else {
            headImg.setAlpha(1.0f);
            subNameImgLayout.setAlpha(1.0f);
        }
    }

    private void resetAlpha(View subNameImgLayout, View headImg) {
        headImg.setAlpha(1.0f);
        subNameImgLayout.setAlpha(1.0f);
    }

    /**
     * 设置未读消息
     */
    private void setUnreadBadge(int number, View cover, boolean tip) {
        // The badge is cached in the cover view's tag, so a recycled row reuses its badge and only
        // updates the number.
        Badge badge = (Badge) cover.getTag();
        if (badge == null) {
            badge = new BadgeBuilder(context)
                    .bindTarget(cover)
                    .setBadgeNumber(number);
            // A muted team shows a gray badge, anything else a red one.
            if (tip) {
                badge = badge.setBadgeBackgroundColor(context.getResources().getColor(R.color.common_default_text_gray));
            } else {
                badge = badge.setBadgeBackgroundColor(context.getResources().getColor(R.color.cal_color_red));
            }
            badge = badge.setBadgeTextSize(10, true)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setGravityOffset(4, true)
                    .setShowShadow(false);

            // Storing the badge in the tag keeps later binds from building a second badge over the
            // same view.
            cover.setTag(badge);
        } else {
            // On a reused badge only the number changes; the gray or red colour stays from its
            // first bind.
            badge.setBadgeNumber(number);
        }
    }

    /**
     * 绑定对象数据
     */
    public void bindRecent (final AddrContactsBean addressBeanItem, int position) {
        if (addressBeanItem != null) {
            final RecentContact recentContact = addressBeanItem.getRecentContact();
            if (recentContact == null) return;

            final TextView tvMessage = (TextView) getView(R.id.latest_msg_text);
            final TextView tvName = (TextView) getView(R.id.name_text);
            final TextView tvDatetime = (TextView) getView(R.id.last_contact_time_text);
            final TextView tvShortName = (TextView) getView(R.id.sub_name_text);
            final View headImgCover = getView(R.id.head_img_layout);
            final View parentLayout = getView(R.id.parent_layout);
            final ImageView headImg = (ImageView) getView(R.id.network_head_img);
            final View subNameImgLayout = getView(R.id.sub_name_img_layout);
            final View recentLayout = getView(R.id.recent_layout);
            final TeamHeadImageView teamHeadImg = (TeamHeadImageView)getView(R.id.team_head_img);

            tvMessage.setText(recentCustomization.getDefaultDigest(recentContact));
            int unreadNum = recentContact.getUnreadCount();
            // The timestamp is concatenated into a string because the formatter takes a string.
            tvDatetime.setText(TimeFormatter.formatTimestamp("" + recentContact.getTime()));

            String contactId = recentContact.getContactId();
            boolean tip = false;
            // Pinned sessions get a gray background and selector, others a white one; both are
            // always set, so recycled rows never carry the wrong one.
            if (GroupManager.isTop(recentContact.getContactId(), recentContact.getSessionType())) {
                parentLayout.setBackgroundResource(R.color.common_ui_bg_color);
                recentLayout.setBackgroundResource(R.drawable.gray_recycler_item_selector);
            } else {
                parentLayout.setBackgroundResource(R.color.common_white);
                recentLayout.setBackgroundResource(R.drawable.recycler_item_selector);
            }
            final SessionTypeEnum sType = recentContact.getSessionType();

            // Online contacts always show at full opacity; offline ones are dimmed by session
            // type.
            if (addressBeanItem.isOnline()) {
                resetAlpha(subNameImgLayout, headImg);
            } else {
                setDimmedForSession(subNameImgLayout, headImg, sType);
            }
            if (sType == SessionTypeEnum.Team) {
                // The tag marks which contact this row is bound to now, so late async results for
                // an older contact can be discarded.
                tvName.setTag(contactId);
                headImg.setVisibility(View.GONE);
                subNameImgLayout.setVisibility(View.GONE);
                teamHeadImg.setVisibility(View.VISIBLE);
                String displayName = "";
                Team team = NimUIKit.getTeamProvider().getTeamById(contactId);
                // When the team is not in the provider, the name and click handlers are left as
                // they were before this bind.
                if (null != team) {
                    TeamMessageNotifyTypeEnum notifyTypeEnum = team.getMessageNotifyType();
                    if (TeamMessageNotifyTypeEnum.Mute == notifyTypeEnum) {
                        tip = true;
                    }
                    displayName = team.getName();
                    tvName.setText(displayName);
                    // 群头像
                    teamHeadImg.setTeamInfo(team);

                    //点击事件
                    recentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The type check repeats the enclosing branch, so it always passes
                            // here.
                            if (sType == SessionTypeEnum.Team) {
                                if (clickListener != null) {
                                    clickListener.onItemClick(addressBeanItem);
                                }else{
                                    SessionLauncher.startTeamChat(team.getId(),team.getName(),context);
                                }
                            }
                        }
                    });

                    teamHeadImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.onItemClick(addressBeanItem);
                            }else{
                                SessionLauncher.startTeamChat(team.getId(),team.getName(),context);
                            }
                        }
                    });
                }
            } else {
                if (sType == SessionTypeEnum.P2P) {
                    headImg.setVisibility(View.VISIBLE);
                    subNameImgLayout.setVisibility(View.VISIBLE);
                    teamHeadImg.setVisibility(View.GONE);
                    // For a P2P session the name, short name and click handler are set later in
                    // ArchUserInfoCallback, only once the user info arrives.
                    Logger.log("toAccId========" + contactId);
                    IUserInfoProvider provider = NimUIKit.getUserInfoProvider();
                    tvName.setTag(contactId);
                    provider.getUserInfo(contactId, new ArchUserInfoCallback(this,tvName, contactId, addressBeanItem, subNameImgLayout, tvShortName, headImg, recentLayout, sType));
                }
            }

            // The mute flag is known only after the team lookup, so the badge is set after it.
            setUnreadBadge(unreadNum, headImgCover, tip);

            //长按
            recentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onItemClick(addressBeanItem);
                    }
                    // Returning true consumes the long press, so no normal click follows it, even
                    // without a listener.
                    return true;
                }
            });

        }
    }


    /**
     * Keeps the last two characters of the name, e.g. a three-character name gives its final two;
     * null or empty gives "".
     */
    public String getShortName(String shortName){
        String sName = "";
        if (!StringUtils.isEmpty(shortName)) {
            if (shortName.length() <= 2) {
                sName = shortName;
            } else {
                sName = shortName.substring(shortName.length() - 2);
            }
        }
        return sName;
    }

    /**
     * 长按事件回调
     */
    public void setLongClickListener(ObjectClickListener<AddrContactsBean> clickListener) {
        this.longClickListener = clickListener;
    }

}
