/*
 * Acts as the DialogView of ChineseOrderPresenter. preInit creates the presenter and lets it set
 * up the list, and loadData asks it to refresh. The presenter answers through showContent,
 * showNoContent and finishActivityWithAnim, which here closes the dialog rather than an activity.
 * preInit must run before loadData, because loadData uses the presenter that preInit creates.
 */
package com.drarodor.ysz.patient.ui.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.patient.view.ChineseOrderPresenter;
import app.view2.DialogView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.patient.R;

/**
 * The herbs of a herbal (Chinese medicine) order of the doctor's advice list, by the "orderId"
 * argument; ChineseOrderPresenter loads them and closes the dialog when there are none.
 */
@Route(value = "hospitalizedpatient://ChineseOrderDetailsDialogFragment")
public class ChineseOrderDetailsDialogFragment extends BaseDialogFragment implements DialogView {
    private RecyclerView recyclerView;
    private ChineseOrderPresenter orderPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_chinese_order_details;
    }

    @Override
    public void preInit() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        orderPresenter = new ChineseOrderPresenter(this, getContext());
        // Also put in the base class's presenter field, so the base dialog refers to the same
        // instance.
        presenter = orderPresenter;
        orderPresenter.setupList(recyclerView);
    }

    @Override
    public void bindEvents() {
        rootView.findViewById(R.id.close_img).setOnClickListener(v -> dismiss());
    }

    @Override
    public void loadData() {
        orderPresenter.onRefresh();
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoContent(String errorMsg) {
        // The message is not shown; the list is only hidden.
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void finishActivityWithAnim() {
        dismiss();
    }

    /**
     * The dialog has no pull-to-refresh, so there is nothing to stop.
     */
    @Override
    public void stopRefresh() {
    }
}
