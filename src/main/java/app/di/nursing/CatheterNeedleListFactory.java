/*
 * Supplies the needle item list from NeedleProvidersModule through one lazily created factory
 * object that all callers of create() share.
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 针头列表
 */
public final class CatheterNeedleListFactory implements Factory<List<CatheterNeedleItem>> {
  @Override
  public List<CatheterNeedleItem> get() {
    return provideInstance();
  }

  public static CatheterNeedleListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module builds a new empty ArrayList on each call, so two get() calls on this factory
   * return two distinct lists.
   */
  public static List<CatheterNeedleItem> provideInstance() {
    return Preconditions.checkNotNull(NeedleProvidersModule.provideNeedleList());
  }

  private static final class InstanceHolder {
    private static final CatheterNeedleListFactory INSTANCE = new CatheterNeedleListFactory();
  }
}
