/*
 * Supplies a catheter assessment adapter on demand. get() reads the current view and list from its
 * two providers and passes them to CatheterProvidersModule.provideAssessAdapter, which builds the
 * adapter around the hosting fragment's activity. If the module returns null,
 * Preconditions.checkNotNull throws NullPointerException.
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterAssess;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterAssessAdapter;

import java.util.List;

import app.catheter.CatheterManageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 导管评估适配器
 */
public final class CatheterAssessAdapterFactory implements Factory<CatheterAssessAdapter> {
  private final Provider<CatheterManageView> fragmentProvider;

  private final Provider<List<CatheterAssess>> listProvider;

  public CatheterAssessAdapterFactory(Provider<CatheterManageView> fragmentProvider, Provider<List<CatheterAssess>> listProvider) {
    this.fragmentProvider = fragmentProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CatheterAssessAdapter get() {
    // Both providers are read on every call, and this class keeps no instance, so each get()
    // builds a new adapter around whatever view and list the providers return at that moment.
    return provideInstance(fragmentProvider.get(), listProvider.get());
  }

  public static CatheterAssessAdapterFactory create(Provider<CatheterManageView> fragmentProvider,
      Provider<List<CatheterAssess>> listProvider) {
    return new CatheterAssessAdapterFactory(fragmentProvider, listProvider);
  }

  public static CatheterAssessAdapter provideInstance(CatheterManageView fragment,
      List<CatheterAssess> list) {
    return Preconditions.checkNotNull(CatheterProvidersModule.provideAssessAdapter(fragment, list));
  }
}
