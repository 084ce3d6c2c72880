package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckActivity;
import evlaza.EvlaZaView;

/**
 * Built as DaggerEvlaZaCheckComponent, which keeps one presenter, adapter and item list per
 * component.
 */
@ActivityScope
public interface EvlaZaCheckComponent {

    void inject(EvlaZaCheckActivity activity);


    /**
     * Both values are required; build() checks each before it creates the component.
     */
    interface EvlaZaCheckComponentBuilder {

        EvlaZaCheckComponentBuilder appComponent(AppComponent appComponent);

        EvlaZaCheckComponentBuilder view(EvlaZaView view);

        EvlaZaCheckComponent build();
    }
}
