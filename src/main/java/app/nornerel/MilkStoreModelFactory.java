/*
 * Builds a MilkStoreModel from an IRepositoryManager held behind a Provider. The provider is read
 * only inside get(), which constructs a new model through the static provideInstance on each call.
 */
package app.nornerel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStoreModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilkStoreModelFactory implements Factory<MilkStoreModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public MilkStoreModelFactory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static MilkStoreModelFactory create(
            Provider<IRepositoryManager> managerProvider) {
        return new MilkStoreModelFactory(managerProvider);
    }

    /**
     * Usable on its own when a manager is already at hand, bypassing the provider.
     */
    public static MilkStoreModel provideInstance(IRepositoryManager manager) {
        return new MilkStoreModel(manager);
    }

    @Override
    public MilkStoreModel get() {
        return provideInstance(managerProvider.get());
    }
}
