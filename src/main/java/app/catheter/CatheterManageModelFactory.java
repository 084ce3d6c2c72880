/*
 * Supplies CatheterManageModel through Dagger's Factory interface. The instance keeps an
 * IRepositoryManager provider, and get() resolves it and hands it to the static provide method.
 */
package app.catheter;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManageModel;

public final class CatheterManageModelFactory implements dagger.internal.Factory<CatheterManageModel> {
    private final javax.inject.Provider<IRepositoryManager> managerProvider;

    public CatheterManageModelFactory(javax.inject.Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static CatheterManageModelFactory create(
            javax.inject.Provider<IRepositoryManager> managerProvider) {
        return new CatheterManageModelFactory(managerProvider);
    }

    public static CatheterManageModel provideCatheterManageModel(IRepositoryManager manager) {
        return new CatheterManageModel(manager);
    }

    @Override
    public CatheterManageModel get() {
        // The provider is asked on every call and a new model is built each time, so this factory
        // keeps no model of its own.
        return provideCatheterManageModel(managerProvider.get());
    }
}
