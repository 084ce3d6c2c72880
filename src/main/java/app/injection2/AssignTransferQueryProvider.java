/*
 * Hands out AssignTransferQuery through Dagger's Factory interface: getInstance returns one lazily
 * built shared factory, and get forwards to provideQuery.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignTransferQueryProvider implements Factory<AssignTransferQuery> {
    public static AssignTransferQueryProvider getInstance() {
        return AssignTransferQueryProviderHolder.instance;
    }

    private static final class AssignTransferQueryProviderHolder {
        private static final AssignTransferQueryProvider instance = new AssignTransferQueryProvider();
    }

    /**
     * Every call invokes AssignTransferProviders.createQuery anew, so nothing is kept between
     * gets, and a null from it becomes a NullPointerException.
     */
    public static AssignTransferQuery provideQuery() {
        return Preconditions.checkNotNullFromProvides(AssignTransferProviders.createQuery());
    }

    @Override
    public AssignTransferQuery get() {
        return provideQuery();
    }
}
