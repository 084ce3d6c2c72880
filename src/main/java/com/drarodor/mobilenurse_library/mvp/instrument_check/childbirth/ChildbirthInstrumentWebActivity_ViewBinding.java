/*
 * Connects each view field of ChildbirthInstrumentWebActivity to its view in the layout, and
 * clears those fields again on unbind. Both construction and unbind chain to
 * BasicBusinessActivity_ViewBinding, which handles the views of the parent class.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;

public class ChildbirthInstrumentWebActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {

    /**
     * Set at construction and nulled in unbind; a null value marks the binding as already cleared.
     */
    private ChildbirthInstrumentWebActivity target;

    @UiThread
    public ChildbirthInstrumentWebActivity_ViewBinding(ChildbirthInstrumentWebActivity target, View source) {
        // The parent binds first, so inherited fields are set before this class's own lookups run.
        super(target, source);

        this.target = target;

        // Each id must exist in the source view and have the listed type; otherwise
        // findRequiredViewAsType throws, using the quoted field name in its message.
        target.mImgTitleBack = Utils.findRequiredViewAsType(source, R.id.img_childbirthInstrumentWeb_titleBack, "field 'mImgTitleBack'", ImageView.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.swsl_childbirthInstrumentWeb_searchLayout, "field 'mSearchLayout'", SearchWithScanLayout.class);
        target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'mWebViewContainer'", FrameLayout.class);
        target.mLlPatientInfo = Utils.findRequiredViewAsType(source, R.id.ll_childbirthInstrumentWeb_patientInfo, "field 'mLlPatientInfo'", LinearLayout.class);
        target.mTvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_childbirthInstrumentWeb_patientInfo, "field 'mTvPatientInfo'", TextView.class);
        target.mLlOperationName = Utils.findRequiredViewAsType(source, R.id.ll_childbirthInstrumentWeb_operationName, "field 'mLlOperationName'", LinearLayout.class);
        target.mTvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_childbirthInstrumentWeb_operationName, "field 'mTvOperationName'", TextView.class);
        target.mLlStartOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_childbirthInstrumentWeb_startOrderInfo, "field 'mLlStartOrderInfo'", LinearLayout.class);
        target.mTvStartOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_childbirthInstrumentWeb_startOrderInfo, "field 'mTvStartOrderInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ChildbirthInstrumentWebActivity target = this.target;
        // A second unbind fails here, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mImgTitleBack = null;
        target.mSearchLayout = null;
        target.mWebViewContainer = null;
        target.mLlPatientInfo = null;
        target.mTvPatientInfo = null;
        target.mLlOperationName = null;
        target.mTvOperationName = null;
        target.mLlStartOrderInfo = null;
        target.mTvStartOrderInfo = null;

        // The parent unbind runs last, after this class has nulled its own fields.
        super.unbind();
    }
}
