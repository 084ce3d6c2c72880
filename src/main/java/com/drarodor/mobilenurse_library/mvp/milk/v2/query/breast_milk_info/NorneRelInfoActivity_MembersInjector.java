/*
 * Static setters that put the feed record list and its adapter into NorneRelInfoActivity's
 * package-private fields. Each is a plain assignment, and showNorneRel later refills the list and
 * notifies the adapter.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info;

import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.FeedRecordAdapter;

import java.util.List;

public final class NorneRelInfoActivity_MembersInjector {

  public static void injectFeedRecordList(NorneRelInfoActivity instance,
      List<RendaNexOrderBean> feedRecordList) {
    instance.feedRecordList = feedRecordList;
  }

  public static void injectFeedRecordAdapter(NorneRelInfoActivity instance,
      FeedRecordAdapter feedRecordAdapter) {
    instance.feedRecordAdapter = feedRecordAdapter;
  }
}
