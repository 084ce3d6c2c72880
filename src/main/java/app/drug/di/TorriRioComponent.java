package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioActivity;
import torririo.TorriRioView;

@ActivityScope
public interface TorriRioComponent {

    /**
     * Injects the fields of TorriRioActivity.
     */
    void inject(TorriRioActivity activity);


    /**
     * Requires both appComponent and a TorriRioView before build().
     */
    interface TorriRioComponentBuilder {

        TorriRioComponentBuilder appComponent(AppComponent appComponent);

        TorriRioComponentBuilder view(TorriRioView view);

        TorriRioComponent build();
    }
}
