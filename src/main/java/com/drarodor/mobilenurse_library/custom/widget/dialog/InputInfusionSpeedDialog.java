/*
 * Asks for an infusion speed and its unit, on top of BaseDialog. The builder supplies a hint, a
 * fixed unit text and an optional list of units. With a list, one unit is shown as selected and
 * tapping the unit row opens a popup to change it; the checked flags on the list items record the
 * choice. setListener makes the confirm button hand the typed speed and the shown unit text to a
 * DownloadListener.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;

import java.util.List;

import app.adapter3.SelectableNameCodeAdapter;
import app.listener.DownloadListener;

/**
 * 设置输液速度的Dialog，Dialog的实现
 */

public class InputInfusionSpeedDialog extends BaseDialog {
  /**
   * All four values are copied from the builder in applyBuilder.
   */
  private String hint;
  private String unit;
  /**
   * This is the caller's own list: selectUnit and selectUnitAt change the checked flags of its
   * items in place.
   */
  private List<CommonKeyValue> units;
  private String speed;

  /*********************************Below is begin for Views************************************/

  @BindView(R2.id.tv_dialog_title)
  TextView mTv_title;

  /**
   * dialog的提示
   */
  @BindView(R2.id.tv_inputInfusionSpeedDialog_message)
  TextView mTv_message;

  /**
   * 单位的布局
   */
  @BindView(R2.id.ll_inputInfusionSpeedDialog_unit)
  LinearLayout mLl_unit;

  /**
   * 显示当前选择的单位
   */
  @BindView(R2.id.tv_inputInfusionSpeedDialog_unit)
  TextView mTv_unit;

  /**
   * 下位箭头
   */
  @BindView(R2.id.img_inputInfusionSpeedDialog_unit)
  ImageView mImg_unit;

  /**
   * 输入输液速度
   */
  @BindView(R2.id.et_inputInfusionSpeedDialog_speed)
  EditText mEt_speed;

  /*************************************Below is begin for Methods*******************************/

  /**
   * 选择单位
   * @return 选定的单位
   */
  private CommonKeyValue selectUnit() {
    // Returns the first checked unit. With units A, B, C and only C checked it returns C; with
    // none checked it checks A and returns it. It returns null only for a null or empty list.
    if (!hasUnits()) {
      return null;
    }

    for (CommonKeyValue code : units) {
      if (code.isChecked()) {
        return code;
      }
    }

    units.get(0).setChecked(true);
    return units.get(0);
  }

  /**
   * 判断时候有单位
   * @return 真：有单位，假：没有单位
   */
  private boolean hasUnits() {
    return units != null && !units.isEmpty();
  }

  /**
   * 单位列表的点击回调，选中单位后关闭弹窗
   */
  private void onUnitSelected(ListPopupWindow popup, AdapterView parent, View view, int position, long id) {
    // Closes the popup once the choice has been applied to the list and the label.
    selectUnitAt(position);
    popup.dismiss();
  }

  /**
   * 选择单位
   * @param position 列表中所在的位置
   */
  private void selectUnitAt(int position) {
    if (!hasUnits()) {
      return;
    }
    // Leaves exactly the tapped item checked; a position outside the list unchecks every item and
    // leaves the label as it was.
    for (int i = 0; i < units.size(); i++) {
      CommonKeyValue unit = units.get(i);
      if (i == position) {
        mTv_unit.setText(unit.getName());
        unit.setChecked(true);
      } else {
        unit.setChecked(false);
      }
    }
  }

  /**
   * 显示单位的选项
   */
  private void showUnitPopup() {
    // A new popup is built on each tap, 100 dp wide and anchored to the unit row.
    final ListPopupWindow popup = new ListPopupWindow(context);
    // The adapter shares the units list, so it sees the checked flags that selectUnitAt updates.
    popup.setAdapter(new SelectableNameCodeAdapter<CommonKeyValue>(context, units));
    popup.setContentWidth(ArmsUtils.getDimens(context, R.dimen.dp_100));
    popup.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_100));
    popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    popup.setAnchorView(mLl_unit);
    popup.setOnItemClickListener((parent, view, position, id) -> onUnitSelected(popup, parent, view, position, id));
    popup.show();
  }

  /****************************************************************************************************/
  /*************************************Begin for Builder****************************************/

  public static final class InputInfusionSpeedDialogBuilder extends BaseDialog.BaseBuilder<InputInfusionSpeedDialogBuilder> {
    private String hint;
    private String unit;
    private List<CommonKeyValue> units;
    private String speed;

    public InputInfusionSpeedDialogBuilder(Context context) {
      super(context, R.layout.dialog_input_infusion_speed);
    }

    public InputInfusionSpeedDialogBuilder setHint(String hint) {
      this.hint = hint;
      return this;
    }

    public InputInfusionSpeedDialogBuilder setUnit(String unit) {
      this.unit = unit;
      return this;
    }

    public InputInfusionSpeedDialogBuilder setUnits(List<CommonKeyValue> units) {
      this.units = units;
      return this;
    }

    public InputInfusionSpeedDialog build() {
      return new InputInfusionSpeedDialog(this);
    }
  }

  /*************************************Below is begin for Override*****************************************/

  InputInfusionSpeedDialog(InputInfusionSpeedDialogBuilder builder) {
    super(builder);
  }

  @Override
  protected <T extends BaseBuilder> void applyBuilder(T b) {
    // Throws ClassCastException for any other builder type.
    InputInfusionSpeedDialogBuilder builder = (InputInfusionSpeedDialogBuilder) b;
    this.hint = builder.hint;
    this.unit = builder.unit;
    this.units = builder.units;
    this.speed = builder.speed;
  }

  @Override
  protected void setupViews(View view) {
    // The title comes from a string resource, not from the builder.
    mTv_title.setText(ArmsUtils.getString(context, R.string.title_dialog_infusionSpeed));

    if (!TextUtils.isEmpty(hint)) {
      // The builder's hint is shown as the message text, not as the edit box hint.
      mTv_message.setText(hint);
    }

    if (hasUnits()) {
      mImg_unit.setVisibility(View.VISIBLE);
      // hasUnits is true here, so selectUnit returns a list item and also marks it checked if none
      // was.
      CommonKeyValue code = selectUnit();
      if (code != null) {
        mTv_unit.setText(code.getName());
      } else {
        mTv_unit.setText("");
      }
      mLl_unit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showUnitPopup();
        }
      });
    } else {
      // Without units, the arrow is hidden, the row gets no click handler, and the fixed unit text
      // is shown if it is set.
      mImg_unit.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(unit)) {
        mTv_unit.setText(unit);
      }
    }

    if (!TextUtils.isEmpty(speed)) {
      mEt_speed.setText(speed);
    }

    // Accepts digits with an optional decimal point, such as 12.5; no sign flag is set.
    mEt_speed.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
  }

  public void setListener(DownloadListener listener) {
    // A null listener leaves the buttons untouched.
    if (listener == null) {
      return;
    }

    mTv_positive.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both values are raw view texts read at tap time; the speed may be empty, and the unit is
        // whatever the label shows.
        String speed = mEt_speed.getText().toString();
        String unit = mTv_unit.getText().toString();
        listener.onResult(speed, unit);
      }
    });

    mTv_negative.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onCancel();
      }
    });
  }
}
