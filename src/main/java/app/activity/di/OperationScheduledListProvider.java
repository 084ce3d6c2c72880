/*
 * Stateless factory for the List<OperationScheduled> that the scheduled-operation adapter factory
 * expects. Each get() or provide() forwards to OperationScheduledModule.provideList, which returns
 * a new empty ArrayList.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OperationScheduledListProvider implements Factory<List<OperationScheduled>> {

    @Override
    public List<OperationScheduled> get() {
        return provide();
    }

    public static OperationScheduledListProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static List<OperationScheduled> provide() {
        return Preconditions.checkNotNullFromProvides(OperationScheduledModule.provideList());
    }

    private static final class InstanceHolder {
        /**
         * A single shared factory, created on the first getInstance call through holder-class
         * initialization, with no explicit locking.
         */
        private static final OperationScheduledListProvider instance = new OperationScheduledListProvider();

    }
}
