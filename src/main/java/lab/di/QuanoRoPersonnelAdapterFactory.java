/*
 * Dagger factory that builds a QuanoRoPersonAdapter on each get(). It reads the QuanoRoView and
 * personnel list from their providers and delegates construction to
 * QuanoRoPersonnelModule2.provideAdapter.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import app.adapter2.QuanoRoPersonAdapter;

import app.quanoro.QuanoRoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class QuanoRoPersonnelAdapterFactory implements Factory<QuanoRoPersonAdapter> {
    /**
     * QuanoRoPersonnelModule2.provideAdapter casts this provider's value to Activity, so the
     * provider must yield an Activity.
     */
    private final Provider<QuanoRoView> activityProvider;
    private final Provider<List<QuanoRoPersonnelBean>> personnelProvider;

    public QuanoRoPersonnelAdapterFactory(Provider<QuanoRoView> activityProvider, Provider<List<QuanoRoPersonnelBean>> personnelProvider) {
        this.activityProvider = activityProvider;
        this.personnelProvider = personnelProvider;
    }

    /**
     * Each call makes a new factory that holds the two providers; no instance is shared.
     */
    public static QuanoRoPersonnelAdapterFactory create(Provider<QuanoRoView> activityProvider,
                                                              Provider<List<QuanoRoPersonnelBean>> personnelProvider) {
        return new QuanoRoPersonnelAdapterFactory(activityProvider, personnelProvider);
    }

    /**
     * Static entry point; the module's adapter passes through Preconditions.checkNotNull before
     * returning.
     */
    public static QuanoRoPersonAdapter provideAdapter(QuanoRoView view, List<QuanoRoPersonnelBean> list) {
        return Preconditions.checkNotNull(QuanoRoPersonnelModule2.provideAdapter(view, list));
    }

    @Override
    public QuanoRoPersonAdapter get() {
        // Both providers are queried on every call, and a new adapter comes back each time.
        return provideAdapter(activityProvider.get(), personnelProvider.get());
    }
}
