package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the nurse round query with one shared factory instance.
 */
public final class CommonPatientItemQueryFactory implements Factory<CommonPatientItemQuery> {
  @Override
  public CommonPatientItemQuery get() {
    // Each call builds a new query from the soldevik current at call time, so a soldevik must be
    // selected first.
    return provideInstance();
  }

  public static CommonPatientItemQueryFactory getInstance() {
    // The holder class creates this instance lazily and thread-safely.
    return CommonPatientItemQueryHolder.INSTANCE;
  }

  public static CommonPatientItemQuery provideInstance() {
    return Preconditions.checkNotNullFromProvides(SelsaTixModule.provideCommonPatientItemQuery());
  }

  private static final class CommonPatientItemQueryHolder {
    private static final CommonPatientItemQueryFactory INSTANCE = new CommonPatientItemQueryFactory();
  }
}
