/*
 * Stateless Dagger factory for the DrugItem list from DrugInfoModule; get() returns a new empty
 * ArrayList on each call.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DrugItemListFactory implements Factory<List<DrugItem>> {
  @Override
  public List<DrugItem> get() {
    return provideDrugItemList();
  }

  public static DrugItemListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static List<DrugItem> provideDrugItemList() {
    return Preconditions.checkNotNullFromProvides(DrugInfoModule.newDrugItemList());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first getInstance()
   * call, and the JVM runs that initialization once.
   */
  private static final class SingletonHolder {
    private static final DrugItemListFactory INSTANCE = new DrugItemListFactory();
  }
}
