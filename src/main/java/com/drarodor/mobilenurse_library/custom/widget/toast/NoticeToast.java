/*
 * Wraps an Android Toast with a custom view showing a message and a level icon. The constructor
 * inflates and binds the view and sets a short duration; setDuration, setLongDuration and
 * setPosition adjust the toast before show. release unbinds the views and, unless turned off with
 * setCancelOnRelease, cancels the toast and drops it.
 */
package com.drarodor.mobilenurse_library.custom.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.handle.Releasable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;

public class NoticeToast implements Releasable {
    //提示内容
    @BindView(R2.id.tv_noticeToast_content)
    TextView mTv_content;
    //提示图标
    @BindView(R2.id.img_noticeToast_icon)
    ImageView mImg_notice;


    private Toast toast;
    /**
     * When true, release also cancels the toast and sets it to null.
     */
    private boolean cancelOnRelease = true;
    private Unbinder unbinder;

    public NoticeToast(Context context) {
        toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_notice, null);
        // Binds the annotated fields to the inflated view before it is attached to the toast.
        unbinder = ButterKnife.bind(this, view);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    public void setCancelOnRelease(boolean cancelOnRelease) {
        this.cancelOnRelease = cancelOnRelease;
    }

    public void setDuration(int duration) {
        // Skipped once release has cancelled and dropped the toast.
        if (toast != null) {
            toast.setDuration(duration);
        }
    }

    /**
     * Long or short display time.
     */
    public void setLongDuration(boolean longDuration) {
        setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * 1 shows the toast in the middle of the screen; any other value keeps the system position.
     */
    public void setPosition(int position) {
        if (toast != null && position == 1) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
    }

    public void show(String notice, NoticeLevelEnum level) {
        mTv_content.setText(notice);
        // A null or unknown level matches no branch and keeps the previous icon.
        if (level == NoticeLevelEnum.NORMAL) {
            mImg_notice.setImageResource(R.mipmap.ic_notice_normal);
        } else if (level == NoticeLevelEnum.WARNING) {
            mImg_notice.setImageResource(R.mipmap.ic_notice_warning);
        } else if (level == NoticeLevelEnum.ERROR) {
            mImg_notice.setImageResource(R.mipmap.ic_notice_error);
        }
        toast.show();
    }

    @Override
    public void release() {
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        // With cancelOnRelease false the toast stays alive, so a shown toast can finish after its
        // owner releases it.
        if (cancelOnRelease) {
            toast.cancel();
            toast = null;
        }
    }

}
