/*
 * Creates the feed record adapter and its backing list. The adapter wraps whatever list it is
 * given, so whoever mutates that list changes what the adapter holds.
 */
package app.nornerel.di;

import android.content.Context;

import welvanor.NorneRelView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.FeedRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/** 喂养记录列表适配器 */
public abstract class FeedRecordModule {

  @ActivityScope
  static FeedRecordAdapter provideFeedRecordAdapter(NorneRelView pageView, List<RendaNexOrderBean> feedRecords) {
    // The cast throws ClassCastException if the view is not a Context.
    return new FeedRecordAdapter((Context) pageView, feedRecords);
  }

  @ActivityScope
  static List<RendaNexOrderBean> provideFeedRecordList() {
    // A new ArrayList on every call.
    return new ArrayList<>();
  }
}
