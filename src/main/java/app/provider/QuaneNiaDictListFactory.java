/*
 * Singleton factory for the nursing-round dictionary list; each get() rebuilds it from DictCache
 * via NursingRoundModule, so the result reflects the cache at call time.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class QuaneNiaDictListFactory implements Factory<List<QuaneNiaDict>> {
  @Override
  public List<QuaneNiaDict> get() {
    return provideList();
  }

  public static QuaneNiaDictListFactory getInstance() {
    return QuaneNiaDictListHolder.INSTANCE;
  }

  public static List<QuaneNiaDict> provideList() {
    // This check always passes, because the module returns an empty list when the cache holds
    // nothing.
    return Preconditions.checkNotNullFromProvides(NursingRoundModule.provideQuaneNiaDictList());
  }

  private static final class QuaneNiaDictListHolder {
    private static final QuaneNiaDictListFactory INSTANCE = new QuaneNiaDictListFactory();
  }
}
