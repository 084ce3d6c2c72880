/*
 * Draws a team avatar: a remote icon when the team's icon starts with http, otherwise a grid of
 * the last characters of up to nine member names, with a default drawable as fallback. setTeamInfo
 * starts either path. The member path fetches members from the cloud through GroupManager,
 * resolves their user infos through NimUIKit, and builds a TeamHeadNameAdapter grid sized to the
 * name count. pendingCallback is the shared state that lets only the latest request draw, because
 * each setTeamInfo call replaces or clears it.
 */
package com.drarodor.ysz.neteast.view.weigit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.adapter.TeamHeadNameAdapter;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.ui.helper.DensityUtils;

import app.clinic2.LoadCallback;

import image.ImageLoader2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TeamHeadImageView extends FrameLayout {

    private Context context;
    private CircleImageView circleImage;
    private RecyclerView headRecyclerView;
    /**
     * Holds the callback of the most recent member fetch, or null; results arriving on any other
     * callback are ignored.
     */
    private MemberListCallback pendingCallback;

    public TeamHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.team_head_img_layout, this);
        headRecyclerView = (RecyclerView) findViewById(R.id.head_recyclerview);
        circleImage = (CircleImageView) findViewById(R.id.circle_image);
    }


    /**
     * User infos for the collected accounts come from the NimUIKit provider; if none are found,
     * the default head is shown.
     */
    private void loadUserInfos(List<String> accounts) {
        List<UserInfo> userInfos = NimUIKit.getUserInfoProvider().getUserInfo(accounts);
        if(userInfos == null || userInfos.size() == 0){
            showDefaultHead();
            return;
        }
        showMemberAvatars(userInfos);
    }

    private void showDefaultHead() {
        showDefaultImage();
    }

    private void onMembersLoaded(List<TeamMember> members){
        // Zero or one member shows the default image instead of a name grid.
        if(members == null || members.size() == 0 || members.size() == 1){
            showDefaultImage();
            return;
        }
        int count = members.size();
        // Only the first nine members are used, and null members are skipped, so fewer accounts
        // than members may result.
        if (members.size() > 9) {
            count = 9;
        }
        List<String> accounts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            TeamMember member = members.get(i);
            if(member == null){
                continue;
            }
            accounts.add(member.getAccount());
        }
        loadUserInfos(accounts);
    }

    private void showMemberAvatars(List<UserInfo> userInfos) {
        if(userInfos == null || userInfos.size() == 0){
            showDefaultImage();
            return;
        }
        int count = userInfos.size();
        if (userInfos.size() > 9) {
            count = 9;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UserInfo member = userInfos.get(i);
            if(member != null){
                String name =  member.getName();
                if(!StringUtils.isEmpty(name)){
                    // Each name contributes only its last character; empty names are dropped.
                    names.add(name.substring(name.length() - 1));
                }
            }
        }
        // With no usable names, the view keeps whatever it showed before.
        if (names.size() == 0) {
            return;
        }
        int size = names.size();
        // Up to six names use two columns; seven or more use three.
        int spanCount = (size < 7) ? 2 : 3;


        headRecyclerView.setVisibility(VISIBLE);
        circleImage.setVisibility(GONE);
        // Cells split a 44dp square. At density 3 that is 132 px, so two names get 64 x 130 cells
        // and three or four get 64 x 64. Five or six get 64 x 42, while one name or seven to nine
        // names fall to the default 42 x 42 with text size 8.
        int totalSize = DensityUtils.dp2px(context, 44.0F);
        int space1 = 2;
        int space2 = 4;
        int width = totalSize;
        int height = totalSize;
        int textSize = 8;
        switch (size) {
            case 2: {
                width = (totalSize - 2 * space1) / 2;
                height = totalSize - space1;
                textSize = 14;
                break;
            }
            case 3:
            case 4: {
                width = (totalSize - space2) / 2;
                height = width;
                textSize = 11;
                break;
            }
            case 5:
            case 6: {
                width = (totalSize - space2) / 2;
                height = (totalSize - 3 * space1) / 3;
                textSize = 9;
                break;
            }
            default: {
                width = (totalSize - 3 * space1) / 3;
                height = width;
                break;
            }
        }


        TeamHeadNameAdapter headImgAdapter = new TeamHeadNameAdapter(context, names, R.layout.team_head_item_layouot, textSize, width, height);
        headRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        headRecyclerView.setLayoutManager(manager);
        headRecyclerView.setAdapter(headImgAdapter);
    }


    /**
     * Only icons starting with http, which includes https, are loaded; others leave the view
     * unchanged.
     */
    private void loadGroupIcon(String groupIcon) {
        if(StringUtils.isEmpty(groupIcon)){
            return;
        }
        if(groupIcon.startsWith("http")){
            headRecyclerView.setVisibility(GONE);
            circleImage.setVisibility(VISIBLE);
            ImageLoader2.loadImage(context,groupIcon,circleImage,R.drawable.netease_group_head_img);
        }
    }

    public void showDefaultImage() {
        // Does nothing if the grid view was not found.
        if(headRecyclerView == null){
            return;
        }
        headRecyclerView.setVisibility(GONE);
        circleImage.setVisibility(VISIBLE);
        circleImage.setImageResource(R.drawable.netease_group_head_img);
    }


    public void setTeamInfo(Team team) {
        // Clearing the pending callback first means any earlier member fetch still in flight is
        // ignored, whichever branch runs next.
        pendingCallback = null;
        if(team == null){
            showDefaultImage();
            return;
        }
        String teamId = team.getId();
        String icon = team.getIcon();
        // Icons starting with http are drawn directly. Anything else, including an empty icon,
        // falls back to fetching members to build the name grid.
        if(!StringUtils.isEmpty(icon) && icon.startsWith("http")){
            loadGroupIcon(icon);
        }else{
            pendingCallback = new MemberListCallback(this);
            GroupManager.getMemberListFromCloud(teamId, pendingCallback);
        }
    }


    /**
     * Both results act only while this callback is still the view's pendingCallback, so a slower
     * earlier fetch cannot overwrite a newer team. The view is read from the weak reference once
     * at construction and then held in the view field.
     */
    private static class MemberListCallback implements LoadCallback<List<TeamMember>>{

        private WeakReference<TeamHeadImageView> weakView;
        private TeamHeadImageView view;
        public MemberListCallback(TeamHeadImageView view){
            weakView = new WeakReference<>(view);
            this.view = weakView.get();
        }

        @Override
        public void loadSucess(List<TeamMember> teamMemberList) {
            if(view != null && view.pendingCallback == this){
                view.onMembersLoaded(teamMemberList);
            }
        }

        @Override
        public void loadFailed(String s) {
            if(view != null && view.pendingCallback == this){
                view.showDefaultHead();
            }
        }
    }

}
