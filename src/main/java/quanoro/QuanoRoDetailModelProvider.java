/*
 * Dagger factory for QuanoRoDetailModel. get resolves the repository manager on each call and
 * passes it to the static builder, which returns a new model every time.
 */
package quanoro;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * provide {@link QuanoRoDetailModel}
 */

public final class QuanoRoDetailModelProvider implements Factory<QuanoRoDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public QuanoRoDetailModelProvider(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static QuanoRoDetailModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new QuanoRoDetailModelProvider(repositoryManagerProvider);
    }

    public static QuanoRoDetailModel provideQuanoRoDetailModel(IRepositoryManager repositoryManager) {
        return new QuanoRoDetailModel(repositoryManager);
    }

    @Override
    public QuanoRoDetailModel get() {
        return provideQuanoRoDetailModel(repositoryManagerProvider.get());
    }
}
