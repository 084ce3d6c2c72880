/*
 * Fills a team member grid from TeamGroupPersonBean entries that are either real members (type 0)
 * or action cells: type 1 for add and any other non-zero type for delete. Member cells show the
 * avatar when an http URL is available, otherwise a badge with the last two characters of the
 * display name, plus a marker when the member's account equals the one set through
 * setCurrentAccount. Action cells reuse the same avatar view with a selector background and hide
 * the name and the marker. Because holders are recycled between both kinds, each branch resets the
 * views the other branch changes.
 */
package com.drarodor.ysz.neteast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.bean.TeamGroupPersonBean;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import image.ImageLoader2;

public class TeamGroupPersonAdapter extends CommonBaseAdapter<TeamGroupPersonBean> {

    private String currentAccount;

    public TeamGroupPersonAdapter(Context context, List<TeamGroupPersonBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, final TeamGroupPersonBean item, int position) {
        final FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.no_img_layout);
        final TextView mSubNameText = (AppCompatTextView) holder.getView(R.id.sub_name_text);
        final CircleImageView headImg = (CircleImageView) holder.getView(R.id.img_user);
        final TextView tvNameText = (AppCompatTextView) holder.getView(R.id.tv_name);
        TextView tvQunzhuText = (AppCompatTextView) holder.getView(R.id.tv_qunzhu);
        if (item.getType() != 0) {
            tvNameText.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            headImg.setVisibility(View.VISIBLE);
            // The drawable is cleared so an avatar loaded for a previously bound member does not
            // cover the selector background.
            headImg.setImageDrawable(null);
            // 1 为添加按钮，其余为删除按钮
            if (1 == item.getType()) {
                headImg.setBackgroundResource(R.drawable.nim_team_member_add_selector);
            } else {
                headImg.setBackgroundResource(R.drawable.nim_team_member_delete_selector);
            }
            tvQunzhuText.setVisibility(View.GONE);
        } else {
            // getMember is read only for type 0, so action beans need no member.
            TeamMember member = item.getMember();
            String name = TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount());
            String headUrl = UserInfoHelper.getUserImage(member.getAccount());
            if (!StringUtils.isEmpty(headUrl) && headUrl.startsWith("http")) {
                frameLayout.setVisibility(View.GONE);
                headImg.setVisibility(View.VISIBLE);
                // Background 0 removes an add or delete selector left behind by an action cell
                // that used this holder before.
                headImg.setBackgroundResource(0);
                ImageLoader2.loadImage(context, headUrl, headImg, R.drawable.icon_addr_user_img);
            } else {
                frameLayout.setVisibility(View.VISIBLE);
                headImg.setVisibility(View.GONE);
            }
            // 昵称
            tvNameText.setVisibility(View.VISIBLE);
            mSubNameText.setText(abbreviateName(name));
            tvNameText.setText(name);
            // currentAccount stays null until setCurrentAccount is called, so no member with an
            // account is marked before then; set it before binding or refresh afterwards.
            if (TextUtils.equals(currentAccount, member.getAccount())) {
                // The marker gets a shape drawable built by DrawableUtils from the gray line color
                // and white, created anew on each bind.
                Drawable drawable = DrawableUtils.createShapeDrawable(1, context.getResources().getColor(R.color.common_gray_line), Color.WHITE, 90);
                tvQunzhuText.setBackground(drawable);
                tvQunzhuText.setVisibility(View.VISIBLE);
            } else {
                tvQunzhuText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Same rule as TeamDelAdapter: the last two characters, e.g. "ABCD" gives "CD", while an empty
     * name gives "".
     */
    public String abbreviateName(String realName) {
        if (!StringUtils.isEmpty(realName)) {
            if (realName.length() <= 2) {
                return realName;
            } else {
                return realName.substring(realName.length() - 2);
            }
        } else {

            return "";
        }
    }

    public void setCurrentAccount(String currentAccount) {
        this.currentAccount = currentAccount;
    }
}
