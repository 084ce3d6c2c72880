/*
 * Receives the permission result for a team call: a denial shows a dialog asking for microphone
 * and camera access, and a grant fetches the team's members for MemberListCallback.
 */
package com.drarodor.ysz.addressbook.presenterI;

import app.util2.PermissionDialog;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;

import app.permission.PermissionHelper;

import java.util.List;

class PermissionCallback implements PermissionHelper.PermissionListener {

    /**
     * Read by MemberListCallback, which uses the presenter's UI, select option and request code.
     */
    final ArchTeamVideoPI presenter;
    final String teamId;
    final UI ui;

    PermissionCallback(ArchTeamVideoPI presenter, String teamId, UI ui) {
        this.presenter = presenter;
        this.teamId = teamId;
        this.ui = ui;
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
        PermissionDialog.showPermissionDialogWithMessage(ui, "需要开启麦克风和摄像头权限，才能正常使用该功能");
    }

    @Override
    public void onGranted() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new MemberListCallback(this));
    }
}
