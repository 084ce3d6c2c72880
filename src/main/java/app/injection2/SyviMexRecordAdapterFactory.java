/*
 * Combines a SyviMexListView provider and a SyviMexRecord list provider into SyviMexRecordAdapter
 * instances. get() fetches both and calls the static provideAdapter, which delegates to
 * SyviMexRecordProviders.createAdapter. That method casts the view to Activity.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexRecordAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import cynovio.SyviMexListView;

import java.util.List;

/**
 * Builds a SyviMexRecordAdapter from the view and record list. A new adapter is made on
 * each get().
 */
public final class SyviMexRecordAdapterFactory implements Factory<SyviMexRecordAdapter> {
    private final Provider<SyviMexListView> contextProvider;
    private final Provider<List<SyviMexRecord>> listProvider;

    public SyviMexRecordAdapterFactory(
            Provider<SyviMexListView> contextProvider,
            Provider<List<SyviMexRecord>> listProvider) {

        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static SyviMexRecordAdapterFactory create(
            Provider<SyviMexListView> contextProvider,
            Provider<List<SyviMexRecord>> listProvider) {

        return new SyviMexRecordAdapterFactory(contextProvider, listProvider);
    }

    public static SyviMexRecordAdapter provideAdapter(SyviMexListView context,
                                                              List<SyviMexRecord> list) {

        // A null from createAdapter is rejected by checkNotNull with a NullPointerException.
        return Preconditions.<SyviMexRecordAdapter>checkNotNull(
                SyviMexRecordProviders.createAdapter(context, list));
    }

    @Override
    public SyviMexRecordAdapter get() {
        // The view provider is called before the list provider, and both are called on every
        // get().
        return provideAdapter(contextProvider.get(),
                listProvider.get());
    }
}
