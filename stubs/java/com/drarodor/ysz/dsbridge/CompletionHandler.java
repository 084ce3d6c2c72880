// Stand-in for the JS bridge library the web screens name com.drarodor.ysz.dsbridge (DSBridge, not served by the registry): called members only.
package com.drarodor.ysz.dsbridge;

/** Hands a native method's answer back to the page call that asked for it. */
public interface CompletionHandler<T> {

    void complete(T retValue);
}
