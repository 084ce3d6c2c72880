package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;

import rn.b_2;
import rn.d_2;

/**
 * Provider of MeltaTecQuery; each get builds a new query from the current global values and
 * the current time.
 */
public final class MeltaTecQueryProvider implements b_2<MeltaTecQuery> {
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
        return d_2.e(MeltaTecModule.provideMeltaTecQuery());
    }

    @Override
    public MeltaTecQuery get() {
        return provideQuery();
    }
}
