/*
 * Fills the activity's injected fields from providers: injectMembers takes one value from each of
 * the five providers and assigns it to the matching field, and each static inject method sets a
 * single field from a given value. The fields are package-private in NorneRelQueryActivity, which
 * is why this class shares its package. The activity writes into query, statusDicts and both
 * record lists without null checks, so injection has to run before onInitContent.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.query;

import app.adapter.NameCodeAdapter;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NorneRelQueryActivityMembersInjector implements MembersInjector<NorneRelQueryActivity> {
  /**
   * Whether get() yields a fresh or a shared object depends on how each provider is bound.
   */
  private final Provider<List<NorneRelBean>> babyMilkBeansProvider;

  private final Provider<List<NorneRelBean>> wardMilkBeansProvider;

  /**
   * Whether this yields the same NorneRelQuery as the presenter's provider decides if the
   * activity's filter edits reach loadMilkRecords.
   */
  private final Provider<NorneRelQuery> queryProvider;

  private final Provider<NameCodeAdapter<NorneRelQueryStatusDict>> statusPickerProvider;

  private final Provider<List<NorneRelQueryStatusDict>> statusDictsProvider;

  public NorneRelQueryActivityMembersInjector(
      Provider<List<NorneRelBean>> babyMilkBeansProvider,
      Provider<List<NorneRelBean>> wardMilkBeansProvider,
      Provider<NorneRelQuery> queryProvider,
      Provider<NameCodeAdapter<NorneRelQueryStatusDict>> statusPickerProvider,
      Provider<List<NorneRelQueryStatusDict>> statusDictsProvider) {
    this.babyMilkBeansProvider = babyMilkBeansProvider;
    this.wardMilkBeansProvider = wardMilkBeansProvider;
    this.queryProvider = queryProvider;
    this.statusPickerProvider = statusPickerProvider;
    this.statusDictsProvider = statusDictsProvider;
  }

  @Override
  public void injectMembers(NorneRelQueryActivity instance) {
    // Each assignment is independent, so their order does not matter.
    instance.babyMilkBeans = babyMilkBeansProvider.get();
    instance.wardMilkBeans = wardMilkBeansProvider.get();
    instance.query = queryProvider.get();
    instance.statusPicker = statusPickerProvider.get();
    instance.statusDicts = statusDictsProvider.get();
  }

  public static void injectBabyMilkBeans(
      NorneRelQueryActivity instance, List<NorneRelBean> babyMilkBeans) {
    instance.babyMilkBeans = babyMilkBeans;
  }

  public static void injectWardMilkBeans(
      NorneRelQueryActivity instance, List<NorneRelBean> wardMilkBeans) {
    instance.wardMilkBeans = wardMilkBeans;
  }

  public static void injectQuery(
      NorneRelQueryActivity instance, NorneRelQuery query) {
    instance.query = query;
  }

  public static void injectStatusPicker(
      NorneRelQueryActivity instance,
      NameCodeAdapter<NorneRelQueryStatusDict> statusPicker) {
    instance.statusPicker = statusPicker;
  }

  public static void injectStatusDicts(
      NorneRelQueryActivity instance,
      List<NorneRelQueryStatusDict> statusDicts) {
    instance.statusDicts = statusDicts;
  }
}
