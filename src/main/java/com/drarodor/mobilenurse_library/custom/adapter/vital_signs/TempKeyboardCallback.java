/*
 * Receives the shared keyboard dialog's result for one temperature row. Both actions dismiss the
 * dialog, write the value to the field and the item, and run the adapter's recolour-and-mark step.
 * Only the next-bed action also posts an event.
 */
package com.drarodor.mobilenurse_library.custom.adapter.vital_signs;

import android.text.TextUtils;

import app.ui.helper.EventCenter;

import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.TEMPKeyboardBottomDialog;

class TempKeyboardCallback implements TEMPKeyboardBottomDialog.OnInputCallback {
    final TempFieldClickListener clickListener;

    TempKeyboardCallback(TempFieldClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onNextBed(String inputValue) {
        this.clickListener.adapter.keyboardDialog.dismiss();
        // Null or empty input shows an empty field, but the raw input, which may be null, is what
        // gets stored in the item.
        clickListener.text.setText(TextUtils.isEmpty(inputValue) ? "" : inputValue );
        clickListener.item.setValue(inputValue);
        this.clickListener.adapter.onValueChanged(clickListener.text, inputValue, clickListener.item);

        // The event key is built from the adapter context's string form together with "next_bed",
        // and the event carries a null payload.
        EventCenter.postEvent(EventCenter.put(this.clickListener.adapter.getAdapterContext().toString(), "next_bed"), null);
    }

    @Override
    public void onSure(String inputValue) {
        this.clickListener.adapter.keyboardDialog.dismiss();
        this.clickListener.item.setValue(inputValue);
        this.clickListener.text.setText(TextUtils.isEmpty(inputValue) ? "" : inputValue );
        this.clickListener.adapter.onValueChanged(clickListener.text, inputValue, clickListener.item);
    }
}
