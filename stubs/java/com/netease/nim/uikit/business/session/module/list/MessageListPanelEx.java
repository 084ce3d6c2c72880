// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import app.clinic2.LoadCallback;

/**
 * A session's message list, added to the given root view: loads the session's stored messages (up to the
 * anchor when one is given) and follows the session as messages are sent to it.
 */
public class MessageListPanelEx {
    private Container container;
    private IMMessage anchor;
    private final boolean recordOnly;
    private final RecyclerView listView;
    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter();
    private LoadCallback loadedListener;

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            for (RecentContact r : changed) {
                if (r.getContactId().equals(container.account) && r.getSessionType() == container.sessionType) {
                    load();
                    return;
                }
            }
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver clearObserver = account -> {
        if (account != null && account.equals(container.account)) {
            load();
        }
    };

    /**
     * remote and history are ignored, so messages always come from local storage; the kit's panel
     * with remote set pulls the history from the server.
     */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote, boolean history) {
        this.container = container;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        adapter.isShowHistory = recordOnly;
        listView = new RecyclerView(rootView.getContext());
        listView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        listView.setAdapter(adapter);
        ((ViewGroup) rootView).addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!recordOnly) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        }
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, true);
        load();
    }

    public void setMessageLoadedListener(LoadCallback listener) {
        this.loadedListener = listener;
        if (listener != null) {
            listener.loadSucess(adapter.getData());
        }
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        load();
    }

    /**
     * Each change reloads the whole stored block and resets the adapter; the kit's panel pages
     * older messages in on pull and adds received or sent ones as they come.
     */
    private void load() {
        List<IMMessage> messages = NIMClient.getService(MsgService.class)
                .queryMessageListBlock(container.account, container.sessionType, 0);
        if (anchor != null) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).isTheSame(anchor)) {
                    messages = messages.subList(0, i + 1);
                    break;
                }
            }
        }
        adapter.setNewData(messages);
        if (!messages.isEmpty()) {
            listView.scrollToPosition(messages.size() - 1);
        }
        if (loadedListener != null) {
            loadedListener.loadSucess(messages);
        }
    }

    public List<IMMessage> getMessages() {
        return adapter.getData();
    }

    public IMMessage getLastestMessage() {
        List<IMMessage> data = adapter.getData();
        return data.isEmpty() ? null : data.get(data.size() - 1);
    }

    public void onResume() {
        load();
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (!recordOnly) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        }
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, false);
    }
}
