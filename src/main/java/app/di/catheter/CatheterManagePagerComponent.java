/*
 * Declares the fragment-scoped injector contract for the catheter management pager fragment. A
 * builder takes the AppComponent and the view, and the built component's inject fills the
 * fragment.
 */
package app.di.catheter;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManagePagerFragment;

import app.catheter.CatheterManageView;

/**
 * @类 说 明: 导管管理
 */

@FragmentScope
public interface CatheterManagePagerComponent {

    interface Builder{
        Builder appComponent(AppComponent component);
        Builder module(CatheterManageView view);
        CatheterManagePagerComponent build();
    }

    void inject(CatheterManagePagerFragment fragment);
}
