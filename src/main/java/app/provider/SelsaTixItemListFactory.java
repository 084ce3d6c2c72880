/*
 * Lazily created singleton factory whose get() returns a new empty SelsaTixItem list from
 * SelsaTixModule.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class SelsaTixItemListFactory implements Factory<List<SelsaTixItem>> {
  @Override
  public List<SelsaTixItem> get() {
    return provideList();
  }

  public static SelsaTixItemListFactory getInstance() {
    return SelsaTixListHolder.INSTANCE;
  }

  public static List<SelsaTixItem> provideList() {
    // The module always allocates a new list, so this check never throws and no two calls share a
    // list.
    return Preconditions.checkNotNullFromProvides(SelsaTixModule.provideSelsaTixList());
  }

  private static final class SelsaTixListHolder {
    private static final SelsaTixItemListFactory INSTANCE = new SelsaTixItemListFactory();
  }
}
