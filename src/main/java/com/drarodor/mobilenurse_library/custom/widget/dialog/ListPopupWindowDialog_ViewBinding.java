/*
 * Wires ListPopupWindowDialog's message and content TextViews from the inflated source view, after
 * BaseDialog_ViewBinding's constructor has done its own bindings. unbind clears these two fields
 * and then hands off to the base unbind. A second call throws IllegalStateException because the
 * stored target has already been nulled.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class ListPopupWindowDialog_ViewBinding extends BaseDialog_ViewBinding {
    private ListPopupWindowDialog target;

    @UiThread
    public ListPopupWindowDialog_ViewBinding(ListPopupWindowDialog target, View source) {
        super(target, source);

        this.target = target;

        target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_listPopupWindowDialog_message, "field 'mTv_message'", TextView.class);
        target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_listPopupWindowDialog_content, "field 'mTv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        ListPopupWindowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv_message = null;
        target.mTv_content = null;

        super.unbind();
    }
}
