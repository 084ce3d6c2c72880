/*
 * A two-option toggle: a block slides under the "left" or "right" text, and the selected text
 * turns white. selectedSide holds the choice as the string "left" or "right". selectLeft and
 * selectRight update the colors, animate the block and pass the side string to the listener. Taps
 * go through bindClickListeners: a disabled switch shows the optional tip instead, and a tap on
 * the side already selected is ignored. disable and setDisabledTip turn taps off, and enable turns
 * them back on.
 */
package com.drarodor.framework.common.commonbusiness.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.StringUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseApplication;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.widget.AlertDialogUtil;

public class TextSwitchLayout extends FrameLayout {

    private View parentView;
    private TextView leftText;
    private TextView rightText;
    private View switchBlockView;

    private Context context;
    private ObjectClickListener<String> listener;
    /**
     * Starts as "left", but no colors are set and no animation runs at construction, so the look
     * before the first select call comes from the inflated layout.
     */
    private String selectedSide = "left";
    /**
     * Blocks only taps. selectLeft and selectRight called from code still switch sides and notify
     * the listener.
     */
    private boolean disabled = false;
    private String disabledTip;

    public TextSwitchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void bindClickListeners() {
        // The disabled check runs first, so the tip also appears when the user taps the side that
        // is already selected.
        leftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disabled) {
                    showDisabledTip();
                    return;
                }
                if ("left".equals(selectedSide)) {
                    return;
                } else {
                    selectLeft();
                }
            }
        });
        rightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disabled) {
                    showDisabledTip();
                    return;
                }
                if ("right".equals(selectedSide)) {
                    return;
                } else {
                    selectRight();
                }
            }
        });
    }

    private void updateTextColors() {
        // Each call sets both texts, so the selected side is white and the other side uses the
        // primary color, whichever side was selected before.
        if ("left".equals(selectedSide)) {
            leftText.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.common_white));
            rightText.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
        } else if ("right".equals(selectedSide)) {
            rightText.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.common_white));
            leftText.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
        }
    }

    private void bindViews(View layout) {
        leftText = layout.findViewById(R.id.left_text);
        rightText = layout.findViewById(R.id.right_text);
        switchBlockView = layout.findViewById(R.id.switch_block_view);
        parentView = layout.findViewById(R.id.parent_view);
    }

    private void init(Context context) {
        this.context = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.text_switch_layout, this);
        bindViews(layout);
        bindClickListeners();
    }

    private void startSwitchAnimation() {
        Animation animation = null;
        if ("left".equals(selectedSide)) {
            // Offsets are fractions of the block's own width. Going left slides from 0.88 of its
            // width back to 0; going right slides from 0 to 0.88. Each run starts from a fixed
            // position, not from where the block is now.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.88f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        } else if ("right".equals(selectedSide)) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    0.88f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        }
        animation.setDuration(300);
        // fillAfter keeps the block drawn at the end offset after the 300 ms run. A view animation
        // moves only the drawing, not the view's layout position.
        animation.setFillAfter(true);
        switchBlockView.startAnimation(animation);
    }

    private void showDisabledTip() {
        // With an empty or null tip, a disabled switch ignores taps without any message.
        if (!StringUtils.isEmpty(disabledTip)) {
            AlertDialogUtil.showAlertDialog(context, disabledTip, null);
        }
    }

    public void disable(String disabledTip) {
        // Greys the background and the right text only; the left text keeps its current color.
        setBackbgRes(R.drawable.text_switch_text_disable_bg);
        setRightTextColor(getResources().getColor(R.color.common_edit_hint_color));
        setDisabledTip(disabledTip);
    }

    public void setDisabledTip(String disabledTip) {
        this.disabledTip = disabledTip;
        // Setting a tip also disables the switch, even when it is called on its own without
        // disable.
        this.disabled = true;
    }

    public String getSelectedSide() {
        return selectedSide;
    }

    /**
     * Unlike a tap, this does not check the current side, so calling it again repeats the
     * animation and calls the listener again with "left".
     */
    public void selectLeft() {
        this.selectedSide = "left";
        updateTextColors();
        startSwitchAnimation();
        if (listener != null) {
            listener.onItemClick(selectedSide);
        }
    }

    public void selectRight() {
        this.selectedSide = "right";
        updateTextColors();
        startSwitchAnimation();
        if (listener != null) {
            listener.onItemClick(selectedSide);
        }
    }

    public void enable() {
        // Clears only the flag. The background and right-text color set by disable stay until
        // setBackbgRes or a select call changes them.
        this.disabled = false;
    }

    public void setBackbgRes(int resId) {
        parentView.setBackgroundResource(resId);
    }

    /**
     * The listener receives the side string, "left" or "right", after each selection.
     */
    public void setListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }
}
