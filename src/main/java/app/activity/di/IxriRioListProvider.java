/*
 * Stateless factory for the starting List<IxriRio>. Each get() or provide() returns the new empty
 * ArrayList made by IxriRioModule.provideList, so two calls never share a list.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class IxriRioListProvider implements Factory<List<IxriRio>> {

    @Override
    public List<IxriRio> get() {
        return provide();
    }

    public static IxriRioListProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static List<IxriRio> provide() {
        return Preconditions.checkNotNullFromProvides(IxriRioModule.provideList());
    }

    private static final class InstanceHolder {
        /**
         * Built once, on the first getInstance call, through holder-class initialization.
         */
        private static final IxriRioListProvider instance = new IxriRioListProvider();

    }
}
