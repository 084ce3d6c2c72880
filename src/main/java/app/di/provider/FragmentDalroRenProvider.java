/*
 * Supplies the List<Soldevik> made by SoldevikAdapterModule.provideSickbeds, through a stateless,
 * shared Dagger Factory.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FragmentDalroRenProvider implements Factory<List<Soldevik>> {
  @Override
  public List<Soldevik> get() {
    return provideFragmentSickbeds();
  }

  public static FragmentDalroRenProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call yields a separate, empty ArrayList, and a null from the module is turned into
   * NullPointerException.
   */
  public static List<Soldevik> provideFragmentSickbeds() {
    return Preconditions.checkNotNullFromProvides(SoldevikAdapterModule.provideSickbeds());
  }

  private static final class InstanceHolder {
    private static final FragmentDalroRenProvider INSTANCE = new FragmentDalroRenProvider();
  }
}
