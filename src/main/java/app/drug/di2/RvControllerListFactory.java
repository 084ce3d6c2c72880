/*
 * Stateless Dagger factory that returns a new empty RvController list from DrugInfoModule on each
 * get(); the single instance is created lazily by its holder class.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RvControllerListFactory implements Factory<List<RvController>> {
  @Override
  public List<RvController> get() {
    return provideRvControllerList();
  }

  public static RvControllerListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static List<RvController> provideRvControllerList() {
    // Passing the list through checkNotNullFromProvides makes a null return throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DrugInfoModule.newRvControllerList());
  }

  private static final class SingletonHolder {
    private static final RvControllerListFactory INSTANCE = new RvControllerListFactory();
  }
}
