package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import rn.b_2;
import rn.d_2;

import java.util.List;

/**
 * Stateless, so a single lazily created holder instance is enough; get() still returns a new empty
 * list each time.
 */
public final class DrugItemListFactory implements b_2<List<DrugItem>> {
  @Override
  public List<DrugItem> get() {
    return provideDrugItemList();
  }

  public static DrugItemListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static List<DrugItem> provideDrugItemList() {
    return d_2.e(DrugInfoModule.newDrugItemList());
  }

  private static final class SingletonHolder {
    private static final DrugItemListFactory INSTANCE = new DrugItemListFactory();
  }
}
