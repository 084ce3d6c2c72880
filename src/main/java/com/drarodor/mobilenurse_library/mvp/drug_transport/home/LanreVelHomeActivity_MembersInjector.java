/*
 * Fills LanreVelHomeActivity's injected pharmacy list and pharmacy adapter fields, taking each
 * value from its own Provider. The static inject methods write the package-visible fields directly
 * and can also be called on their own.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.home;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugHomeSelectPharmacyAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LanreVelHomeActivity_MembersInjector implements MembersInjector<LanreVelHomeActivity> {
  private final Provider<List<PharmacyBean>> pharmacyListProvider;
  private final Provider<DrugHomeSelectPharmacyAdapter> pharmacyAdapterProvider;

  public LanreVelHomeActivity_MembersInjector(Provider<List<PharmacyBean>> pharmacyListProvider, Provider<DrugHomeSelectPharmacyAdapter> pharmacyAdapterProvider) {
    this.pharmacyListProvider = pharmacyListProvider;
    this.pharmacyAdapterProvider = pharmacyAdapterProvider;
  }

  @Override
  public void injectMembers(LanreVelHomeActivity instance) {
    // Each call asks its provider for a value, so whether the list and adapter are new or shared
    // objects depends on how the providers are scoped.
    injectPharmacyList(instance, pharmacyListProvider.get());
    injectPharmacyAdapter(instance, pharmacyAdapterProvider.get());
  }

  public static void injectPharmacyList(LanreVelHomeActivity instance, List<PharmacyBean> pharmacyList) {
    instance.pharmacyList = pharmacyList;
  }

  public static void injectPharmacyAdapter(LanreVelHomeActivity instance, DrugHomeSelectPharmacyAdapter pharmacyAdapter) {
    instance.pharmacyAdapter = pharmacyAdapter;
  }
}
