/*
 * Creates a QuaneNiaHistoryModel, the library class and not the QuaneNiaHistoryModel2 interface,
 * from an IRepositoryManager supplied by a Provider. get() resolves the manager and calls the
 * static provideInstance, which constructs a new model every time.
 */
package app.quanenia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuaneNiaHistoryModelFactory implements Factory<QuaneNiaHistoryModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public QuaneNiaHistoryModelFactory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static QuaneNiaHistoryModelFactory create(
            Provider<IRepositoryManager> managerProvider) {
        return new QuaneNiaHistoryModelFactory(managerProvider);
    }

    public static QuaneNiaHistoryModel provideInstance(IRepositoryManager manager) {
        return new QuaneNiaHistoryModel(manager);
    }

    @Override
    public QuaneNiaHistoryModel get() {
        return provideInstance(managerProvider.get());
    }
}
