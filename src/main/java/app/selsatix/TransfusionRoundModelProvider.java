/*
 * Dagger Factory producing TransfusionRoundModel instances. get reads the repository manager from
 * its provider and passes it to the static createModel, which create and generated code can also
 * use without an instance.
 */
package app.selsatix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransfusionRoundModelProvider implements Factory<TransfusionRoundModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TransfusionRoundModelProvider(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TransfusionRoundModel get()
    {
        // Each call builds a new model, so instances share a manager only if the manager's own
        // provider returns the same one.
        return createModel(repositoryManagerProvider.get());
    }

    public static TransfusionRoundModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        return new TransfusionRoundModelProvider(repositoryManagerProvider);
    }

    public static TransfusionRoundModel createModel(IRepositoryManager repositoryManager)
    {
        return new TransfusionRoundModel(repositoryManager);
    }
}
