/*
 * Builds the tour record adapter for the NorneRelAddView page, plus an empty list to back it. This
 * mirrors TourRecordModule, which does the same for RendaNexViewContract.
 */
package app.nornerel.di;

import android.content.Context;

import nornerel.add.NorneRelAddView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/** 巡视记录适配器 */
public abstract class TourRecordAdapterModule {

  @ActivityScope
  static TourRecordAdapter provideTourRecordAdapter(NorneRelAddView pageView, List<TourRecordViewItem> tourRecordList) {
    // The view is cast to Context, so it must be one; the constant 1 matches the value
    // TourRecordModule passes.
    return new TourRecordAdapter((Context) pageView, tourRecordList, 1);
  }

  @ActivityScope
  static List<TourRecordViewItem> provideTourRecordList() {
    // A new ArrayList per call.
    return new ArrayList<>();
  }
}
