/*
 * Connects six fields of the assessment list fragment to their views by id: patient card, document
 * list, toggle container, toggle text, toggle icon and refresh layout. Each lookup requires the
 * view to exist with the given type. unbind clears all six fields and then lets the base binding
 * clear its own.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdmAssessPagerFragment_ViewBinding extends BasicBusinessFragment_ViewBinding {

    private AdmAssessPagerFragment target;

    @UiThread
    public AdmAssessPagerFragment_ViewBinding(AdmAssessPagerFragment target, View source) {
        // The base binding runs first for the fields the parent fragment declares.
        super(target, source);
        this.target = target;
        target.mPatientInfoSimpleCardView = Utils.findRequiredViewAsType(source, R.id.piscv_nurAssessType_patientInfo, "field 'mPatientInfoSimpleCardView'", PatientInfoSimpleCardView.class);
        target.mElv_docList = Utils.findRequiredViewAsType(source, R.id.elv_nurAssessType_docList, "field 'mElv_docList'", ExpandableListView.class);
        target.mLl_collapseOrExpand = Utils.findRequiredViewAsType(source, R.id.ll_nurAssessType_collapseOrExpand, "field 'mLl_collapseOrExpand'", RelativeLayout.class);
        target.mTv_collapseOrExpand = Utils.findRequiredViewAsType(source, R.id.tv_nurAssessType_collapseOrExpand, "field 'mTv_collapseOrExpand'", TextView.class);
        target.mImg_collapseOrExpand = Utils.findRequiredViewAsType(source, R.id.img_nurAssessType_collapseOrExpand, "field 'mImg_collapseOrExpand'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nurAssess_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdmAssessPagerFragment target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a later unbind fails fast instead of
        // touching a released fragment.
        this.target = null;

        target.mPatientInfoSimpleCardView = null;
        target.mElv_docList = null;
        target.mLl_collapseOrExpand = null;
        target.mTv_collapseOrExpand = null;
        target.mImg_collapseOrExpand = null;
        target.mRefreshLayout = null;

        super.unbind();
    }
}
