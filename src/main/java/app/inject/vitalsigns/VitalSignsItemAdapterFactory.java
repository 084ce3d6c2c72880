/*
 * Supplies the VitalSignsItemAdapter for the vital-signs fragment view: get() takes the view and a
 * VitalSignsViewItem list from two providers and passes them to FragmentVitalSignsModule, which
 * reads the context from the view cast to Fragment.
 */
package app.inject.vitalsigns;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.vital_signs.VitalSignsView;
import javax.inject.Provider;

public final class VitalSignsItemAdapterFactory implements Factory<VitalSignsItemAdapter> {
  private final Provider<VitalSignsView> fragmentProvider;

  private final Provider<List<VitalSignsViewItem>> dataProvider;

  public VitalSignsItemAdapterFactory(Provider<VitalSignsView> fragmentProvider,
      Provider<List<VitalSignsViewItem>> dataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public VitalSignsItemAdapter get() {
    // A new adapter is built per call; if the fragment is not yet attached at that moment, the
    // context handed to the adapter is null.
    return provideVitalSignsItemAdapter(fragmentProvider.get(), dataProvider.get());
  }

  public static VitalSignsItemAdapterFactory create(Provider<VitalSignsView> fragmentProvider,
      Provider<List<VitalSignsViewItem>> dataProvider) {
    return new VitalSignsItemAdapterFactory(fragmentProvider, dataProvider);
  }

  public static VitalSignsItemAdapter provideVitalSignsItemAdapter(VitalSignsView fragment,
      List<VitalSignsViewItem> data) {
    // Null adapter results become a NullPointerException.
    return Preconditions.checkNotNull(FragmentVitalSignsModule.provideVitalSignsItemAdapter(fragment, data));
  }
}
