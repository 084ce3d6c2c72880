/*
 * Team settings screen for the team passed in the "team" extra. On each resume, the team is read
 * again from the NimUIKit cache, with an asynchronous fetch if it is not cached. refreshTeamInfo
 * then pushes the name, the creator-only controls, and the mute and pin switch states to the
 * views. The pin and mute switches call GroupManager and flip back if the call fails. Clear, exit
 * and disband each go through a confirmation dialog, and exit and disband close the screen on
 * success. Renaming and the member list open other screens with the current team.
 */
package com.drarodor.ysz.neteast.view.app;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.clinic2.LoadCallback;

/**
 * 群设置
 */
@Route(value = "nethos://TeamSettingActivity")
public class TeamSettingActivity extends BaseActivity {

    /**
     * dismissLayout is shown only to the team creator.
     */
    private LinearLayout nameLayout, memberLayout, clearLayout, exitLayout, dismissLayout;
    private AppCompatTextView teamNameView;
    /**
     * Shown only to the creator, matching onNameClick, which opens the rename screen only for the
     * creator.
     */
    private AppCompatImageView teamNameIcon;
    private Switch topSwitch, muteSwitch;

    /**
     * Starts as the extra from processDatas and is replaced by a fresher copy in loadTeam. Most
     * handlers return early while it is null.
     */
    private Team team;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_team_group_setting);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        nameLayout = findViewById(R.id.layout_name);
        memberLayout = findViewById(R.id.layout_member);
        clearLayout = findViewById(R.id.layout_clear);
        exitLayout = findViewById(R.id.layout_exit);
        dismissLayout = findViewById(R.id.layout_dismiss);
        teamNameView = findViewById(R.id.tv_teamName);
        teamNameIcon = findViewById(R.id.img_teamName);
        topSwitch = findViewById(R.id.switch_button_setTop);
        muteSwitch = findViewById(R.id.switch_button_doNot);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the team, so a name changed on the rename screen is shown on return.
        if (null != team)
            loadTeam(team.getId());
    }

    @Override
    protected void addOnListener() {
        nameLayout.setOnClickListener(this::onNameClick);
        memberLayout.setOnClickListener(this::onMemberClick);
        topSwitch.setOnClickListener(this::onTopToggle);
        muteSwitch.setOnClickListener(this::onMuteToggle);
        clearLayout.setOnClickListener(this::onClearClick);
        exitLayout.setOnClickListener(this::onExitClick);
        dismissLayout.setOnClickListener(this::onDisbandClick);
    }

    @Override
    protected void processDatas() {
        setShownTitle("群聊设置");
        team = (Team) getIntent().getSerializableExtra("team");
    }

    private void loadTeam(String teamId) {
        //从本地读取群聊信息
        Team teamRes = NimUIKit.getTeamProvider().getTeamById(teamId);
        // A null cache result means the team is not stored locally, so it is fetched instead.
        if (teamRes == null) {
            //异步获取
            NimUIKit.getTeamProvider().fetchTeamById(teamId, (success, result, code) -> onTeamFetched(success, result, code));

        } else {
            team = teamRes;
            refreshTeamInfo();
        }
    }

    /**
     * Needs both the success flag and a non-null team. Otherwise it shows a toast and leaves the
     * team and views unchanged.
     */
    private void onTeamFetched(boolean success, Team result, int code) {
        if (success && result != null) {
            team = result;
            refreshTeamInfo();
        } else {
            ToastUtils.showShortToast("群聊名称获取失败");
        }
    }

    private void refreshTeamInfo() {
        if (team != null) {
            teamNameView.setText(team.getName());
            // The creator check controls visibility of both the rename icon and the disband row.
            if (TextUtils.equals(team.getCreator(), CommonBusiConstant.getInstance().getAccId())) {//是群主
                teamNameIcon.setVisibility(View.VISIBLE);
                dismissLayout.setVisibility(View.VISIBLE);
            } else {
                teamNameIcon.setVisibility(View.GONE);
                dismissLayout.setVisibility(View.GONE);
            }
            //消息免打扰
            TeamMessageNotifyTypeEnum notifyType = GroupManager.getTeamMessageNotifyType(team);
            // Only the Mute notify type checks the switch; any other value leaves it unchecked.
            if (TeamMessageNotifyTypeEnum.Mute == notifyType) {
                muteSwitch.setChecked(true);
            } else {
                muteSwitch.setChecked(false);
            }
            //设置置顶
            boolean isTop = GroupManager.isTop(team.getId(), SessionTypeEnum.Team);
            topSwitch.setChecked(isTop);
        }
    }

    private void onNameClick(View view) {
        if (null == team) return;
        // Taps from non-creators are ignored.
        if (TextUtils.equals(team.getCreator(), CommonBusiConstant.getInstance().getAccId())) {//群主可设置群名称
            Bundle bundle = new Bundle();
            bundle.putSerializable("team", team);
            RouterNavigator.navigateWithBundleReversed("addressBook://AddrCreatGroupNameActivity", bundle, TeamSettingActivity.this);
        }
    }

    private void onMemberClick(View view) {
        Bundle bundle = new Bundle();
        // Hands the current team to the member screen, which loads members by its id.
        bundle.putSerializable("team", team);
        RouterNavigator.navigateWithBundleReversed("nethos://TeamGroupPersonActivity", bundle, TeamSettingActivity.this);
    }

    private void onTopToggle(View view) {
        // A Switch has already flipped when its click listener runs, so isChecked is the newly
        // requested state.
        boolean isTop = topSwitch.isChecked();
        if (null == team) return;
        showLoadingDialog();
        GroupManager.topSession(isTop, team.getId(), SessionTypeEnum.Team, new LoadCallback() {
            @Override
            public void loadSucess(Object result) {
                if (dialog == null) return;
                cancelLoadingDialog();
            }

            @Override
            public void loadFailed(String result) {
                if (dialog == null) return;
                // Restores the state from before the tap and shows the failure text.
                topSwitch.setChecked(!isTop);
                ToastUtils.showShortToast(result);
                cancelLoadingDialog();
            }
        });
    }

    private void onMuteToggle(View view) {
        boolean isMute = muteSwitch.isChecked();
        if (null == team) return;
        showLoadingDialog();
        GroupManager.setMute(team.getId(), isMute, new LoadCallback() {
            @Override
            public void loadSucess(Object result) {
                if (dialog == null) return;
                cancelLoadingDialog();
            }

            @Override
            public void loadFailed(String result) {
                if (dialog == null) return;
                // Same revert-on-failure rule as the pin switch.
                muteSwitch.setChecked(!isMute);
                ToastUtils.showShortToast(result);
                cancelLoadingDialog();
            }
        });
    }

    private void onClearClick(View view) {
        if (null == team) return;
        android.content.DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
            dialog.dismiss();
        };
        android.content.DialogInterface.OnClickListener confirmListener = (dialog, which) -> {
            clearHistoryConfirmed(dialog, which);
        };
        AlertDialogUtil.showConfirmDialog(  TeamSettingActivity.this,
                                            "是否清空聊天记录",
                                            "取消",
                                            "清空记录",
                                            cancelListener,
                                            confirmListener
        );
    }

    private void clearHistoryConfirmed(android.content.DialogInterface dialog, int which) {
        //清空聊天记录
        GroupManager.clearTeamHistoryMessage(team.getId());
    }

    private void onExitClick(View view) {
        if (null == team) return;
        android.content.DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
            dialog.dismiss();
        };
        android.content.DialogInterface.OnClickListener confirmListener = (dialog, which) -> {
            quitTeamConfirmed(dialog, which);
        };
        AlertDialogUtil.showConfirmDialog(  TeamSettingActivity.this,
                                            "是否退出群聊",
                                            "取消",
                                            "退出群聊",
                                            cancelListener,
                                            confirmListener
        );
    }

    private void quitTeamConfirmed(android.content.DialogInterface dialog, int which) {
        showLoadingDialog();
        GroupManager.quitTeam(team.getId(), new LoadCallback() {
            @Override
            public void loadSucess(Object result) {
                if (dialog == null) return;
                cancelLoadingDialog();
                // The screen closes only on a successful exit. On failure the loading dialog
                // closes with no message.
                finish();
            }

            @Override
            public void loadFailed(String result) {
                if (dialog == null) return;
                cancelLoadingDialog();
            }
        });
    }

    private void onDisbandClick(View view) {
        if (null == team) return;
        android.content.DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
            dialog.dismiss();
        };
        android.content.DialogInterface.OnClickListener confirmListener = (dialog, which) -> {
            disbandTeamConfirmed(dialog, which);
        };
        AlertDialogUtil.showConfirmDialog(  TeamSettingActivity.this,
                                            "是否解散该群",
                                            "取消",
                                            "解散群聊",
                                            cancelListener,
                                            confirmListener
        );
    }

    private void disbandTeamConfirmed(android.content.DialogInterface dialog, int which) {
        showLoadingDialog();
        // Only reachable by the creator, because dismissLayout is hidden for everyone else.
        GroupManager.dismissTeam(team.getId(), new LoadCallback() {
            @Override
            public void loadSucess(Object result) {
                if (dialog == null) return;
                cancelLoadingDialog();
                // Closes the screen after the team is disbanded; a failure just hides the loading
                // dialog.
                finish();
            }

            @Override
            public void loadFailed(String result) {
                if (dialog == null) return;
                cancelLoadingDialog();
            }
        });
    }

}
