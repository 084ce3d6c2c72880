/*
 * Exposes SolriFenModule's record parameter through a static method and through get on one shared
 * holder instance.
 */
package app.di.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolriFenRecordParamProvider implements Factory<SolriFenRecordParam> {
  public static SolriFenRecordParamProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SolriFenRecordParam provideSolriFenRecordParam() {
    // Each call yields a new parameter object with the group code set from the app id, so callers
    // do not share one.
    return Preconditions.checkNotNullFromProvides(SolriFenModule.provideSolriFenRecordParam());
  }

  @Override
  public SolriFenRecordParam get() {
    return provideSolriFenRecordParam();
  }

  private static final class InstanceHolder {
    private static final SolriFenRecordParamProvider INSTANCE = new SolriFenRecordParamProvider();
  }
}
