/*
 * Supplies an empty, mutable item list from HealthEduModule through a single shared factory
 * instance; get() builds a fresh list on every call.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthEduListFactory implements Factory<List<HealthEduMode.HealthEduItem>> {
  @Override
  public List<HealthEduMode.HealthEduItem> get() {
    return proxyProvideHealthEduItems();
  }

  public static HealthEduListFactory create() {
    // The holder class creates the instance lazily on first use, and JVM class initialization
    // makes that happen once, even across threads.
    return HealthEduListHolder.INSTANCE;
  }

  public static List<HealthEduMode.HealthEduItem> proxyProvideHealthEduItems() {
    return Preconditions.checkNotNullFromProvides(HealthEduModule.provideHealthEduItems());
  }

  private static final class HealthEduListHolder {
    private static final HealthEduListFactory INSTANCE = new HealthEduListFactory();
  }
}
