/*
 * Builds a dialog list of an operation's record documents from its arguments alone. loadData reads
 * the title and the list, wraps the list in OperationMrAdapter and sets it on the RecyclerView.
 * Tapping a row packs that row's document set, title and visit into a bundle, routes to
 * MedicalRecordDetailActivity and closes the dialog.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.OperationMrAdapter;
import com.drarodor.ysz.patient.bean.OperationMrBean;

import java.util.ArrayList;
import java.util.List;

import app.router.RouterNavigator;

/**
 * An operation's medical-record documents ("operationMrBeans", titled by "operationName", as
 * OperationListPresenter hands them); a tapped one opens read-only.
 */
@Route("hospitalizedpatient://OperationMrListDiagFragment")
public class OperationMrListDiagFragment extends BaseDialogFragment {
    private TextView titleText;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutRes() {
        return R.layout.operation_mr_list_dialog_fragment;
    }

    @Override
    public void preInit() {
        titleText = rootView.findViewById(R.id.pop_header_title);
        recyclerView = rootView.findViewById(R.id.swipe_target);
    }

    @Override
    public void bindEvents() {
        rootView.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses; nothing is handed back to the opener.
                dismiss();
            }
        });
    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        // Starts empty, so the adapter gets a list even when the arguments or the
        // "operationMrBeans" entry are missing.
        List<OperationMrBean> beans = new ArrayList<>();
        if (arguments != null) {
            // A missing "operationName" yields null, which leaves the title blank.
            titleText.setText(arguments.getString("operationName"));
            if (arguments.getSerializable("operationMrBeans") != null) {
                // Unchecked cast: the entry must hold a serializable List of OperationMrBean.
                beans = (List<OperationMrBean>) arguments.getSerializable("operationMrBeans");
            }
        }
        OperationMrAdapter adapter = new OperationMrAdapter(beans);
        adapter.setItemClickListener(new ObjectClickListener<OperationMrBean>() {
            @Override
            public void onItemClick(OperationMrBean mrBean) {
                Bundle bundle = new Bundle();
                bundle.putString("docSet", mrBean.getDocSetId());
                bundle.putString("medicalRecordTitle", mrBean.getDocTitle());
                bundle.putString("visitType", mrBean.getVisitType());
                bundle.putString("visitNo", mrBean.getVisitNo());
                // canReview is always false when a record is opened from this list.
                bundle.putBoolean("canReview", false);
                RouterNavigator.navigateWithBundle("hospitalizedpatient://MedicalRecordDetailActivity", getActivity(), bundle);
                // dismiss follows the navigation, so coming back from the record finds the dialog
                // already closed.
                dismiss();
            }
        });
        // A LinearLayoutManager, vertical by default, is set together with the adapter each time
        // loadData runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }
}
