/*
 * Dagger factory for WardDispensingModel. get() takes an IRepositoryManager from the stored
 * provider and builds a new model, while create and newModel give static entry points for building
 * the factory or a model directly.
 */
package ward.dispensing.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WardDispensingModelFactory implements Factory<WardDispensingModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public WardDispensingModelFactory(Provider<IRepositoryManager> provider) {
        this.managerProvider = provider;
    }

    public static WardDispensingModelFactory create(Provider<IRepositoryManager> provider) {
        return new WardDispensingModelFactory(provider);
    }

    public static WardDispensingModel newModel(IRepositoryManager iRepositoryManager) {
        return new WardDispensingModel(iRepositoryManager);
    }

    @Override
    public WardDispensingModel get() {
        // Each call builds a fresh model; no instance is cached here.
        return newModel(managerProvider.get());
    }
}
