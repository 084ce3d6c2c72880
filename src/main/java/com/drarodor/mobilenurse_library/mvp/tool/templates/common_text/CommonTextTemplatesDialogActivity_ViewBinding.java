/*
 * Binds and releases the activity's five annotated views: the constructor looks up each id in the
 * source view and throws if a view is missing or has the wrong type, and unbind clears every field
 * again.
 */
package com.drarodor.mobilenurse_library.mvp.tool.templates.common_text;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;

public class CommonTextTemplatesDialogActivity_ViewBinding implements Unbinder {
    private CommonTextTemplatesDialogActivity target;

    @UiThread
    public CommonTextTemplatesDialogActivity_ViewBinding(CommonTextTemplatesDialogActivity target, View source) {
        this.target = target;

        // mBackView is looked up as a plain View, so it gets no type check.
        target.mBackView = Utils.findRequiredView(source, R.id.content_layout, "field 'mBackView'");
        target.mImg_close = Utils.findRequiredViewAsType(source, R.id.img_commonTextTemplates_close, "field 'mImg_close'", ImageView.class);
        target.mTv_myTemplates = Utils.findRequiredViewAsType(source, R.id.cb_commonTextTemplates_myTemplates, "field 'mTv_myTemplates'", CheckBox.class);
        target.mLv_templateList = Utils.findRequiredViewAsType(source, R.id.lv_commonTextTemplates_templateList, "field 'mLv_templateList'", SwipeMenuListView.class);
        target.mBtn_newTemplate = Utils.findRequiredViewAsType(source, R.id.btn_commonTextTemplates_newTemplate, "field 'mBtn_newTemplate'", Button.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTextTemplatesDialogActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so an unbind that fails partway still counts as
        // done.
        this.target = null;

        target.mBackView = null;
        target.mImg_close = null;
        target.mTv_myTemplates = null;
        target.mLv_templateList = null;
        target.mBtn_newTemplate = null;
    }
}
