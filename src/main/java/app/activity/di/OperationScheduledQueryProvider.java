/*
 * Stateless factory that returns a new OperationScheduledQuery on every get() or provide().
 * OperationScheduledModule.provideQuery builds it with the app id and a date window taken at the
 * moment of the call, and one factory instance is shared through a holder class.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationScheduledQueryProvider implements Factory<OperationScheduledQuery> {
    @Override
    public OperationScheduledQuery get() {
        return provide();
    }

    public static OperationScheduledQueryProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static OperationScheduledQuery provide() {
        // provideQuery reads the clock, so calls made at different times can yield different
        // windows.
        return Preconditions.checkNotNullFromProvides(OperationScheduledModule.provideQuery());
    }

    private static final class InstanceHolder {
        private static final OperationScheduledQueryProvider instance = new OperationScheduledQueryProvider();

    }
}
