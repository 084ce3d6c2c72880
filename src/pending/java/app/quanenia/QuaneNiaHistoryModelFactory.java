package app.quanenia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a new nursing tour history model on each get, from the repository manager the provider
 * returns.
 */
public final class QuaneNiaHistoryModelFactory implements b_2<QuaneNiaHistoryModel> {
    private final a_2<IRepositoryManager> managerProvider;

    public QuaneNiaHistoryModelFactory(a_2<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static QuaneNiaHistoryModelFactory create(
            a_2<IRepositoryManager> managerProvider) {
        return new QuaneNiaHistoryModelFactory(managerProvider);
    }

    /**
     * Static so the model can be built without a provider.
     */
    public static QuaneNiaHistoryModel provideInstance(IRepositoryManager manager) {
        return new QuaneNiaHistoryModel(manager);
    }

    @Override
    public QuaneNiaHistoryModel get() {
        return provideInstance(managerProvider.get());
    }
}
