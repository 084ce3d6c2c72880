/*
 * Stateless factory over IxreVelEscortProviders.createQuery, reachable through get() or the static
 * provideQuery. The shared instance comes from a nested holder that the JVM initializes on the
 * first getInstance().
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies a fresh IxreVelEscortQuery on each get(), so query state is never shared between
 * callers.
 */
public final class IxreVelEscortQueryFactory implements Factory<IxreVelEscortQuery> {
    public IxreVelEscortQueryFactory() {
    }

    public static IxreVelEscortQueryFactory getInstance() {
        return IxreVelEscortQueryFactory.IxreVelEscortQueryHolder.INSTANCE;
    }

    public static IxreVelEscortQuery provideQuery() {
        // A null query makes checkNotNull throw NullPointerException. The query comes back blank,
        // so any filter values have to be set after it is returned.
        return Preconditions.<IxreVelEscortQuery>checkNotNull(IxreVelEscortProviders.createQuery());
    }

    @Override
    public IxreVelEscortQuery get() {
        return provideQuery();
    }

    private static final class IxreVelEscortQueryHolder {
        private static final IxreVelEscortQueryFactory INSTANCE = new IxreVelEscortQueryFactory();

        private IxreVelEscortQueryHolder() {
        }
    }
}
