/*
 * Full-screen expanded editor for a chat message, tied to the "account" extra. It loads that
 * account's saved draft. If the "message" extra differs from the draft, a bar offers to replace
 * the draft with the message; with no draft, the message fills the box directly. A global layout
 * listener resizes the edit area as the soft keyboard appears and disappears. Send posts the text
 * on the event bus as a MsgEvent with code 2422 and removes the draft. Cancel and back save
 * non-empty text as the draft, or remove it when the text is empty.
 */
package com.drarodor.ysz.neteast.view.app;

import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.util2.ScreenUtils;
import app.util2.EventBusHelper;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.databinding.ActivityNeteaseZoomInputBinding;
import com.netease.nim.uikit.common.util.string.StringUtil;

import app.ui.helper.DensityUtils;

import draft.DraftManager;

/**
 * 放大输入弹框
 */
@Route(value = "neteast://ZoomInputActivity")
public class ZoomInputActivity extends BaseActivity {

    private ActivityNeteaseZoomInputBinding mBinding;


    /**
     * Edit area height when no keyboard is shown; static and recomputed in each initData.
     */
    private static int inputHeight;

    private String account;
    private String message;
    private String draftText;
    /**
     * Set by isKeyboardShown to screen height minus keyboard height minus 100dp; stays 0 until
     * first measured.
     */
    private int heightWithKeyboard = 0;
    /**
     * Gap between the root view's bottom and the bottom of the visible frame, recorded on each
     * check.
     */
    private int keyboardHeight = 0;

    @Override
    protected void loadActivityLayout() {
        setFitSystemWindow(false);
        setStatusBarFullScreen();
        mBinding = ActivityNeteaseZoomInputBinding.inflate(getLayoutInflater(), base_content, false);
        setContentView(mBinding.getRoot());
        setCommonImmersive(false, R.color.common_white);
        setTitleBarIsShow(false);
    }

    @Override
    protected void findId() {

    }

    @Override
    public void addOnListener() {
        mBinding.editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton(mBinding.editText);
            }
        });
        mBinding.sendText.setOnClickListener(v -> onSendClick(v));
        mBinding.cancelImg.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    protected void processDatas() {
        // Focus comes first because updateSendButton enables send only while the edit box has
        // focus.
        mBinding.editText.requestFocus();
        initData();
        watchLayout(mBinding.getRoot(), mBinding.editContentLayout);
        updateSendButton(mBinding.editText);
    }

    private void initData() {
        // Example: a 2000px screen at density 3 loses 300px for 100dp, giving 1700px.
        inputHeight = ScreenUtils.getScreenHeight(this) - DensityUtils.dip2px(this, 100.0F);
        message = getIntent().getStringExtra("message");
        account = getIntent().getStringExtra("account");
        if (!StringUtils.isEmpty(account)) {
            draftText = DraftManager.getInstance().getDraft(account);
            mBinding.editText.setText(draftText);
            mBinding.editText.setSelection(draftText.length());
        }
        if (!StringUtils.isEmpty(message)) {
            // If the message equals the draft, the draft stays and no bar appears. If they differ,
            // the bar lets the user choose. With no draft, the message is used directly.
            if (!StringUtils.isEmpty(draftText)) {
                if (!TextUtils.equals(draftText, message)) {
                    //显示替换输入框
                    mBinding.replaceLayout.setVisibility(View.VISIBLE);
                    mBinding.newMsgText.setText(message);
                    mBinding.replaceTextView.setOnClickListener(v -> onRestoreClick(v));
                    mBinding.cancelReplaceTextView.setOnClickListener(v -> onHideHintClick(v));
                }
            } else {
                mBinding.editText.setText(message);
                mBinding.editText.setSelection(message.length());
            }
        }
        // Plain text that may span several lines.
        mBinding.editText.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }


    public void watchLayout(final View root, final View target) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            adjustLayoutForKeyboard(root, target);
        });
    }

    private void adjustLayoutForKeyboard(View root, View target) {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        // A gap over 100px is treated as a possible keyboard; isKeyboardShown then applies the
        // stricter density-based test.
        int heightDiff = root.getRootView().getHeight() - r.bottom;
        if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
            // This call also refreshes heightWithKeyboard, so it must run before that field is
            // read.
            if (isKeyboardShown(root)) {
                if (target.getHeight() != heightWithKeyboard) {
                    // -1 is MATCH_PARENT, so only the height changes.
                    target.setLayoutParams(new LinearLayout.LayoutParams(-1, heightWithKeyboard));
                }
            } else {
                if (target.getHeight() != inputHeight) {
                    target.setLayoutParams(new LinearLayout.LayoutParams(-1, inputHeight));
                }
            }
        } else if (target.getLayoutParams().height != inputHeight) {
            target.setLayoutParams(new LinearLayout.LayoutParams(-1, inputHeight));
        }
    }

    public boolean isKeyboardShown(View rootView) {
        // The threshold is 120dp scaled by density. At density 3 that is 360px, so a 900px gap
        // counts as shown. That gap also gives heightWithKeyboard = 2000 - 900 - 300 = 800 on a
        // 2000px screen.
        final int softKeyboardHeight = 120;
        Rect r = new Rect();
        try {
            rootView.getWindowVisibleDisplayFrame(r);
            DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
            int heightDiff = rootView.getBottom() - r.bottom;
            keyboardHeight = heightDiff;
            heightWithKeyboard = ScreenUtils.getScreenHeight(this) - keyboardHeight - DensityUtils.dip2px(this, 100.0F);
            return heightDiff > softKeyboardHeight * dm.density;
        } catch (Exception e) {
        }
        // Any exception during measurement ends here, so the keyboard is treated as hidden.
        return false;
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        updateSendButton(mBinding.editText);
    }

    private void onSendClick(View view) {
        sendResult();
    }

    private void onCancelClick(View view) {
        saveDraft();
        finish();
    }

    private void onRestoreClick(View view) {
        mBinding.editText.setText(message);
        mBinding.editText.setSelection(message.length());
        // Replaces the draft with the incoming message and hides the bar.
        mBinding.replaceLayout.setVisibility(View.GONE);
    }

    private void onHideHintClick(View view) {
        mBinding.replaceLayout.setVisibility(View.GONE);
    }

    private void sendResult() {
        MsgEvent<String> msgEvent = new MsgEvent<>(2422);
        // Sends the raw text, without the trimming used for the send-button check.
        msgEvent.setMsgBean(mBinding.editText.getText().toString());
        EventBusHelper.post(msgEvent);
        DraftManager.getInstance().removeDraft(account);
        finish();
    }

    private void updateSendButton(EditText editText) {
        // Example: "   " trims to empty, so send stays disabled; any visible text enables it only
        // while the box has focus.
        String text = editText.getText().toString().trim();
        text = StringUtil.removeBlanks(text);
        if (!StringUtils.isEmpty(text) && editText.hasFocus()) {
            mBinding.sendText.setEnabled(true);
        } else {
            mBinding.sendText.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        saveDraft();
        super.onBackPressed();
    }

    private void saveDraft() {
        String text = mBinding.editText.getText().toString();
        // Empty text removes any stored draft instead of saving an empty one.
        if (!StringUtils.isEmpty(text)) {
            DraftManager.getInstance().saveDraft(account, text);
        } else {
            DraftManager.getInstance().removeDraft(account);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
