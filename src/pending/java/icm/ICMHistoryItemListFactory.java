package icm;

import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory, so create hands out one shared instance from the holder class.
 */
public final class ICMHistoryItemListFactory implements Factory<List<ICMHistoryItem>> {
  @Override
  public List<ICMHistoryItem> get() {
    return proxyProvideICMHistoryItemList();
  }

  public static ICMHistoryItemListFactory create() {
    return ICMHistoryItemListHolder.INSTANCE;
  }

  public static List<ICMHistoryItem> proxyProvideICMHistoryItemList() {
    return Preconditions.checkNotNullFromProvides(ICMHistoryModule.provideICMHistoryList());
  }

  /**
   * The holder idiom defers building the instance until create first runs, with no explicit
   * locking.
   */
  private static final class ICMHistoryItemListHolder {
    private static final ICMHistoryItemListFactory INSTANCE = new ICMHistoryItemListFactory();
  }
}
