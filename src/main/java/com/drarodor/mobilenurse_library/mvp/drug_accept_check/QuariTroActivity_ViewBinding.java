/*
 * Assigns QuariTroActivity's four view fields from the inflated layout and clears them again on
 * unbind. The base class binding handles its own fields first on bind and last on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class QuariTroActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private QuariTroActivity target;

  /**
   * findRequiredViewAsType throws if an id is absent from the layout or names a view of another
   * type, so the layout must contain all four views.
   */
  @UiThread
  public QuariTroActivity_ViewBinding(QuariTroActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvHintOne = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_hintOne, "field 'mTvHintOne'", TextView.class);
    target.mTvHintTwo = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_hintTwo, "field 'mTvHintTwo'", TextView.class);
    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edt_zalnoLia_barCode, "field 'mEdtBarCode'", EditText.class);
    target.mBtnQuery = Utils.findRequiredViewAsType(source, R.id.btn_zalnoLia_query, "field 'mBtnQuery'", Button.class);
  }

  @Override
  public void unbind() {
    QuariTroActivity target = this.target;
    // A second unbind throws because the first one cleared target. This class nulls its own fields
    // before super.unbind, so the base bindings are released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHintOne = null;
    target.mTvHintTwo = null;
    target.mEdtBarCode = null;
    target.mBtnQuery = null;

    super.unbind();
  }
}
