/*
 * Dagger factory for MeltaTecOperationListModel. get resolves the injected repository manager
 * provider each time and passes the result to newInstance. The static create helper builds the
 * factory from a provider, and newInstance can also be called on its own with a manager already in
 * hand.
 */
package transfer_operation;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() creates a fresh MeltaTecOperationListModel from the current
 * repository manager.
 */
public final class MeltaTecOperationListModelFactory implements Factory<MeltaTecOperationListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MeltaTecOperationListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MeltaTecOperationListModel get() {
        // Because nothing is cached, every get call constructs a separate model around whatever
        // manager the provider returns.
        return newInstance(repositoryManagerProvider.get());
    }

    public static MeltaTecOperationListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MeltaTecOperationListModelFactory(repositoryManagerProvider);
    }

    public static MeltaTecOperationListModel newInstance(IRepositoryManager repositoryManager) {
        return new MeltaTecOperationListModel(repositoryManager);
    }
}
