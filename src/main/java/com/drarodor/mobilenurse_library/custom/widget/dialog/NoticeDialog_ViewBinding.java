/*
 * Adds NoticeDialog's message TextView, title ImageView and positive and negative TextViews to the
 * base dialog bindings; each view must exist in the source view with the given type. The base
 * constructor binds first. unbind clears the target and nulls these four fields before calling the
 * base unbind, so the base clean-up runs last, and a second unbind throws IllegalStateException.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class NoticeDialog_ViewBinding extends BaseDialog_ViewBinding {
    private NoticeDialog target;

    @UiThread
    public NoticeDialog_ViewBinding(NoticeDialog target, View source) {
        super(target, source);

        this.target = target;

        target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_noticeDialog_message, "field 'mTv_message'", TextView.class);
        target.mIv_title = Utils.findRequiredViewAsType(source, R.id.iv_dialog_title, "field 'mIv_title'", ImageView.class);
        target.mTv_positive = Utils.findRequiredViewAsType(source, R.id.tv_dialog_positive, "field 'mTv_positive'", TextView.class);
        target.mTv_negative = Utils.findRequiredViewAsType(source, R.id.tv_dialog_negative, "field 'mTv_negative'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv_message = null;
        target.mIv_title = null;
        target.mTv_positive = null;
        target.mTv_negative = null;

        super.unbind();
    }
}
