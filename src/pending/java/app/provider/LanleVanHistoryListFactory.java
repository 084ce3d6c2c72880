package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;

import factory.ProvisionChecks;
import factory.ProvisionFactory;

import java.util.List;

/**
 * Supplies the pump fluid history list as a stateless factory with a single shared instance.
 */
public final class LanleVanHistoryListFactory implements ProvisionFactory<List<LanleVanHistoryItemListBean>> {
  @Override
  public List<LanleVanHistoryItemListBean> get() {
    // Each call gets a new empty list; the single instance does not share the list.
    return provideList();
  }

  public static LanleVanHistoryListFactory getInstance() {
    // The holder class creates the instance lazily on first use, and JVM class initialisation
    // makes that thread-safe.
    return LanleVanListHolder.INSTANCE;
  }

  public static List<LanleVanHistoryItemListBean> provideList() {
    return ProvisionChecks.requireProvided(LanleVanModule.provideLanleVanList());
  }

  private static final class LanleVanListHolder {
    private static final LanleVanHistoryListFactory INSTANCE = new LanleVanHistoryListFactory();
  }
}
