// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc.ui.team.model;

import java.io.Serializable;

/** The account called. */
public class UserModel implements Serializable {
    public String imAccid;
    public String nickname;
    public String avatar;
}
