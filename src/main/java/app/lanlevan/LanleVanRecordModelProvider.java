/*
 * Dagger Factory for LanleVanRecordModel. The static create and createModel let generated
 * component code build the factory or the model without holding an instance of this class.
 */
package app.lanlevan;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new LanleVanRecordModel on every get call; the repository manager is read from its
 * provider each time.
 */
public final class LanleVanRecordModelProvider implements Factory<LanleVanRecordModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public LanleVanRecordModelProvider(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LanleVanRecordModel get()
    {
        // Resolving the manager here rather than in the constructor defers that lookup until a
        // model is actually requested.
        return createModel(repositoryManagerProvider.get());
    }

    public static LanleVanRecordModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        return new LanleVanRecordModelProvider(repositoryManagerProvider);
    }

    /**
     * Code that already holds an IRepositoryManager can call this directly and bypass the
     * provider.
     */
    public static LanleVanRecordModel createModel(IRepositoryManager repositoryManager)
    {
        return new LanleVanRecordModel(repositoryManager);
    }
}
