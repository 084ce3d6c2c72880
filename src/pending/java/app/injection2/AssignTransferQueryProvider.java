package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;

import rn.b_2;
import rn.d_2;

/**
 * Provider of AssignTransferQuery; the provider is shared, but each get asks the factory again.
 */
public final class AssignTransferQueryProvider implements b_2<AssignTransferQuery> {
    public static AssignTransferQueryProvider getInstance() {
        return AssignTransferQueryProviderHolder.instance;
    }

    private static final class AssignTransferQueryProviderHolder {
        /**
         * Holder idiom gives lazy, thread-safe creation of the single provider.
         */
        private static final AssignTransferQueryProvider instance = new AssignTransferQueryProvider();
    }

    public static AssignTransferQuery provideQuery() {
        return d_2.e(AssignTransferProviders.createQuery());
    }

    @Override
    public AssignTransferQuery get() {
        return provideQuery();
    }
}
