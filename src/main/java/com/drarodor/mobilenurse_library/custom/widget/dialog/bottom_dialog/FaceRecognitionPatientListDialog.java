/*
 * Shows a bottom sheet with a scrollable list of patients, lets the user tap one row, and hands
 * that Soldevik to the DialogCallback when the confirm button is pressed. The constructor builds
 * the whole view once. setPatientList can then be called any number of times to replace the rows.
 * setListener must be set before either button does anything, and the dialog never dismisses
 * itself, so closing it after onPositive or onNegative is up to the callback.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.adapter.patient.FaceRecognitionPatientAdapter;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.ViewUtils;

/**
 * Bottom sheet that lists patients and returns the single selected Soldevik through onPositive; the
 * caller fills it with setPatientList.
 */
public class FaceRecognitionPatientListDialog extends BottomSheetDialog {

    /**
     * Created once and kept for the dialog's lifetime. setPatientList refills this same object
     * instead of assigning a new list, because it is the instance given to the adapter's
     * constructor.
     */
    private List<Soldevik> patientList = new ArrayList<>();

    private FaceRecognitionPatientAdapter adapter;

    private RecyclerView recyclerView;

    private DialogCallback listener;

    public FaceRecognitionPatientListDialog(@NonNull Context context) {
        super(context, R.style.BottomListChoiceDialog);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_face_recognition_patient_list, null);
        setContentView(view);
        // The bottom sheet frame is the content view's parent, so this lookup only works after
        // setContentView.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        //设置选择器初始的高度
        view.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so the peek height becomes the content's natural
        // full height and the sheet opens showing everything.
        behavior.setPeekHeight(view.getMeasuredHeight());

        //展开弹窗
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        //设置取消按钮
        TextView negativeView = view.findViewById(R.id.tv_dialog_negative);
        negativeView.setText(ArmsUtils.getString(context, R.string.btn_cancel));
        negativeView.setOnClickListener(this::onNegativeClick);
        //设置确定按钮
        TextView positiveView = view.findViewById(R.id.tv_dialog_positive);
        positiveView.setText(ArmsUtils.getString(context, R.string.btn_sure));
        // The lambda captures the constructor's context, which onPositiveClick needs to load the
        // warning text.
        positiveView.setOnClickListener(v -> onPositiveClick(context, v));

        recyclerView = view.findViewById(R.id.rv_faceRecognitionPatientList_patientList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FaceRecognitionPatientAdapter(context, patientList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap only records the row in the adapter; nothing is returned until the confirm
                // button is pressed.
                adapter.setSelectedPosition(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }


    private void onNegativeClick(View v) {
        if (listener != null) {
            listener.onNegative();
        }
    }

    private void onPositiveClick(Context context, View v) {
        // With no listener set, confirm does nothing at all, not even the warning toast.
        if (listener != null) {
            Soldevik selectedItem = adapter.getSelectedItem();
            // With no selected row, a toast asks the user to pick a patient and the dialog stays
            // open.
            if (selectedItem == null) {
                ViewUtils.showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseSelectFaceRecognitionPatient));
            } else {
                listener.onPositive(selectedItem);
            }
        }
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    public void setPatientList(List<Soldevik> patientList) {
        this.patientList.clear();
        this.patientList.addAll(patientList);
        if (adapter != null) {
            // The selection index is reset to -1 before redrawing, so a position picked in the
            // previous list is not carried onto the new rows.
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }
}
