package com.drarodor.ysz.addressbook.viewHolder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.LogUtil2;
import app.util2.StringUtils;

import badge.Badge;
import badge.BadgeBuilder;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.drarodor.ysz.neteast.view.weigit.TeamHeadImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.common.TimeFormatter;
import app.session.SessionLauncher;
import callbacks.ObjectClickListener;

public class AddrShareArchRecentViewHolder extends BaseViewHolder {

    private ObjectClickListener<AddrContactsBean> longClickListener;
    ObjectClickListener<AddrContactsBean> itemClickListener;

    public AddrShareArchRecentViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    private void updateSessionAlpha(View subNameImgLayout, View networkHeadImg, SessionTypeEnum ste) {
        if (SessionTypeEnum.Team != ste) {
            networkHeadImg.setAlpha(1.0f);
            subNameImgLayout.setAlpha(1.0f);
        }

        if (SessionTypeEnum.P2P == ste) {
            subNameImgLayout.setAlpha(0.25f);
            networkHeadImg.setAlpha(0.25f);
        } else {
            networkHeadImg.setAlpha(1.0f);
            subNameImgLayout.setAlpha(1.0f);
        }
    }

    private void resetAlpha(View subNameImgLayout, View networkHeadImg) {
        networkHeadImg.setAlpha(1.0f);
        subNameImgLayout.setAlpha(1.0f);
    }

    private void setUnreadBadge(int unReadCount, View targetView, boolean isNotify) {
        Badge badge = (Badge) targetView.getTag();
        if (badge == null) {
            BadgeBuilder builder = new BadgeBuilder(context);
            badge = builder.bindTarget(targetView).setBadgeNumber(unReadCount);
            targetView.setTag(badge.setBadgeBackgroundColor(context.getResources().getColor(isNotify ? R.color.common_default_text_gray : R.color.cal_color_red))
                    .setBadgeTextSize(10.0f, true).setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(4.0f, true).setShowShadow(false));
        } else {
            badge.setBadgeNumber(unReadCount);
        }

    }


    public void bind(AddrContactsBean bean, int postion) {
        if (bean != null) {
            RecentContact recentContact = bean.getRecentContact();
            if (recentContact != null) {
                TextView nameText = getView(R.id.name_text);
                TextView lastContactTimeText = getView(R.id.last_contact_time_text);
                TextView subNameText = getView(R.id.sub_name_text);
                View headImgLayout = getView(R.id.head_img_layout);
                View parentLayout = getView(R.id.parent_layout);
                ImageView networkHeadImg = getView(R.id.network_head_img);
                View subNameImgLayout = getView(R.id.sub_name_img_layout);
                View recentLayout = getView(R.id.recent_layout);
                TeamHeadImageView teamHeadImg = getView(R.id.team_head_img);

                int unreadNum = recentContact.getUnreadCount();
                lastContactTimeText.setText(TimeFormatter.formatTimestamp(recentContact.getTime() + ""));

                final String fromAccountId = recentContact.getContactId();

                if (GroupManager.isTop(recentContact.getContactId(), recentContact.getSessionType())) {
                    parentLayout.setBackgroundResource(R.color.common_ui_bg_color);
                    recentLayout.setBackgroundResource(R.drawable.gray_recycler_item_selector);
                } else {
                    parentLayout.setBackgroundResource(R.color.common_white);
                    recentLayout.setBackgroundResource(R.drawable.recycler_item_selector);
                }

                boolean isNotify = false;
                final SessionTypeEnum sessionType = recentContact.getSessionType();

                if (bean.isOnline()) {
                    resetAlpha(subNameImgLayout, networkHeadImg);
                } else {
                    updateSessionAlpha(subNameImgLayout, networkHeadImg, sessionType);
                }
                if (sessionType == SessionTypeEnum.Team) {
                    nameText.setTag(fromAccountId);
                    networkHeadImg.setVisibility(View.GONE);
                    subNameImgLayout.setVisibility(View.GONE);
                    teamHeadImg.setVisibility(View.VISIBLE);
                    final Team team = NimUIKit.getTeamProvider().getTeamById(fromAccountId);
                    if (team != null) {
                        TeamMessageNotifyTypeEnum typeEnum = team.getMessageNotifyType();
                        isNotify = TeamMessageNotifyTypeEnum.Mute == typeEnum;
                        nameText.setText(String.format("%s(%s人)", team.getName(), team.getMemberCount()));
                        teamHeadImg.setTeamInfo(team);
                        recentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (sessionType == SessionTypeEnum.Team) {
                                    if (itemClickListener != null) {
                                        itemClickListener.onItemClick(bean);
                                    } else {
                                        SessionLauncher.startTeamChat(team.getId(), team.getName(), context);
                                    }
                                }
                            }
                        });
                        teamHeadImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(bean);
                                } else {
                                    SessionLauncher.startTeamChat(team.getId(), team.getName(), context);
                                }
                            }
                        });
                    }
                } else {
                    if (sessionType == SessionTypeEnum.P2P) {
                        networkHeadImg.setVisibility(View.VISIBLE);
                        subNameImgLayout.setVisibility(View.VISIBLE);
                        teamHeadImg.setVisibility(View.GONE);
                        LogUtil2.log("toAccId========" + fromAccountId);
                        IUserInfoProvider userInfoProvider = NimUIKit.getUserInfoProvider();
                        nameText.setTag(fromAccountId);
                        userInfoProvider.getUserInfo(fromAccountId, new UserInfoCallback(this, nameText, fromAccountId, bean, subNameImgLayout, subNameText, networkHeadImg, recentLayout, sessionType));
                    }
                }
                setUnreadBadge(unreadNum, headImgLayout, isNotify);


                recentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longClickListener != null) {
                            longClickListener.onItemClick(bean);
                        }
                        return true;
                    }
                });
            }
        }
    }



    public String getShortName(String name) {
        String result = "";
        if (!StringUtils.isEmpty(name)) {
            if (name.length() <=2) {
                return name;
            } else {
                result = name.substring(name.length() - 2);
                return result;
            }
        }
        return result;
    }

    public void setItemClickListener(ObjectClickListener<AddrContactsBean> listener) {
        this.itemClickListener = listener;
    }
}
