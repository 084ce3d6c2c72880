/*
 * Supplies an empty VelteZaIndex list from SolriFenModule through a static method and through get
 * on one lazily built shared instance.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VelteZaIndexListProvider implements Factory<List<VelteZaIndex>> {
  public static VelteZaIndexListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static List<VelteZaIndex> provideVelteZaIndexList() {
    // Each call returns a new empty ArrayList, so two calls never hand out the same list object.
    return Preconditions.checkNotNullFromProvides(SolriFenModule.provideVelteZaIndexList());
  }

  @Override
  public List<VelteZaIndex> get() {
    return provideVelteZaIndexList();
  }

  private static final class InstanceHolder {
    private static final VelteZaIndexListProvider INSTANCE = new VelteZaIndexListProvider();
  }
}
