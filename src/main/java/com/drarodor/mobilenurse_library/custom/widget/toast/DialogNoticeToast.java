/*
 * Shows a notice dialog with a level icon and an optional message whose size is limited to 70% of
 * the display width and 60% of its height. Each layout pass checks the content size and sets new
 * layout params when it falls outside those limits. showLong and showShort pick 3500 or 2000 ms
 * and go through showWithDuration, which sets icon and text before
 * BaseNoticeDialog.showForDuration.
 */
package com.drarodor.mobilenurse_library.custom.widget.toast;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;

public class DialogNoticeToast extends BaseNoticeDialog {

    @BindView(R2.id.img_dialog_title)
    ImageView img_title;
    //提示内容
    @BindView(R2.id.tv_dialog_message)
    TextView  mTv_message;

    public DialogNoticeToast(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_toast;
    }


    @Override
    protected void onViewBound(View rootView) {
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = v.getHeight();
                int width = v.getWidth();
                // The context is cast to Activity here, so the dialog must be built with an
                // Activity context.
                int maxWidth = (int) (0.7 * ((Activity) context).getWindowManager().getDefaultDisplay().getWidth());//宽度70%
                int maxHeight = (int) (0.6 * ((Activity) context).getWindowManager().getDefaultDisplay().getHeight());//高度60%
                // Already at full target width and within the height limit, so no new params are
                // set and the layout loop stops.
                if (width >= maxWidth && height <= maxHeight) {//不需要刷新
                    return;
                }
                // Narrower content is widened to maxWidth and wider content wraps; shorter content
                // wraps, taller is capped at maxHeight. Example: display 1000x2000 gives limits
                // 700x1200; a 500x300 view gets 700 wide and wrap height, and the next pass sees
                // 700 >= 700 and 300 <= 1200 and returns.
                int parentWidth = maxWidth;
                if (width > maxWidth) {
                    parentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                int parentHeight = maxHeight;
                if (height < maxHeight) {
                    parentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(parentWidth, parentHeight);
                rootView.setLayoutParams(layoutParams);
            }
        });

    }

    public void showWithDuration(NoticeLevelEnum level, String message, long duration) {
        // Null and NORMAL share the normal icon; an unmatched level keeps the previous icon.
        if (level == null) {//null类型 为普通
            img_title.setImageResource(R.mipmap.ic_notice_normal);
        } else if (level == NoticeLevelEnum.NORMAL) {
            img_title.setImageResource(R.mipmap.ic_notice_normal);
        } else if (level == NoticeLevelEnum.WARNING) {
            img_title.setImageResource(R.mipmap.ic_notice_warning);
        } else if (level == NoticeLevelEnum.ERROR) {
            img_title.setImageResource(R.mipmap.ic_notice_error);
        }
        // An empty or null message hides the text view.
        if (TextUtils.isEmpty(message)) {
            mTv_message.setVisibility(View.GONE);
        } else {
            mTv_message.setVisibility(View.VISIBLE);
            mTv_message.setText(message);
        }
        showForDuration(duration);
    }

    public void showLong(NoticeLevelEnum level, String message) {
        showWithDuration(level, message, 3500);
    }

    public void showShort(NoticeLevelEnum level, String message) {
        showWithDuration(level, message, 2000);
    }
}
