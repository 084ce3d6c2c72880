/*
 * Hands out the empty catheter assessment list from CatheterProvidersModule. One factory object is
 * created lazily and shared by every caller of create().
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterAssess;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 导管评估列表
 */
public final class CatheterAssessListFactory implements Factory<List<CatheterAssess>> {
  @Override
  public List<CatheterAssess> get() {
    return provideInstance();
  }

  public static CatheterAssessListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, so each call returns a new empty ArrayList. Nothing at this
   * level caches it.
   */
  public static List<CatheterAssess> provideInstance() {
    return Preconditions.checkNotNull(CatheterProvidersModule.provideAssessList());
  }

  private static final class InstanceHolder {
    private static final CatheterAssessListFactory INSTANCE = new CatheterAssessListFactory();
  }
}
