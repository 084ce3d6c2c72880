/*
 * Builds a QrCaSignatureDialogModel from an IRepositoryManager that a Provider supplies. get()
 * resolves the manager and passes it to the static provideInstance, which constructs the model
 * directly.
 */
package app.dalsavex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCaSignatureDialogModelFactory implements Factory<QrCaSignatureDialogModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public QrCaSignatureDialogModelFactory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static QrCaSignatureDialogModelFactory create(
            Provider<IRepositoryManager> managerProvider) {
        return new QrCaSignatureDialogModelFactory(managerProvider);
    }

    /**
     * Builds a new model on each call, so two get() calls never share an instance.
     */
    public static QrCaSignatureDialogModel provideInstance(IRepositoryManager manager) {
        return new QrCaSignatureDialogModel(manager);
    }

    @Override
    public QrCaSignatureDialogModel get() {
        return provideInstance(managerProvider.get());
    }
}
