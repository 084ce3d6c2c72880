/*
 * Creates an ICMRecordAdapter for the ICM record screen. get() reads the IcmViewContract and the
 * TourRecordViewItem list from providers, and the proxy hands them to
 * ICMRecordModule.provideICMRecordAdapter, with the result checked for null. Each create() call
 * returns a new factory holding the two providers.
 */
package icm;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.ICMRecordAdapter;

import java.util.List;

import icm.factory.IcmViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ICMRecordAdapterFactory implements Factory<ICMRecordAdapter> {
  /**
   * Despite the field name, this supplies an IcmViewContract; the Context conversion happens as a
   * cast in ICMRecordModule.
   */
  private final Provider<IcmViewContract> contextProvider;

  private final Provider<List<TourRecordViewItem>> recordsProvider;

  public ICMRecordAdapterFactory(Provider<IcmViewContract> contextProvider,
      Provider<List<TourRecordViewItem>> recordsProvider) {
    this.contextProvider = contextProvider;
    this.recordsProvider = recordsProvider;
  }

  @Override
  public ICMRecordAdapter get() {
    // Both providers are resolved anew on every get(), context first, then records.
    return proxyProvideICMRecordAdapter(contextProvider.get(), recordsProvider.get());
  }

  public static ICMRecordAdapterFactory create(Provider<IcmViewContract> contextProvider,
      Provider<List<TourRecordViewItem>> recordsProvider) {
    return new ICMRecordAdapterFactory(contextProvider, recordsProvider);
  }

  public static ICMRecordAdapter proxyProvideICMRecordAdapter(IcmViewContract context,
      List<TourRecordViewItem> itemList) {
    // The module's adapter is passed through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(ICMRecordModule.provideICMRecordAdapter(context, itemList));
  }
}
