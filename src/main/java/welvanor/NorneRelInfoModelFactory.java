/*
 * Dagger Factory producing NorneRelInfoModel instances. get() pulls an IRepositoryManager from the
 * injected provider on each call and passes it to createModel, which calls the model constructor;
 * the static create only wraps a provider in a new factory, and nothing is cached between calls.
 */
package welvanor;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NorneRelInfoModelFactory implements Factory<NorneRelInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NorneRelInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static NorneRelInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NorneRelInfoModelFactory(repositoryManagerProvider);
    }

    public static NorneRelInfoModel createModel(IRepositoryManager repositoryManager) {
        return new NorneRelInfoModel(repositoryManager);
    }

    @Override
    public NorneRelInfoModel get() {
        return createModel(repositoryManagerProvider.get());
    }
}
