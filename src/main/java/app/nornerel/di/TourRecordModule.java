/*
 * Builds a TourRecordAdapter bound to a RendaNexViewContract, plus an empty list for it. This
 * mirrors TourRecordAdapterModule.
 */
package app.nornerel.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import rendanex.mvp.RendaNexViewContract;

/** 巡视记录适配器 */
public abstract class TourRecordModule {

  @ActivityScope
  static List<TourRecordViewItem> provideTourRecordList() {
    // A new ArrayList on every call.
    return new ArrayList<>();
  }

  @ActivityScope
  static TourRecordAdapter provideTourRecordAdapter(RendaNexViewContract view, List<TourRecordViewItem> tourRecordList) {
    // A view that is not a Context makes this cast throw ClassCastException; 1 is passed as the
    // third argument.
    return new TourRecordAdapter((Context) view, tourRecordList, 1);
  }

}
