// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.contact.core.item;

import java.io.Serializable;

/** True for an item the picker leaves out. */
public interface ContactItemFilter extends Serializable {
    boolean filter(AbsContactItem item);
}
