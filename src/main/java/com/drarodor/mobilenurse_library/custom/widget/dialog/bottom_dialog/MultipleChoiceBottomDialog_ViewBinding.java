/*
 * Attaches the list RecyclerView of MultipleChoiceBottomDialog to its field and detaches it again
 * on unbind, on top of the BaseBottomDialog bindings.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class MultipleChoiceBottomDialog_ViewBinding extends BaseBottomDialog_ViewBinding {

    private MultipleChoiceBottomDialog dialog;

    @UiThread
    public MultipleChoiceBottomDialog_ViewBinding(MultipleChoiceBottomDialog dialog, View source) {
        super(dialog, source);
        this.dialog = dialog;
        // Throws if the layout lacks this id or the view is not a RecyclerView; the quoted field
        // name appears in that error message.
        dialog.mRv_dataList = Utils.findRequiredViewAsType(source, R.id.rv_multipleChoiceBottomDialog_list, "field 'mRv_dataList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MultipleChoiceBottomDialog dialog = this.dialog;
        // A second unbind call fails here, because the first one set dialog to null.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;
        dialog.mRv_dataList = null;
        super.unbind();
    }
}
