/*
 * Hands out the List<Soldevik> from SoldevikModule.provideDalroRen as a Dagger Factory. get() and
 * the static method follow the same path, and the factory itself keeps no state.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DalroRenProvider implements Factory<List<Soldevik>> {
  @Override
  public List<Soldevik> get() {
    return provideDalroRen();
  }

  /**
   * Returns the one shared instance. The JVM initializes InstanceHolder only when create() first
   * touches it, so the instance is built once, on first use.
   */
  public static DalroRenProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if SoldevikModule returns null rather than passing null on.
   */
  public static List<Soldevik> provideDalroRen() {
    return Preconditions.checkNotNullFromProvides(SoldevikModule.provideDalroRen());
  }

  private static final class InstanceHolder {
    private static final DalroRenProvider INSTANCE = new DalroRenProvider();
  }
}
