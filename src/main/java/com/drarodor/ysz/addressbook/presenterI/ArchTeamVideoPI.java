/*
 * Starts a team audio or video call for the team tied to the current order. Called with null,
 * onItemClick checks the team id, the call service and the top activity, then requests
 * permissions. PermissionCallback then fetches the team members, and MemberListCallback opens the
 * member selector using this object's option and request code. When a TeamCallParams arrives,
 * onItemClick launches the team call screen with the chosen accounts. The order info is read once,
 * in the constructor.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.text.TextUtils;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.neteast.bean.TeamCallParams;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.team.TeamG2Activity;

import callbacks.ObjectClickListener;

import java.io.Serializable;
import java.util.ArrayList;

public class ArchTeamVideoPI implements ObjectClickListener, Serializable {
 
    private NetHosOrderInfo netHosOrderInfo;

    private ChannelType channelType;

    /**
     * 100 for video, 200 for audio and 0 for any other channel type; MemberListCallback reads it
     * as the selector's request code.
     */
    int requestCode;

    public ArchTeamVideoPI(ChannelType callType) {
        netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        channelType = callType;

        if (callType == ChannelType.VIDEO) {
            requestCode = 100;
        } else if (callType == ChannelType.AUDIO) {
            requestCode = 200;
        }
    }

    final UI getUi() {
        // Null when the top activity is not a UI.
        Object top = ActivityStackManager.getInstance().getTopActivity();
        return top instanceof UI ? (UI) top : null;
    }

    final ContactSelectActivity.Option buildTeamSelectOption(String teamId) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
        option.teamId = teamId;
        // Allows up to 200 selected members and shows that limit.
        option.maxSelectNum = 200;
        option.maxSelectNumVisible = true;
        option.title = NimUIKit.getContext().getString(R.string.invite_member);
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_capacity);
        // Returns true only for the item whose contact id equals the logged-in account.
        option.itemFilter = new ContactItemFilter() {
            @Override
            public boolean filter(AbsContactItem item) {
                if (((ContactItem) item).getContact().getContactId().equals(NimUIKit.getAccount()))
                    return true;
                return false;
            }
        };
        return option;
    }

    /**
     * Returns the order's target account, used here as the team id, or an empty string when there
     * is no order or the account is empty.
     */
    public String getAccount() {
        if (netHosOrderInfo != null && !StringUtils.isEmpty(netHosOrderInfo.getToAccid())) {
            return netHosOrderInfo.getToAccid();
        } else {
            return "";
        }
    }

    public String getTeamName() {
        // The name is returned only when the account is present, so a name without an account
        // yields an empty string.
        if (netHosOrderInfo != null && !StringUtils.isEmpty(netHosOrderInfo.getToAccid())) {
            return netHosOrderInfo.getToUserName();
        } else {
            return "";
        }
    }

    @Override
    public void onItemClick(final Object obj) {
        // Null starts a call and a TeamCallParams carries the selected accounts; any other object
        // is ignored.
        if (obj == null) {

            final String teamId = getAccount();// 获取原始账号

            if (TextUtils.isEmpty(teamId)) {
                ToastUtils.showShortToast("群信息为空");
                return;
            }

            // A null context from the call SDK means it is not set up yet, so the user is asked to
            // wait.
            if (NERTCVideoCall.sharedInstance().getContext() == null) {
                ToastUtils.showShortToast("音视频服务正在初始化，请稍后");
                return;
            }

            final UI ui  = getUi();
            if (ui == null) {
                return;
            }

            // Video also needs the camera; both lists request storage and microphone access.
            String[] permissions = channelType == ChannelType.VIDEO ? new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.CAMERA} : new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.RECORD_AUDIO};

            // The flow continues in PermissionCallback and then MemberListCallback.
            ui.requestRunPermission(permissions, new PermissionCallback(this, teamId, ui));
        } else if (obj instanceof TeamCallParams) {
            final TeamCallParams teamCallParams = (TeamCallParams) obj;
            final ArrayList<String> accountList = teamCallParams.getAccounts();
            ChannelType channelType = teamCallParams.getChannelType();
            onSelectedAccountsResult(accountList, channelType);
        }
    }

    public void onSelectedAccountsResult(ArrayList<String> accountList, ChannelType channelType) {
        LogUtil.ui("start teamVideo " + getAccount() + " accounts = " + accountList);
        // 跳转
        TeamG2Activity.startActivity(getUi(), false, getAccount(), accountList, getTeamName(), channelType.getValue());
    }
}
