/*
 * An activity that shows the message history of one session in a message list panel, configured
 * from the intent extras. It acts as the panel's ModuleProxy, returning false for sending and
 * long-click and ignoring input-panel and footer callbacks. processDatas reads the extras and
 * builds the panel once, later calls reload it, and the lifecycle methods forward pause, resume
 * and destroy to it. When messages finish loading, the callback calls checkLatestMessage.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.clinic2.LoadCallback;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.ixtevia.R;
import com.netease.nim.uikit.api.NetHosMessageUtils;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.ref.WeakReference;

@Route(value = "nethos://MessageHistroyRecordActivity")
public class MessageHistroyRecordActivity extends BaseActivity implements ModuleProxy {
    protected String account;
    protected SessionTypeEnum sessionType;
    private AppCompatTextView titleText;
    protected MessageListPanelEx messagePanel;
    private AppCompatImageView closeButton;
    private View listContainer;
    private SessionCustomization customization;
    private NetHosOrderInfo historyOrderInfo;
    private View emptyView;

    /**
     * Reads the history order from the shared holder and caches it for checkLatestMessage.
     */
    private NetHosOrderInfo loadHistoryOrder() {
        historyOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosHistoryOrderInfo();
        return historyOrderInfo;
    }

    @Override
    protected void addOnListener() {
        emptyView.setOnClickListener(v -> onEmptyViewClick(v));
        closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    private void onEmptyViewClick(View view) {
        finishActivityWithAnim();
    }

    @Override
    public boolean sendMessage(IMMessage imMessage) {
        // Returning false reports that no message was sent from this screen.
        return false;
    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-click actions are disabled on history messages.
        return false;
    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void onItemFooterClick(IMMessage imMessage) {

    }

    @Override
    protected void findId() {
        // These views must be found before processDatas, which hands listContainer to the panel.
        emptyView = (View) findViewById(R.id.view_empty);
        closeButton = findViewById(R.id.img_close);
        titleText = findViewById(R.id.tv_msg_title);
        listContainer = findViewById(R.id.layout);

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_message_histroy_record);
        this.setTitleBarIsShow(false);
        setFitSystemWindow(false);
        setStatusBarFullScreen();
        setCommonImmersive(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // messagePanel is dereferenced without a check, so processDatas must have created it
        // before any lifecycle callback forwards to it.
        messagePanel.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        messagePanel.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        messagePanel.onResume();
    }

    @Override
    protected void processDatas() {
        loadHistoryOrder();
        String viewTitle = getIntent().getStringExtra("title");
        titleText.setText(viewTitle);
        // getExtras is used without a null check, so the intent must carry account, type and
        // optional anchor and customization.
        Bundle bundle = getIntent().getExtras();
        account = bundle.getString("account");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        customization = (SessionCustomization) bundle.getSerializable("customization");
        // The false argument and this activity as proxy are passed to the panel's container along
        // with the session account and type.
        Container container = new Container(this, account, sessionType, this, false);

        // The first call creates the panel anchored at the given message; later calls reuse it and
        // reload with the new container and anchor.
        if (messagePanel == null) {
            messagePanel = new MessageListPanelEx(container, listContainer, anchor, true, true, true);
            messagePanel.setMessageLoadedListener(new MessageLoadCallback(this));
        } else {
            messagePanel.reload(container, anchor);
        }
    }

    /**
     * Reads the newest message in the panel; historyOrderInfo must already be loaded because its
     * register id is read without a null check.
     */
    public void checkLatestMessage() {
        if (null != messagePanel) {
            IMMessage latestMsg = messagePanel.getLastestMessage();
            if (null != latestMsg) {
                NetHosMessageUtils.isThisOrderMessage(latestMsg, historyOrderInfo.getRegisterId());
                TextUtils.equals(latestMsg.getSessionId(), account);
            }
        }

    }

    private void onCloseClick(View view) {
        finishActivityWithAnim();
    }

    /**
     * Turns a successful panel load into a checkLatestMessage call; a failed load is ignored.
     */
    public static class MessageLoadCallback implements LoadCallback {
        private WeakReference<MessageHistroyRecordActivity> activityRef;
        private MessageHistroyRecordActivity activity;

        public MessageLoadCallback(MessageHistroyRecordActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            // The activity is taken from the weak reference once and kept in a plain field.
            this.activity = activityRef.get();
        }

        @Override
        public void loadSucess(Object arg0) {
            if (null != activity) {
                activity.checkLatestMessage();
            }

        }

        @Override
        public void loadFailed(String arg0) {

        }

    }
}
