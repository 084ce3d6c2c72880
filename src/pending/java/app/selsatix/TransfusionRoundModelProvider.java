package app.selsatix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundModel;

import rn.b_2;

import xn.a_2;

/**
 * Supplies a new TransfusionRoundModel on every get call, fetching the repository manager from its
 * provider at call time rather than holding one.
 */
public final class TransfusionRoundModelProvider implements b_2<TransfusionRoundModel>
{
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public TransfusionRoundModelProvider(a_2<IRepositoryManager> repositoryManagerProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TransfusionRoundModel get()
    {
        return createModel(repositoryManagerProvider.get());
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static TransfusionRoundModelProvider create(a_2<IRepositoryManager> repositoryManagerProvider)
    {
        return new TransfusionRoundModelProvider(repositoryManagerProvider);
    }

    public static TransfusionRoundModel createModel(IRepositoryManager repositoryManager)
    {
        return new TransfusionRoundModel(repositoryManager);
    }
}
