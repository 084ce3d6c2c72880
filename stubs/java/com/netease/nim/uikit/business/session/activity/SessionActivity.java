// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; only some of its files are in the first commit, the rest is not served): plain replacement, members the app calls only.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.chenenyu.router.Router;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * The session screen NimUIKit.startChatting opens (one-to-one or team): its stored messages, a text input
 * with a send button, and the action buttons of the session's customization.
 */
public class SessionActivity extends UI implements ModuleProxy {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ANCHOR = "anchor";

    private String account;
    private SessionTypeEnum sessionType;
    private MessageListPanelEx messagePanel;
    private EditText input;
    private final List<BaseAction> actions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        IMMessage anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);
        Container container = new Container(this, account, sessionType, this, true);

        // The screen is built in code, with a plain text box and a row of action buttons; the
        // kit's session screen holds a message fragment with its input panel (emoji, voice, the
        // more-actions pager).
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(sessionTitle());
        root.addView(title);
        FrameLayout list = new FrameLayout(this);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        SessionCustomization customization = NimUIKitImpl.takeCustomization(account, sessionType);
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.setContainer(container);
                action.setIndex(actions.size());
                actions.add(action);
                Button button = new Button(this);
                button.setText(action.getTitleId());
                button.setOnClickListener(v -> action.onClick());
                bar.addView(button);
            }
        }
        root.addView(bar);

        LinearLayout inputBar = new LinearLayout(this);
        input = new EditText(this);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);

        messagePanel = new MessageListPanelEx(container, list, anchor, false, false, false);
        showShareFinished();
    }

    /**
     * Opened after a patient was shared here (the held order info asks for the share box): the app's
     * notice that the share went out, once, handed the screen the share came from.
     */
    private void showShareFinished() {
        NetHosOrderInfo order = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (order == null || !order.isShowShareDialog() || !TextUtils.equals(order.getToAccid(), account)) {
            return;
        }
        order.setShowShareDialog(false);
        Bundle args = new Bundle();
        args.putString("shareComeAct", order.getShareComeAct());
        Object dialog = Router.build("addressBook://AddrSharePatientFinishDialog").with(args).getFragment(this);
        ((DialogFragment) dialog).show(getSupportFragmentManager(), "AddrSharePatientFinishDialog");
    }

    private String sessionTitle() {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(account);
            return team != null && team.getName() != null ? team.getName() : account;
        }
        return NimUIKitImpl.displayName(account);
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(account, sessionType, text))) {
            input.setText("");
        }
    }

    public List<IMMessage> getMessages() {
        return messagePanel.getMessages();
    }

    /**
     * The kit's screen adds the sent message to the list at once and returns true; here the result
     * is read from the SDK callback, and the list changes only when the panel reloads.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        CustomPushContentProvider push = NimUIKitImpl.getCustomPushContentProvider();
        if (push != null) {
            message.setPushContent(push.getPushContent(message));
            message.setPushPayload(push.getPushPayload(message));
        }
        final boolean[] sent = new boolean[1];
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                sent[0] = code == ResponseCode.RES_SUCCESS;
                if (!sent[0]) {
                    ToastHelper.showToast(SessionActivity.this, "发送失败 " + code);
                }
            }
        });
        return sent[0];
    }

    /**
     * This does nothing in this stub; the kit's screen scrolls the list to its end when the input
     * panel opens.
     */
    @Override
    public void onInputPanelExpand() {
    }

    /**
     * This does nothing here; the kit's screen collapses its input panel.
     */
    @Override
    public void shouldCollapseInputPanel() {
    }

    /**
     * This is always true here; the kit's screen turns long clicks off while a voice message is
     * being recorded.
     */
    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        } else {
            for (BaseAction action : actions) {
                action.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
        messagePanel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        messagePanel.onDestroy();
        for (BaseAction action : actions) {
            action.ondestory();
        }
        super.onDestroy();
    }
}
