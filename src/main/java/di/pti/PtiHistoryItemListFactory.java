/*
 * Hands out a new empty PTIHistoryItem list from PtiHistoryItemModule on every get(), null-checked
 * through Preconditions.
 */
package di.pti;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PtiHistoryItemListFactory implements Factory<List<PTIHistoryItem>> {
  @Override
  public List<PTIHistoryItem> get() {
    return provideList();
  }

  public static PtiHistoryItemListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PTIHistoryItem> provideList() {
    return Preconditions.<List<PTIHistoryItem>>checkNotNullFromProvides(PtiHistoryItemModule.provideList());
  }

  /**
   * Lazy holder: the single factory instance returned by create() is built the first time create()
   * runs, and later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final PtiHistoryItemListFactory INSTANCE = new PtiHistoryItemListFactory();
  }
}
