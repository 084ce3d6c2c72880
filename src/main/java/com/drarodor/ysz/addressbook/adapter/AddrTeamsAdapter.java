/*
 * Binds each chat team row with the team name, the member count followed by "人", and a
 * TeamHeadImageView that is given the whole Team to draw its head image.
 */
package com.drarodor.ysz.addressbook.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.neteast.view.weigit.TeamHeadImageView;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class AddrTeamsAdapter extends CommonBaseAdapter<Team> {
        public AddrTeamsAdapter(Context context, List<Team> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Team team, int position) {
        // A null team or holder leaves the recycled row showing its previous content.
        if (team == null || holder == null){
            return;
        }
        TextView teanNameText = (TextView)holder.getView(R.id.team_name_text);
        TextView teanNumText = (TextView)holder.getView(R.id.team_num_text);
        holder.getView(R.id.parent_layout);
        String nameText=team.getName();
        int num=team.getMemberCount();

        teanNameText.setText(nameText);
        // The count is shown as read from the Team: a member count of 12 shows "12人".
        teanNumText.setText(num+"人");
        TeamHeadImageView uiImg =(TeamHeadImageView)holder.getView(R.id.team_head_imageview);
        uiImg.setTeamInfo(team);
    }
}
