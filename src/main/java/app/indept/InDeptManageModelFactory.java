/*
 * Creates an InDeptManageModel from an IRepositoryManager supplied by a Provider. create only
 * wraps the provider, and get() fetches the manager and builds a new model through the static
 * provideInstance each time.
 */
package app.indept;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InDeptManageModelFactory implements Factory<InDeptManageModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public InDeptManageModelFactory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static InDeptManageModelFactory create(
            Provider<IRepositoryManager> managerProvider) {
        return new InDeptManageModelFactory(managerProvider);
    }

    /**
     * Plain constructor call with no null check, so a null manager is passed straight to the
     * model.
     */
    public static InDeptManageModel provideInstance(IRepositoryManager manager) {
        return new InDeptManageModel(manager);
    }

    @Override
    public InDeptManageModel get() {
        return provideInstance(managerProvider.get());
    }
}
