// Stand-in for the JS bridge library the web screens name com.drarodor.ysz.dsbridge (DSBridge, not served by the registry): called members only.
package com.drarodor.ysz.dsbridge;

/** Receives what a page function called from native code returned. */
public interface OnReturnValue<T> {

    void onValue(T retValue);
}
