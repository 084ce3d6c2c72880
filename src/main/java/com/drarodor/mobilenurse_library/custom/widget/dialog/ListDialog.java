/*
 * Shows a list in a dialog for single or multiple choice, with an optional message and scan icon,
 * on top of BaseDialog. applyBuilder copies the builder's values and setupViews applies them to
 * the views. In single mode, picks reach the caller through setOnItemClickListener, while
 * setCallback wires the confirm and cancel buttons. In multiple mode, the confirm button reports
 * the ids held by the adapter.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;

import app.core.handle.IdListSource;
import app.ui.helper.ImagePicker;
import app.ui.helper.ViewUtils;
import app.listener.DialogCallback;

/**
 * 列表选择的Dialog，支持单选和多选
 */

public class ListDialog extends BaseDialog {
  /**
   * Needed only to start a scan; when it is null, tapping the scan icon does nothing.
   */
  private FragmentActivity activity;
  private ListAdapter adapter;
  /**
   * Null unless the builder sets it; setCallback then wires only the cancel button.
   */
  private ChoiceTypeEnum choiceType;
  private String message;
  private boolean showScan;

  /*************************************Below is begin for Views************************************/
  @BindView(R2.id.lv_listDialog_content)
  ListView mListView;

  @BindView(R2.id.img_listDialog_scan)
  ImageView mImg_scan;

  @BindView(R2.id.tv_listDialog_message)
  TextView mTv_message;

  /*************************************Begin for Builder*******************************************/

  public static final class ListDialogBuilder extends BaseBuilder<ListDialogBuilder> {
    private ListAdapter adapter;
    private ChoiceTypeEnum choiceType;
    private String message;
    private FragmentActivity activity;
    private boolean showScan;

    @SuppressLint("ResourceType")
    public ListDialogBuilder(Context context) {
      super(context, R.layout.dialog_list);
    }

    /**
     * Takes a BaseAdapter but stores it as a ListAdapter.
     */
    public ListDialogBuilder setAdapter(BaseAdapter adapter) {
      this.adapter = adapter;
      return this;
    }

    public ListDialog build() {
      return new ListDialog(this);
    }

    public ListDialogBuilder setChoiceType(ChoiceTypeEnum choiceType) {
      this.choiceType = choiceType;
      return this;
    }

    /**
     * Sets the scan flag and the activity together; setShowScan alone shows the icon but leaves
     * the activity null.
     */
    public ListDialogBuilder setActivity(boolean showScan, FragmentActivity activity) {
      this.showScan = showScan;
      this.activity = activity;
      return this;
    }

    public ListDialogBuilder setMessage(String message) {
      this.message = message;
      return this;
    }

    public ListDialogBuilder setShowScan(boolean showScan) {
      this.showScan = showScan;
      return this;
    }
  }

  /**************************************Below is begin for Override*****************************************/

  ListDialog(ListDialogBuilder builder ) {
    super(builder);
  }

  @Override
  protected <T extends BaseBuilder> void applyBuilder(T b) {
    // Any other builder type makes the cast throw.
    ListDialogBuilder builder = (ListDialogBuilder)b;
    this.activity = builder.activity;
    this.adapter = builder.adapter;
    this.choiceType = builder.choiceType;
    this.message = builder.message;
    this.showScan = builder.showScan;
  }

  @Override
  protected void setupViews(View view) {
    mListView.setAdapter(adapter);

    // An empty message hides the view and clears its text.
    if (!TextUtils.isEmpty(message)) {
      mTv_message.setText(message);
      mTv_message.setVisibility(View.VISIBLE);
    } else {
      mTv_message.setVisibility(View.GONE);
      mTv_message.setText("");
    }

    ViewUtils.setVisibleOrGone(mImg_scan, showScan);
    // The click handler is set whether or not the icon is visible.
    mImg_scan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (activity != null) {
          ImagePicker.scanQrCode(activity, 10001);
        }
      }
    });
  }

  /***************************************Below is begin for Utils*****************************************/

  public void setOnItemClickListener(@NonNull AdapterView.OnItemClickListener listener) {
    // Goes straight to the list view, so the listener gets the adapter position of the row.
    mListView.setOnItemClickListener(listener);
  }

  /***************************************Below is begin for Method***************************************/

  public void setCallback(@NonNull DialogCallback callback) {
    if (choiceType == ChoiceTypeEnum.MULTIPLE) {
      // Checked at wiring time, so a MULTIPLE dialog with a plain adapter throws here rather than
      // at the first tap.
      if (!(this.adapter instanceof IdListSource)) {
        throw new ClassCastException("ChoiceType = MULTIPLE," +
            "adapter must implement " + IdListSource.class.getName());
      }
      mTv_positive.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Ids are read when the button is tapped, so they reflect the choices made so far.
          callback.onPositive(((IdListSource)adapter).getIds());
        }
      });

      mTv_negative.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          callback.onNegative();
        }
      });
    } else if (choiceType == ChoiceTypeEnum.SINGLE) {
      mTv_positive.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Single mode sends no payload; the chosen row reaches the caller through the item click
          // listener.
          callback.onPositive();
        }
      });
    }

    // Runs for every choice type, including an unset one, so cancel always calls onNegative.
    mTv_negative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callback.onNegative();
      }
    });
  }
}
