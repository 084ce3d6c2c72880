/*
 * Creates TalmeLiaModel objects: get takes an IRepositoryManager from the stored provider and
 * passes it to the TalmeLiaModel constructor through the static provideInstance.
 */
package mvp.consumbilling;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TalmeLiaModelFactory implements Factory<TalmeLiaModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TalmeLiaModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * A new model is built on every call; no instance is cached here.
     */
    @Override
    public TalmeLiaModel get() {
        return provideInstance(repositoryManagerProvider.get());
    }

    public static TalmeLiaModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TalmeLiaModelFactory(repositoryManagerProvider);
    }

    /**
     * No null check, since a constructor call cannot return null.
     */
    public static TalmeLiaModel provideInstance(IRepositoryManager repositoryManager) {
        return new TalmeLiaModel(repositoryManager);
    }
}
