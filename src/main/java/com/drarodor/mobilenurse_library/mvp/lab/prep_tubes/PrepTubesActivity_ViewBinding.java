/*
 * Connects each view field of PrepTubesActivity to its view in the inflated layout, and clears
 * them again. The constructor first lets the base binding handle the base activity's views, then
 * looks up each id with ButterKnife's findRequiredViewAsType. That call throws an exception naming
 * the field if the view is missing or of another type. unbind may run only once: it drops its
 * target reference, nulls every field it set and then lets the base binding clean up.
 */
package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.drarodor.mobilenurse_library.mvp.lab.view.TubeInfoLayout;

public class PrepTubesActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; null marks a binding that was already
     * cleared.
     */
    private PrepTubesActivity target;

    @UiThread
    public PrepTubesActivity_ViewBinding(PrepTubesActivity target, View source) {
        // The base binding runs first so the base activity's fields are bound along with these.
        super(target, source);
        this.target = target;

        // The quoted field description is used only in the exception message when a lookup fails.
        target.mCl_tubeInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_prepTubes_tubeInfoLayout, "field 'mCl_tubeInfoLayout'", ConstraintLayout.class);
        target.mTil_tubeInfo = Utils.findRequiredViewAsType(source, R.id.til_prepTubes_tubeInfo, "field 'mTil_tubeInfo'", TubeInfoLayout.class);
        target.mTv_scanCount = Utils.findRequiredViewAsType(source, R.id.tv_prepTubes_scanCount, "field 'mTv_scanCount'", TextView.class);
        target.mCl_prepTubesLayout = Utils.findRequiredViewAsType(source, R.id.cl_prepTubes_prepTubesLayout, "field 'mCl_prepTubesLayout'", ConstraintLayout.class);
        target.mStl_preparedTab = Utils.findRequiredViewAsType(source, R.id.stl_prepTubes_prepared, "field 'mStl_preparedTab'", StatisticsTabLayout.class);
        target.mRv_preparedList = Utils.findRequiredViewAsType(source, R.id.rv_prepTubes_preparedList, "field 'mRv_preparedList'", RecyclerView.class);
        target.mCl_unpreparedListLayout = Utils.findRequiredViewAsType(source, R.id.cl_prepTubes_unpreparedListLayout, "field 'mCl_unpreparedListLayout'", ConstraintLayout.class);
        target.mStl_unpreparedTab = Utils.findRequiredViewAsType(source, R.id.stl_prepTubes_unprepared, "field 'mStl_unpreparedTab'", StatisticsTabLayout.class);
        target.mRv_unpreparedList = Utils.findRequiredViewAsType(source, R.id.rv_prepTubes_unpreparedList, "field 'mRv_unpreparedList'", RecyclerView.class);
        target.mTv_doPrepare = Utils.findRequiredViewAsType(source, R.id.tv_prepTubes_doPrepare, "field 'mTv_doPrepare'", TextView.class);
        target.mll_bottomEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_prepTubes_bottomEditLayout, "field 'mll_bottomEditLayout'", LinearLayout.class);
        target.mTv_selectAll = Utils.findRequiredViewAsType(source, R.id.tv_prepTubes_bottomSelectAll, "field 'mTv_selectAll'", TextView.class);
        target.mTv_delete = Utils.findRequiredViewAsType(source, R.id.tv_prepTubes_bottomDelete, "field 'mTv_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        PrepTubesActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mCl_tubeInfoLayout = null;
        target.mTil_tubeInfo = null;
        target.mTv_scanCount = null;
        target.mCl_prepTubesLayout = null;
        target.mStl_preparedTab = null;
        target.mRv_preparedList = null;
        target.mCl_unpreparedListLayout = null;
        target.mStl_unpreparedTab = null;
        target.mRv_unpreparedList = null;
        target.mTv_doPrepare = null;
        target.mll_bottomEditLayout = null;
        target.mTv_selectAll = null;
        target.mTv_delete = null;

        // Base cleanup runs after this class's fields are cleared, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
