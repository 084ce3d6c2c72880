/*
 * Fills the nine view fields of the skin-test and account dialog after the base dialog binding has
 * filled its own, and sets them back to null on unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;


public class STResultAndAccountVerifyDialog_ViewBinding extends BaseDialog_ViewBinding {
    private STResultAndAccountVerifyDialog target;

    @UiThread
    public STResultAndAccountVerifyDialog_ViewBinding(STResultAndAccountVerifyDialog target, View source) {
        // The base class binds its views before the fields below are looked up.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has a different type,
        // and the message names the field that failed.
        target.mTv_inputDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_inputDesc1, "field 'mTv_inputDesc1'", TextView.class);
        target.mEt_input1 = Utils.findRequiredViewAsType(source, R.id.et_doubleInputDialog_input1, "field 'mEt_input1'", EditText.class);
        target.mTv_inputDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_inputDesc2, "field 'mTv_inputDesc2'", TextView.class);
        target.mEt_input2 = Utils.findRequiredViewAsType(source, R.id.et_doubleInputDialog_input2, "field 'mEt_input2'", EditText.class);
        target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_message, "field 'mTv_message'", TextView.class);
        target.mImg_scan = Utils.findRequiredViewAsType(source, R.id.img_doubleInputDialog_scan, "field 'mImg_scan'", ImageView.class);
        target.mTv_orderText = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_orderText, "field 'mTv_orderText'", TextView.class);
        target.mTv_recordStResultFlag = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_stResultFlag, "field 'mTv_recordStResultFlag'", TextView.class);
        // This container receives the result picker that setupViews adds at runtime.
        target.mLl_stResultList = Utils.findRequiredViewAsType(source, R.id.ll_doubleInputDialog_stResult, "field 'mLl_stResultList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        STResultAndAccountVerifyDialog target = this.target;
        // A repeated unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv_inputDesc1 = null;
        target.mEt_input1 = null;
        target.mTv_inputDesc2 = null;
        target.mEt_input2 = null;
        target.mTv_message = null;
        target.mImg_scan = null;
        target.mTv_orderText = null;
        target.mTv_recordStResultFlag = null;
        target.mLl_stResultList = null;
        // The base bindings are released only after this class's fields are cleared.
        super.unbind();
    }
}
