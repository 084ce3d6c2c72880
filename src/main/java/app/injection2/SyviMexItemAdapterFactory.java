/*
 * Dagger factory that builds a SyviMexAdapter from a SyviMexViewContract and a SyviMexItem list.
 * get() pulls one value from each stored provider and calls provideAdapter. provideAdapter
 * delegates to SyviMexItemProviders.createAdapter and rejects a null result.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import syvimex.SyviMexViewContract;

import java.util.List;

/**
 * Builds a SyviMexAdapter from the view and item list. A new adapter is made on each
 * get().
 */
public final class SyviMexItemAdapterFactory implements Factory<SyviMexAdapter> {
    private final Provider<SyviMexViewContract> contextProvider;
    private final Provider<List<SyviMexItem>> listProvider;

    public SyviMexItemAdapterFactory(Provider<SyviMexViewContract> contextProvider,
                                             Provider<List<SyviMexItem>> listProvider) {

        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static SyviMexItemAdapterFactory create(
            Provider<SyviMexViewContract> contextProvider,
            Provider<List<SyviMexItem>> listProvider) {

        return new SyviMexItemAdapterFactory(contextProvider, listProvider);
    }

    public static SyviMexAdapter provideAdapter(SyviMexViewContract context,
                                                        List<SyviMexItem> list) {

        // createAdapter casts the view contract to Activity, so this fails with ClassCastException
        // if the implementation is not an Activity.
        return Preconditions.<SyviMexAdapter>
                checkNotNull(SyviMexItemProviders.createAdapter(context, list));
    }

    @Override
    public SyviMexAdapter get() {
        // Both providers are called again on every get(), view first.
        return provideAdapter(contextProvider.get(),
                listProvider.get());
    }
}
