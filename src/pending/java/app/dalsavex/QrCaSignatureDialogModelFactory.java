package app.dalsavex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a new QR signature dialog model on each get, using the repository manager from the
 * provider.
 */
public final class QrCaSignatureDialogModelFactory implements b_2<QrCaSignatureDialogModel> {
    private final a_2<IRepositoryManager> managerProvider;

    public QrCaSignatureDialogModelFactory(a_2<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static QrCaSignatureDialogModelFactory create(
            a_2<IRepositoryManager> managerProvider) {
        return new QrCaSignatureDialogModelFactory(managerProvider);
    }

    /**
     * Static so the same model can be built without a provider.
     */
    public static QrCaSignatureDialogModel provideInstance(IRepositoryManager manager) {
        return new QrCaSignatureDialogModel(manager);
    }

    @Override
    public QrCaSignatureDialogModel get() {
        return provideInstance(managerProvider.get());
    }
}
