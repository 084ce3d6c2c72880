/*
 * Declares the contract for a component that injects an IxriRioListActivity from an IxriRioView
 * and the AppComponent.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListActivity;
import ixririo.IxriRioView;

@ActivityScope
public interface IxriRioListComponent2 {
    void inject(IxriRioListActivity activity);

    /**
     * The view goes in through module. Both setters return the builder for chaining.
     */
    interface Builder {
        Builder module(IxriRioView view);

        Builder appComponent(AppComponent appComponent);

        IxriRioListComponent2 build();
    }
}
