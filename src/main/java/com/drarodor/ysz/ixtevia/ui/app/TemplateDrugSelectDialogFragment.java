/*
 * loadData fills the drug list from the arguments and builds the adapter. A child click on a row
 * flips that drug's editCheck flag, so the check state lives on the OrderDrugBean objects
 * themselves. The select button posts what getCheckedItems returns as message 2355 and closes the
 * dialog. The click handlers set in bindEvents use the adapter field, which loadData assigns, so
 * they rely on loadData having run first.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DrugOrderEditHistroyAdapter;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.EventBusHelper;
import app.util2.ToastUtils;

/**
 * The drugs of a prescription template ("title", "data"): the doctor ticks some or all of them,
 * and message 2355 hands the ticked ones to the prescription, which adds them to the cart.
 */
@Route("nethos://TemplateDrugSelectDialogFragment")
public class TemplateDrugSelectDialogFragment extends BaseDialogFragment {

    private final List<OrderDrugBean> drugs = new ArrayList<>();
    /**
     * Assigned in loadData. The select-all box and the select button read it when clicked.
     */
    private DrugOrderEditHistroyAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_template_drug_select;
    }

    @Override
    public void loadData() {
        Bundle args = getArguments();
        if (args != null) {
            ((TextView) rootView.findViewById(R.id.tv_title)).setText(args.getString("title"));
            List<OrderDrugBean> given = (List<OrderDrugBean>) args.getSerializable("data");
            if (given != null) {
                drugs.addAll(given);
            }
        }
        adapter = new DrugOrderEditHistroyAdapter(getActivity(), drugs, R.layout.item_template_drug_select);
        adapter.setOnItemChildClickListener((a, view, drug, position) -> {
            // Toggles the tapped drug and redraws only that row. For example, a checked drug at
            // position 2 becomes unchecked and only row 2 rebinds.
            drug.setEditCheck(!drug.isEditCheck());
            adapter.notifyItemChanged(position);
        });
        RecyclerView list = rootView.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    public void bindEvents() {
        CheckBox all = rootView.findViewById(R.id.checkbox);
        // Pushes the box's new state to every row through the adapter.
        all.setOnClickListener(v -> adapter.setAllChecked(all.isChecked()));
        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_select).setOnClickListener(v -> {
            List<OrderDrugBean> checked = adapter.getCheckedItems();
            // An empty selection shows a toast and keeps the dialog open.
            if (checked.isEmpty()) {
                ToastUtils.showShortToast("请选择药品");
                return;
            }
            MsgEvent msgEvent = new MsgEvent(2355);
            // The message carries the list from getCheckedItems as it is.
            msgEvent.setMsgBean(checked);
            EventBusHelper.post(msgEvent);
            dismiss();
        });
    }
}
