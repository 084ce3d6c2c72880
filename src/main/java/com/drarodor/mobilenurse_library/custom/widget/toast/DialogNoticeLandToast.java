/*
 * Shows a notice dialog for landscape screens with a level icon and an optional message, sized to
 * half the screen width. showWithDuration sets the icon and text, then hands timing to
 * BaseNoticeDialog.showForDuration.
 */
package com.drarodor.mobilenurse_library.custom.widget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.ScreenUtils;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;

/**
 * desc: DialogNoticeLandToast 横屏显示时使用toast
 */
public class DialogNoticeLandToast extends BaseNoticeDialog {

    @BindView(R2.id.img_dialog_title)
    ImageView   img_title;
    //提示内容
    @BindView(R2.id.tv_dialog_message)
    TextView    mTv_message;

    public DialogNoticeLandToast(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_land_toast;
    }

    @Override
    protected void onViewBound(View view) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Half the screen width, e.g. 1920 px wide gives a 960 px dialog; height follows the
        // content.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.5);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public void showWithDuration(NoticeLevelEnum level, String message, long duration) {
        // Null and NORMAL share the normal icon; any other level matches no branch and keeps the
        // previous icon.
        if (level == null) {//null类型 为普通
            img_title.setImageResource(R.mipmap.ic_notice_normal);
        } else if (level == NoticeLevelEnum.NORMAL) {
            img_title.setImageResource(R.mipmap.ic_notice_normal);
        } else if (level == NoticeLevelEnum.WARNING) {
            img_title.setImageResource(R.mipmap.ic_notice_warning);
        } else if (level == NoticeLevelEnum.ERROR) {
            img_title.setImageResource(R.mipmap.ic_notice_error);
        }
        // An empty or null message hides the text view so only the icon shows.
        if (TextUtils.isEmpty(message)) {
            mTv_message.setVisibility(View.GONE);
        } else {
            mTv_message.setVisibility(View.VISIBLE);
            mTv_message.setText(message);
        }
        showForDuration(duration);
    }

    public void showDefault(NoticeLevelEnum level, String message) {
        // 2000 ms, the same as the base dialog's default.
        showWithDuration(level, message, 2000);
    }
}
