package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

import app.adapter2.QuanoRoPersonAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import quanoro.QuanoRoPersonnelView;

/**
 * Factory for QuanoRoPersonAdapter. It keeps only providers, so every get() builds a new
 * adapter.
 */
public final class QuanoRoPersonnelFactory implements Factory<QuanoRoPersonAdapter> {
    private final Provider<QuanoRoPersonnelView> activityProvider;

    private final Provider<List<QuanoRoPersonnelBean>> personnelProvider;

    public QuanoRoPersonnelFactory(
          Provider<QuanoRoPersonnelView> activityProvider, Provider<List<QuanoRoPersonnelBean>> personnelProvider) {
        this.activityProvider = activityProvider;
        this.personnelProvider = personnelProvider;
    }

    @Override
    public QuanoRoPersonAdapter get() {
        // The view is read before the personnel list, matching the module's parameter order. Both
        // providers are read on each call.
        return proxyProvideQuanoRoPersonnel(activityProvider.get(), personnelProvider.get());
    }

    public static QuanoRoPersonnelFactory create(Provider<QuanoRoPersonnelView> activityProvider, Provider<List<QuanoRoPersonnelBean>> personnelProvider) {
      return new QuanoRoPersonnelFactory(activityProvider, personnelProvider);
  }

    /**
     * Static entry point. The view must be an Activity, and the adapter, always built with a third
     * argument of 0, goes through Preconditions.checkNotNull.
     */
    public static QuanoRoPersonAdapter proxyProvideQuanoRoPersonnel(QuanoRoPersonnelView activity, List<QuanoRoPersonnelBean> persons) {
        return Preconditions.checkNotNull(QuanoRoPersonnelModule.provideQuanoRoPersonnel(activity, persons));
    }
}
