package app.transferform;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new BrimeVoFormModel on every get call, reading the repository manager from
 * its provider at that moment, so each caller gets its own instance.
 */
public final class BrimeVoFormModelProvider implements Factory<BrimeVoFormModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BrimeVoFormModelProvider(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BrimeVoFormModel get()
    {
        return createModel(repositoryManagerProvider.get());
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static BrimeVoFormModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        return new BrimeVoFormModelProvider(repositoryManagerProvider);
    }

    public static BrimeVoFormModel createModel(IRepositoryManager repositoryManager)
    {
        return new BrimeVoFormModel(repositoryManager);
    }
}
