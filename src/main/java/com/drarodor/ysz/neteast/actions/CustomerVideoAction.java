/*
 * Adds a video entry to the input panel that reports to one ObjectClickListener. A tap passes
 * null, and an activity result carrying a RESULT_DATA account list is turned into TeamCallParams
 * and passed instead. The channel type in those parameters comes from the request code, not from
 * this being the video entry, so request code 200 yields an audio call even here.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import android.content.Intent;

import com.drarodor.ysz.neteast.bean.TeamCallParams;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.util.ArrayList;

import callbacks.ObjectClickListener;

public class CustomerVideoAction extends BaseAction {
    private ObjectClickListener commonItemClickListener;
    public CustomerVideoAction(ObjectClickListener commonItemClickListener) {
        super(R.drawable.nim_message_video_selector, R.string.input_panel_video);
        this.commonItemClickListener = commonItemClickListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the listener and the result intent must be present, or the result is ignored.
        if (commonItemClickListener != null && data != null) {
            ArrayList<String> accounts = (ArrayList<String>) data.getSerializableExtra("RESULT_DATA");
            if (accounts != null) {
                TeamCallParams teamCallParams = new TeamCallParams();
                teamCallParams.setAccounts(accounts);
                // 100 maps to VIDEO and 200 to AUDIO. Any other code leaves the type null but
                // still forwards the accounts.
                ChannelType channelType = null;
                if (requestCode == 100) {
                    //音视频群聊
                    channelType = ChannelType.VIDEO;
                } else if (requestCode == 200) {
                    //语音群聊
                    channelType = ChannelType.AUDIO;
                }
                teamCallParams.setChannelType(channelType);
                commonItemClickListener.onItemClick(teamCallParams);
            }
        }
    }


    @Override
    public void onClick() {//点击视频会议功能
        if (commonItemClickListener != null) {//列表点击事件接口
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
