package app.indept;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a new in-department manage model on each get, from the repository manager the provider
 * returns.
 */
public final class InDeptManageModelFactory implements b_2<InDeptManageModel> {
    private final a_2<IRepositoryManager> managerProvider;

    public InDeptManageModelFactory(a_2<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static InDeptManageModelFactory create(
            a_2<IRepositoryManager> managerProvider) {
        return new InDeptManageModelFactory(managerProvider);
    }

    /**
     * Static so the model can be built without a provider.
     */
    public static InDeptManageModel provideInstance(IRepositoryManager manager) {
        return new InDeptManageModel(manager);
    }

    @Override
    public InDeptManageModel get() {
        return provideInstance(managerProvider.get());
    }
}
