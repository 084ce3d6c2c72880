/*
 * Binds each @BindView field of QuanoRoRegisterActivity to its view in source after the base class
 * binds its own fields. unbind sets the same fields to null and then lets the base class clear its
 * fields. Calling unbind a second time throws IllegalStateException.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class QuanoRoRegisterActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Holds the bound activity; unbind sets it to null to mark the bindings as already cleared.
     */
    private QuanoRoRegisterActivity target;

    @UiThread
    public QuanoRoRegisterActivity_ViewBinding(QuanoRoRegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the layout lacks the id or the view has another type;
        // the quoted field name is used in that error message.
        target.mTvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoRegister_barCode, "field 'mTvBarCode'", TextView.class);
        target.mLlHint = Utils.findRequiredViewAsType(source, R.id.ll_quanoRoRegister_hint, "field 'mLlHint'", LinearLayout.class);
        target.mTvStepNum1 = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoRegister_stepNum1, "field 'mTvStepNum1'", TextView.class);
        target.mTvStepHint1 = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoRegister_stepHint1, "field 'mTvStepHint1'", TextView.class);
        target.mTvStepNum2 = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoRegister_stepNum2, "field 'mTvStepNum2'", TextView.class);
        target.mTvStepHint2 = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoRegister_stepHint2, "field 'mTvStepHint2'", TextView.class);
        target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoRegister_history, "field 'mTvHistory'", TextView.class);
        target.mFlPersonList = Utils.findRequiredViewAsType(source, R.id.fl_quanoRoRegister_personList, "field 'mFlPersonList'", FrameLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.slv_quanoRoRegister, "field 'mListView'", SwipeMenuListView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_quanoRoRegister_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mTvNurseName = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoRegister_nurseName, "field 'mTvNurseName'", TextView.class);
        target.mTv_clean = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_left, "field 'mTv_clean'", TextView.class);
        target.mTv_submit = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTv_submit'", TextView.class);
    }

    @Override
    public void unbind() {
        QuanoRoRegisterActivity target = this.target;
        // Checking and then clearing target makes a second unbind call throw instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBarCode = null;
        target.mLlHint = null;
        target.mTvStepNum1 = null;
        target.mTvStepHint1 = null;
        target.mTvStepNum2 = null;
        target.mTvStepHint2 = null;
        target.mTvHistory = null;
        target.mFlPersonList = null;
        target.mListView = null;
        target.mLlBottom = null;
        target.mTvNurseName = null;
        target.mTv_clean = null;
        target.mTv_submit = null;

        // The base binding is released last, after this class's own fields are cleared.
        super.unbind();
    }
}
