/*
 * Dagger factory that builds a QuanoRoHistoryAdapter on each get(). It reads the view and the
 * label list from their providers and hands both to
 * QuanoRoHistoryModule.provideQuanoRoHistoryAdapter.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.custom.adapter.QuanoRoHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ralleno.QuanoRoHistoryView;

import javax.inject.Provider;

import java.util.List;

public final class QuanoRoHistoryAdapterFactory implements Factory<QuanoRoHistoryAdapter> {
    /**
     * Both providers are read at each get() rather than at construction, so each adapter uses
     * whatever the providers yield at that time.
     */
    private final Provider<QuanoRoHistoryView> viewProvider;
    private final Provider<List<QuanoRoLabelBean>> labelsProvider;

    public QuanoRoHistoryAdapterFactory(Provider<QuanoRoHistoryView> viewProvider, Provider<List<QuanoRoLabelBean>> labelsProvider) {
        this.viewProvider = viewProvider;
        this.labelsProvider = labelsProvider;
    }

    /**
     * Plain wrapper over the constructor. Each call makes a new factory; unlike the list
     * factories, no instance is shared.
     */
    public static QuanoRoHistoryAdapterFactory create(Provider<QuanoRoHistoryView> viewProvider,
                                                            Provider<List<QuanoRoLabelBean>> labelsProvider) {
        return new QuanoRoHistoryAdapterFactory(viewProvider, labelsProvider);
    }

    /**
     * Static so callers can build the adapter without a factory instance; the module's result
     * passes through Preconditions.checkNotNull.
     */
    public static QuanoRoHistoryAdapter provideAdapter(QuanoRoHistoryView view, List<QuanoRoLabelBean> labels) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null adapter from
        // the module fails here rather than later.
        return Preconditions.checkNotNull(QuanoRoHistoryModule.provideQuanoRoHistoryAdapter(view, labels));
    }

    @Override
    public QuanoRoHistoryAdapter get() {
        // Nothing is cached in this factory; every call builds through the module again.
        return provideAdapter(viewProvider.get(), labelsProvider.get());
    }
}
