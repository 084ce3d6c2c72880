package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import rn.b_2;
import rn.d_2;

import java.util.List;

/**
 * Kept separate from DrugItemListFactory because it calls the statistics module; each get()
 * returns a new empty list.
 */
public final class DrugStatisticsItemListFactory implements b_2<List<DrugItem>> {
  @Override
  public List<DrugItem> get() {
    return provideDrugItemList();
  }

  public static DrugStatisticsItemListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static List<DrugItem> provideDrugItemList() {
    return d_2.e(DrugQueryStatisticsModule.newDrugItemList());
  }

  private static final class SingletonHolder {
    private static final DrugStatisticsItemListFactory INSTANCE = new DrugStatisticsItemListFactory();
  }
}
