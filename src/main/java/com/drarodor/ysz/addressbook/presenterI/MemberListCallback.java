/*
 * Handles the team member list fetched after permissions are granted, using the presenter and team
 * id held by its PermissionCallback.
 */
package com.drarodor.ysz.addressbook.presenterI;

import com.drarodor.ysz.addressbook.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

class MemberListCallback implements SimpleCallback<List<TeamMember>> {
 
    final PermissionCallback permissionCallback;

    MemberListCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onResult(boolean success, List<TeamMember> result, int code) {
        // A failed fetch or a null list ends silently.
        if (!success || result == null) {
            return;
        }

        // A team with fewer than two members cannot start a call, so a toast is shown; otherwise
        // the member selector opens with the presenter's option and request code.
        if (result.size() < 2) {
            ToastHelper.showToast(permissionCallback.presenter.getUi(), permissionCallback.presenter.getUi().getString(R.string.t_avchat_not_start_with_less_member));
        } else {
            NimUIKit.startContactSelector(
                    permissionCallback.presenter.getUi(),
                    permissionCallback.presenter.buildTeamSelectOption(permissionCallback.teamId),
                    permissionCallback.presenter.requestCode);

        }
    }
}
