/*
 * Supplies the PTIHistoryItem list from ICMHistoryModule. Every get() yields a new empty
 * ArrayList, checked for null, while create() returns the one shared factory kept in the nested
 * holder class.
 */
package icm;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ICMHistoryItemListFactory implements Factory<List<PTIHistoryItem>> {
  @Override
  public List<PTIHistoryItem> get() {
    return proxyProvideICMHistoryItemList();
  }

  public static ICMHistoryItemListFactory create() {
    return ICMHistoryItemListHolder.INSTANCE;
  }

  public static List<PTIHistoryItem> proxyProvideICMHistoryItemList() {
    return Preconditions.checkNotNullFromProvides(ICMHistoryModule.provideICMHistoryList());
  }

  private static final class ICMHistoryItemListHolder {
    private static final ICMHistoryItemListFactory INSTANCE = new ICMHistoryItemListFactory();
  }
}
