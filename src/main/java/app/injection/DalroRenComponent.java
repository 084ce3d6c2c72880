package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenFragment;

import app.dalroren.DalroRenView;

/**
 * Fragment scoped; DaggerDalroRenComponent caches the presenter, lists, query and adapter per
 * component instance.
 */
@FragmentScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface DalroRenComponent {

    void inject(DalroRenFragment dalroRenFragment);

    interface Builder {
        Builder appComponent(AppComponent component);

        /**
         * Required; the view feeds both the presenter and the adapter.
         */
        Builder dalroRenModule(DalroRenView module);

        DalroRenComponent build();
    }
}
