/*
 * Binds the dialog activity's annotated view fields to views found by id under the given root, and
 * clears them again on unbind. The constructor fills all seven fields. findRequiredView and
 * findRequiredViewAsType throw when an id is missing or the view has the wrong type, and name the
 * quoted field in the message. unbind may run only once.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class ImportNurRecDialogActivity_ViewBinding implements Unbinder {
    private ImportNurRecDialogActivity target;

    @UiThread
    public ImportNurRecDialogActivity_ViewBinding(ImportNurRecDialogActivity target, View source) {
        this.target = target;

        // The back view is kept as a plain View because only its click listener is used.
        target.view_backView = Utils.findRequiredView(source, R.id.view_importNurRecDialog_backView, "field 'view_backView'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_importNurRecDialog_title, "field 'tv_title'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_importNurRecDialog_message, "field 'tv_message'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_importNurRecDialog_content, "field 'et_content'", EditText.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_importNurRecDialog_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_importNurRecDialog_sure, "field 'tv_sure'", TextView.class);
        target.mRv_nursingMeasuresList = Utils.findRequiredViewAsType(source, R.id.rv_importNurRecDialog_nursingMeasuresList, "field 'mRv_nursingMeasuresList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImportNurRecDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a second unbind hits the
        // check above and throws IllegalStateException.
        this.target = null;

        target.view_backView = null;
        target.tv_title = null;
        target.tv_message = null;
        target.et_content = null;
        target.tv_cancel = null;
        target.tv_sure = null;
        target.mRv_nursingMeasuresList = null;
    }
}
