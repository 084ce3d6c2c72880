/*
 * Supplies the needle list adapter. get() reads the activity view and the needle list from its
 * providers and passes them to NeedleProvidersModule.provideNeedleAdapter, which casts the view to
 * a Context. If the module returns null, Preconditions.checkNotNull throws NullPointerException.
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterNeedleAdapter;

import java.util.List;

import app.ui.activity.NeedleQueryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 针头适配器
 */
public final class CatheterNeedleAdapterFactory implements Factory<CatheterNeedleAdapter> {
  private final Provider<NeedleQueryView> activityProvider;

  private final Provider<List<CatheterNeedleItem>> listProvider;

  public CatheterNeedleAdapterFactory(Provider<NeedleQueryView> activityProvider,
      Provider<List<CatheterNeedleItem>> listProvider) {
    this.activityProvider = activityProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CatheterNeedleAdapter get() {
    // Nothing is kept between calls, so every get() returns a new adapter bound to whatever list
    // the list provider returns at that moment.
    return provideInstance(activityProvider.get(), listProvider.get());
  }

  public static CatheterNeedleAdapterFactory create(Provider<NeedleQueryView> activityProvider,
      Provider<List<CatheterNeedleItem>> listProvider) {
    return new CatheterNeedleAdapterFactory(activityProvider, listProvider);
  }

  public static CatheterNeedleAdapter provideInstance(NeedleQueryView activity,
      List<CatheterNeedleItem> list) {
    return Preconditions.checkNotNull(NeedleProvidersModule.provideNeedleAdapter(activity, list));
  }
}
