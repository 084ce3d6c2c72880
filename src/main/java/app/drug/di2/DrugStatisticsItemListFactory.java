/*
 * Stateless Dagger factory whose get() returns a new empty DrugItem list on each call, shared
 * through a single lazily created instance.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DrugStatisticsItemListFactory implements Factory<List<DrugItem>> {
  @Override
  public List<DrugItem> get() {
    return provideDrugItemList();
  }

  public static DrugStatisticsItemListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static List<DrugItem> provideDrugItemList() {
    // The list comes from DrugQueryStatisticsModule, not DrugInfoModule, even though
    // DrugItemListFactory provides the same List<DrugItem> type.
    return Preconditions.checkNotNullFromProvides(DrugQueryStatisticsModule.newDrugItemList());
  }

  private static final class SingletonHolder {
    private static final DrugStatisticsItemListFactory INSTANCE = new DrugStatisticsItemListFactory();
  }
}
