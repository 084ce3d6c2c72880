/*
 * Supplies the QuaneNiaHistoryBean list through NursingRoundModule; the factory is a lazily built
 * singleton with no state, and each get() returns a new empty ArrayList.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class QuaneNiaHistoryBeanListFactory implements Factory<List<QuaneNiaHistoryBean>> {
  @Override
  public List<QuaneNiaHistoryBean> get() {
    return provideList();
  }

  public static QuaneNiaHistoryBeanListFactory getInstance() {
    return QuaneNiaHistoryBeanListHolder.INSTANCE;
  }

  public static List<QuaneNiaHistoryBean> provideList() {
    return Preconditions.checkNotNullFromProvides(NursingRoundModule.provideQuaneNiaHistoryBeanList());
  }

  /**
   * JVM class initialization makes this creation thread-safe without locks.
   */
  private static final class QuaneNiaHistoryBeanListHolder {
    private static final QuaneNiaHistoryBeanListFactory INSTANCE = new QuaneNiaHistoryBeanListFactory();
  }
}
