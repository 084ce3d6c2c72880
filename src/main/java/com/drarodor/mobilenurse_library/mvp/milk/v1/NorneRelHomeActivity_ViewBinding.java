/*
 * Binds the home screen's query and add buttons onto the activity's fields after the parent
 * binding has bound its own views, and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class NorneRelHomeActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {

    private NorneRelHomeActivity target;

    @UiThread
    public NorneRelHomeActivity_ViewBinding(NorneRelHomeActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the layout lacks this id or the view
        // there is not a Button.
        target.mBtn_query = Utils.findRequiredViewAsType(source, R.id.btn_norneRelHome_query,
                "field 'mBtn_query'", Button.class);
        target.mBtn_add = Utils.findRequiredViewAsType(source, R.id.btn_norneRelHome_add, "field 'mBtn_add'",
                Button.class);
    }

    public void unbind() {
        NorneRelHomeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.mBtn_query = null;
            target.mBtn_add = null;

            super.unbind();
        }
    }
}
