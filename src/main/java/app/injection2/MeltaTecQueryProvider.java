package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of MeltaTecQuery; each get builds a new query from the current global values and
 * the current time.
 */
public final class MeltaTecQueryProvider implements Factory<MeltaTecQuery> {
    public static MeltaTecQueryProvider getInstance() {
        return MeltaTecQueryProviderHolder.instance;
    }

    private static final class MeltaTecQueryProviderHolder {
        /**
         * Holder idiom: lazy, thread-safe creation of the single provider.
         */
        private static final MeltaTecQueryProvider instance = new MeltaTecQueryProvider();
    }

    public static MeltaTecQuery provideQuery() {
        return Preconditions.checkNotNullFromProvides(MeltaTecModule.provideMeltaTecQuery());
    }

    @Override
    public MeltaTecQuery get() {
        return provideQuery();
    }
}
