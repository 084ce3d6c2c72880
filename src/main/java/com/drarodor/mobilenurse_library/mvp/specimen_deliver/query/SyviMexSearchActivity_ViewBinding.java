/*
 * Binds the search screen's text field and query button from the inflated layout onto
 * SyviMexSearchActivity, and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class SyviMexSearchActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private SyviMexSearchActivity target;

    @UiThread
    public SyviMexSearchActivity_ViewBinding(SyviMexSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required, so a layout without either id fails at construction instead of
        // leaving a null field.
        target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_syviMexSearch_content, "field 'mEt_content'", EditText.class);
        target.mBtn_query = Utils.findRequiredViewAsType(source, R.id.btn_syviMexSearch_search, "field 'mBtn_query'", Button.class);
    }

    @Override
    public void unbind() {
        SyviMexSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // twice.
        this.target = null;

        target.mEt_content = null;
        target.mBtn_query = null;

        super.unbind();
    }
}
