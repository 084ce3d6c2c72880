/*
 * Binds the activity's nine view fields to the views of the inflated layout and releases them on
 * unbind, layered on the base activity's own bindings through super. The constructor must run once
 * the layout is in place, since each lookup requires its view to exist with the declared type, and
 * unbind may be called only once.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class EvlaZaCheckActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Kept only so unbind can clear the same activity's fields; null marks bindings already
     * cleared.
     */
    private EvlaZaCheckActivity target;

    @UiThread
    public EvlaZaCheckActivity_ViewBinding(EvlaZaCheckActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field when the ID is missing from the
        // layout or belongs to a view of another type.
        target.mTvPackHint = Utils.findRequiredViewAsType(source, R.id.tv_evlaZaCheck_packHint, "field 'mTvPackHint'", TextView.class);
        target.mLlPack = Utils.findRequiredViewAsType(source, R.id.ll_evlaZaCheck_pack, "field 'mLlPack'", LinearLayout.class);
        target.mTvNoPackHint = Utils.findRequiredViewAsType(source, R.id.tv_evlaZaCheck_noPackHint, "field 'mTvNoPackHint'", TextView.class);
        target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_evlaZaCheck_order, "field 'mRvOrder'", RecyclerView.class);
        target.mTvDrugNum = Utils.findRequiredViewAsType(source, R.id.tv_evlaZaCheck_drugNum, "field 'mTvDrugNum'", TextView.class);
        target.mTvPatientNum = Utils.findRequiredViewAsType(source, R.id.tv_evlaZaCheck_patientNum, "field 'mTvPatientNum'", TextView.class);
        target.mTvReceiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_evlaZaCheck_receiveInfo, "field 'mTvReceiveInfo'", TextView.class);
        target.mEdtMemo = Utils.findRequiredViewAsType(source, R.id.edt_evlaZaCheck_memo, "field 'mEdtMemo'", EditText.class);
        target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_evlaZaCheck_save, "field 'mBtnSave'", Button.class);
    }

    @Override
    public void unbind() {
        EvlaZaCheckActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the check above and throws.
        this.target = null;

        target.mTvPackHint = null;
        target.mLlPack = null;
        target.mTvNoPackHint = null;
        target.mRvOrder = null;
        target.mTvDrugNum = null;
        target.mTvPatientNum = null;
        target.mTvReceiveInfo = null;
        target.mEdtMemo = null;
        target.mBtnSave = null;

        // The base class bindings are released after this class's own.
        super.unbind();
    }

}
