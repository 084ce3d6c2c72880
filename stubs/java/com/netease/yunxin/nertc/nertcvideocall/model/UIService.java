// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.app.Activity;

/** The screens and icons the app gives the call kit. */
public interface UIService {
    Class<? extends Activity> getOneToOneAudioChat();

    Class<? extends Activity> getOneToOneVideoChat();

    Class<? extends Activity> getGroupVideoChat();

    int getNotificationIcon();

    int getNotificationSmallIcon();
}
