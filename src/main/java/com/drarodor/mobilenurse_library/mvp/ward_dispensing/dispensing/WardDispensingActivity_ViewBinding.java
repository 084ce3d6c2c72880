/*
 * Binds the activity's views after the parent binding has bound its own. Each field is looked up
 * by id in the source view and cast to its declared type. unbind nulls the same fields and then
 * calls the parent unbind. The target reference is cleared on the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class WardDispensingActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private WardDispensingActivity target;

    @UiThread
    public WardDispensingActivity_ViewBinding(WardDispensingActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType uses the quoted field description in its error when the id is not
        // found or the view has a different type.
        target.mLl_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_wardDispensing_emptyView, "field 'mLl_emptyView'", LinearLayout.class);
        target.mLl_dataView = Utils.findRequiredViewAsType(source, R.id.ll_wardDispensing_drugInfo, "field 'mLl_dataView'", LinearLayout.class);
        target.mLv_DrugInfoList = Utils.findRequiredViewAsType(source, R.id.rv_wardDispensing_drugInfo, "field 'mLv_DrugInfoList'", SwipeMenuListView.class);
        target.mTv_clean = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_left, "field 'mTv_clean'", TextView.class);
        target.mTv_save = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTv_save'", TextView.class);
        target.mBtn_query = Utils.findRequiredViewAsType(source, R.id.btn_wardDispensing_query, "field 'mBtn_query'", Button.class);
        target.mEt_drugCode = Utils.findRequiredViewAsType(source, R.id.et_wardDispensing_drugCode, "field 'mEt_drugCode'", EditText.class);
    }

    @Override
    public void unbind() {
        WardDispensingActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLl_emptyView = null;
        target.mLl_dataView = null;
        target.mLv_DrugInfoList = null;
        target.mTv_clean = null;
        target.mTv_save = null;
        target.mBtn_query = null;
        target.mEt_drugCode = null;

        super.unbind();
    }
}
