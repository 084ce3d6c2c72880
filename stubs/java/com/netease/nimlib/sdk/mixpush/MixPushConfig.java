// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): a plain in-process replacement, members the app calls only.
package com.netease.nimlib.sdk.mixpush;

/** Vendor push settings; the stand-in reaches no push service. */
public class MixPushConfig {
    public String hwAppId;
    public String hwCertificateName;
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String vivoCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
}
