// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/** What a session screen offers besides text: its action buttons. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
