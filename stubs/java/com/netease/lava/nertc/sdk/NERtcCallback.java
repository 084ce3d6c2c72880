// Stand-in for the NetEase RTC engine (com.netease.lava.nertc, not served): keeps the settings it is given, no media.
package com.netease.lava.nertc.sdk;

/** The app's listener for engine events (the stand-in has none to report). */
public interface NERtcCallback {
}
