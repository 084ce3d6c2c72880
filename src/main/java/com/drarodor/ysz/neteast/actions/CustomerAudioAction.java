/*
 * Puts an audio entry in the input panel that reports to one ObjectClickListener on two paths. A
 * tap passes null. When an activity result comes back through this action, the RESULT_DATA account
 * list is wrapped in a TeamCallParams, with a channel type chosen from the request code, and
 * passed instead. The listener tells the two calls apart by whether its argument is null.
 */
package com.drarodor.ysz.neteast.actions;

import com.drarodor.ysz.neteast.R;
import android.content.Intent;

import com.drarodor.ysz.neteast.bean.TeamCallParams;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.util.ArrayList;

import callbacks.ObjectClickListener;

public class CustomerAudioAction extends BaseAction {
    private ObjectClickListener commonItemClickListener;
    public CustomerAudioAction(ObjectClickListener commonItemClickListener) {
        super(R.drawable.nim_voice,R.string.input_panel_audio);
        this.commonItemClickListener = commonItemClickListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is reported without a listener or without a result intent, so the result is then
        // dropped silently.
        if (commonItemClickListener != null && data != null) {
            ArrayList<String> accounts = (ArrayList<String>) data.getSerializableExtra("RESULT_DATA");
            if (accounts != null) {
                TeamCallParams teamCallParams = new TeamCallParams();
                teamCallParams.setAccounts(accounts);
                // Request code 100 selects VIDEO and 200 selects AUDIO. Any other code leaves the
                // channel type null, but the accounts are still passed on.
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
    public void onClick() {
        if (commonItemClickListener != null) {
            commonItemClickListener.onItemClick(null);
        }
    }

    @Override
    public void ondestory() {

    }
}
