/*
 * Binds the collection screen's scanned-count label, collector label and specimen list into the
 * activity's fields, and sets them back to null on unbind, wrapping the parent binding in the same
 * order.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import com.drarodor.mobilenurse_library.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

/**
 * 大小便标本采集
 */
public class DefecationValriRaActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private DefecationValriRaActivity target;

  @UiThread
  public DefecationValriRaActivity_ViewBinding(DefecationValriRaActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.mTvCountOfScanned = Utils.findRequiredViewAsType(source, R.id.tv_defecationValriRa_countOfScanned, "field 'mTvCountOfScanned'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_defecationValriRa_person, "field 'mTvPerson'", TextView.class);
    target.mSlvSpecimenList = Utils.findRequiredViewAsType(source, R.id.slv_defecationValriRa_specimenList, "field 'mSlvSpecimenList'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    DefecationValriRaActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountOfScanned = null;
    target.mTvPerson = null;
    target.mSlvSpecimenList = null;

    // The parent's views are released after this class's three fields.
    super.unbind();
  }
}
