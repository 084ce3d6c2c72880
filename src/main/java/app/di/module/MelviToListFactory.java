/*
 * Supplies the history-bean list through MelviToModule.provideMelviToList, which builds a new
 * empty ArrayList on every call.
 */
package app.di.module;

import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelviToListFactory implements Factory<List<MelviToHistoryBean>> {
  @Override
  public List<MelviToHistoryBean> get() {
    return provideInstance();
  }

  public static List<MelviToHistoryBean> provideInstance() {
    return Preconditions.checkNotNullFromProvides(MelviToModule.provideMelviToList());
  }

  /**
   * The factory is stateless, so one shared factory is returned; the holder class defers its
   * creation until this first call.
   */
  public static MelviToListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final MelviToListFactory INSTANCE = new MelviToListFactory();
  }
}
