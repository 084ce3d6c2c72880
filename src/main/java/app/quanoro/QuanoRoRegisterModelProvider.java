package app.quanoro;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a fresh QuanoRoRegisterModel on every get call, reading the repository manager
 * from its provider each time, so no instance is shared between callers.
 */
public final class QuanoRoRegisterModelProvider implements Factory<QuanoRoRegisterModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public QuanoRoRegisterModelProvider(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public QuanoRoRegisterModel get()
    {
        return createModel(repositoryManagerProvider.get());
    }

    public static QuanoRoRegisterModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        return new QuanoRoRegisterModelProvider(repositoryManagerProvider);
    }

    /**
     * Constructs the model directly from a manager; get delegates here so both paths build it the
     * same way.
     */
    public static QuanoRoRegisterModel createModel(IRepositoryManager repositoryManager)
    {
        return new QuanoRoRegisterModel(repositoryManager);
    }
}
