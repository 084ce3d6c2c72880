/*
 * Dagger factory that builds ViewToolModel instances. get takes the repository manager from the
 * provider and passes it to newToolModel, which constructs the model; create only wraps a provider
 * in a new factory.
 */
package app.tool;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.ViewToolModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolModelFactory implements Factory<ViewToolModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ToolModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ViewToolModel get() {
        // The provider is asked on every call, and each call constructs a new model.
        return newToolModel(repositoryManagerProvider.get());
    }

    public static ToolModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ToolModelFactory(repositoryManagerProvider);
    }

    public static ViewToolModel newToolModel(IRepositoryManager manager) {
        return new ViewToolModel(manager);
    }
}
