// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.yunxin.nertc.ui.team.model.UserModel;

/** One-to-one audio or video call. */
public class NERTCVideoCallActivity extends CallScreen {
    public static final String EXTRA_USER = "user";
    public static final String EXTRA_AUDIO = "audio";

    public static void startCallOther(Context context, UserModel user) {
        start(context, user, false);
    }

    public static void startAudioCallOther(Context context, UserModel user) {
        start(context, user, true);
    }

    private static void start(Context context, UserModel user, boolean audio) {
        Intent intent = new Intent(context, NERTCVideoCallActivity.class)
                .putExtra(EXTRA_USER, user).putExtra(EXTRA_AUDIO, audio);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only the callee's name is shown; no call is placed and no media starts, unlike the kit this
     * stands in for.
     */
    @Override
    protected String describe() {
        UserModel user = (UserModel) getIntent().getSerializableExtra(EXTRA_USER);
        String name = user == null ? "" : (user.nickname != null ? user.nickname : user.imAccid);
        return (getIntent().getBooleanExtra(EXTRA_AUDIO, false) ? "语音呼叫 " : "视频呼叫 ") + name;
    }
}
