/*
 * Declares the activity-scoped injector for VelteZaInfoActivity; its Builder pairs the
 * AppComponent with a SylaNiaView, and build() returns the component whose inject method takes
 * that activity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoActivity;

import sylania.SylaNiaView;

/**
 * ================================================
 * Description:护理文书信息的注入器
 * ================================================
 */
@ActivityScope
public interface VelteZaInfoComponent {
    void inject(VelteZaInfoActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SylaNiaView view);

        VelteZaInfoComponent build();
    }
}
