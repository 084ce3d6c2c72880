/*
 * Fills three fields of a QuaneNiaHistoryActivity from providers held since construction: the
 * history adapter, the history list and the display-mode list. injectMembers draws one value from
 * each provider on every call and hands it to the matching static setter. Each setter writes
 * straight to the activity's field, so those fields must stay non-private and in this package. The
 * static setters can also be called alone to set a single field.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import app.adapter.QuaneNiaAdapter;

import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class QuaneNiaHistoryActivity_MembersInjector implements MembersInjector<QuaneNiaHistoryActivity> {
  @Override
  public void injectMembers(QuaneNiaHistoryActivity instance) {
    injectDependency(instance, mDependencyProvider.get());
    injectHistoryList(instance, historyListProvider.get());
    injectDisplayModeList(instance, displayModeListProvider.get());
  }

  public static void injectDependency(QuaneNiaHistoryActivity instance,
      QuaneNiaAdapter dependency) {
    instance.historyAdapter = dependency;
  }

  public static void injectHistoryList(QuaneNiaHistoryActivity instance,
      List<QuaneNiaHistoryBean> historyList) {
    instance.historyList = historyList;
  }

  public static void injectDisplayModeList(QuaneNiaHistoryActivity instance,
      List<QuaneNiaDict> displayModeList) {
    instance.displayModeList = displayModeList;
  }

  /**
   * Supplies the value stored in historyAdapter; injectDependency is its only target, although the
   * names differ.
   */
  private final Provider<QuaneNiaAdapter> mDependencyProvider;

  private final Provider<List<QuaneNiaHistoryBean>> historyListProvider;

  private final Provider<List<QuaneNiaDict>> displayModeListProvider;

  public QuaneNiaHistoryActivity_MembersInjector(
      Provider<QuaneNiaAdapter> mDependencyProvider,
      Provider<List<QuaneNiaHistoryBean>> historyListProvider,
      Provider<List<QuaneNiaDict>> displayModeListProvider) {
    this.mDependencyProvider = mDependencyProvider;
    this.historyListProvider = historyListProvider;
    this.displayModeListProvider = displayModeListProvider;
  }
}
