/*
 * Produces a TourRecordAdapter for Dagger from a MelviToInputView and a list of tour-record items,
 * passing both to TourRecordModule.provideTourRecordAdapter. The factory caches nothing and each
 * get reads both providers again, so whether the adapter shares its list with other consumers
 * depends on the providers given to create.
 */
package app.di.module;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

import app.mvp.melvito.MelviToInputView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TourRecordAdapterFactory implements Factory<TourRecordAdapter> {
  private final Provider<MelviToInputView> contextProvider;

  private final Provider<List<TourRecordViewItem>> tourRecordListProvider;

  public TourRecordAdapterFactory(
      Provider<MelviToInputView> contextProvider,
      Provider<List<TourRecordViewItem>> tourRecordListProvider) {
    this.contextProvider = contextProvider;
    this.tourRecordListProvider = tourRecordListProvider;
  }

  @Override
  public TourRecordAdapter get() {
    return provideInstance(contextProvider.get(), tourRecordListProvider.get());
  }

  public static TourRecordAdapter provideInstance(
      MelviToInputView view,
      List<TourRecordViewItem> tourRecordList) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, keeping a
    // null adapter out of injection.
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourRecordAdapter(view, tourRecordList));
  }

  public static TourRecordAdapterFactory create(
      Provider<MelviToInputView> contextProvider,
      Provider<List<TourRecordViewItem>> tourRecordListProvider) {
    return new TourRecordAdapterFactory(contextProvider, tourRecordListProvider);
  }
}
