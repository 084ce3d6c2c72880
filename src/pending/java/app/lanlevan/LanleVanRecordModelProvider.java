package app.lanlevan;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordModel;

import rn.b_2;

import xn.a_2;

/**
 * Supplies a new LanleVanRecordModel on every get call; the repository manager is read from its
 * provider each time.
 */
public final class LanleVanRecordModelProvider implements b_2<LanleVanRecordModel>
{
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public LanleVanRecordModelProvider(a_2<IRepositoryManager> repositoryManagerProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LanleVanRecordModel get()
    {
        return createModel(repositoryManagerProvider.get());
    }

    public static LanleVanRecordModelProvider create(a_2<IRepositoryManager> repositoryManagerProvider)
    {
        return new LanleVanRecordModelProvider(repositoryManagerProvider);
    }

    /**
     * Builds the model from a manager; get delegates here.
     */
    public static LanleVanRecordModel createModel(IRepositoryManager repositoryManager)
    {
        return new LanleVanRecordModel(repositoryManager);
    }
}
