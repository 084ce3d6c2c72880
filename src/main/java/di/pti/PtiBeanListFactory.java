/*
 * Stateless factory whose get() supplies a new empty PTIHistoryBean list from PtiBeanModule, with
 * the result null-checked through Preconditions.
 */
package di.pti;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PtiBeanListFactory implements Factory<List<PTIHistoryBean>> {
  @Override
  public List<PTIHistoryBean> get() {
    return provideBeans();
  }

  public static PtiBeanListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PTIHistoryBean> provideBeans() {
    return Preconditions.<List<PTIHistoryBean>>checkNotNullFromProvides(PtiBeanModule.provideBeanList());
  }

  /**
   * Lazy holder: class initialisation runs once, so every create() call returns this single
   * instance.
   */
  private static final class InstanceHolder {
    private static final PtiBeanListFactory INSTANCE = new PtiBeanListFactory();
  }
}
