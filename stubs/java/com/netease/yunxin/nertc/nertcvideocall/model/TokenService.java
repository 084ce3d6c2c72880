// Stand-in for the NetEase audio/video call kit (com.netease.yunxin.nertc, not served): a plain replacement with no media; members the app calls only.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.RequestCallback;

/** Gets the token of a call channel from the app's server. */
public interface TokenService {
    void getToken(long imUid, RequestCallback<String> callback);
}
