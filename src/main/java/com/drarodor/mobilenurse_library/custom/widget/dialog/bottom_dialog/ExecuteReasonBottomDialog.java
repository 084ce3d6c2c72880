/*
 * Bottom-sheet dialog that asks for a reason as free text, which can also be picked from a preset
 * list shown in a second bottom sheet. The builder collects the title, message, preset reasons,
 * link text and default reason, and the private constructor copies them before initView wires up
 * the views. Picking a preset writes it into the text field and stores it as the current choice,
 * which is marked the next time the list opens. Cancel and confirm close the preset list if it is
 * open and then report to the DialogCallback. Confirm passes the field's text, and neither button
 * closes this dialog.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.common.BottomListChoiceAdapter;

import java.util.List;

import app.listener.DialogCallback;

public class ExecuteReasonBottomDialog extends BottomSheetDialog {

    private TextView titleView;
    private TextView messageView;
    private TextView selectReasonView;
    private TextView cancelView;
    private TextView sureView;
    private EditText inputEdit;

    private Context context;
    private String title;
    private String message;
    private List<String> reasons;
    private String selectReasonText;
    private String defaultReason;

    private DialogCallback listener;

    private BottomListChoiceAdapter choiceAdapter;
    private BottomSheetDialog choiceDialog;

    /**
     * Only reachable through the builder's build method.
     */
    private ExecuteReasonBottomDialog(ExecuteReasonBottomDialogBuilder builder) {
        super(builder.context);

        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.reasons = builder.reasons;
        this.selectReasonText = builder.selectReasonText;
        this.defaultReason = builder.defaultReason;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_execute_reason_bottom, null);
        setContentView(view);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());

        // Same sizing as the other bottom sheets: the natural height becomes the peek height and
        // the sheet opens fully expanded.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        titleView = (TextView) view.findViewById(R.id.tv_executeReasonBottomDialog_title);
        messageView = (TextView) view.findViewById(R.id.tv_executeReasonBottomDialog_message);
        selectReasonView = (TextView) view.findViewById(R.id.tv_executeReasonBottomDialog_selectReason);
        cancelView = (TextView) view.findViewById(R.id.tv_executeReasonBottomDialog_cancel);
        sureView = (TextView) view.findViewById(R.id.tv_executeReasonBottomDialog_sure);
        inputEdit = (EditText) view.findViewById(R.id.et_executeReasonBottomDialog_inputReason);

        // An empty title leaves the title text that the layout already has.
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(this.message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }

        // The link to the preset list shows only when the list is non-empty and the link text is
        // non-empty. If reasons are given without link text, the link is hidden and the list
        // cannot be opened.
        if (this.reasons != null && !this.reasons.isEmpty() && !TextUtils.isEmpty(this.selectReasonText)) {
            selectReasonView.setVisibility(View.VISIBLE);
            selectReasonView.setText(this.selectReasonText);
            selectReasonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChoiceDialog();
                }
            });
        } else {
            selectReasonView.setVisibility(View.GONE);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceDialog != null && choiceDialog.isShowing()) {
                    choiceDialog.dismiss();
                }

                if (listener != null) {
                    // Cancel reports through the overload with no argument, so the field text is
                    // not passed.
                    listener.onNegative();
                }
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceDialog != null && choiceDialog.isShowing()) {
                    choiceDialog.dismiss();
                }

                // The text is read at tap time, so it holds both typed edits and a picked preset.
                // It may be an empty string.
                String inputReason = inputEdit.getText().toString();

                if (listener != null) {
                    listener.onPositive(inputReason);
                }
            }
        });

        // The prefill runs after the listeners are set, and the cursor is placed at the end. A
        // default of "abc" gives selection index 3.
        if (!TextUtils.isEmpty(defaultReason)) {
            inputEdit.setText(this.defaultReason);
            inputEdit.setSelection(this.defaultReason.length());
        }
    }

    private void onCancelChoice(View v) {
        choiceDialog.dismiss();
    }

    /**
     * Repeats the check that controls the link's visibility, so the method does nothing without
     * presets.
     */
    private void showChoiceDialog() {
        if (reasons == null || reasons.isEmpty()) return;
        // The preset sheet and its adapter are built on the first open and reused, so the adapter
        // keeps the reasons list set at build time.
        if (choiceDialog == null) {
            View choiceDialogView = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
            choiceDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
            choiceDialog.setContentView(choiceDialogView);

            RecyclerView recyclerView = (RecyclerView) choiceDialogView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            choiceAdapter = new BottomListChoiceAdapter(context, reasons, "CytaNexPopupSingle");
            recyclerView.setAdapter(choiceAdapter);

            choiceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position is used as an index into reasons, so adapter rows must follow
                    // the list's order.
                    String reason = reasons.get(position);
                    inputEdit.setText(reason);
                    // Storing the pick in defaultReason makes the list mark it when it is next
                    // opened. Typing in the field does not change it.
                    defaultReason = reason;
                    choiceDialog.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            TextView tv_cancel = (TextView) choiceDialogView.findViewById(R.id.tv_cancel);
            TextView tv_sure = (TextView) choiceDialogView.findViewById(R.id.tv_sure);
            View line = (View) choiceDialogView.findViewById(R.id.line);

            tv_cancel.setOnClickListener(v -> onCancelChoice(v));

            // The confirm button and divider are hidden because tapping a row already applies the
            // choice and closes the sheet.
            tv_sure.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) choiceDialogView.getParent());

            choiceDialogView.measure(0, 0);
            // Only the peek height is set here; unlike the main dialog, this sheet is not forced
            // to the expanded state.
            behavior.setPeekHeight(choiceDialogView.getMeasuredHeight());
        }

        // The marked row is reapplied on every open from the last pick, or from the builder's
        // default when nothing has been picked.
        choiceAdapter.setSelectedFromCsv(defaultReason);
        choiceDialog.show();
    }

    /**
     * May be set any time before a tap. With no listener, cancel and confirm only close the preset
     * list.
     */
    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    public static class ExecuteReasonBottomDialogBuilder {

        private Context context;
        private String title;
        private String message;
        private String selectReasonText;
        private List<String> reasons;
        private String defaultReason;

        public ExecuteReasonBottomDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        public ExecuteReasonBottomDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ExecuteReasonBottomDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ExecuteReasonBottomDialogBuilder setSelectReasonText(String selectReasonText) {
            this.selectReasonText = selectReasonText;
            return this;
        }

        public ExecuteReasonBottomDialogBuilder setDefaultReason(String defaultReason) {
            this.defaultReason = defaultReason;
            return this;
        }

        public ExecuteReasonBottomDialogBuilder setReasons(List<String> reasons) {
            this.reasons = reasons;
            return this;
        }

        public ExecuteReasonBottomDialog build() {
            return new ExecuteReasonBottomDialog(this);
        }
    }
}
