/*
 * Declares an activity-scoped injector for QrCaSignatureDialogActivity; its builder takes the app
 * component and a DalsaVexView through module(), then build() returns the component used by
 * inject.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivity;

import app.dalsavex.DalsaVexView;

@ActivityScope
public interface QrCaSignatureDialogComponent {

    void inject(QrCaSignatureDialogActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(DalsaVexView module);

        QrCaSignatureDialogComponent build();
    }

}
