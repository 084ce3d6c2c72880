/*
 * Binds the order-info screen's views into OrdersInfoActivity fields on construction and releases
 * them in unbind. The parent binding runs first when binding and last when unbinding, so this
 * class's fields are set after the inherited ones and cleared before them.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientBasicInfoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding
{
    /**
     * Held only so unbind can clear the same activity's fields; null after unbind marks the
     * bindings as released.
     */
    private OrdersInfoActivity target;

    @UiThread
    public OrdersInfoActivity_ViewBinding(OrdersInfoActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // The channel group uses the same id as the order-execute screen, so both layouts must
        // declare rg_quaneTix_channel.
        target.mRg_channel = Utils.findRequiredViewAsType(source, R.id.rg_quaneTix_channel, "field 'mRg_channel'", RadioGroup.class);
        // Each lookup is required: a missing id or a view of another type fails at once with an
        // error naming the field given in the string.
        target.mPatientBasicInfoView = Utils.findRequiredViewAsType(source, R.id.pbiv_ordersInfo_patientBasicInfo, "field 'mPatientBasicInfoView'", PatientBasicInfoView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ordersInfo_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ordersInfo, "field 'mRecyclerView'", RecyclerView.class);
        target.mTv_execute = Utils.findRequiredViewAsType(source, R.id.tv_ordersInfo_execute, "field 'mTv_execute'", TextView.class);
    }

    @Override
    public void unbind()
    {
        OrdersInfoActivity target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRg_channel = null;
        target.mPatientBasicInfoView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTv_execute = null;

        // Called after this class's own fields are nulled, mirroring the constructor, which binds
        // the parent first.
        super.unbind();
    }
}
