/*
 * Shares one stateless factory that yields a new empty IntentionAssessItem list from
 * HealthEduModule each time get() or the static proxy is called; a null from the module would
 * raise NullPointerException.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentionAssessListFactory implements Factory<List<HealthEduMode.IntentionAssessItem>> {
  @Override
  public List<HealthEduMode.IntentionAssessItem> get() {
    return proxyProvideIntentionAssessItems();
  }

  public static IntentionAssessListFactory create() {
    // Returns the holder's single instance, created on first use under JVM class initialization
    // rules.
    return IntentionAssessListHolder.INSTANCE;
  }

  public static List<HealthEduMode.IntentionAssessItem> proxyProvideIntentionAssessItems() {
    return Preconditions.checkNotNullFromProvides(HealthEduModule.provideIntentionAssessItems());
  }

  private static final class IntentionAssessListHolder {
    private static final IntentionAssessListFactory INSTANCE = new IntentionAssessListFactory();
  }
}
