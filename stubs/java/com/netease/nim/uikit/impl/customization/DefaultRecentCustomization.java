// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.impl.customization;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

/** The one-line digest of a session's last message in the recent-contacts list. */
public class DefaultRecentCustomization implements Serializable {

    public String getDefaultDigest(RecentContact recent) {
        if (recent == null || recent.getMsgType() == null) {
            return "";
        }
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            case image:
                return "[图片]";
            case custom:
                return "[自定义消息]";
            default:
                return "[通知消息]";
        }
    }
}
