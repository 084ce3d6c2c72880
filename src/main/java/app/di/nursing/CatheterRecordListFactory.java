/*
 * Supplies the catheter record list from CatheterProvidersModule through a single factory object
 * that the holder class creates on the first call to create().
 */
package app.di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 导管记录列表
 */
public final class CatheterRecordListFactory implements Factory<List<CatheterRecord>> {
  @Override
  public List<CatheterRecord> get() {
    return provideInstance();
  }

  public static CatheterRecordListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No caching happens at this level: each call returns a fresh empty ArrayList from the module.
   */
  public static List<CatheterRecord> provideInstance() {
    return Preconditions.checkNotNull(CatheterProvidersModule.provideRecordList());
  }

  private static final class InstanceHolder {
    private static final CatheterRecordListFactory INSTANCE = new CatheterRecordListFactory();
  }
}
