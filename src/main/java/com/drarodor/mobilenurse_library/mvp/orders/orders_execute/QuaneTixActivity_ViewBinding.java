/*
 * Binds the order-execution screen's fourteen views, taken from several layout groups, so the
 * inflated layout must hold them all: the order-list pager, the green patient card and the
 * list-with-condition block. The constructor resolves the parent's views first and then its own in
 * a fixed order. unbind nulls the same fourteen fields and then lets the parent clear its fields.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNScrollView;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of the order-execution screen into QuaneTixActivity fields; the parent
 * binding covers the views shared by single-patient screens.
 */
public class QuaneTixActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding
{
    /**
     * Kept only for unbind; set to null there so a repeated unbind is detected.
     */
    private QuaneTixActivity target;

    /**
     * Must be built on the UI thread, where the views it looks up are created.
     */
    @UiThread
    public QuaneTixActivity_ViewBinding(QuaneTixActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // Every lookup is required, so the first id that is missing or has the wrong view type
        // fails binding with an error naming that field; the later fields stay unset.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_orderListPager_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // These four views come from the patient card included in the layout: bed label, name,
        // patient id and sex icon.
        target.mBlv_bedLabel = Utils.findRequiredViewAsType(source, R.id.blv_patientInfoGreenCard_bedLabel, "field 'mBlv_bedLabel'", BedLabelView.class);
        target.mTv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoGreenCard_name, "field 'mTv_patientName'", TextView.class);
        target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoGreen_patientId, "field 'mTv_patientId'", TextView.class);
        target.mImg_sex = Utils.findRequiredViewAsType(source, R.id.img_patientInfoGreen_sex, "field 'mImg_sex'", ImageView.class);
        // Uses the same channel-group id that OrdersInfoActivity_ViewBinding looks up.
        target.mRg_channel = Utils.findRequiredViewAsType(source, R.id.rg_quaneTix_channel, "field 'mRg_channel'", RadioGroup.class);
        target.mLL_bottom = Utils.findRequiredViewAsType(source, R.id.ll_orderListPager_bottom, "field 'mLL_bottom'", LinearLayout.class);
        target.mTv_selectAll = Utils.findRequiredViewAsType(source, R.id.tv_orderListPager_selectAll, "field 'mTv_selectAll'", TextView.class);
        target.mTv_execute = Utils.findRequiredViewAsType(source, R.id.tv_orderListPager_execute, "field 'mTv_execute'", TextView.class);
        target.mTv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_orderListPager_cancel, "field 'mTv_cancel'", TextView.class);
        // The children list sits in the order-list pager group, separate from the main data list
        // bound below.
        target.mRv_babyList = Utils.findRequiredViewAsType(source, R.id.rv_orderListPager_childrenInfo, "field 'mRv_babyList'", RecyclerView.class);
        // The scroll view, condition list and data list all come from the list-with-condition
        // block; mRecyclerView here is that data list.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_listWithCondition_scrollView, "field 'mScrollView'", MNScrollView.class);
        target.mLv_condition = Utils.findRequiredViewAsType(source, R.id.lv_listWithCondition_condition, "field 'mLv_condition'", SimulateListView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listWithCondition_data, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        QuaneTixActivity target = this.target;
        // Throws on a second unbind rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mBlv_bedLabel = null;
        target.mTv_patientName = null;
        target.mTv_patientId = null;
        target.mImg_sex = null;
        target.mRg_channel = null;
        target.mLL_bottom = null;
        target.mTv_selectAll = null;
        target.mTv_execute = null;
        target.mTv_cancel = null;
        target.mRv_babyList = null;
        target.mScrollView = null;
        target.mLv_condition = null;
        target.mRecyclerView = null;

        // The parent is unbound last, the reverse of the constructor's order.
        super.unbind();
    }
}
