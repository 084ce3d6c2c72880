/*
 * Supplies the catheter record adapter. get() takes the fragment view and the record list from its
 * providers and hands them to CatheterProvidersModule.provideRecordAdapter, which wraps the
 * fragment's activity. Preconditions.checkNotNull rejects a null adapter with
 * NullPointerException.
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;

import java.util.List;

import app.catheter.CatheterManageView;
import app.catheter.adapter.CatheterRecordAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 导管记录适配器
 */
public final class CatheterRecordAdapterFactory implements Factory<CatheterRecordAdapter> {
  private final Provider<CatheterManageView> fragmentProvider;

  private final Provider<List<CatheterRecord>> listProvider;

  public CatheterRecordAdapterFactory(Provider<CatheterManageView> fragmentProvider,
      Provider<List<CatheterRecord>> listProvider) {
    this.fragmentProvider = fragmentProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CatheterRecordAdapter get() {
    // The view provider is read on each call, so the adapter binds to the view that is current at
    // that moment. No instance is cached here.
    return provideInstance(fragmentProvider.get(), listProvider.get());
  }

  public static CatheterRecordAdapterFactory create(Provider<CatheterManageView> fragmentProvider,
      Provider<List<CatheterRecord>> listProvider) {
    return new CatheterRecordAdapterFactory(fragmentProvider, listProvider);
  }

  public static CatheterRecordAdapter provideInstance(CatheterManageView fragment,
      List<CatheterRecord> list) {
    return Preconditions.checkNotNull(CatheterProvidersModule.provideRecordAdapter(fragment, list));
  }
}
