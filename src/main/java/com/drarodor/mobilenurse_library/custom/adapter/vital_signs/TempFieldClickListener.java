/*
 * On a tap on a temperature field, points the adapter's shared keyboard dialog at this row's item,
 * installs a fresh callback bound to this listener, and shows the dialog unless it is already
 * open.
 */
package com.drarodor.mobilenurse_library.custom.adapter.vital_signs;

import android.view.View;
import android.widget.EditText;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

class TempFieldClickListener implements View.OnClickListener {
    /**
     * These fields are read by TempKeyboardCallback to reach the dialog, the row's field and the
     * row's item.
     */
    final DeptVitalSignsItemAdapter adapter;
    final VitalSignsViewItem item;
    final EditText text;

    TempFieldClickListener(DeptVitalSignsItemAdapter adapter, VitalSignsViewItem vs, EditText etValue) {
        this.adapter = adapter;
        this.item = vs;
        this.text = etValue;
    }

    @Override
    public void onClick(View v) {
        this.adapter.keyboardDialog.setVitalSignsItem(this.item);
        this.adapter.keyboardDialog.setListener(new TempKeyboardCallback(this));
        // When the dialog is already showing, the item and callback are still replaced, so its
        // result goes to the row tapped last.
        if (!this.adapter.keyboardDialog.isShowing()) {
            this.adapter.keyboardDialog.show();
        }
    }
}
