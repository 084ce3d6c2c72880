/*
 * Dagger Factory that builds an ICMHistoryModel from an IRepositoryManager provider. get resolves
 * the manager and delegates to the static createModel, so generated code and manual callers share
 * one construction path.
 */
package app.infection.history;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ICMHistoryModelProvider implements Factory<ICMHistoryModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ICMHistoryModelProvider(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ICMHistoryModel get()
    {
        // The manager is fetched on every call and a new model is built each time, so the
        // provider's scoping alone decides whether models share a manager.
        return createModel(repositoryManagerProvider.get());
    }

    public static ICMHistoryModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider)
    {
        return new ICMHistoryModelProvider(repositoryManagerProvider);
    }

    public static ICMHistoryModel createModel(IRepositoryManager repositoryManager)
    {
        return new ICMHistoryModel(repositoryManager);
    }
}
