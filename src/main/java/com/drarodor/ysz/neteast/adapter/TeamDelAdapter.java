/*
 * Binds team members into rows that each show an avatar, or a two-character name badge when no
 * usable avatar URL exists, plus the member's display name and a delete icon. Names and avatars
 * are looked up through the NIM UI kit helpers by team id and account. A tap on the delete icon
 * reports the member, its bound position and name to the OnMemberDeleteListener. removeItem drops
 * a row from the base adapter's data and rebinds the rows after it. The current user's own row
 * keeps its layout slot but hides the delete icon.
 */
package com.drarodor.ysz.neteast.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import image.ImageLoader2;

public class TeamDelAdapter extends CommonBaseAdapter<TeamMember> {

    private OnMemberDeleteListener listener;

    public TeamDelAdapter(Context context, List<TeamMember> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(BaseViewHolder holder, final TeamMember team, final int position) {
        final FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.no_img_layout);
        final TextView mSubNameText = (AppCompatTextView) holder.getView(R.id.sub_name_text);
        final CircleImageView headImg = (CircleImageView) holder.getView(R.id.img_user);
        final AppCompatTextView tvNameText = (AppCompatTextView) holder.getView(R.id.tv_name);
        String name = TeamHelper.getTeamMemberDisplayName(team.getTid(), team.getAccount());

        String headUrl = UserInfoHelper.getUserImage(team.getAccount());
        // Only values starting with "http" count as an avatar; anything else, including an empty
        // value, falls back to the initials frame.
        if (!StringUtils.isEmpty(headUrl) && headUrl.startsWith("http")) {
            frameLayout.setVisibility(View.GONE);
            headImg.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, headUrl, headImg, R.drawable.common_default_user_image);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
            headImg.setVisibility(View.GONE);
        }
        // 昵称
        tvNameText.setVisibility(View.VISIBLE);
        mSubNameText.setText(abbreviateName(name));
        tvNameText.setText(name);

        final AppCompatImageView imgDel = (AppCompatImageView) holder.getView(R.id.img_del);
        imgDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position captured at bind time is passed on; after removals it stays
                    // correct only because removeItem rebinds the following rows.
                    listener.onMemberDelete(team, position, name);
                }
            }
        });
        // INVISIBLE rather than GONE keeps the current user's row aligned with the others while
        // offering no delete action.
        if (TextUtils.equals(team.getAccount(), CommonBusiConstant.getInstance().getAccId())) {
            imgDel.setVisibility(View.INVISIBLE);
        } else {
            imgDel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Keeps the last two characters, not the first; e.g. "Zhang San" (9 chars) gives "an", a name
     * of one or two characters is returned as is, and an empty name gives an empty string.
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

    /**
     * Position must be a valid index into data, otherwise List.remove throws. After removal the
     * rows from position to the end are rebound; e.g. with 5 members, removing index 1 leaves 4
     * and rebinds indexes 1 to 3, so their captured positions shift down by one.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void setOnMemberDeleteListener(OnMemberDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the member, its adapter position at bind time and the display name shown for it.
     */
    public interface OnMemberDeleteListener {
        void onMemberDelete(TeamMember member, int position, String name);
    }

}
