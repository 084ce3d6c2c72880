/*
 * Builds a TourRecordAdapter through Dagger's Factory interface from a QuaneNiaView provider and a
 * TourRecordViewItem list provider. It delegates to
 * DocTourRecordModule.provideDocTourRecordAdapter, and checkNotNullFromProvides throws
 * NullPointerException on a null result.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import app.quanenia.QuaneNiaView;

import java.util.List;

public final class TourRecordAdapterFactory2 implements dagger.internal.Factory<TourRecordAdapter> {
    private final javax.inject.Provider<QuaneNiaView> viewProvider;

    private final javax.inject.Provider<List<TourRecordViewItem>> tourRecordsProvider;

    /**
     * Only stores the providers, so neither is called until get().
     */
    public TourRecordAdapterFactory2(javax.inject.Provider<QuaneNiaView> viewProvider,
            javax.inject.Provider<List<TourRecordViewItem>> tourRecordsProvider) {
        this.viewProvider = viewProvider;
        this.tourRecordsProvider = tourRecordsProvider;
    }

    public static TourRecordAdapterFactory2 create(
            javax.inject.Provider<QuaneNiaView> viewProvider,
            javax.inject.Provider<List<TourRecordViewItem>> tourRecordsProvider) {
        return new TourRecordAdapterFactory2(viewProvider, tourRecordsProvider);
    }

    public static TourRecordAdapter provideTourRecordAdapter(QuaneNiaView view, List<TourRecordViewItem> tourRecords) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DocTourRecordModule.provideDocTourRecordAdapter(view, tourRecords));
    }

    @Override
    public TourRecordAdapter get() {
        // Resolves both providers on each call, view first and then list, and asks the module
        // again each time, so this factory caches nothing.
        return provideTourRecordAdapter(viewProvider.get(), tourRecordsProvider.get());
    }
}
