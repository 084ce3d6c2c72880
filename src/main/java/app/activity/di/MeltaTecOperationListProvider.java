/*
 * Stateless factory whose List<IxriRio> matches the list type that MeltaTecOperationAdapterFactory
 * takes. Every call returns a new empty ArrayList from MeltaTecOperationModule.provideList, passed
 * through Dagger's null check.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MeltaTecOperationListProvider implements Factory<List<IxriRio>> {

    @Override
    public List<IxriRio> get() {
        return provide();
    }

    public static MeltaTecOperationListProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static List<IxriRio> provide() {
        return Preconditions.checkNotNullFromProvides(MeltaTecOperationModule.provideList());
    }

    private static final class InstanceHolder {
        /**
         * A single instance, created lazily when getInstance first reads the holder class.
         */
        private static final MeltaTecOperationListProvider instance = new MeltaTecOperationListProvider();

    }
}
