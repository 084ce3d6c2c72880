/*
 * Supplies the status dictionary adapter for the needle query screen. get() reads the activity
 * view and the status list from its providers and passes them to
 * NeedleProvidersModule.provideStatusAdapter. If that returns null, Preconditions.checkNotNull
 * throws NullPointerException.
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;

import java.util.List;

import app.adapter.NameCodeAdapter;
import app.ui.activity.NeedleQueryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 状态字典适配器
 */
public final class NorneRelStatusAdapterFactory implements Factory<NameCodeAdapter<NorneRelQueryStatusDict>> {
  private final Provider<NeedleQueryView> activityProvider;

  private final Provider<List<NorneRelQueryStatusDict>> listProvider;

  public NorneRelStatusAdapterFactory(Provider<NeedleQueryView> activityProvider,
      Provider<List<NorneRelQueryStatusDict>> listProvider) {
    this.activityProvider = activityProvider;
    this.listProvider = listProvider;
  }

  @Override
  public NameCodeAdapter<NorneRelQueryStatusDict> get() {
    return provideInstance(activityProvider.get(), listProvider.get());
  }

  public static NorneRelStatusAdapterFactory create(Provider<NeedleQueryView> activityProvider,
      Provider<List<NorneRelQueryStatusDict>> listProvider) {
    return new NorneRelStatusAdapterFactory(activityProvider, listProvider);
  }

  public static NameCodeAdapter<NorneRelQueryStatusDict> provideInstance(NeedleQueryView activity,
      List<NorneRelQueryStatusDict> list) {
    // The module casts the view to Activity, so a non-Activity implementation fails here with
    // ClassCastException. No adapter is kept between calls.
    return Preconditions.checkNotNull(NeedleProvidersModule.provideStatusAdapter(activity, list));
  }
}
