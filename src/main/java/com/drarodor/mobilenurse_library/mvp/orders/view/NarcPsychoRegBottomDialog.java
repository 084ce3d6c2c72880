/*
 * Shows a bottom dialog for registering a narcotic or psychotropic drug use: a message line above
 * a list of editable rows. setItems (or setToxiStyleAndOrderText, which builds three fixed rows)
 * fills the row list and shows the dialog. When the positive button is pressed, the row values are
 * read back by item code into a NarcPsychoRegResult and passed to the DialogCallback given to
 * setContent. bindContent must run before setItems, because it creates the list that setItems
 * clears.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

/**
 * <p>
 * 麻精药品登记 底部Dialog
 */
public class NarcPsychoRegBottomDialog extends BaseBottomDialog {

    /**
     * Filled by NarcPsychoRegBottomDialog_ViewBinding.
     */
    @BindView(R2.id.rv_narcPsychoRegBottomDialog_actionList)
    RecyclerView mRv_actionList;
    @BindView(R2.id.tv_narcPsychoRegBottomDialog_message)
    TextView mTv_message;

    /**
     * This one list object is handed to the adapter in bindContent, and setItems refills it in
     * place so the adapter keeps reading the same list. Replacing the reference would leave the
     * adapter showing stale rows.
     */
    List<TourRecordViewItem> records;
    TourRecordAdapter recordAdapter;

    // 列表中没有批号项(0001)时为true
    private boolean ignoreBatchNo = true;

    /**
     * Sets the dialog layout and turns on the title, both buttons and the button bar. The title is
     * read from string resources when the builder is created.
     */
    public static final class Builder extends BaseBottomDialog.BaseBottomDialogBuilder<NarcPsychoRegBottomDialog.Builder> {

        public Builder(Context context) {
            super(context, R.layout.dialog_narc_psycho_reg_bottom);
            this.setShowNegative(true);
            this.setShowPositive(true);
            this.setShowButtons(true);
            this.setShowTitle(true);
            this.setTitle(ArmsUtils.getString(context, R.string.title_narcPsychoReg));
        }

        public NarcPsychoRegBottomDialog build() {
            return new NarcPsychoRegBottomDialog(this);
        }
    }


    protected NarcPsychoRegBottomDialog(Builder builder) {
        super(builder);
    }

    /**
     * Creates the row list and its adapter. Until this has run, records is null and setItems would
     * throw on records.clear().
     */
    @Override
    protected void bindContent(View view) {
        mRv_actionList.setLayoutManager(new LinearLayoutManager(this.context));
        records = new ArrayList<>();
        recordAdapter = new TourRecordAdapter(this.context, records);
        mRv_actionList.setAdapter(recordAdapter);
    }

    /**
     * A null listener returns early, leaving both buttons without click handlers. Otherwise the
     * negative button forwards to onNegative, and the positive button builds the result from the
     * current row values.
     */
    public void setContent(DialogCallback listener) {
        if (listener == null) {
            return;
        }
        mTv_negative.setOnClickListener(v -> listener.onNegative());
        mTv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result stays null when there are no rows, so onPositive has to handle a null
                // result.
                NarcPsychoRegResult result = null;
                if (records != null && !records.isEmpty()) {
                    result = new NarcPsychoRegResult();
                    result.setIgnoreBatchNo(ignoreBatchNo);
                    // Rows are matched by item code; codes other than 0001 to 0003 are skipped,
                    // and a repeated code overwrites the earlier value. Example: rows 0001 with
                    // "A12" and 0002 with "3" give batchNo "A12", emptyBottleNum "3", and no
                    // pellaVikAndDisposal.
                    for (TourRecordViewItem recordVitem : records) {
                        String value = recordVitem.getValue();
                        String itemCode = recordVitem.getItemCode();
                        if ("0001".equals(itemCode)) {
                            result.setBatchNo(value);
                        } else if ("0002".equals(itemCode)) {
                            result.setEmptyBottleNum(value);
                        } else if ("0003".equals(itemCode)) {
                            result.setPellaVikAndDisposal(value);
                        }
                    }
                }
                listener.onPositive(result);
            }
        });
    }

    /**
     * A null viewItems shows an empty list, but the dialog still opens with the message.
     */
    public void setItems(List<TourRecordViewItem> viewItems, String message) {
        mTv_message.setText(message);
        records.clear();
        if (viewItems != null) {
            records.addAll(viewItems);
        }
        // This only ever sets ignoreBatchNo to false when a 0001 row is present; it never sets it
        // back to true.
        for (TourRecordViewItem recordViewItem : records) {
            if ("0001".equals(recordViewItem.getItemCode())) {
                ignoreBatchNo = false;
            }
        }
        // Refreshes the adapter before show(), so the dialog opens with the new rows already in
        // place.
        if (recordAdapter != null) {
            recordAdapter.notifyDataSetChanged();
        }
        super.show();
    }

    /**
     * Shows the registration rows that setContent reads back (0001 batch number, 0002 empty bottle
     * count, 0003 residual volume and disposal) for one order; the order text is the message.
     */
    public void setToxiStyleAndOrderText(String toxiStyle, String orderText) {
        // toxiStyle is not used when building these rows; orderText becomes the dialog's message.
        List<TourRecordViewItem> items = new ArrayList<>();
        items.add(regItem("0001", R.string.label_narcPsychoReg_batchNo, "NursingInputView"));
        items.add(regItem("0002", R.string.label_narcPsychoReg_emptyBottleNum, "NursingInputView"));
        // The residual-volume row uses a different value view type from the two plain input rows.
        items.add(regItem("0003", R.string.label_narcPsychoReg_pellaVikAndDisposal, "PellaVikAndDisposal"));
        setItems(items, orderText);
    }

    /**
     * Every row built here is editable, and its label is read from string resources using the
     * dialog's context.
     */
    private TourRecordViewItem regItem(String itemCode, int nameRes, String valueViewType) {
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode(itemCode);
        item.setItemName(ArmsUtils.getString(context, nameRes));
        item.setValueViewType(valueViewType);
        item.setEditable(true);
        return item;
    }

    @Override
    protected <T extends BaseBottomDialog.BaseBottomDialogBuilder> void applyBuilder(T builder) {

    }
}
