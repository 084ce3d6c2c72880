package icm;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.ICMRecordAdapter;

import java.util.List;

import icm.factory.IcmViewContract;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds the record adapter from a view provider and a record list provider.
 */
public final class ICMRecordAdapterFactory implements b_2<ICMRecordAdapter> {
  private final a_2<IcmViewContract> contextProvider;

  private final a_2<List<TourRecordViewItem>> recordsProvider;

  public ICMRecordAdapterFactory(a_2<IcmViewContract> contextProvider,
      a_2<List<TourRecordViewItem>> recordsProvider) {
    this.contextProvider = contextProvider;
    this.recordsProvider = recordsProvider;
  }

  @Override
  public ICMRecordAdapter get() {
    // The view must also be a Context by the time this runs, because the module casts it.
    return proxyProvideICMRecordAdapter(contextProvider.get(), recordsProvider.get());
  }

  public static ICMRecordAdapterFactory create(a_2<IcmViewContract> contextProvider,
      a_2<List<TourRecordViewItem>> recordsProvider) {
    return new ICMRecordAdapterFactory(contextProvider, recordsProvider);
  }

  public static ICMRecordAdapter proxyProvideICMRecordAdapter(IcmViewContract context,
      List<TourRecordViewItem> itemList) {
    // The module's adapter is passed through d_2.e before it reaches the caller.
    return d_2.e(ICMRecordModule.provideICMRecordAdapter(context, itemList));
  }
}
