/*
 * Dagger factory for WebBrimeVoFormModel that holds a provider of IRepositoryManager; get()
 * resolves the manager at call time and passes it to newWebBrimeVoFormModel, which constructs a
 * new model, so repeated get() calls never return the same instance.
 */
package lg;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBrimeVoFormModelProvider implements Factory<WebBrimeVoFormModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public WebBrimeVoFormModelProvider(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        this.managerProvider = iRepositoryManagerProvider;
    }

    @Override
    public WebBrimeVoFormModel get() {
        return newWebBrimeVoFormModel(managerProvider.get());
    }

    public static WebBrimeVoFormModelProvider create(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        return new WebBrimeVoFormModelProvider(iRepositoryManagerProvider);
    }

    /**
     * Also callable on its own when a manager is already in hand.
     */
    public static WebBrimeVoFormModel newWebBrimeVoFormModel(IRepositoryManager iRepositoryManager) {
        return new WebBrimeVoFormModel(iRepositoryManager);
    }
}
