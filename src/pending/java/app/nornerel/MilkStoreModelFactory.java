package app.nornerel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStoreModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a new milk store model on each get, from the repository manager the provider returns.
 */
public final class MilkStoreModelFactory implements b_2<MilkStoreModel> {
    private final a_2<IRepositoryManager> managerProvider;

    public MilkStoreModelFactory(a_2<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static MilkStoreModelFactory create(
            a_2<IRepositoryManager> managerProvider) {
        return new MilkStoreModelFactory(managerProvider);
    }

    /**
     * Static so the model can be built without a provider.
     */
    public static MilkStoreModel provideInstance(IRepositoryManager manager) {
        return new MilkStoreModel(manager);
    }

    @Override
    public MilkStoreModel get() {
        return provideInstance(managerProvider.get());
    }
}
