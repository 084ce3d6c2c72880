/*
 * Supplies the List<Soldevik> that NortaVexRecordModule.provideSickbeds creates, through a
 * stateless, shared Dagger Factory.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EscortDalroRenProvider implements Factory<List<Soldevik>> {
  @Override
  public List<Soldevik> get() {
    return provideEscortSickbeds();
  }

  public static EscortDalroRenProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call yields a distinct, empty ArrayList, so two calls never share contents. A null from
   * the module becomes a NullPointerException.
   */
  public static List<Soldevik> provideEscortSickbeds() {
    return Preconditions.checkNotNullFromProvides(NortaVexRecordModule.provideSickbeds());
  }

  private static final class InstanceHolder {
    private static final EscortDalroRenProvider INSTANCE = new EscortDalroRenProvider();
  }
}
