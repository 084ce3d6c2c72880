/*
 * Builds an IntentionAssessAdapter by resolving a host view provider and an IntentionAssessItem
 * list provider and passing both to HealthEduModule. get() fetches both on each call, so nothing
 * is cached here, and the static proxy turns a null module result into a NullPointerException.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import zallenix.HealthEduView;
import javax.inject.Provider;
import nursing.careplan.ui.IntentionAssessAdapter;

public final class IntentionAssessAdapterFactory implements Factory<IntentionAssessAdapter> {
  /**
   * Host view; it must be a Fragment because the module casts it before calling getActivity().
   */
  private final Provider<HealthEduView> hostProvider;

  private final Provider<List<HealthEduMode.IntentionAssessItem>> itemsProvider;

  public IntentionAssessAdapterFactory(Provider<HealthEduView> hostProvider, Provider<List<HealthEduMode.IntentionAssessItem>> itemsProvider) {
    this.hostProvider = hostProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public IntentionAssessAdapter get() {
    return proxyProvideIntentionAssessAdapter(hostProvider.get(), itemsProvider.get());
  }

  public static IntentionAssessAdapterFactory create(Provider<HealthEduView> hostProvider, Provider<List<HealthEduMode.IntentionAssessItem>> itemsProvider) {
    return new IntentionAssessAdapterFactory(hostProvider, itemsProvider);
  }

  public static IntentionAssessAdapter proxyProvideIntentionAssessAdapter(HealthEduView mFrgView, List<HealthEduMode.IntentionAssessItem> list) {
    // Callable without a factory instance; the list reference is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(HealthEduModule.provideIntentionAssessAdapter(mFrgView, list));
  }
}
