/*
 * Shows a text box with a drop-down button beside it, plus an optional message, on top of
 * BaseDialog. The builder collects a hint, a message, the message visibility, a list adapter and
 * an item listener; applyBuilder copies them and setupViews fills the views. Tapping the drop-down
 * opens a single-choice ListDialog over the adapter, and its item listener can then call
 * appendText and dismissPopup. setCallback makes the confirm button report the typed text.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;

import app.listener.DialogCallback;

/**
 * 输入文本内容，并从下拉框选择的Dialog
 */

public class InputAndPopupDialog extends BaseDialog {
  /**
   * Copied from the builder in applyBuilder, which the base constructor calls.
   */
  private String hint;
  private String text;
  private String message;

  /**
   * False unless the builder sets it, so the message stays hidden even when its text is given.
   */
  private boolean showMessage;

  private BaseAdapter adapter;
  private AdapterView.OnItemClickListener itemClickListener;

  /**
   * Created on the first drop-down tap and reused afterwards; null before that.
   */
  private ListDialog popup;

  /*********************************Below is begin for Views************************************/

  @BindView(R2.id.ll_dialogInputAndPopup_content)
  LinearLayout mLl_content;

  @BindView(R2.id.et_dialogInputAndPopup_content)
  EditText mEt_content;

  @BindView(R2.id.img_dialogInputAndPopup_dropDown)
  ImageView mImg_dropDown;

  @BindView(R2.id.tv_doubleInputDialog_message)
  TextView mTv_message;

  /****************************************************************************************************/
  /*************************************Begin for Builder****************************************/

  public static final class InputAndPopupDialogBuilder extends BaseBuilder<InputAndPopupDialogBuilder> {
    private String hint;
    private String text;
    private String message;
    private boolean showMessage = false;

    private BaseAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    public InputAndPopupDialogBuilder(Context context) {
      super(context, R.layout.dialog_input_and_popup);
    }

    public InputAndPopupDialogBuilder setHint(String hint) {
      this.hint = hint;
      return this;
    }

    public InputAndPopupDialogBuilder setMessage(String message) {
      this.message = message;
      return this;
    }

    public InputAndPopupDialogBuilder setShowMessage(boolean showMessage) {
      this.showMessage = showMessage;
      return this;
    }

    public InputAndPopupDialogBuilder setAdapter(BaseAdapter adapter) {
      this.adapter = adapter;
      return this;
    }

    public InputAndPopupDialogBuilder setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
      this.itemClickListener = itemClickListener;
      return this;
    }

    public InputAndPopupDialog build() {
      return new InputAndPopupDialog(this);
    }
  }

  /****************************************************************************************************/
  /******************************Begin for Overrides************************************/

  InputAndPopupDialog(InputAndPopupDialogBuilder builder) {
    super(builder);
  }

  @Override
  protected <T extends BaseBuilder> void applyBuilder(T b) {
    // Assumes this dialog's own builder type; any other builder makes the cast throw
    // ClassCastException.
    InputAndPopupDialogBuilder builder = (InputAndPopupDialogBuilder) b;
    this.hint = builder.hint;
    this.text = builder.text;
    this.message = builder.message;
    this.showMessage = builder.showMessage;
    this.adapter = builder.adapter;
    this.itemClickListener = builder.itemClickListener;

  }

  @Override
  protected void setupViews(View view) {
    // Null or empty values leave whatever the layout defines.
    if (!TextUtils.isEmpty(hint)) {
      mEt_content.setHint(hint);
    }

    if (!TextUtils.isEmpty(text)) {
      mEt_content.setText(text);
    }

    if (!TextUtils.isEmpty(message)) {
      mTv_message.setText(message);
    }

    // Visibility depends only on showMessage, not on whether a message was given.
    if (showMessage) {
      mTv_message.setVisibility(View.VISIBLE);
    } else {
      mTv_message.setVisibility(View.GONE);
    }

    mImg_dropDown.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPopup(itemClickListener);
      }
    });

  }

  /*********************************Below is begin for Utils*********************************/

  private void showPopup(final AdapterView.OnItemClickListener itemClickListener) {
    // Without an adapter, the drop-down tap does nothing.
    if (adapter == null) {
      return;
    }
    // The list dialog is built once, in single choice with both cancel flags off, and later taps
    // show the same instance.
    if (popup == null) {
      popup = new ListDialog.ListDialogBuilder(context)
          .setAdapter(adapter)
          .setChoiceType(ChoiceTypeEnum.SINGLE)
          .setCancelable(false)
          .setOutsideCancelable(false)
          .build();
      // The listener is attached to the list view, so it gets the adapter position of the tapped
      // row.
      popup.setOnItemClickListener(itemClickListener);
    }
    popup.show();
  }

  /*************************************Below is begin for Methods***************************************/

  public void appendText(String text) {
    // Adds to the current contents; for example, "12" followed by "ml" gives "12ml".
    String origin = mEt_content.getText().toString();
    mEt_content.setText(origin + text);
  }

  public void dismissPopup() {
    // Does nothing if the list was never opened.
    if (popup != null) {
      popup.dismiss();
    }
  }

  /*************************************Below is end for Methods*****************************************/

  public void setCallback(DialogCallback callback) {
    // Uses the confirm and cancel views from BaseDialog, so it must run after the views are bound;
    // a null callback fails only at the first tap.
    mTv_positive.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the raw text, which may be empty; neither button dismisses the dialog here.
        String text = mEt_content.getText().toString();
        callback.onPositive(text);
      }
    });

    mTv_negative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callback.onNegative();
      }
    });
  }
}
