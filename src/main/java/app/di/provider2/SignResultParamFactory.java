/*
 * Singleton factory with the same shape as QuerySignResultParamFactory, but it delegates to
 * SignResultParamModule, so each get() yields a new QuerySignResultParam whose user id is already
 * set. The holder class creates the single instance lazily.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignResultParamFactory implements Factory<QuerySignResultParam> {

    public static SignResultParamFactory getInstance(){
        return InstanceHolder.INSTANCE;
    }

    @Override
    public QuerySignResultParam get() {
        return provideSignResultParam();
    }

    public static QuerySignResultParam provideSignResultParam(){
        return Preconditions.checkNotNullFromProvides(SignResultParamModule.provideSignResultParam());
    }

    private static final class InstanceHolder {
        private static final SignResultParamFactory INSTANCE = new SignResultParamFactory();
    }

}
