/*
 * Creates the ZalnoLiaHistoryAdapter for the record history from a ZalnoLiaHistoryView and a
 * ZalnoLiaRecord list obtained from providers, delegating construction to ZalnoLiaRecordModule.
 * The factory and method names say Record while the product is a ZalnoLiaHistoryAdapter.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import app.zalnolia.di.ZalnoLiaHistoryView;
import app.dispensing.ZalnoLiaHistoryAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class ZalnoLiaRecordAdapterFactory implements Factory<ZalnoLiaHistoryAdapter> {

    private final Provider<ZalnoLiaHistoryView> contextProvider;

    private final Provider<List<ZalnoLiaRecord>> listProvider;

    public ZalnoLiaRecordAdapterFactory(Provider<ZalnoLiaHistoryView> contextProvider, Provider<List<ZalnoLiaRecord>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static ZalnoLiaRecordAdapterFactory create(Provider<ZalnoLiaHistoryView> contextProvider, Provider<List<ZalnoLiaRecord>> listProvider) {
        return new ZalnoLiaRecordAdapterFactory(contextProvider, listProvider);
    }

    public static ZalnoLiaHistoryAdapter provideZalnoLiaRecordAdapter(ZalnoLiaHistoryView view, List<ZalnoLiaRecord> list) {
        return Preconditions.checkNotNullFromProvides(ZalnoLiaRecordModule.provideZalnoLiaRecordAdapter(view, list));
    }

    @Override
    public ZalnoLiaHistoryAdapter get() {
        // Both providers are asked anew on each call, so every get() returns a new adapter, and a
        // null from the module throws NullPointerException.
        return provideZalnoLiaRecordAdapter(contextProvider.get(), listProvider.get());
    }
}
